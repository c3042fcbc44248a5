/*
 * Bridges Android's DataSetObserver callbacks to WrapLayout.populateViews.
 */
package observer;

import android.database.DataSetObserver;

import com.lib.chat.gpt.main.custom.WrapLayout;

/**
 * Rebuilds the layout's children when its adapter's data changes.
 */
public class AdapterDataObserver extends DataSetObserver {
    public WrapLayout layout;

    public AdapterDataObserver(WrapLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onChanged() {
        // Only onChanged is overridden; onInvalidated keeps DataSetObserver's empty default, so
        // invalidation leaves the children as they are.
        layout.populateViews();
    }
}
