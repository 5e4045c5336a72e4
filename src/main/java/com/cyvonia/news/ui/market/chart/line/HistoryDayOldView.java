/*
 * Pairs a time line chart with a bar chart, both inflated from one layout, plus a yield text view
 * and up/equal/down colours read once in the constructor. Private helpers attach price and bottom
 * markers to each chart and toggle axis labels on both charts. refreshHandler re-fits and redraws
 * the pair on any message. X-axis labels and the maximum data count are held as plain state that
 * callers set and read.
 */
package com.cyvonia.news.ui.market.chart.line;

import event.BusEvent;
import app.chart.model.TimeLineData;
import payload.EventPayload;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.MyTimeBarChart;
import com.github.mikephil.oldcharting.stockChart.TimeHistoryLineChart;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.cyvonia.news.R;

public class HistoryDayOldView extends BaseView {

  /**
   * Colours in the order up, equal, down.
   */
  private final int[] colors;
  private final TextView barYieldText;
  private final Context context;
  TimeHistoryLineChart lineChart;
  MyTimeBarChart barChart;
  private SparseArray<String> xLabels = new SparseArray<>();
  private int maxCount = 240;
  private boolean autoScaleY = true;
  private boolean autoScaleX = true;
  /**
   * Both charts re-fit their Y range and reload data, but only the line chart is invalidated. The
   * bar chart is redrawn through a one-second X animation instead.
   */
  public Handler refreshHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      // 更新属性
      lineChart.setAutoScaleMinMaxEnabled(true);
      barChart.setAutoScaleMinMaxEnabled(true);
      lineChart.notifyDataSetChanged();
      barChart.notifyDataSetChanged();
      lineChart.invalidate();
      barChart.animateX(1000);

    }
  };

  public HistoryDayOldView(Context context) {
    this(context, null);
  }

  public HistoryDayOldView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    LayoutInflater.from(context).inflate(R.layout.view_time_all, this);
    lineChart = findViewById(R.id.line_chart);
    barChart = (MyTimeBarChart) findViewById(R.id.bar_chart);
    barYieldText = findViewById(R.id.tv_bar_chart_yield);
    colors = new int[] {
        ContextCompat.getColor(context, R.color.up_color),
        ContextCompat.getColor(context, R.color.equal_color),
        ContextCompat.getColor(context, R.color.down_color)
    };
  }

  /**
   * 设置底部标记View
   *
   * @param stockData
   */
  private void setBottomMarkerView(TimeLineData stockData) {
    LeftMarkerView leftMarkerView = new LeftMarkerView(context, R.layout.my_markerview, decimals);
    BarBottomMarkerView kBottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
    barChart.setMarker(leftMarkerView, kBottomMarkerView, stockData);
  }

  private void setMarkerView(TimeLineData stockData) {
    LeftMarkerView leftMarkerView = new LeftMarkerView(context, R.layout.my_markerview, decimals);
    TimeRightMarkerView kRightMarkerView = new TimeRightMarkerView(context, R.layout.my_markerview);
    BarBottomMarkerView kBottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
    // Unlike the bar chart's two markers, the line chart takes three markers and is also passed
    // itself.
    lineChart.setMarkerViews(leftMarkerView, kRightMarkerView, kBottomMarkerView, stockData, lineChart);
  }

  /**
   * 设置标签是否显示
   *
   * @param isShow true 显示标签
   * false 隐藏标签
   */
  private void setShowLabels(boolean isShow) {
    lineChart.getAxisLeft().setDrawLabels(isShow);
    lineChart.getAxisRight().setDrawLabels(isShow);
    lineChart.getXAxis().setDrawLabels(isShow);
    // Only the bar chart's left axis is toggled. Its right axis and X axis keep their current
    // label setting.
    barChart.getAxisLeft().setDrawLabels(isShow);

  }

  /**
   * 获取X轴标签
   */
  public SparseArray<String> getXLabels() {
    // Returns the held instance, not a copy, so changes the caller makes show up in this view.
    return xLabels;
  }

  @Override
  public void onEventMainThread(BusEvent event) {
    // Only type 1 is handled. event.data must then be an EventPayload, or the cast throws
    // ClassCastException.
    if (event.type == 1) {
      EventPayload payload = (EventPayload) event.data;
    }
  }


  /**
   * 设置最大数据数量
   */
  public void setMaxCount(int maxCount) {
    // Stored as given with no range check, so 0 or negative values are kept as well.
    this.maxCount = maxCount;
  }

  /**
   * 设置X轴标签
   */
  public void setXLabels(SparseArray<String> xLabels) {
    // Keeps the caller's SparseArray by reference, and a null argument makes getXLabels return
    // null.
    this.xLabels = xLabels;
  }


}
