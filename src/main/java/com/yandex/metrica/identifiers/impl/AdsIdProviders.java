/*
 * Holds a map of ad-id providers: either the one passed in or, with flag bit 1, a default keyed by
 * google, huawei and yandex.
 */
package com.yandex.metrica.identifiers.impl;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AdsIdProviders {
    public final Map providers;

    /**
     * When the bit is set, the providers argument is ignored and may be null.
     */
    public AdsIdProviders(Map providers, int flags) {
        // Bit 1 builds a default map from three fixed provider keys.
        if ((flags & 1) != 0) {
            providers = MapsKt.mapOf(new Pair<>("google", new GoogleAdsIdProvider()), new Pair<>("huawei", new HuaweiAdsIdProvider()), new Pair<>("yandex", new YandexAdsIdProvider()));
        }
        this.providers = providers;
    }
}
