/*
 * Inflates frag_writer, prefills the topic field and wires the write button to this fragment. A
 * click trims the input and either shows a toast or passes the prompt text, type and input to
 * startAiResult from AiToolsFragment. Subclasses differ only in the promptResId they pass up.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.app.ai.blog.R;

/**
 * Base of the generator screens: a topic input and a Write button that asks the AI for the
 * screen's prompt template on that topic.
 */
public class WriterFragment extends AiToolsFragment implements View.OnClickListener {
    public String topic;
    public int type;
    /**
     * String resource id of the prompt template; resolved with getString only at write time, so
     * the fragment must be attached then.
     */
    public int promptResId;
    public EditText topicInput;

    public WriterFragment(String topic, int type, int promptResId) {
        this.topic = topic;
        this.type = type;
        this.promptResId = promptResId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_writer, container, false);
        topicInput = rootView.findViewById(R.id.edtTopic);
        topicInput.setText(topic);
        rootView.findViewById(R.id.btnWrite).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Trimming makes an input of only spaces count as empty, so it shows the toast and sends
        // nothing.
        String input = topicInput.getText().toString().trim();
        if (input.isEmpty()) {
            Toast.makeText(getActivity(), R.string.msg_empty_input, Toast.LENGTH_SHORT).show();
        } else {
            write(input);
        }
    }

    public void write(String input) {
        // The prompt text and the user's input are passed separately; joining them is left to
        // startAiResult.
        startAiResult(getString(promptResId), type, input);
    }
}
