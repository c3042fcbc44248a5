/*
 * Shows saved history as a list of email items. Each resume starts the history loader, whose
 * showHistory callback converts the loaded chat items into EmailItem objects, sorts them by
 * descending id and binds them to a RecyclerView. An empty result swaps the list for the no-record
 * text. The adapter is built once, and later results reuse it through notifyDataSetChanged.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ai.blog.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapter.EmailHistoryAdapter;
import chat.ChatPresenter;
import chat.ChatRepository;
import db.ChatHistoryLoader;
import entity.ChatMessage;
import entity.ChatMessageItem;
import entity.ChatState;
import history.EmailItem;

/**
 * Lists saved email history; the chat state and message callbacks do nothing here.
 */
public class EmailHistoryFragment extends AiToolsFragment implements ChatRepository.ChatStateListener, ChatPresenter.ChatListener, ChatHistoryLoader.ChatMessageListener {
    public LinearLayoutManager layoutManager;
    public ArrayList<EmailItem> emailList;
    public EmailHistoryAdapter adapter;

    public EmailItem selectedEmail;
    public View rootView;
    public RecyclerView recyclerView;
    public AppCompatTextView emptyView;
    public List<ChatMessageItem> historyItems;
    public ChatHistoryLoader historyLoader;
    public EmailHistoryAdapter.OnItemClickListener adapterListener = new EmailHistoryAdapter.OnItemClickListener() {};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.frag_email_history, container, false);

        // The fragment itself is passed as the listener, so loaded results arrive in showHistory
        // below.
        historyLoader = new ChatHistoryLoader(getActivity(), this);

        recyclerView = rootView.findViewById(R.id.rvEmailHistory);
        emptyView = rootView.findViewById(R.id.txtNoRecordFound);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, not just the first, so the list is rebuilt each time the screen
        // comes back; historyLoader exists by now because onCreateView runs before onResume.
        historyLoader.new LoadTask().execute();
    }


    @Override
    public void showHistory(long resultCode, List<ChatMessageItem> history) {

        // An empty result only toggles visibility, so emailList and the adapter keep their
        // previous contents hidden behind the empty text.
        if (history.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            historyItems = history;

            // The list is created on the first non-empty result and refilled from every result,
            // so the adapter keeps the same list.
            if (emailList == null) {
                emailList = new ArrayList<EmailItem>();
            }
            emailList.clear();

            for (int i = 0; i < historyItems.size(); i++) {

                // Creates a new EmailItem per history row, copying only id, title, content and
                // subject; selectedEmail ends up pointing at the last row copied.
                selectedEmail = new EmailItem();

                selectedEmail.id = historyItems.get(i).id;

                selectedEmail.title = historyItems.get(i).title;

                selectedEmail.content = historyItems.get(i).content;

                selectedEmail.subject = historyItems.get(i).subject;

                emailList.add(selectedEmail);
            }

            if (emailList != null && emailList.size() > 0) {

                // Sorts in place before the adapter sees the list; for example, ids 3, 7, 5 come
                // out as 7, 5, 3.
                Collections.sort(emailList, new TimestampComparator(this));

                // The first non-empty result builds and attaches the adapter over emailList. Later
                // results only refresh it, which works because emailList is the same object,
                // cleared and refilled.
                if (adapter == null) {
                    adapter = new EmailHistoryAdapter(getActivity(), emailList, adapterListener);
                    recyclerView.setAdapter(adapter);
                } else {
                    recyclerView.invalidate();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onStateReady(long resultCode, ChatState state) {

    }

    @Override
    public void onMessageReady(long resultCode, ChatMessage message) {

    }
}
