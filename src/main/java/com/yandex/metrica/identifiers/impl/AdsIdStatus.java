/*
 * Two-valued enum whose ordinals are 0 for OK and 1 for UNKNOWN.
 */
package com.yandex.metrica.identifiers.impl;

/**
 * Status of an advertising id request.
 */
public enum AdsIdStatus {
    OK, UNKNOWN
}
