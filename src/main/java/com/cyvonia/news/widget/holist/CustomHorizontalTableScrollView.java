/*
 * Forwards each scroll change, after HorizontalScrollView's own handling, to a single listener.
 * The listener also gets this view, so a handler shared by several rows can tell which one moved.
 */
package com.cyvonia.news.widget.holist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** The HorizontalScrollView of a table row; reports each scroll so the other rows can follow. */
public class CustomHorizontalTableScrollView extends HorizontalScrollView {

    public interface ScrollChangeListener {
        void onScrollChanged(CustomHorizontalTableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollChangeListener listener;

    public CustomHorizontalTableScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalTableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is kept; a new call replaces the old one, and null stops forwarding.
     */
    public void setOnCustomScrollChangeListener(ScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The new offsets x and y and the old ones are passed on exactly as received.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
