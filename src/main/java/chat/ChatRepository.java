/*
 * Reads the session's message count from SessionManager on an AsyncTask background thread and
 * reports it in a ChatState to the listener on the main thread. Start it with repository.new
 * LoadTask().execute().
 */
package chat;

import android.content.Context;
import android.os.AsyncTask;

import entity.ChatState;
import session.SessionManager;

/**
 * Loads the chat's state: how many answers the session has received.
 */
public class ChatRepository {

    public interface ChatStateListener {
        void onStateReady(long resultCode, ChatState state);
    }

    public SessionManager sessionManager;
    public ChatStateListener listener;

    public ChatRepository(Context context, ChatStateListener listener) {
        this.sessionManager = new SessionManager(context);
        this.listener = listener;
    }

    public class LoadTask extends AsyncTask<Void, Void, ChatState> {

        @Override
        protected ChatState doInBackground(Void... voids) {
            ChatState state = new ChatState();
            state.messageCount = sessionManager.getMessageCount();
            return state;
        }

        @Override
        protected void onPostExecute(ChatState state) {
            // The result code is always 0; this task has no failure path of its own.
            listener.onStateReady(0, state);
        }
    }
}
