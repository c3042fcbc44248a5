/*
 * Binds TabItem rows from R.layout.item_tab through RowAdapter, showing each tab's title and
 * marking its selection by both state and font weight.
 */
package adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.app.ai.blog.R;

import java.util.ArrayList;

import items.TabItem;

/**
 * The home tabs; the selected one is marked selected and bold.
 */
public class TabAdapter extends RowAdapter<TabItem> {

    public interface OnItemClickListener {
    }

    public TabAdapter(Context context, ArrayList<TabItem> tabs, OnItemClickListener listener) {
        super(tabs, R.layout.item_tab);
    }

    @Override
    public void bind(View row, TabItem tab) {
        // The cast requires item_tab's root view to be a TextView; any other root throws
        // ClassCastException when binding.
        TextView title = (TextView) row;
        title.setText(tab.title);
        title.setSelected(tab.selected);
        // A null typeface keeps the current family and applies only the bold or normal style.
        title.setTypeface(null, tab.selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
