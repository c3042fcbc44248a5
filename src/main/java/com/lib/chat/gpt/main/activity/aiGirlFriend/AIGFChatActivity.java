/*
 * Hosts the chat screen. onCreate reads the assistant name from the launching intent, lets a
 * non-empty stored "assistant_name" preference override it, sets up the toolbar with up navigation
 * and puts a ChatFragment into the container. It also passes itself as listener to a chat
 * presenter and a chat repository load. When onStateReady delivers a chat state, the activity
 * records its message count, falling back to the session manager's stored count, and logs that
 * count to analytics.
 */
package com.lib.chat.gpt.main.activity.aiGirlFriend;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.ai.blog.R;

import analytics.Analytics;
import base.BaseActivity;
import chat.ChatPresenter;
import chat.ChatRepository;
import db.ChatHistoryLoader;
import entity.ChatMessage;
import entity.ChatMessageItem;
import entity.ChatState;
import fragments.ChatFragment;
import locator.ServiceLocator;
import session.SessionManager;
import startup.AppInitializer;

import java.util.List;

public class AIGFChatActivity extends BaseActivity implements ChatPresenter.ChatListener, ChatRepository.ChatStateListener, ChatHistoryLoader.ChatMessageListener {
    public Toolbar toolbar;
    public Activity activity;
    /**
     * Set only in onStateReady, and may be null there.
     */
    public ChatState chatState;
    public String assistantName = "";
    /**
     * Stays 0 until onStateReady runs.
     */
    public int messageCount = 0;
    public SessionManager sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_chat);
        AppCompatTextView txtGFName;
        activity = AIGFChatActivity.this;
        // The launching intent must carry extras; a null getExtras() would throw here.
        assistantName = getIntent().getExtras().getString("name");
        String gfTopic = getIntent().getExtras().getString("topic");
        int gfType = getIntent().getExtras().getInt("type");
        AppInitializer appInitializer = new AppInitializer(activity);
        sessionManager = new SessionManager(activity);
        Handler handler = new Handler();
        ChatMessage chatMessage = ServiceLocator.convert(sessionManager.getStoredData(), ChatMessage.class);
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getString(R.string.app_name), MODE_PRIVATE).edit();
        ChatPresenter chatPresenter = new ChatPresenter(AIGFChatActivity.this, AIGFChatActivity.this);
        // The activity is the listener for this load, so results come back through its callback
        // methods.
        new ChatRepository(activity, this).new LoadTask().execute();
        toolbar = findViewById(R.id.toolbarHeader);
        txtGFName = findViewById(R.id.txtGFName);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // A saved name wins over the intent's name. With the preference "Ava" and the extra "Mia",
        // the toolbar shows "Ava". An empty preference keeps the extra.
        if(sessionManager.preferences.getString("assistant_name", "").length() > 0){
            assistantName = sessionManager.preferences.getString("assistant_name", "");
        }
        toolbar.setTitle(assistantName + "");
        Fragment fragment = new ChatFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fmContainerGF, fragment);
        // This back stack entry is never popped by the back key, because onBackPressed finishes
        // the whole activity.
        fragmentTransaction.addToBackStack(fragment.toString());
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }

    /**
     * Back closes the screen directly instead of popping the fragment back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Only the up button acts, by finishing the activity. The method returns true for every item,
     * so every selection counts as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * resultCode is ignored. A null state means no live count, so the session's stored count is
     * used. For example, a stored count of 7 is logged as "7".
     */
    @Override
    public void onStateReady(long resultCode, ChatState chatState) {
        this.chatState = chatState;
        if(this.chatState != null){
            messageCount = this.chatState.messageCount;
        }else{
            messageCount = sessionManager.getMessageCount();
        }
        Analytics.logEvent(0L, messageCount+"", "", "event_app_chat_message_count_updated");
    }

    @Override
    public void onMessageReady(long resultCode, ChatMessage message) {
    }

    @Override
    public void showHistory(long resultCode, List<ChatMessageItem> messages) {
    }
}
