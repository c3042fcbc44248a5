// Stand-in for the AppMetrica SDK, which no registry here serves: no metrics are sent; it keeps the
// config it was activated with.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
    public static YandexMetricaConfig config;

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    /**
     * Does nothing, unlike AppMetrica, which tracks activity sessions.
     */
    public static void enableActivityAutoTracking(Application application) {
    }
}
