/*
 * Builds a WriterFragment on the prompt_smart_chat string resource, passing topic and type through
 * unchanged, with every behaviour inherited.
 */
package k9;

import com.app.ai.blog.R;

import app.ui.fragment.WriterFragment;
import entity.ChatMessage;
import entity.ChatState;

public class SmartChatFragment extends WriterFragment {

    public SmartChatFragment(String topic, int type, ChatMessage chatMessage, ChatState chatState) {
        super(topic, type, R.string.prompt_smart_chat);
    }
}
