package com.yandex.metrica.identifiers.impl;

/**
 * Status of an advertising id request.
 */
public enum l_2 {
    OK, UNKNOWN
}
