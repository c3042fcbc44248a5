/*
 * Builds a WriterFragment on the prompt_recipe string resource, handing over the caller's topic
 * and type unchanged and overriding nothing.
 */
package k9;

import com.app.ai.blog.R;

import app.ui.fragment.WriterFragment;
import entity.ChatMessage;
import entity.ChatState;

public class RecipeFragment extends WriterFragment {

    public RecipeFragment(String topic, int type, ChatMessage chatMessage, ChatState chatState) {
        super(topic, type, R.string.prompt_recipe);
    }
}
