/*
 * Builds a WriterFragment on the prompt_advisor string resource, passing the caller's topic and
 * type along unchanged and overriding nothing.
 */
package l9;

import com.app.ai.blog.R;

import app.ui.fragment.WriterFragment;
import entity.ChatMessage;
import entity.ChatState;

public class AdvisorFragment extends WriterFragment {

    public AdvisorFragment(String topic, int type, ChatMessage chatMessage, ChatState chatState) {
        super(topic, type, R.string.prompt_advisor);
    }
}
