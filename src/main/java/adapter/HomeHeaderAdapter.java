/*
 * Fills one platform list row per HeaderItem through RowAdapter, styling the row's single TextView
 * and background from the item's fields.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import items.HeaderItem;

/**
 * Header cards: the icon above the title, in the header's own colours.
 */
public class HomeHeaderAdapter extends RowAdapter<HeaderItem> {

    public interface OnItemClickListener {
    }

    public HomeHeaderAdapter(Context context, ArrayList<HeaderItem> headers, OnItemClickListener listener) {
        super(headers, android.R.layout.simple_list_item_1);
    }

    @Override
    public void bind(View row, HeaderItem header) {
        TextView title = row.findViewById(android.R.id.text1);
        title.setText(header.title);
        // Passing the icon as the top drawable puts it above the text; 0 means no drawable in that
        // slot.
        title.setCompoundDrawablesWithIntrinsicBounds(0, header.iconResId, 0, 0);
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
        // otherwise, so a malformed colour string fails the bind.
        title.setTextColor(Color.parseColor(header.textColor));
        row.setBackgroundColor(Color.parseColor(header.backgroundColor));
    }
}
