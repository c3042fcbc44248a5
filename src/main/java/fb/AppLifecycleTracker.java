/*
 * Registered as activity lifecycle callbacks, it keeps a running count of started activities and a
 * reference to the one in front. Only start, resume and stop change this state. The single
 * instance is exposed twice, once typed as the callbacks interface.
 */
package fb;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the started activities and keeps the one in front.
 */
public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static final AppLifecycleTracker instance = new AppLifecycleTracker();
    public static final Application.ActivityLifecycleCallbacks callbacks = instance;

    public int startedActivities;
    public Activity currentActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // After every started activity has stopped, the count is back to 0.
        startedActivities++;
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        // The check keeps a newer activity: going from A to B, B starts and resumes before A
        // stops, so A's stop must not clear B.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
