/*
 * Starts ChatCompletionsServer, launches MainActivity under Robolectric and prints the activity
 * title and its visible text to standard output.
 */
package com.lib.chat.gpt.main;

import com.lib.chat.gpt.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command, not a test (surefire's default includes leave it out): starts the
 * stand-in AI server, launches MainActivity under Robolectric and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Screens.startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idle before reading so posted work has reached the screen.
        Screens.idle();
        System.out.println("=== " + activity.getTitle() + " ===\n" + Screens.text(activity));
    }
}
