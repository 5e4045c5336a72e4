/*
 * Decides whether a view may still trigger refresh or load-more. If a delegate is set, it answers
 * both questions. Otherwise SmartUtil checks the view against touchPoint, and strict applies only
 * to load-more.
 */
package app.scroll.check;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class ViewScrollChecker implements ScrollBoundaryDecider {

    public ScrollBoundaryDecider delegate;
    public PointF touchPoint;
    /**
     * Passed only to SmartUtil.canLoadMore; defaults to true.
     */
    public boolean strict = true;

    @Override
    public boolean canRefresh(View view) {
        if (delegate != null) {
            return delegate.canRefresh(view);
        }
        return SmartUtil.canRefresh(view, touchPoint);
    }

    @Override
    public boolean canLoadMore(View view) {
        if (delegate != null) {
            return delegate.canLoadMore(view);
        }
        return SmartUtil.canLoadMore(view, touchPoint, strict);
    }
}
