package com.yandex.metrica.identifiers.impl;

public class k_2 {
}
