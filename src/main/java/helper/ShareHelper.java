/*
 * Single static share helper; the analytics call passes 0 and empty strings for the value, message
 * and detail.
 */
package helper;

import android.app.Activity;
import android.content.Intent;

import analytics.Analytics;

public class ShareHelper {

    /**
     * Logs the event and offers the app's store link to a share target of the user's choice.
     */
    public static void shareApp(Activity activity, String event) {
        Analytics.logEvent(0L, "", "", event);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // getPackageName makes the link point to the store listing of whichever app runs this
        // code.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser makes the system show the picker every time instead of reusing a default
        // app.
        activity.startActivity(Intent.createChooser(intent, "Share app via..."));
    }
}
