package com.cyvonia.news.widget.market;

import android.content.Context;
import android.util.AttributeSet;

import com.cyvonia.news.ui.newjiuqi.widget.NoScrollViewPager;

/**
 * Pager of the market and rating screens: swipes between pages until a chart inside locks it with
 * setNoScroll(true) for a long drag, and unlocks it on release.
 */
public class SignMoreViewPager extends NoScrollViewPager {

    public SignMoreViewPager(Context context) {
        this(context, null);
    }

    public SignMoreViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNoScroll(false);
    }
}
