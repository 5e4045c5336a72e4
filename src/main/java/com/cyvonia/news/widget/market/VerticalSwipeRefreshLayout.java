/*
 * Decides for each gesture whether the drag is horizontal. onInterceptTouchEvent records the down
 * point, and once a move is judged sideways it declines to intercept for the rest of that gesture,
 * leaving it to the child. Otherwise SwipeRefreshLayout's own interception runs.
 */
package com.cyvonia.news.widget.market;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A SwipeRefreshLayout that leaves mostly horizontal drags to its children (pagers, tables). */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Minimum distance in pixels before a move counts as a drag, taken from the device's
     * ViewConfiguration.
     */
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean horizontalDrag;

    public VerticalSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Down still reaches super below, so the refresh layout sees the gesture's start.
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (horizontalDrag) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                // Sideways means past the slop and more across than down. With slop 8, dx 20 and
                // dy 5 mark the drag horizontal, while dx 20 and dy 30 leave it to the refresh
                // layout.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - startY)) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            default:
                // Any other action, release and cancel included, clears the flag.
                horizontalDrag = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
