/*
 * Owns one Indicator data object and routes drawing, touch, click-listener and animation-value
 * calls to a DrawController. Attribute setup goes to an AttributeController, and coordinate
 * measurement goes to a MeasureController. The draw and attribute controllers are built around
 * that same Indicator instance. The measure controller receives it as an argument on each call
 * instead.
 */
package app.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;

import com.rd.draw.data.Indicator;

import app.animation.AnimationValue;
import app.controller.AttributeController;
import app.controller.DrawController;
import app.controller.MeasureController;

public class IndicatorManager {

    private Indicator data;
    private DrawController drawer;
    private MeasureController calculator;
    private AttributeController initializer;

    /**
     * Builds the data object first, because the draw and attribute controllers take it in their
     * constructors and keep that instance.
     */
    public IndicatorManager() {
        data = new Indicator();
        drawer = new DrawController(data);
        calculator = new MeasureController();
        initializer = new AttributeController(data);
    }

    public void draw(Canvas canvas) {
        drawer.draw(canvas);
    }

    public Indicator getData() {
        // The constructor already assigns data, so in the shown code this branch never runs and
        // the shared instance is returned.
        if (data == null) {
            data = new Indicator();
        }
        return data;
    }

    public void init(Context context, AttributeSet attrsSet) {
        initializer.init(context, attrsSet);
    }

    public Pair getCoordinates(int position, int mw) {
        // Passes the current data in on each call, since this controller holds no reference to it.
        return calculator.measureViewSize(data, position, mw);
    }

    public void setListener(DrawController.ClickListener listener) {
        drawer.setClickListener(listener);
    }

    public void onTouchEvent(MotionEvent touchEvent) {
        drawer.touch(touchEvent);
    }

    public void setConfig(AnimationValue config) {
        drawer.updateValue(config);
    }
}
