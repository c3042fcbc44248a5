/*
 * Immutable value holding an advertising identifier, its provider and a limited-tracking flag.
 * Equality, hashing and text form are all built from those three fields.
 */
package com.yandex.metrica.identifiers.impl;

import kotlin.jvm.internal.Intrinsics;

public final class AdsIdInfo {

    /**
     * Boxed, so it can be null as a value distinct from false.
     */
    public final Boolean limitedAdTracking;
    public final String advId;
    public final String provider;

    public AdsIdInfo(String provider, String advId, Boolean limitedAdTracking) {
        this.provider = provider;
        this.advId = advId;
        this.limitedAdTracking = limitedAdTracking;
    }

    /**
     * Each field is compared with Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdsIdInfo)) {
            return false;
        }
        AdsIdInfo adsIdInfo = (AdsIdInfo) other;
        return Intrinsics.areEqual(this.provider, adsIdInfo.provider) && Intrinsics.areEqual(this.advId, adsIdInfo.advId) && Intrinsics.areEqual(this.limitedAdTracking, adsIdInfo.limitedAdTracking);
    }

    /**
     * Combines the three fields with multiplier 31 and counts null as 0, so an instance with all
     * fields null hashes to 0. Equal instances share the same fields and therefore the same hash.
     */
    public int hashCode() {
        int hashCode = (provider != null ? provider.hashCode() : 0) * 31;
        int combinedHash = (hashCode + (advId != null ? advId.hashCode() : 0)) * 31;
        return combinedHash + (limitedAdTracking != null ? limitedAdTracking.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdsIdInfo(provider=");
        sb.append(this.provider);
        sb.append(", advId=");
        sb.append(this.advId);
        sb.append(", limitedAdTracking=");
        sb.append(this.limitedAdTracking);
        sb.append(")");
        return sb.toString();
    }
}
