/*
 * Robolectric tests of AIGFChatActivity answered by ChatCompletionsServer. The chat helper builds
 * it with a name, an empty topic and type 3 and idles the looper, and the tests then check the
 * toolbar title, the empty-input toast, the reply transcript and the values taken from
 * SessionManager's preferences. setUp starts the server before each test.
 */
package com.lib.chat.gpt.main;

import static com.lib.chat.gpt.main.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ai.blog.R;
import com.lib.chat.gpt.main.activity.aiGirlFriend.AIGFChatActivity;
import com.lib.chat.gpt.main.activity.aiGirlFriend.SetNameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import session.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() throws Exception {
        Screens.startServer();
    }

    private AIGFChatActivity chat() {
        // The extras mirror those GirlFriendFragment.write puts: name, topic and type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AIGFChatActivity.class).putExtra("name", "Anna").putExtra("topic", "").putExtra("type", 3);
        AIGFChatActivity chat = Robolectric.buildActivity(AIGFChatActivity.class, intent).setup().get();
        idle();
        return chat;
    }

    @Test
    public void messageIsAnsweredAndAnEmptyOneRefused() {
        AIGFChatActivity chat = chat();
        assertEquals("Anna", chat.toolbar.getTitle().toString());
        // Sending while the box is empty must only toast msg_empty_input.
        chat.findViewById(R.id.btnSend).performClick();
        assertEquals(chat.getString(R.string.msg_empty_input), ShadowToast.getTextOfLatestToast());
        ((EditText) chat.findViewById(R.id.edtMessage)).setText("hello");
        chat.findViewById(R.id.btnSend).performClick();
        // Idle runs the reply's posted UI update before the transcript is read.
        idle();
        // Each turn is one line prefixed with You: or the companion's name, and the reply wraps
        // the sent text in quotes.
        assertEquals("You: hello\nAnna: Here is your text on \"hello\".\n", ((TextView) chat.findViewById(R.id.txtChat)).getText().toString());
    }

    @Test
    public void savedNameAndMessageCountAreRead() {
        // Values are written before the activity exists; a saved assistant_name wins over the Anna
        // extra, and message_count is taken as is.
        new SessionManager(RuntimeEnvironment.getApplication()).preferences.edit().putString("assistant_name", "Mia").putInt("message_count", 3).commit();
        AIGFChatActivity chat = chat();
        assertEquals("Mia", chat.toolbar.getTitle().toString());
        assertEquals(3, chat.messageCount);
    }

    @Test
    public void setNameOpens() {
        assertFalse(Robolectric.buildActivity(SetNameActivity.class).setup().get().isFinishing());
    }
}
