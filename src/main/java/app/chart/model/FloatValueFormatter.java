package app.chart.model;

import components.AxisBase;
import formatter.AxisValueFormatter;
import formatter.ValueFormatter;

import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.utils.l_2;

/**
 * 类描述：数值格式化
 */
public abstract class FloatValueFormatter implements AxisValueFormatter , ValueFormatter {
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return (this.formatValue(value));
    }


    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, l_2 handler) {
        return (this.formatValue(value));
    }

    /**
     * Axis labels and values both go through here, so overriding it changes both. For example,
     * 1.5f prints "1.5" and 100f prints "100.0".
     */
    public String formatValue(float value) {
        return String.valueOf(value);
    }
}
