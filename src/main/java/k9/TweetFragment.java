/*
 * Builds a WriterFragment on the prompt_tweet string resource; topic and type go through unchanged
 * and nothing is overridden.
 */
package k9;

import com.app.ai.blog.R;

import app.ui.fragment.WriterFragment;
import entity.ChatMessage;
import entity.ChatState;

public class TweetFragment extends WriterFragment {

    public TweetFragment(String topic, int type, ChatMessage chatMessage, ChatState chatState) {
        super(topic, type, R.string.prompt_tweet);
    }
}
