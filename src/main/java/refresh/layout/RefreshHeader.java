/*
 * Declares callbacks a refresh header receives on top of RefreshStateListener: onInitialized with
 * the controller, onMoving and onPullingDown with percent and offset, onReleased, onStartAnimator,
 * and onFinish, which returns an int. It also exposes its view, its SpinnerStyle, and whether it
 * supports horizontal drag, and it accepts primary colors.
 */
package refresh.layout;

import android.view.View;

import app.refresh.listener.RefreshStateListener;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshHeader extends RefreshStateListener {
    void onStartAnimator(RefreshContentLayout refreshContentLayout, int height, int maxDragHeight);

    void onPullingDown(float percent, int offset, int height);

    void onReleased(RefreshContentLayout refreshContentLayout, int height, int maxDragHeight);

    void onInitialized(RefreshLayoutController refreshLayoutController, int height, int maxDragHeight);

    boolean isSupportHorizontalDrag();

    SpinnerStyle getSpinnerStyle();

    View getView();

    int onFinish(RefreshContentLayout refreshContentLayout, boolean success);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void setPrimaryColors(int... colors);
}
