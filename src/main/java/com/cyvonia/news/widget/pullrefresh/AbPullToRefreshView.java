/*
 * Wraps the inflated content between two zero-height text rows, a header above and a footer below.
 * onInterceptTouchEvent watches vertical drags and takes over a gesture once it passes the touch
 * slop toward an edge where nothing can scroll further and a listener is set. onTouchEvent then
 * grows the matching row to half the drag distance. Releasing past triggerHeight holds the row
 * open, sets refreshing or loading, and calls the listener. While either flag is set, no drag is
 * taken over until the caller calls the matching finish method, which clears the flag and
 * collapses the row.
 */
package com.cyvonia.news.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Vertical layout around a list: pulling down past the top reports a header refresh, pulling up
 * past the bottom reports a footer load. The caller ends either state with the finish calls.
 */
public class AbPullToRefreshView extends LinearLayout {

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(AbPullToRefreshView view);
    }

    public interface OnFooterLoadListener {
        void onFooterLoad(AbPullToRefreshView view);
    }

    private final TextView header;
    private final TextView footer;
    private final int touchSlop;
    /**
     * This is the halved pull distance that arms a refresh: 60dp, for example 120 px at density 2.
     */
    private final int triggerHeight;
    private OnHeaderRefreshListener headerListener;
    private OnFooterLoadListener footerListener;
    /**
     * This flag only gates the footer pull; header pulls ignore it.
     */
    private boolean loadMoreEnable = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    /** 1 while pulling the header down, -1 while pulling the footer up, 0 otherwise. */
    private int pullDirection;

    public AbPullToRefreshView(Context context) {
        this(context, null);
    }

    public AbPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        header = newStateView(context);
        footer = newStateView(context);
    }

    private static TextView newStateView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The rows are added here, once the inflated children exist, so the header sits first and
        // the footer last. Both start at zero height.
        addView(header, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        headerListener = listener;
    }

    public void setOnFooterLoadListener(OnFooterLoadListener listener) {
        footerListener = listener;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    public void onHeaderRefreshFinish() {
        refreshing = false;
        setStateHeight(header, 0);
    }

    public void onFooterLoadFinish() {
        loading = false;
        setStateHeight(footer, 0);
    }

    /** Ends both states. */
    public void finishRefresh() {
        onHeaderRefreshFinish();
        onFooterLoadFinish();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a refresh or load is running, every touch goes to the children.
        if (refreshing || loading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // A new gesture clears any direction left over from the last one.
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A downward drag counts only when nothing inside can scroll further up, that is,
                // the content is at its top. An upward drag needs the content at its bottom,
                // loading more enabled, and a footer listener.
                if (dy > touchSlop && headerListener != null && !canScroll(this, -1)) {
                    pullDirection = 1;
                } else if (dy < -touchSlop && loadMoreEnable && footerListener != null && !canScroll(this, 1)) {
                    pullDirection = -1;
                }
                // Once a direction is set, the rest of the gesture comes to onTouchEvent.
                return pullDirection != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pullDirection == 0) {
            return super.onTouchEvent(ev);
        }
        // Rows grow at half the finger's travel. A 300 px drag gives 150 px, which passes a 120 px
        // triggerHeight.
        int pulled = (int) Math.abs(ev.getY() - downY) / 2;
        TextView state = pullDirection > 0 ? header : footer;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setStateHeight(state, pulled);
                // Past triggerHeight the release text is shown; otherwise the pull text for the
                // current direction.
                state.setText(pulled >= triggerHeight ? "松开即可刷新" : pullDirection > 0 ? "下拉刷新" : "上拉加载更多");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never triggers, however far it was pulled.
                boolean trigger = pulled >= triggerHeight && ev.getActionMasked() == MotionEvent.ACTION_UP;
                int direction = pullDirection;
                // Cleared first, so later touches go back to super.onTouchEvent until a new pull
                // is detected.
                pullDirection = 0;
                if (!trigger) {
                    setStateHeight(state, 0);
                } else if (direction > 0) {
                    refreshing = true;
                    // The row stays open at triggerHeight until onHeaderRefreshFinish collapses
                    // it.
                    setStateHeight(header, triggerHeight);
                    header.setText("正在刷新...");
                    headerListener.onHeaderRefresh(this);
                } else {
                    loading = true;
                    setStateHeight(footer, triggerHeight);
                    footer.setText("正在加载...");
                    footerListener.onFooterLoad(this);
                }
                return true;
            default:
                return true;
        }
    }

    private static void setStateHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Layout params are null until the row has been added, and then nothing changes. Setting
        // them only when the height differs avoids a relayout for an equal height.
        if (lp != null && lp.height != height) {
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }

    /** Whether the view or a shown child, other than the state rows, can still scroll in the direction (-1 up, 1 down). */
    private boolean canScroll(View view, int direction) {
        // Direction -1 asks whether the content can scroll up, meaning it is not at its top; 1
        // asks whether it can scroll down.
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // The header and footer are skipped so the state rows never count as scrollable
                // content.
                if (child.getVisibility() == VISIBLE && child != header && child != footer && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
