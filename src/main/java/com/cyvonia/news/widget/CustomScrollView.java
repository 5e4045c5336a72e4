/*
 * Extends ScrollView so it takes over a touch sequence only when its own check wants to and the
 * gesture detector judges the drag mainly vertical, leaving horizontal drags to child views.
 */
package com.cyvonia.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 重写onInterceptTouchEvent实现水平滑动时不拦截触摸事件
 */

public class CustomScrollView extends ScrollView {
    private final GestureDetector gestureDetector;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(new ScrollGestureListener());

        // 去掉边缘渐隐效果
        setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean superIntercept = super.onInterceptTouchEvent(ev);
        // Both calls run on every event so the detector sees the whole sequence; it returns true
        // only from onScroll when the Y distance exceeds the X distance.
        boolean vertical = gestureDetector.onTouchEvent(ev);
        if(superIntercept && vertical) {
            return true;
        }
        return false;
    }

    class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Y轴的滚动距离大于X轴滚动距离才算是竖向滑动
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                return true;
            }
            return false;
        }
    }
}
