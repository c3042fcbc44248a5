/*
 * SQLite helper over history.db. save inserts one row synchronously on the calling thread, while
 * LoadTask reads every row on a background thread and hands the list to the listener on the main
 * thread. The table is created the first time the database is opened. Both paths use this helper's
 * connection, so close it only after they finish.
 */
package db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import entity.ChatMessageItem;

/**
 * The saved results, one row per ChatMessageItem.
 */
public class ChatHistoryLoader extends SQLiteOpenHelper {

    public interface ChatMessageListener {
        void showHistory(long resultCode, List<ChatMessageItem> history);
    }

    public ChatMessageListener listener;

    public ChatHistoryLoader(Context context, ChatMessageListener listener) {
        // Version 1 fixes the schema built in onCreate; the file is opened lazily on the first
        // getWritableDatabase or getReadableDatabase call.
        super(context, "history.db", null, 1);
        this.listener = listener;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising and never reused, even after deletes; the column order
        // here fixes the indexes LoadTask reads.
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT, subject TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long save(ChatMessageItem item) {
        ContentValues values = new ContentValues();
        values.put("title", item.title);
        values.put("content", item.content);
        values.put("subject", item.subject);
        // Returns the new row id, or -1 if the insert fails; item.id itself is not set.
        return getWritableDatabase().insert("history", null, values);
    }

    /**
     * Loads every row and hands them to the listener.
     */
    public class LoadTask extends AsyncTask<Void, Void, List<ChatMessageItem>> {

        @Override
        protected List<ChatMessageItem> doInBackground(Void... voids) {
            List<ChatMessageItem> items = new ArrayList<ChatMessageItem>();
            // All columns with no ORDER BY, so row order is not guaranteed; try-with-resources
            // closes the cursor even if reading throws.
            try (Cursor cursor = getReadableDatabase().query("history", null, null, null, null, null, null)) {
                while (cursor.moveToNext()) {
                    ChatMessageItem item = new ChatMessageItem();
                    // Indexes 0 to 3 rely on the CREATE TABLE order: id, title, content, subject.
                    item.id = cursor.getLong(0);
                    item.title = cursor.getString(1);
                    item.content = cursor.getString(2);
                    item.subject = cursor.getString(3);
                    items.add(item);
                }
            }
            return items;
        }

        @Override
        protected void onPostExecute(List<ChatMessageItem> items) {
            // listener must be non-null for loading, though save-only use may pass null; the
            // result code is always 0.
            listener.showHistory(0, items);
        }
    }
}
