/*
 * One eagerly created shared instance forwards events to a FirebaseAnalytics that outside code
 * assigns to its public field.
 */
package b3;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Hands the app's events to FirebaseAnalytics once the application has set it.
 */
public class AnalyticsManager {
    public static final String TAG = "AnalyticsManager";
    private static final AnalyticsManager instance = new AnalyticsManager();

    public FirebaseAnalytics firebaseAnalytics;

    public static AnalyticsManager getInstance() {
        return instance;
    }

    public void logEvent(String event, Bundle params) {
        // Events logged before firebaseAnalytics is assigned are dropped, not queued.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(event, params);
        }
    }
}
