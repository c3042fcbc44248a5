/*
 * End-to-end Robolectric checks of the write flow: home's create button opens AICreateActivity,
 * Write sends the built prompt through AIResultActivity to ChatCompletionsServer, the answer is
 * saved and History lists it newest first. The helpers build MainActivity with an isResultScreen
 * extra and AICreateActivity with a type extra, idling the looper each time, while
 * ChatHistoryLoader is used directly to seed saved items. setUp starts the server for every test;
 * the failure test stops it and starts it again.
 */
package com.lib.chat.gpt.main;

import static com.lib.chat.gpt.main.Screens.idle;
import static com.lib.chat.gpt.main.Screens.next;
import static com.lib.chat.gpt.main.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ai.blog.R;
import com.lib.chat.gpt.main.activity.AICreateActivity;
import com.lib.chat.gpt.main.activity.AIResultActivity;
import com.lib.chat.gpt.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import db.ChatHistoryLoader;
import entity.ChatMessageItem;
import k9.BlogFragment;
import k9.RewriteFragment;
import server.ChatCompletionsServer;

@RunWith(RobolectricTestRunner.class)
public class WriteFlowTest {

    @Before
    public void setUp() throws Exception {
        Screens.startServer();
    }

    /**
     * Returns the controller so a test can later drive pause and resume; home keeps only the
     * activity.
     */
    private ActivityController<MainActivity> homeScreen(boolean isResultScreen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isResultScreen", isResultScreen);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return main;
    }

    private MainActivity home(boolean isResultScreen) {
        return homeScreen(isResultScreen).get();
    }

    /**
     * Every item gets the given title and fixed content, and the order of saves decides which one
     * lists first.
     */
    private static void save(ChatHistoryLoader history, String title) {
        ChatMessageItem item = new ChatMessageItem();
        item.title = title;
        item.content = "text";
        history.save(item);
    }

    private AICreateActivity create(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AICreateActivity.class).putExtra("type", type);
        AICreateActivity create = Robolectric.buildActivity(AICreateActivity.class, intent).setup().get();
        idle();
        return create;
    }

    @Test
    public void createWriteSavesTheAnswerAndHistoryListsIt() {
        home(false).findViewById(R.id.fabCreateAI).performClick();
        AICreateActivity create = next(AICreateActivity.class);
        // From the home button the container must hold BlogFragment.
        assertTrue(create.getSupportFragmentManager().findFragmentById(R.id.fmContainerCE) instanceof BlogFragment);
        ((EditText) create.findViewById(R.id.edtTopic)).setText("cats");
        create.findViewById(R.id.btnWrite).performClick();
        // Write finishes the create screen and queues AIResultActivity.
        assertTrue(create.isFinishing());

        AIResultActivity result = next(AIResultActivity.class);
        // The server answers with the full prompt, so the topic cats shows after the blog prompt
        // text.
        String answer = "Here is your text on \"Write a blog post about: cats\".";
        assertEquals(answer, ((TextView) result.findViewById(R.id.txtResult)).getText().toString());
        result.onBackPressed();
        // Back from the result opens MainActivity, whose history shows the saved prompt line and
        // then the answer.
        assertTrue(text(next(MainActivity.class)).contains("Write a blog post about: \n" + answer));
    }

    @Test
    public void typeSevenOfTheBlogAppRewrites() {
        // Type extra 7 must select RewriteFragment.
        assertTrue(create(7).getSupportFragmentManager().findFragmentById(R.id.fmContainerCE) instanceof RewriteFragment);
    }

    @Test
    public void emptyTopicIsRefused() {
        AICreateActivity create = create(0);
        create.findViewById(R.id.btnWrite).performClick();
        // Type 0 with an empty topic must toast, keep the screen open and start nothing, so the
        // queue stays empty and gives null.
        assertEquals(create.getString(R.string.msg_empty_input), ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void failedRequestIsShownAndNotSaved() throws Exception {
        // With the server stopped the request fails; startServer after idle brings it back for the
        // later checks.
        ChatCompletionsServer.stop();
        // AIResultActivity gets its msg and subject extras directly, skipping the create screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AIResultActivity.class).putExtra("msg", "Write: ").putExtra("subject", "x");
        AIResultActivity result = Robolectric.buildActivity(AIResultActivity.class, intent).setup().get();
        idle();
        Screens.startServer();
        assertTrue(((TextView) result.findViewById(R.id.txtResult)).getText().toString().startsWith("The AI request failed: "));
        // A failed answer is not saved, so the history screen still shows its empty-state text.
        assertTrue(text(home(true)).contains("No record found"));
    }

    @Test
    public void historyListsTheNewestFirstAndReloadsOnReturn() {
        ChatHistoryLoader history = new ChatHistoryLoader(RuntimeEnvironment.getApplication(), null);
        save(history, "older");
        save(history, "newer");
        ActivityController<MainActivity> home = homeScreen(true);
        String screen = text(home.get());
        // The later save must appear first; screen doubles as the failure message.
        assertTrue(screen, screen.indexOf("newer") < screen.indexOf("older"));
        assertFalse(screen.contains("No record found"));

        save(history, "newest");
        // Pause and resume must reload the list, so an item saved while the screen was open
        // appears on top.
        home.pause().resume();
        idle();
        screen = text(home.get());
        assertTrue(screen, screen.contains("newest") && screen.indexOf("newest") < screen.indexOf("newer"));
    }
}
