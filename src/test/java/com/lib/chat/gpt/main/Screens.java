/*
 * Helpers for the Robolectric classes, meant to be called in this order: startServer before any
 * screen is built, idle after each build or click, next to turn the queued intent into a live
 * activity, and text to flatten a view tree for string assertions.
 */
package com.lib.chat.gpt.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.ai.blog.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.ChatCompletionsServer;

/**
 * Shared by StartApp and the tests: the stand-in AI server, what a screen shows, and the screen an
 * action started.
 */
final class Screens {

    /** Starts the stand-in AI server; AsyncTasks run on the calling thread. */
    static void startServer() throws Exception {
        // Paused AsyncTasks run inline, so background work finishes during execute and only the
        // posted result waits for idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The server listens at the app's own ai_chat_url resource, so the app's requests reach it
        // unchanged.
        ChatCompletionsServer.start(RuntimeEnvironment.getApplication().getString(R.string.ai_chat_url));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen of the last started intent, which must be of the given class. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Another class fails this assertion; an empty queue throws NullPointerException instead.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The texts of the visible views, one a line. */
    static String text(View view) {
        // A hidden or gone view contributes nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        // Empty texts are skipped so no blank lines appear; children follow their parent depth
        // first.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    static String text(Activity activity) {
        // Starting at the decor view covers the whole window, not just the content view.
        return text(activity.getWindow().getDecorView());
    }
}
