/*
 * Keeps the last attached Application in a static field and debug-logs the given name.
 */
package ya;

import android.app.Application;
import android.util.Log;

public class ApplicationHelper {
    public static Application application;

    public static void attach(Application app, String name) {
        application = app;
        Log.d("ApplicationHelper", "attached " + name);
    }
}
