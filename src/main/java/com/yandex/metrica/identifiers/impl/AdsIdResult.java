/*
 * Immutable result of an advertising-identifier lookup. It pairs a status with optional identifier
 * info and optional error text, and compares, hashes and prints by those three fields.
 */
package com.yandex.metrica.identifiers.impl;

import kotlin.jvm.internal.Intrinsics;

public final class AdsIdResult {
    public final AdsIdInfo adsIdInfo;
    public final AdsIdStatus status;
    public final String errorExplanation;

    public AdsIdResult(AdsIdStatus status, AdsIdInfo adsIdInfo, String errorExplanation) {
        this.status = status;
        this.adsIdInfo = adsIdInfo;
        this.errorExplanation = errorExplanation;
    }

    /**
     * flags is a bitmask: bit 2 discards adsIdInfo and bit 4 discards errorExplanation, replacing
     * each with null. With flags 6 the result carries only the status, and with flags 0 it keeps
     * both arguments.
     */
    public AdsIdResult(AdsIdStatus status, AdsIdInfo adsIdInfo, String errorExplanation, int flags) {
        this(status, (flags & 2) != 0 ? null : adsIdInfo, (flags & 4) != 0 ? null : errorExplanation);
    }

    /**
     * Identifier info is compared with AdsIdInfo.equals through Intrinsics.areEqual, so results
     * with equal but separate info objects are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdsIdResult)) {
            return false;
        }
        AdsIdResult adsIdResult = (AdsIdResult) other;
        return Intrinsics.areEqual(this.status, adsIdResult.status) && Intrinsics.areEqual(this.adsIdInfo, adsIdResult.adsIdInfo) && Intrinsics.areEqual(this.errorExplanation, adsIdResult.errorExplanation);
    }

    /**
     * Uses the same multiplier-31 scheme as AdsIdInfo, counting null fields as 0.
     */
    public int hashCode() {
        int hashCode = (status != null ? status.hashCode() : 0) * 31;
        int combinedHash = (hashCode + (adsIdInfo != null ? adsIdInfo.hashCode() : 0)) * 31;
        return combinedHash + (errorExplanation != null ? errorExplanation.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdsIdResult(status=");
        sb.append(this.status);
        sb.append(", adsIdInfo=");
        sb.append(this.adsIdInfo);
        sb.append(", errorExplanation=");
        sb.append(this.errorExplanation);
        sb.append(")");
        return sb.toString();
    }
}
