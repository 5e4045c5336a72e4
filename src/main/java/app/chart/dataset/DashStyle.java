/*
 * Extends BaseStyle with a dash path effect getter and a dashed flag.
 */
package app.chart.dataset;

import android.graphics.DashPathEffect;

public interface DashStyle extends BaseStyle {
    DashPathEffect getDashPathEffectValue();

    boolean isDashed();
}
