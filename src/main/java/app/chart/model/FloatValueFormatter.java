/*
 * Adapts one formatting rule to both chart callbacks. Axis labels and entry value labels each pass
 * their float to formatValue, so a subclass that overrides that single method changes both. The
 * default renders the value with String.valueOf.
 */
package app.chart.model;

import com.github.mikephil.oldcharting.components.AxisBase;
import com.github.mikephil.oldcharting.formatter.IAxisValueFormatter;
import com.github.mikephil.oldcharting.formatter.IValueFormatter;

import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

/**
 * 类描述：数值格式化
 */
public abstract class FloatValueFormatter implements IAxisValueFormatter , IValueFormatter {
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return (this.formatValue(value));
    }


    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler handler) {
        return (this.formatValue(value));
    }

    public String formatValue(float value) {
        return String.valueOf(value);
    }
}
