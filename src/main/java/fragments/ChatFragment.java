/*
 * Inflates frag_chat. Each send click appends the user's trimmed text to the transcript, clears
 * the input and starts a new ChatPresenter LoadTask; onMessageReady later appends the reply or the
 * error. One presenter serves all sends, with a separate task for each.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.ai.blog.R;
import com.lib.chat.gpt.main.activity.aiGirlFriend.AIGFChatActivity;

import chat.ChatPresenter;
import entity.ChatMessage;

/**
 * The chat of AIGFChatActivity: each message sent is answered through ChatPresenter, and both
 * are appended to the transcript.
 */
public class ChatFragment extends Fragment implements View.OnClickListener, ChatPresenter.ChatListener {
    public TextView transcript;
    public EditText messageInput;
    public ChatPresenter chatPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_chat, container, false);
        transcript = rootView.findViewById(R.id.txtChat);
        messageInput = rootView.findViewById(R.id.edtMessage);
        rootView.findViewById(R.id.btnSend).setOnClickListener(this);
        // The activity is the presenter's context, used for the endpoint string and its
        // SessionManager.
        chatPresenter = new ChatPresenter(getActivity(), this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        String text = messageInput.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(getActivity(), R.string.msg_empty_input, Toast.LENGTH_SHORT).show();
            return;
        }
        // The user's line is appended before the request starts, so it always precedes the answer
        // in the transcript.
        transcript.append("You: " + text + "\n");
        messageInput.setText("");
        chatPresenter.new LoadTask(text).execute();
    }

    @Override
    public void onMessageReady(long resultCode, ChatMessage message) {
        // On failure the exception text is shown through msg_request_failed in place of an answer.
        String answer = resultCode < 0 ? getString(R.string.msg_request_failed, message.text) : message.text;
        // The cast requires the host to be AIGFChatActivity, and getActivity must still be
        // non-null when the reply arrives.
        transcript.append(((AIGFChatActivity) getActivity()).assistantName + ": " + answer + "\n");
    }
}
