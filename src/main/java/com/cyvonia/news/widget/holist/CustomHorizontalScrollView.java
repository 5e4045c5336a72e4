/*
 * Extends HorizontalScrollView with one optional listener. onScrollChanged calls it after the base
 * handling, passing this view and the new and old offsets.
 */
package com.cyvonia.news.widget.holist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** A HorizontalScrollView that reports each scroll to one listener, so rows can follow it. */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    public interface OnScrollChangeListener {
        void onScrollChange(CustomHorizontalScrollView scrollView, int l, int t, int oldl, int oldt);
    }

    private OnScrollChangeListener listener;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener; null turns reporting off.
     */
    public void setOnCustomScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first, so the view's own scroll handling is done before the listener reacts.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChange(this, l, t, oldl, oldt);
        }
    }
}
