/*
 * Packs a number and two strings into a Bundle and forwards them under the given event name to the
 * shared AnalyticsManager.
 */
package analytics;

import android.os.Bundle;

import b3.AnalyticsManager;

public class Analytics {

    public static void logEvent(long value, String message, String detail, String event) {
        Bundle params = new Bundle();
        params.putLong("value", value);
        params.putString("message", message);
        params.putString("detail", detail);
        AnalyticsManager.getInstance().logEvent(event, params);
    }
}
