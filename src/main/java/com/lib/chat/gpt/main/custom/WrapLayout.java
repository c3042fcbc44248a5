package com.lib.chat.gpt.main.custom;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import observer.AdapterDataObserver;

/**
 * Lays children out left to right and starts a new row when the next child would not fit the
 * width.
 */
public class WrapLayout extends ViewGroup {

    public ListAdapter adapter;

    public DataSetObserver observer = new AdapterDataObserver(this);

    public WrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The adapter is still null during construction, so this call only clears children.
        populateViews();
    }

    /**
     * Positions our children
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        Log.e("WrapGallery", "onLayout l=" + l + " t=" + t + " r=" + r + " b" + b);
        if (getChildCount() > 0) {
            int childCount = getChildCount();
            Log.e("WrapGallery", "onLayout child count=" + childCount);

            int availableWidth = r - l;
            Log.e("WrapGallery", "onLayout avalilablewidth==" + availableWidth);
            int left = 0;
            int top = 0;

            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                int right = left + childWidth;
                int bottom = top + childHeight;

                // A child ending exactly at the edge stays in the row, as onMeasure counts it. With
                // width 300, left 200 and a 100-wide child, right is 300, which still fits. The
                // first child always starts the first row, however wide it is.
                if (right <= availableWidth || i == 0) {
                    //Positions in the top and bottom of the current child
                    child.layout(left, top, right, bottom);
                    left = right;
                } else {
                    //Positions in the top and bottom of the new row
                    bottom += childHeight;
                    right = childWidth;
                    child.layout(0, top + childHeight, right, bottom);
                    top += childHeight;
                    left = right;
                }
                Log.e("WrapGallery", "onLayout loop count==" + i + " left=" + left + " top=" + top + " right=" + left + " bottom" + bottom);
            }
        }
    }

    /**
     * Measures the children and adds the height of a child to our height
     * whenever it wraps onto a new row.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() > 0) {
            int childCount = getChildCount();
            int maxHeight = 0;
            int maxWidth = 0;
            Log.e("WrapGallery", "onMeasure childCount=" + childCount);
            View child;
            // width offered to this layout
            int availableWidth = MeasureSpec.getSize(widthMeasureSpec);
            Log.e("WrapGallery", "onMeasure availableWidht" + availableWidth);
            for (int i = 0; i < childCount; i++) {
                child = getChildAt(i);
                // UNSPECIFIED specs let each child report its natural size regardless of this
                // layout's bounds.
                child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                // Example: with 300 available and three children 120 wide and 40 high, the third
                // makes the row 360. That is over 300, so the height grows to 80 and the row
                // restarts at 120.
                if (i == 0) {
                    maxWidth = childWidth;
                    maxHeight = childHeight;
                } else {
                    maxWidth += childWidth;
                    if (maxWidth > availableWidth) {
                        maxHeight += childHeight;
                        maxWidth = childWidth;
                    }
                }
                Log.e("WrapGallery", "onMeasure loop count==" + i + " totalWidth==" + maxWidth + " totalHeight" + maxHeight);
            }
            // The width is always the full size offered, whatever the spec mode.
            setMeasuredDimension(availableWidth, maxHeight);
            Log.e("WrapGallery", "On Measure setMeasuredDimension availableWidht==" + availableWidth + " totalHeight==" + maxHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void populateViews() {
        removeAllViews();
        if (adapter != null && adapter.getCount() > 0) {
            View v;
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                v = adapter.getView(i, null, this);
                // Passing true skips a layout request for each child; a single requestLayout
                // follows the loop.
                this.addViewInLayout(v, -1, params, true);
            }
            requestLayout();
        }
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
            this.adapter = null;
        }
        // The adapter must be non-null. The observer moves from the previous adapter to this one,
        // and the previous adapter's views are replaced even when this one is empty.
        adapter.registerDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter.getCount() > 0) {
            populateViews();
        } else {
            removeAllViews();
        }
    }
}
