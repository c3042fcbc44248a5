/*
 * Generic RecyclerView adapter that inflates the same layout for every position and hands each row
 * and its item to the subclass's bind, so subclasses only map item fields onto views.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Base of the app's lists: each item gets one row of the given layout, filled by bind.
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so it
     * must not shrink without notifying the adapter.
     */
    public ArrayList<T> items;
    public int layoutResId;

    public RowAdapter(ArrayList<T> items, int layoutResId) {
        this.items = items;
        this.layoutResId = layoutResId;
    }

    public abstract void bind(View row, T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
        // attachToRoot false leaves adding the view to RecyclerView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
