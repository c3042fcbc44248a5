/*
 * Replaces write: the typed text travels to AIGFChatActivity together with the inherited topic and
 * type fields as extras.
 */
package n9;

import android.content.Intent;

import com.lib.chat.gpt.main.activity.aiGirlFriend.AIGFChatActivity;

import app.ui.fragment.WriterFragment;
import entity.ChatMessage;
import entity.ChatState;

/**
 * Its input is the companion's name, and Write opens the chat with her.
 */
public class GirlFriendFragment extends WriterFragment {

    public GirlFriendFragment(String topic, int type, ChatMessage chatMessage, ChatState chatState) {
        super(topic, type, 0);
    }

    @Override
    public void write(String input) {
        Intent intent = new Intent(getActivity(), AIGFChatActivity.class);
        // AIGFChatActivity titles its toolbar with this value unless a saved assistant_name takes
        // precedence, as ChatTest checks.
        intent.putExtra("name", input);
        intent.putExtra("topic", topic);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
