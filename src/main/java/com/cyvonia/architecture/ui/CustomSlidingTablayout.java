/*
 * Keeps a row of TextView tabs inside the scroll view and draws a short bar under the current one.
 * Every change of selection ends in setCurrentTabNoPager, which stores currentTab, restyles the
 * tabs, scrolls the chosen tab toward the centre and redraws. onDraw then reads currentTab to
 * place the bar. With a pager bound, a click moves the pager and the pager's callback moves the
 * tabs, so the two stay in step.
 */
package com.cyvonia.architecture.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrollable row of text tabs with an indicator under the selected one. Bound to a ViewPager
 * (titles from its adapter, selection follows the pages) or filled by addTab and driven by
 * setCurrentTabNoPager.
 */
public class CustomSlidingTablayout extends HorizontalScrollView {
    /** Callbacks for a tab click: a new tab, or the one already selected. */
    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int UNSELECTED_COLOR = Color.parseColor("#999999");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;
    /** 0: no bold text, 1: the selected tab bold, 2: every tab bold. */
    private int textBold;
    private boolean snapOnTabClick;
    /**
     * Registered on the bound pager, so any page change moves the selection. It never calls the
     * listener, which hears only tab clicks.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentTabNoPager(position);
        }
    };

    public CustomSlidingTablayout(Context context) {
        this(context, null);
    }

    public CustomSlidingTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A scroll view skips onDraw by default, and without this the indicator bar would not be
        // drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(Color.parseColor("#2E87FF"));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Titles are read once here, so earlier tabs are dropped and later adapter changes need
        // another call.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(title == null ? "" : title.toString(), i);
        }
        // Removing first stops a repeated call on the same pager from registering the listener
        // twice.
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        setCurrentTabNoPager(viewPager.getCurrentItem());
    }

    /** Adds a tab with this title at position (the end when position is past it). */
    public void addTab(String title, int position) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = (int) (15 * density);
        tab.setPadding(padding, 0, padding, 0);
        tab.setOnClickListener(this::onTabClick);
        // Math.min clamps the index, so a position past the end appends. The restyle then gives
        // the new tab its look by index.
        tabsContainer.addView(tab, Math.min(position, tabsContainer.getChildCount()),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
        updateTabStyles();
    }

    private void onTabClick(View tab) {
        // The index is looked up on each click, so it stays right after tabs are inserted before
        // this one.
        int position = tabsContainer.indexOfChild(tab);
        // A click on the selected tab is a reselect only when the bound pager also shows that
        // page. Otherwise it is handled as a new selection, which brings the pager back in line.
        if (position == currentTab && (viewPager == null || viewPager.getCurrentItem() == position)) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(position, !snapOnTabClick);
        } else {
            setCurrentTabNoPager(position);
        }
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    public void setCurrentTab(int position) {
        if (viewPager != null) {
            // setCurrentItem fires pageListener only when the page changes. The direct call below
            // therefore covers the same page and the no-pager case.
            viewPager.setCurrentItem(position);
        }
        setCurrentTabNoPager(position);
    }

    /** Moves the selection and the indicator without touching the pager. */
    public void setCurrentTabNoPager(int position) {
        currentTab = position;
        updateTabStyles();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab. For a 100px tab at left 400 in a 300px view, the scroll x is 400 -
            // (300 - 100) / 2 = 300.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    public void setTextBold(int textBold) {
        this.textBold = textBold;
        updateTabStyles();
    }

    /** True: a tab click jumps to its page without the scroll animation. */
    public void setSnapOnTabClick(boolean snapOnTabClick) {
        this.snapOnTabClick = snapOnTabClick;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            // && binds tighter than ||, so this reads textBold == 2 or (textBold == 1 and
            // selected).
            tab.setTypeface(textBold == 2 || textBold == 1 && selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt gives null when the index is out of range, for example before any tab is
        // added.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float halfWidth = 10 * density;
        // With density 3, the bar is 60px wide, centred under the tab, and 9px tall at the bottom
        // edge.
        canvas.drawRect(center - halfWidth, getHeight() - 3 * density, center + halfWidth, getHeight(), indicatorPaint);
    }
}
