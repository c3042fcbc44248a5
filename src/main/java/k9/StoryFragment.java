/*
 * Builds a WriterFragment on the prompt_story string resource with an empty topic, since this
 * constructor takes none; type passes through.
 */
package k9;

import com.app.ai.blog.R;

import app.ui.fragment.WriterFragment;
import entity.ChatMessage;
import entity.ChatState;

public class StoryFragment extends WriterFragment {

    public StoryFragment(int type, ChatMessage chatMessage, ChatState chatState) {
        super("", type, R.string.prompt_story);
    }
}
