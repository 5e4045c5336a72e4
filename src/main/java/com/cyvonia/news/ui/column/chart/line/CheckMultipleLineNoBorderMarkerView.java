package com.cyvonia.news.ui.column.chart.line;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.cyvonia.news.utils.ScreenUtils;

import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.utils.MPPointF;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.widget.charting.CheckMultipleChart;

import java.lang.ref.WeakReference;

import com.github.mikephil.oldcharting.components.IMarker;

/**
 * 分时图自定义view 自定义气泡
 */
public class CheckMultipleLineNoBorderMarkerView extends RelativeLayout implements IMarker {

    private MPPointF offset; //最后绘制View的偏移量
    private MPPointF renderOffset; //绘制View的偏移量
    private WeakReference<CheckMultipleChart> chartRef;

    /**
     * Passes a null context to the superclass, so getContext() inside setupLayoutResource only
     * works if a context is supplied some other way.
     */
    protected CheckMultipleLineNoBorderMarkerView() {
        super(null);
    }

    private void setupLayoutResource(int layoutResource) {

        // Inflates the layout straight into this view, attaching it as a child.
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);

        inflated.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // measure
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        // layout
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());

    }

    /**
     * 在计算出的偏移位置绘制气泡
     *
     * @param c    画布
     * @param posX x 坐标
     * @param posY y 坐标
     */
    @Override
    public void draw(Canvas c, float posX, float posY) {

        MPPointF offset = getDrawOffset(posX, posY);

        int saveId = c.save();                  // 存起来是为了绘制结束后，能恢复原有的画布

        // translate to the correct position and draw
        c.translate(offset.x, offset.y);
        draw(c);
        c.restoreToCount(saveId);                 // 绘制结束后，恢复原画布

    }

    @Override
    public void refreshContent(Entry e, com.github.mikephil.oldcharting.highlight.Highlight highlightO) {

        // An UNSPECIFIED spec lets the marker take its content size. Laying it out at the origin
        // makes getWidth() and getHeight() valid before getDrawOffset reads them.
        int i = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(i, i);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());

    }


    /**
     * 获取文件绘制的Offset 即在左侧还是在右侧
     *
     * @param x x 坐标
     * @param y y 坐标
     */
    public MPPointF getDrawOffset(float x, float y) {
        // Requires setChartView to have been called and the chart to still be reachable. Otherwise
        // getChartView returns null and the width reads below throw.
        CheckMultipleChart thisChartView = getChartView();
        // Only the .x of this value is used, and it is overwritten in both branches. It must still
        // be non-null: in this class offset stays null until setOffset is called.
        MPPointF mOffsetRight = getOffset();
        float width = getWidth();
        float height = getHeight();
        float canvasWidth = thisChartView.getWidth();
        float canvasHeight = thisChartView.getHeight();
        if (renderOffset == null) {
            renderOffset = new MPPointF();
        }
        renderOffset.x = mOffsetRight.x;
        ScreenUtils.getScreenHeight(MyApplication.appContext);
        int w = ScreenUtils.getScreenWidth(MyApplication.appContext);
        // A touch in the right half puts the bubble at the left edge, and a touch in the left half
        // puts it at the right edge, so it never covers the touched point. w/35 and w/25 are
        // integer divisions. Example: w = 1080, chart width 1000, bubble width 200 gives x = 1000
        // - 200 - 43 = 757 on the right.
        if (x > thisChartView.getWidth()/2) {
            renderOffset.x = w/35;
        } else {
            renderOffset.x = thisChartView.getWidth() - width - w/25;
        }
        // The y argument is ignored. The bubble is always pinned to the top of the content area.
        renderOffset.y = thisChartView.getContentRect().top;
        return renderOffset;
    }

    /**
     * 获取Chart
     */
    public CheckMultipleChart getChartView() {
        // Returns null if the chart was never set or has been collected.
        return chartRef == null ? null : chartRef.get();
    }

    /**
     * 获取偏移量
     *
     * @return 偏移量
     */
    public MPPointF getOffset() {
        return offset;
    }

    public MPPointF getOffsetRight() {
        return offset;
    }


    /**
     * @param chart chart
     */
    public void setChartView(CheckMultipleChart chart) {
        // A weak reference, so the marker does not keep the chart alive.
        this.chartRef =  new WeakReference<>(chart);
    }

    /**
     * 获取View绘制的偏移量, 使其可以绘制在中轴线
     *
     * @param offset 偏移量
     */
    public void setOffset(MPPointF offset) {
        // null is replaced with a new MPPointF, so getOffset never returns null after this call.
        this.offset = offset;
        if (this.offset == null) {
            this.offset = new MPPointF();
        }
    }
}
