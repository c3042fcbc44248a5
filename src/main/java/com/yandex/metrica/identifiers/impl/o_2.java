package com.yandex.metrica.identifiers.impl;

public class o_2 {
}
