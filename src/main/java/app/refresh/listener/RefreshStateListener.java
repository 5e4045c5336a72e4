/*
 * Reports each state transition of a RefreshContentLayout, giving the old and new RefreshState.
 */
package app.refresh.listener;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import refresh.layout.RefreshContentLayout;

public interface RefreshStateListener {
    void onStateChanged(RefreshContentLayout refreshLayout, RefreshState
            oldState, RefreshState newState);
}
