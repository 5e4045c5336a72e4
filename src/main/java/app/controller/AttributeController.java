package app.controller;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.rd.draw.data.Indicator;

/**
 * Gives the indicator its look: dots of 3dp radius, 8dp apart, white when selected and half-white
 * otherwise. The layout attributes are not read.
 */
public class AttributeController {

    private final Indicator indicator;

    public AttributeController(Indicator indicator) {
        this.indicator = indicator;
    }

    public void init(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        indicator.setRadius((int) (3 * density + 0.5f));
        indicator.setPadding((int) (8 * density + 0.5f));
        indicator.setSelectedColor(Color.WHITE);
        indicator.setUnselectedColor(Color.parseColor("#80FFFFFF"));
    }
}
