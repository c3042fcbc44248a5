/*
 * Sends a user text to the endpoint named by the ai_chat_url string resource on an AsyncTask
 * background thread, then delivers the reply or an error text to a ChatListener on the main
 * thread. A successful reply is also passed to SessionManager.storeMessage before the listener
 * runs. Callers create a presenter and start one task per text with presenter.new
 * LoadTask(text).execute().
 */
package chat;

import android.content.Context;
import android.os.AsyncTask;

import com.app.ai.blog.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import entity.ChatMessage;
import session.SessionManager;

/**
 * Asks the chat-completions service at ai_chat_url for an answer to a text.
 */
public class ChatPresenter {

    /**
     * resultCode is 0 for an answer; -1 for a failure, whose message text says why.
     */
    public interface ChatListener {
        void onMessageReady(long resultCode, ChatMessage message);
    }

    public Context context;
    public ChatListener listener;
    public SessionManager sessionManager;

    public ChatPresenter(Context context, ChatListener listener) {
        this.context = context;
        this.listener = listener;
        this.sessionManager = new SessionManager(context);
    }

    /**
     * One request per instance; AsyncTask allows execute only once, so each text needs a new
     * LoadTask.
     */
    public class LoadTask extends AsyncTask<Void, Void, ChatMessage> {
        public String text;
        /**
         * Set in doInBackground and read in onPostExecute, which AsyncTask runs afterwards on the
         * main thread.
         */
        public boolean failed;

        public LoadTask(String text) {
            this.text = text;
        }

        @Override
        protected ChatMessage doInBackground(Void... voids) {
            ChatMessage message = new ChatMessage();
            try {
                // The body names a fixed model and holds a single user turn with text, so no
                // earlier conversation is sent.
                JSONObject request = new JSONObject().put("model", "gpt-3.5-turbo")
                        .put("messages", new JSONArray().put(new JSONObject().put("role", "user").put("content", text)));
                HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.ai_chat_url)).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                // setDoOutput must come before getOutputStream for the request body to be sent.
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.toString().getBytes(StandardCharsets.UTF_8));
                }
                // Any status other than 200 becomes an exception so the catch below reports it,
                // e.g. a 401 gives the text "java.io.IOException: HTTP 401".
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // body as one token; an empty body throws and lands in the catch.
                String body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
                // Reads choices[0].message.content; a missing key or an empty choices array throws
                // JSONException and becomes a failure.
                message.text = new JSONObject(body).getJSONArray("choices").getJSONObject(0).getJSONObject("message").getString("content");
            } catch (Exception e) {
                failed = true;
                message.text = e.toString();
            }
            return message;
        }

        @Override
        protected void onPostExecute(ChatMessage message) {
            if (!failed) {
                sessionManager.storeMessage(message);
            }
            // Failure maps to -1 with the exception text as message.text; success maps to 0 and is
            // stored first.
            listener.onMessageReady(failed ? -1 : 0, message);
        }
    }
}
