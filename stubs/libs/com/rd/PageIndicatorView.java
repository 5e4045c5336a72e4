// Stand-in for PageIndicatorView (com.rd.PageIndicatorView): a row of dots for the pages of a pager; the selected dot
// slides to the newly selected page. Drawing, measuring and looks come from the app's IndicatorManager.
package com.rd;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.rd.draw.data.Indicator;

import app.animation.AnimationValue;
import app.indicator.IndicatorManager;

public class PageIndicatorView extends View {

    private final IndicatorManager manager = new IndicatorManager();
    private ValueAnimator animator;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        manager.init(context, attrs);
        manager.setListener(this::setSelected);
    }

    public void setCount(int count) {
        manager.getData().setCount(count);
        requestLayout();
        invalidate();
    }

    /** Selects the dot of position, sliding the selection there. */
    public void setSelected(int position) {
        Indicator data = manager.getData();
        if (position < 0 || position >= data.getCount() || position == data.getSelectedPosition()) return;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(data.getCoordinateX(data.getSelectedPosition()), data.getCoordinateX(position));
        animator.setDuration(250);
        animator.addUpdateListener(a -> {
            manager.setConfig(new AnimationValue((int) a.getAnimatedValue()));
            invalidate();
        });
        data.setSelectedPosition(position);
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Pair<?, ?> size = manager.getCoordinates(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension((Integer) size.first, (Integer) size.second);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        manager.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        manager.onTouchEvent(event);
        return true;
    }
}
