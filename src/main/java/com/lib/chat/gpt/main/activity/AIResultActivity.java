/*
 * Reads msg, subject and type from the launching intent and sends msg joined with subject by
 * TextUtils.concat through ChatPresenter. A successful reply is shown and written to the history
 * database as a ChatMessageItem, with msg as title. A failure only shows the error text.
 */
package com.lib.chat.gpt.main.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.ai.blog.R;

import base.BaseActivity;
import chat.ChatPresenter;
import db.ChatHistoryLoader;
import entity.ChatMessage;
import entity.ChatMessageItem;
import util.TextUtils;

/**
 * Shows the AI's answer to the prompt "msg" on the user's "subject" and saves it to the history;
 * back goes to the History tab.
 */
public class AIResultActivity extends BaseActivity implements ChatPresenter.ChatListener {
    public String msg;
    public String subject;
    public int type;
    public TextView resultText;
    public ChatMessage answer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_result);
        resultText = findViewById(R.id.txtResult);
        msg = getIntent().getStringExtra("msg");
        type = getIntent().getIntExtra("type", 0);
        subject = getIntent().getStringExtra("subject");
        // The request starts in every onCreate, so anything that recreates the activity sends it
        // again.
        new ChatPresenter(this, this).new LoadTask(TextUtils.concat(msg, subject)).execute();
    }

    @Override
    public void onMessageReady(long resultCode, ChatMessage message) {
        // Negative codes are failures; message.text then holds the exception text, formatted into
        // msg_request_failed, and nothing is saved.
        if (resultCode < 0) {
            resultText.setText(getString(R.string.msg_request_failed, message.text));
            return;
        }
        answer = message;
        resultText.setText(message.text);
        ChatMessageItem item = new ChatMessageItem();
        item.title = msg;
        item.content = message.text;
        item.subject = subject;
        // No listener is needed because only save is used; close right after releases the database
        // that save opened.
        ChatHistoryLoader history = new ChatHistoryLoader(this, null);
        history.save(item);
        history.close();
    }

    @Override
    public void onBackPressed() {
        // answer is passed along as the chat message; true asks MainActivity to open the home
        // screen in result mode.
        goBack(this, answer, true);
    }
}
