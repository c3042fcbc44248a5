package com.yandex.metrica.identifiers.impl;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class h_2 {
    public final Map providers;

    public h_2(Map providers, int flags) {
        // Bit 1 builds a default map from three fixed provider keys.
        if ((flags & 1) != 0) {
            Pair[] pairs = {new Pair<>("google", new k_2()), new Pair<>("huawei", new r_2()), new Pair<>("yandex", new o_2())};
            providers = MapsKt.mapOf(pairs);
        }
        this.providers = providers;
    }
}
