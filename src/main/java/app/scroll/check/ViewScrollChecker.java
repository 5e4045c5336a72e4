package app.scroll.check;

import android.graphics.PointF;
import android.view.View;

import app.refresh.listener.ScrollBoundaryChecker;

import scrolling.ScrollUtils;

/**
 * A non-null delegate replaces both checks entirely, so touchPoint and strict are then ignored.
 */
public class ViewScrollChecker implements ScrollBoundaryChecker {

    public ScrollBoundaryChecker delegate;
    public PointF touchPoint;
    /**
     * Affects only the downward check.
     */
    public boolean strict = true;

    @Override
    public boolean canScrollUp(View view) {
        if (delegate != null) {
            return delegate.canScrollUp(view);
        }
        return ScrollUtils.canScrollUp(view, touchPoint);
    }

    @Override
    public boolean canScrollDown(View view) {
        if (delegate != null) {
            return delegate.canScrollDown(view);
        }
        return ScrollUtils.canScrollDown(view, touchPoint, strict);
    }
}
