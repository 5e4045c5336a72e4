/*
 * Tells the outer ScrollView given through setParentScrollView not to intercept touches while a
 * gesture runs inside this one.
 */
package com.cyvonia.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** A ScrollView inside another: while touched it keeps the outer ScrollView from taking the drag. */
public class MyScrollView extends ScrollView {

    /**
     * Null until set; without it this behaves as a plain ScrollView.
     */
    private ScrollView parentScrollView;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentScrollView(ScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (parentScrollView != null) {
            int action = ev.getActionMasked();
            // True on down and move, false on up or cancel, so the outer view can intercept again
            // once the gesture ends.
            parentScrollView.requestDisallowInterceptTouchEvent(
                    action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
