/*
 * Shows each TemplateItem's text as a one-line platform row; inflation, holders and counting come
 * from RowAdapter.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import items.TemplateItem;

public class EmailTemplateAdapter extends RowAdapter<TemplateItem> {

    public interface OnItemClickListener {
    }

    public EmailTemplateAdapter(Context context, ArrayList<TemplateItem> templates, OnItemClickListener listener) {
        super(templates, android.R.layout.simple_list_item_1);
    }

    /**
     * text1 is the only TextView in simple_list_item_1.
     */
    @Override
    public void bind(View row, TemplateItem template) {
        ((TextView) row.findViewById(android.R.id.text1)).setText(template.text);
    }
}
