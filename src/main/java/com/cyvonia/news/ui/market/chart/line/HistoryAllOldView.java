/*
 * Hosts a candle chart and a bar chart inflated from view_kline_all, with a VolFormatter going on
 * the bar chart's left axis. For an empty model list, setDataToChart only sets no-data text on
 * both charts. Otherwise it installs that formatter and picks a precision from the title's market
 * suffix before requesting the data's combined chart data. The marker setters attach left and
 * right markers to the candle chart and a bottom marker to the bar chart, and refreshHandler
 * rescales and redraws both charts on any message.
 */
package com.cyvonia.news.ui.market.chart.line;

import com.github.mikephil.oldcharting.formatter.VolFormatter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.CandleCombinedChart;
import com.github.mikephil.oldcharting.stockChart.KRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.MyCombinedChart;
import com.github.mikephil.oldcharting.stockChart.enums.TimeType;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.cyvonia.news.R;

import app.chart.model.KLineChartData;

public class HistoryAllOldView extends BaseView {
    private final CandleCombinedChart candleChart;
    private final MyCombinedChart barChart;
    private KLineChartData klineData;
    private final int[] maColors;
    private final int visibleCount = 100;
    private boolean initialized = true;
    public Handler refreshHandler;
    private final Context context;

    public HistoryAllOldView(Context context) {
        this(context, (AttributeSet)null);
    }

    /**
     * The handler is created before the charts are looked up; it reaches them only when a message
     * arrives, which is after the constructor has assigned them.
     */
    public HistoryAllOldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.refreshHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                HistoryAllOldView.this.candleChart.setAutoScaleMinMaxEnabled(true);
                HistoryAllOldView.this.barChart.setAutoScaleMinMaxEnabled(true);
                HistoryAllOldView.this.candleChart.notifyDataSetChanged();
                HistoryAllOldView.this.barChart.notifyDataSetChanged();
                HistoryAllOldView.this.candleChart.invalidate();
                // Only the bar chart is animated, over 1000 ms along x; the candle chart is just
                // redrawn.
                HistoryAllOldView.this.barChart.animateX(1000);
            }
        };
        // Defaults of precision 1 and five labels, set before the layout is inflated.
        this.precision = 1;
        this.labelCount = 5;
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_kline_all, this);
        this.candleChart = (CandleCombinedChart)this.findViewById(R.id.candleChart);
        this.barChart = (MyCombinedChart)this.findViewById(R.id.barchart);
        // The bar chart's left axis: setDataToChart gives it the volume formatter.
        this.priceAxis = this.barChart.getAxisLeft();
        // Moving-average colours in ma5, ma10, ma20 order.
        this.maColors = new int[]{ContextCompat.getColor(context, R.color.ma5), ContextCompat.getColor(context, R.color.ma10), ContextCompat.getColor(context, R.color.ma20)};
    }

    protected int precision;
    protected int labelCount;
    private YAxis priceAxis;

    public void setBottomMarkerView(KLineChartData data) {
        BarBottomMarkerView bottomMarker = new BarBottomMarkerView(this.context, R.layout.my_markerview_bottom);
        // The bottom marker is told to show dates via TimeType.TIME_DATE.
        this.barChart.setMarker(bottomMarker, data,TimeType.TIME_DATE);
    }

    public void setDataToChart(KLineChartData data) {
        this.klineData = data;
        // The no-data text is set on both charts, but neither is invalidated here.
        if (data.getModels().size() == 0) {
            this.candleChart.setNoDataText(this.getResources().getString(R.string.no_data));
            this.barChart.setNoDataText(this.getResources().getString(R.string.no_data));
        } else {
            this.priceAxis.setValueFormatter(new VolFormatter(this.context, data.getTitle()));
            // Precision is chosen from the title's suffix. Non-index .HK titles get 3. .US titles
            // get 4 when the absolute ratio is below 1 (ratio -0.5 gives 4, ratio 1.0 gives 2).
            // Every other title, including .HK titles containing IDX, gets 2.
            if (data.getTitle().endsWith(".HK") && !data.getTitle().contains("IDX")) {
                this.setPrecision(3);
            } else if (data.getTitle().endsWith(".US")) {
                if (Math.abs(data.getRatio()) < 1.0) {
                    this.setPrecision(4);
                } else {
                    this.setPrecision(2);
                }
            } else {
                this.setPrecision(2);
            }

            this.klineData.getCombinedData();
            throw null;
        }
    }

    public void setMarkerView(KLineChartData data) {
        // Both candle markers format with the view's decimals setting; this is separate from the
        // precision chosen in setDataToChart.
        LeftMarkerView leftMarker = new LeftMarkerView(this.context, R.layout.my_markerview, this.decimals);
        KRightMarkerView rightMarker = new KRightMarkerView(this.context, R.layout.my_markerview, this.decimals);
        this.candleChart.setMarker(leftMarker, rightMarker, data);
    }

}
