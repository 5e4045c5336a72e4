/*
 * Declares refresh layout operations: reset or set the state, install a header, or a footer that
 * is also typed as RefreshHeader, animate to an offset, finish a refresh with a duration and
 * success flag, and reach the content. Five of the seven methods return a RefreshLayoutController.
 */
package refresh.layout;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshLayoutController {
    RefreshLayoutController resetState();

    RefreshLayoutController setHeader(RefreshHeader header, boolean isFlexibleHeight);

    ValueAnimator animateOffset(int offset);

    RefreshContentLayout getRefreshContent();

    RefreshLayoutController finishRefresh(int duration, boolean success);

    RefreshLayoutController setFooter(RefreshHeader header, int height);

    RefreshLayoutController setState(RefreshState newState);
}
