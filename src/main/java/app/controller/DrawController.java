package app.controller;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.rd.draw.data.Indicator;

import app.animation.AnimationValue;

/**
 * Draws the dots of the indicator, the selected one where the running animation has it, and turns
 * a tap on a dot into a click on its position.
 */
public class DrawController {

    /** Told the position of the dot that was tapped. */
    public interface ClickListener {
        void onIndicatorClicked(int position);
    }

    private final Indicator indicator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AnimationValue value;
    private ClickListener listener;

    public DrawController(Indicator indicator) {
        this.indicator = indicator;
    }

    public void updateValue(AnimationValue value) {
        this.value = value;
    }

    public void setClickListener(ClickListener listener) {
        this.listener = listener;
    }

    public void touch(MotionEvent event) {
        if (listener == null || event.getAction() != MotionEvent.ACTION_UP) return;
        int step = 2 * indicator.getRadius() + indicator.getPadding();
        int position = step == 0 ? -1 : (int) (event.getX() / step);
        if (position >= 0 && position < indicator.getCount()) listener.onIndicatorClicked(position);
    }

    public void draw(Canvas canvas) {
        int radius = indicator.getRadius();
        paint.setColor(indicator.getUnselectedColor());
        for (int i = 0; i < indicator.getCount(); i++) {
            canvas.drawCircle(indicator.getCoordinateX(i), radius, radius, paint);
        }
        if (indicator.getCount() == 0) return;
        int x = value != null ? value.getCoordinate() : indicator.getCoordinateX(indicator.getSelectedPosition());
        paint.setColor(indicator.getSelectedColor());
        canvas.drawCircle(x, radius, radius, paint);
    }
}
