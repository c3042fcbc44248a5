package com.yandex.metrica.identifiers.impl;

public class r_2 {
}
