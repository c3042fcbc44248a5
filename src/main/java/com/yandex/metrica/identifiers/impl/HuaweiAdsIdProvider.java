/*
 * Empty class whose instance is the huawei entry of AdsIdProviders' default map.
 */
package com.yandex.metrica.identifiers.impl;

public class HuaweiAdsIdProvider {
}
