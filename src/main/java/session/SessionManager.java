/*
 * Keeps chat data in app-private SharedPreferences: storeMessage writes a message as Gson JSON and
 * counts it, and the getters read both back.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.ai.blog.R;
import com.google.gson.Gson;

import entity.ChatMessage;

/**
 * The app's preferences, named by app_name: the last answer as JSON and how many answers came.
 */
public class SessionManager {
    public SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    public String getStoredData() {
        return preferences.getString("stored_data", null);
    }

    public int getMessageCount() {
        return preferences.getInt("message_count", 0);
    }

    public void storeMessage(ChatMessage message) {
        // stored_data is overwritten each time, so only the latest message survives, while the
        // count read first grows by one, 3 to 4.
        preferences.edit().putString("stored_data", new Gson().toJson(message)).putInt("message_count", getMessageCount() + 1).apply();
    }
}
