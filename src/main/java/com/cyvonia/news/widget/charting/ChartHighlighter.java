package com.cyvonia.news.widget.charting;

import android.util.Log;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.DataSet;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.utils.MPPointD;

import app.chart.dataset.DataSetBase;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.oldcharting.data.ChartData;

/**
 * 自定义ChartHighlighter
 *
 */
public class ChartHighlighter {

    protected com.github.mikephil.oldcharting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider chart;

    /** buffer for storing highlighted values */
    protected List highlightBuffer = new ArrayList<Highlight>();

    public ChartHighlighter(com.github.mikephil.oldcharting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider chart) {
        this.chart = chart;
    }

    /**
     * Builds highlights for all entries of the given data set at the given x-value,
     * falling back to the closest x-value if none match exactly.
     *
     * @param set - the data set to search
     * @param dataSetIndex - index of the data set
     * @param xVal - the x-value to highlight
     * @param rounding - rounding used to find the closest entry
     * @return
     */

    protected List buildHighlights(DataSetBase set, int dataSetIndex, float xVal,
                                         DataSet.Rounding rounding) {

        ArrayList<Highlight> highlights = new ArrayList<Highlight>();

        //  noinspection unchecked
        List<Entry> entries = set.getEntriesForXValue(xVal);
        // With no entry at exactly xVal, falls back to all entries at the closest x found with the
        // given rounding, with y passed as NaN.
        if (entries.size() == 0) {
            // Try to find closest x-value and take all entries for that x-value
            final Entry closest = set.getEntryByRounding(xVal, Float.NaN, rounding);
            if (closest != null) {
                //  noinspection unchecked
                entries = set.getEntriesForXValue(closest.getX());
            }else {
                Log.e("highlightValue" , "closest : null");
            }
        }

        // Still empty when no entry is near xVal. In that case an empty list is returned, never
        // null.
        if (entries.size() == 0) {
            return highlights;
        }
        for (Entry e : entries) {
            // One highlight per entry, carrying its values, its pixel position, the set index and
            // the set's axis dependency.
            MPPointD pixels = chart.getTransformer(set.getAxisDependency()).getPixelForValues(
                    e.getX(), e.getY());

            highlights.add(new Highlight(e.getX(), e.getY(), (float) pixels.x,
                    (float) pixels.y, dataSetIndex, set.getAxisDependency()));
        }
        return highlights;
    }

    /**
     * 通过给定x-value和y-value获取Highlight对象
     * @param x 获取的点移动后x值
     * @param y 获取的点移动后y值
     * @return
     */
    public Highlight[] getHighlightByTouchPoint(float x, float y) {
        MPPointD pos = getPixelForValues(x, y);
        float xVal = (float) pos.x;
        // pos is handed to recycleInstance only after its x has been copied out, and is not touched
        // afterward. The touch y is not used to choose entries.
        MPPointD.recycleInstance(pos);
        return getHighlightsForX(xVal, x, y);
    }

    protected Highlight[] getHighlightsForX(float xVal, float x, float y) {

        // The buffer is a shared field cleared on every call, so calls must not overlap. Returns
        // null without chart data, and an empty array when nothing matches.
        highlightBuffer.clear();
        ChartData data = getChartData();
        if (data == null) {
            return null;
        }
        //遍历所有数据集
        int set_count = data.getDataSetCount();
        for (int i = 0; i < set_count; i++) {
            DataSetBase iset = data.getDataSetByIndex(i);

            // Skipped sets add nothing, but i still counts them, so dataSetIndex matches each
            // set's position in the data.
            if (!iset.isHighlightEnabled()) {
                continue;
            }

            highlightBuffer.addAll(buildHighlights(iset, i, xVal, DataSet.Rounding.CLOSEST));
        }

        Log.e("highlightValue" , "mHighlightBuffer.size ： " + highlightBuffer.size());
        if (highlightBuffer != null) {
            return (Highlight[]) highlightBuffer.toArray(new Highlight[highlightBuffer.size()]);
        } else {
            return null;
        }

    }

    protected MPPointD getPixelForValues(float x, float y) {
        // Always maps through the LEFT axis dependency, whatever axis a data set uses.
        return chart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
    }

    protected ChartData getChartData() {
        return chart.getData();
    }
}
