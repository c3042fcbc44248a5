/*
 * Holds the Activity given to its constructor in a public field, nothing more.
 */
package startup;

import android.app.Activity;

public class AppInitializer {
    public Activity activity;

    public AppInitializer(Activity activity) {
        this.activity = activity;
    }
}
