/*
 * Declares a refresh component that receives a RefreshLayoutController with header and content
 * views in onAttach, lays out its children, takes touch events, and reports its drag and enable
 * state. It also builds animator update listeners for a given offset, and accepts a
 * RefreshListener and a nested-scroll flag.
 */
package refresh.layout;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import app.refresh.listener.RefreshListener;

public interface RefreshComponent {
    ValueAnimator.AnimatorUpdateListener createAnimatorUpdater(int offset);

    View getContentView();

    View getView();

    boolean isDragging();

    boolean isEnableRefresh();

    void onAttach(RefreshLayoutController refreshLayoutController, View headerView, View contentView);

    void onLayoutChild(int measuredHeight, int width, int height);

    void onTouchEvent(MotionEvent motionEvent);

    void setEnableNestedScroll(boolean enableNestedScroll);

    void setRefreshListener(RefreshListener refreshListener);
}
