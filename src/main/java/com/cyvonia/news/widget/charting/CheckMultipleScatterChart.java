/*
 * A scatter chart view that draws, for each current highlight, a bottom time marker, a left and/or
 * right value marker and filled dots, reading prices, average prices, yields and dates from the
 * TimeLineData passed to setMarkers. drawMarkers picks one of three layouts. With two or more data
 * sets it shows the price and the average price. With one set, the first set's colour decides
 * between price with the left marker and yields with the right marker. Marker views and timeData
 * must be set through setMarkers before highlights are drawn; otherwise the exception is caught
 * and logged and no dots appear. Touch handling records the down point and asks the parent not to
 * intercept once the finger has moved more than 5 pixels horizontally.
 */
package com.cyvonia.news.widget.charting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.ScatterDataSet;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.utils.MPPointD;
import com.cyvonia.news.widget.charts.CheckMultipleBarLineChartBase;

import app.chart.dataset.DataSetBase;

import com.github.mikephil.oldcharting.interfaces.dataprovider.ScatterDataProvider;

/**
 * 自定义ScatterChart多选
 *
 */
public class CheckMultipleScatterChart extends CheckMultipleBarLineChartBase implements ScatterDataProvider {

    /**
     * Holds the ACTION_DOWN coordinates. Only x is read back during ACTION_MOVE.
     */
    PointF touchStartPoint = new PointF();
    private BarBottomMarkerView barBottomMarkerView;
    private TimeRightMarkerView timeRightMarkerView;
    private LeftMarkerView leftMarkerView;
    /**
     * Replaced by a new Paint each time a dot is drawn, so no paint state carries over between
     * highlights.
     */
    private Paint paint;
    /**
     * Indexed by each highlight's x truncated to int. Its getSyncModels() and getModels() lists
     * must both cover every x value that can be highlighted.
     */
    private app.chart.model.TimeLineData timeData;
    public CheckMultipleScatterChart(Context context) {
        super(context);
    }

    public CheckMultipleScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckMultipleScatterChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Hands in the markers and the time data that drawMarkers reads for each highlight.
     */
    public void setMarkers(LeftMarkerView leftMarkerView, TimeRightMarkerView timeRightMarkerView, BarBottomMarkerView barBottomMarkerView, app.chart.model.TimeLineData timeData) {
        // References are stored as given, with no null checks. A null here only surfaces later,
        // inside the try block of drawMarkers.
        this.leftMarkerView = leftMarkerView;
        this.timeRightMarkerView = timeRightMarkerView;
        this.barBottomMarkerView = barBottomMarkerView;
        this.timeData = timeData;
    }
    /**
     * Sets up the bottom, left and right markers and draws dots for each highlight in D, but only
     * while both isDrawMarkersEnabled() and valuesToHighlight() hold. super.drawMarkers(c) sits inside the same guard, so when either is false
     * the base drawing does not run either.
     */
    @Override
    protected void drawMarkers(Canvas c) {
        if (isDrawMarkersEnabled() && valuesToHighlight()){
            // Any exception while preparing markers ends the loop and is logged, and super.drawMarkers(c)
            // below still runs.
            try {
            // Each entry in mIndicesToHighlight is handled on its own, so several highlighted
            // points each get their own markers and dots in one draw pass.
            for (int i = 0; i < mIndicesToHighlight.length; i++) {
                Highlight h = mIndicesToHighlight[i];
                // The highlight's own set supplies both the entry index and the
                // getCircleColorCountValue() limit used in the bound check below.
                DataSetBase set = mData.getDataSetByIndex(h.getDataSetIndex());
                // With more than one data set, a price dot and an average-price dot are drawn.
                // This needs a second set to exist at index h.getDataSetIndex() + 1, or at index 1.
                if (mData.getDataSetCount()>1){
                    // May be null when the highlight no longer matches an entry. The check below
                    // drops such highlights before any marker work is done.
                    Entry pos = mData.getEntryForHighlight(mIndicesToHighlight[i]);

                    int position = set.getEntryIndex(pos);

                    // Skips the highlight when its entry is missing or its index is past the entry
                    // count scaled by mAnimator.getPhaseX(). For example, 240 entries and getPhaseX() of 0.5 admit indexes up to
                    // 120.
                    if (pos != null && !(position > set.getCircleColorCountValue() * mAnimator.getPhaseX())) {
                        // pts[0] and pts[1] are the pixel x and y that the bounds check tests.
                        float[] pts = getMarkerPosition(h);
                        // Only highlights whose pixel point passes mViewPortHandler.isInBounds(x, y) get markers and dots.
                        if (mViewPortHandler.isInBounds(pts[0], pts[1])) {
                            // mIndicesToHighlight[i].getX() is truncated to int and used as an index into both timeData
                            // lists, so each list must be longer than that index. getSyncModels() supplies the
                            // prices and getModels() supplies the dates.
                            float mainPrice = (float) timeData.getSyncModels().get((int) mIndicesToHighlight[i].getX()).getPrice();//价格
                            // Read from the same sync model as mainPrice; this is the value the
                            // second dot and the right marker show.
                            float syncPrice = (float) timeData.getSyncModels().get((int) mIndicesToHighlight[i].getX()).getAveragePrice();//均价
                            String time = timeData.getModels().get((int) mIndicesToHighlight[i].getX()).getDate();//时间

                            // Each marker follows the same order: setData, refreshContent, then
                            // measure, then layout. layout uses getMeasuredWidth() and
                            // getMeasuredHeight(), which only hold the new size after measure has
                            // run. UNSPECIFIED with size 0 lets the view choose its own size.
                            barBottomMarkerView.setData(time);
                            barBottomMarkerView.refreshContent(pos, h);
                            barBottomMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            barBottomMarkerView.layout(0,  0, barBottomMarkerView.getMeasuredWidth(), barBottomMarkerView.getMeasuredHeight());

                            // When the index is 0, h.getDataSetIndex() + 1 is 1, so this branch
                            // reads sets 0 and 1, the same pair the else branch reads.
                            if (h.getDataSetIndex() == 0){
                                DataSetBase first = mData.getDataSetByIndex(h.getDataSetIndex());
                                // The result's x and y are used as the dot's x and y.
                                MPPointD mainPricePosition = getTransformer(first.getAxisDependency()).getPixelForValues(h.getX(),mainPrice);//坐标位置

                                DataSetBase second = mData.getDataSetByIndex(h.getDataSetIndex() + 1);
                                MPPointD syncPricePosition = getTransformer(second.getAxisDependency()).getPixelForValues(h.getX(),syncPrice);//坐标位置

                                // The right marker shows the average price and the left marker
                                // shows the main price, matching the two dots drawn below.
                                timeRightMarkerView.setData(syncPrice);
                                timeRightMarkerView.refreshContent(pos, mIndicesToHighlight[i]);
                                timeRightMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                timeRightMarkerView.layout(0,  0, timeRightMarkerView.getMeasuredWidth(), timeRightMarkerView.getMeasuredHeight());

                                leftMarkerView.setData(mainPrice);
                                leftMarkerView.refreshContent(pos, mIndicesToHighlight[i]);
                                leftMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                leftMarkerView.layout(0,  0, leftMarkerView.getMeasuredWidth(), leftMarkerView.getMeasuredHeight());

                                // The axis color and width set first are overwritten below. The
                                // dot ends up with first.getColorCount() as its color and a stroke of 2.
                                paint = new Paint();
                                paint.setColor(getAxisLeft().getGridColor()); //设置默认画笔颜色
                                paint.setStrokeWidth(getAxisLeft().getGridLineWidth()); //设置默认画笔宽度
                                paint.setColor(first.getColorCount());
                                paint.setAntiAlias(true);
                                paint.setStrokeWidth(2);
                                paint.setStyle(Paint.Style.FILL);
                                // Dots have radius 10, centred 5 pixels right of the mapped x. For
                                // example, a mapped point (100.0, 40.0) gives a circle centred at
                                // (105, 40).
                                c.drawCircle((float)mainPricePosition.x + 5 , (float)mainPricePosition.y ,10,paint);
                                // The same paint is reused for the second dot, with only the
                                // colour changed to the second set's getColorCount().
                                paint.setColor(second.getColorCount());
                                c.drawCircle((float)syncPricePosition.x + 5 , (float)syncPricePosition.y ,10,paint);
                            }else {
                                // The sets are fixed at 0 and 1 here, whatever the highlight's
                                // data set index. This needs at least two sets, which the outer
                                // count check guarantees.
                                DataSetBase first = mData.getDataSetByIndex(0);
                                MPPointD mainPricePosition = getTransformer(first.getAxisDependency()).getPixelForValues(h.getX(),mainPrice);//坐标位置

                                DataSetBase second = mData.getDataSetByIndex(1);
                                MPPointD syncPricePosition = getTransformer(second.getAxisDependency()).getPixelForValues(h.getX(),syncPrice);//坐标位置

                                timeRightMarkerView.setData(syncPrice);
                                timeRightMarkerView.refreshContent(pos, mIndicesToHighlight[i]);
                                timeRightMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                timeRightMarkerView.layout(0,  0, timeRightMarkerView.getMeasuredWidth(), timeRightMarkerView.getMeasuredHeight());

                                leftMarkerView.setData(mainPrice);
                                leftMarkerView.refreshContent(pos, mIndicesToHighlight[i]);
                                leftMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                leftMarkerView.layout(0,  0, leftMarkerView.getMeasuredWidth(), leftMarkerView.getMeasuredHeight());

                                paint = new Paint();
                                paint.setColor(getAxisLeft().getGridColor()); //设置默认画笔颜色
                                paint.setStrokeWidth(getAxisLeft().getGridLineWidth()); //设置默认画笔宽度
                                paint.setColor(first.getColorCount());
                                paint.setAntiAlias(true);
                                paint.setStrokeWidth(2);
                                paint.setStyle(Paint.Style.FILL);
                                c.drawCircle((float)mainPricePosition.x + 5 , (float)mainPricePosition.y ,10,paint);
                                paint.setColor(second.getColorCount());
                                c.drawCircle((float)syncPricePosition.x + 5 , (float)syncPricePosition.y ,10,paint);
                            }
                        }
                    }



                }else {
                    // With a single data set, the first set's colour picks the variant. Equal
                    // to this color shows the price with the left marker. Anything else shows
                    // yields with the right marker.
                    if (((ScatterDataSet)mData.getDataSets().get(0)).getColorCount() == Color.parseColor("#003DFF")){
                        // Price variant: a single dot for the sync model's price, drawn with the
                        // left marker only.
                        Entry pos = mData.getEntryForHighlight(mIndicesToHighlight[i]);

                        int position = set.getEntryIndex(pos);

                        if (pos != null && !(position > set.getCircleColorCountValue() * mAnimator.getPhaseX())) {
                            float[] pts = getMarkerPosition(h);
                            if (mViewPortHandler.isInBounds(pts[0], pts[1])) {
                                // The truncated highlight x indexes the sync list. For example, x
                                // = 57.8 reads element 57.
                                float todayPrice = (float) timeData.getSyncModels().get((int) mIndicesToHighlight[i].getX()).getPrice();//价格
                                timeData.getSyncModels().get((int) mIndicesToHighlight[i].getX()).getPer();//涨跌幅
                                String time = timeData.getModels().get((int) mIndicesToHighlight[i].getX()).getDate();//时间

                                barBottomMarkerView.setData(time);
                                barBottomMarkerView.refreshContent(pos, h);
                                barBottomMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                barBottomMarkerView.layout(0,  0, barBottomMarkerView.getMeasuredWidth(), barBottomMarkerView.getMeasuredHeight());

                                int height = barBottomMarkerView.getWidth();
                                int width = height / 2;

                                // Only the left marker is refreshed in this variant, so the right
                                // marker keeps whatever layout it had before.
                                leftMarkerView.setData(todayPrice);
                                leftMarkerView.refreshContent(pos, mIndicesToHighlight[i]);
                                leftMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                leftMarkerView.layout(0,  0, leftMarkerView.getMeasuredWidth(), leftMarkerView.getMeasuredHeight());

                                paint = new Paint();
                                paint.setColor(getAxisLeft().getGridColor()); //设置默认画笔颜色
                                paint.setStrokeWidth(getAxisLeft().getGridLineWidth()); //设置默认画笔宽度
                                DataSetBase first = mData.getDataSetByIndex(0);
                                // The dot's y comes from todayPrice mapped through the first set's
                                // axis, not from the entry's own y value.
                                MPPointD todayPosition = getTransformer(first.getAxisDependency()).getPixelForValues(h.getX(),todayPrice);//坐标位置

                                paint.setColor(first.getColorCount());
                                paint.setAntiAlias(true);
                                paint.setStrokeWidth(2);
                                paint.setStyle(Paint.Style.FILL);
                                c.drawCircle((float)todayPosition.x + 5 , (float)todayPosition.y ,10,paint);
                            }
                        }
                    }else {

                        // Yields variant: a single dot for the sync model's yields, drawn with the
                        // right marker only.
                        Entry pos = mData.getEntryForHighlight(mIndicesToHighlight[i]);

                        int position = set.getEntryIndex(pos);

                        if (pos != null && !(position > set.getCircleColorCountValue() * mAnimator.getPhaseX())) {
                            float[] pts = getMarkerPosition(h);
                            if (mViewPortHandler.isInBounds(pts[0], pts[1])) {
                                timeData.getSyncModels().get((int) mIndicesToHighlight[i].getX()).getYields();
                                // The yields value both labels the right marker and sets the dot's
                                // vertical position.
                                float yields = (float) timeData.getSyncModels().get((int) mIndicesToHighlight[i].getX()).getYields();//收益率

                                String time = timeData.getModels().get((int) mIndicesToHighlight[i].getX()).getDate();//时间

                                barBottomMarkerView.setData(time);
                                barBottomMarkerView.refreshContent(pos, h);
                                barBottomMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                barBottomMarkerView.layout(0,  0, barBottomMarkerView.getMeasuredWidth(), barBottomMarkerView.getMeasuredHeight());

                                int height = barBottomMarkerView.getWidth();
                                int width = height / 2;

                                // Only the right marker is refreshed in this variant; the left
                                // marker is left untouched.
                                timeRightMarkerView.setData(yields);
                                timeRightMarkerView.refreshContent(pos, mIndicesToHighlight[i]);
                                timeRightMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                timeRightMarkerView.layout(0,  0, timeRightMarkerView.getMeasuredWidth(), timeRightMarkerView.getMeasuredHeight());

                                paint = new Paint();
                                paint.setColor(getAxisLeft().getGridColor()); //设置默认画笔颜色
                                paint.setStrokeWidth(getAxisLeft().getGridLineWidth()); //设置默认画笔宽度
                                DataSetBase first = mData.getDataSetByIndex(0);
                                // Mapped through the first set's axis dependency, like the other
                                // single-set variant.
                                MPPointD yieldsPosition = getTransformer(first.getAxisDependency()).getPixelForValues(h.getX(),yields);//坐标位置

                                paint.setAntiAlias(true);
                                paint.setStrokeWidth(2);
                                paint.setStyle(Paint.Style.FILL);
                                // The colour is set last here, but every variant ends with the
                                // first set's getColorCount() as the dot colour.
                                paint.setColor(first.getColorCount());
                                c.drawCircle((float)yieldsPosition.x + 5 , (float)yieldsPosition.y ,10,paint);
                            }
                        }
                    }

                }
            }
            } catch (Exception e) {
                // The exception is logged with its stack trace. Dots already drawn for earlier
                // highlights stay on the canvas.
                Log.e("CheckMultipleScatterChart", "Failed to prepare highlight markers", e);
            }
            // Runs after the dots, so anything the base class draws is painted over them.
            super.drawMarkers(c);
        }
    }

    @Override
    public com.github.mikephil.oldcharting.data.ScatterData getScatterData() {
        // A cast, not a conversion. It fails with ClassCastException if mData holds anything other
        // than ScatterData.
        return (com.github.mikephil.oldcharting.data.ScatterData) mData;
    }

    /**
     * The data renderer draws the scatter points.
     */
    @Override
    protected void createRenderer() {
        // The renderer gets this chart as its provider and shares mAnimator and mViewPortHandler.
        // Its phase and viewport therefore match the checks that drawMarkers makes.
        mRenderer = new com.github.mikephil.oldcharting.renderer.ScatterChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down and move are handled here. Every other action goes straight to the base class
        // below.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录手指按下时的坐标
                touchStartPoint.x = event.getX();
                // Stored so each later move can be measured against the original down point, not
                // against the previous move.
                touchStartPoint.y = event.getY();
                break;
                case MotionEvent.ACTION_MOVE:
                    Log.i("getScrollX " , getScrollX() + "");
                    float xMove = event.getX();
                    // Only horizontal distance counts. For example, down at x = 200 and a move to
                    // 207 gives 7, which is over the threshold. A move to 203 gives 3, so the
                    // parent may still intercept.
                    float newX = xMove - touchStartPoint.x;
                    // Math.abs makes the 5-pixel threshold apply in both directions, left and
                    // right.
                    if(Math.abs(newX) > 5) {
                        // 通知上级view不要拦截touch
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
        }
        // Every event, including ones handled above, still reaches the base chart. The base
        // chart's result is what gets returned.
        return super.onTouchEvent(event);
    }
}
