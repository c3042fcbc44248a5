/*
 * Binds each EmailItem to a two-line platform list row, leaving inflation, view holders and item
 * counting to RowAdapter.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import history.EmailItem;

/**
 * History rows: the title above the content.
 */
public class EmailHistoryAdapter extends RowAdapter<EmailItem> {

    public interface OnItemClickListener {
    }

    /**
     * The list is kept by reference in RowAdapter.items, so later changes to emails appear once
     * RecyclerView is told to refresh.
     */
    public EmailHistoryAdapter(Context context, ArrayList<EmailItem> emails, OnItemClickListener listener) {
        super(emails, android.R.layout.simple_list_item_2);
    }

    /**
     * text1 and text2 are the two TextViews of simple_list_item_2.
     */
    @Override
    public void bind(View row, EmailItem email) {
        ((TextView) row.findViewById(android.R.id.text1)).setText(email.title);
        ((TextView) row.findViewById(android.R.id.text2)).setText(email.content);
    }
}
