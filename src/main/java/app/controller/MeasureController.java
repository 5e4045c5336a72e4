package app.controller;

import android.util.Pair;
import android.view.View;

import com.rd.draw.data.Indicator;

/** Works out the indicator view's size from its dots and the measure specs it is given. */
public class MeasureController {

    public Pair<Integer, Integer> measureViewSize(Indicator indicator, int widthMeasureSpec, int heightMeasureSpec) {
        int count = indicator.getCount();
        int width = count == 0 ? 0 : count * 2 * indicator.getRadius() + (count - 1) * indicator.getPadding();
        int height = 2 * indicator.getRadius();
        return new Pair<>(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }
}
