/*
 * Column chart view that inflates its layout into itself and keeps the MyBarChart from that
 * layout. It also resolves three moving-average colours. setTopMarkerView attaches a NewMarkerView
 * to the chart, and its callback turns a highlighted entry's x value into an index into the
 * provider's models. It then writes that model's rank, bond name and yield into the marker.
 * setBottomMarkerView hands a bottom marker and the data provider to the chart. The chart stores
 * them together with a fixed date time type.
 */
package com.cyvonia.news.ui.column.chart.bar;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.chart.model.KLineChartData;

import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.KRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.enums.TimeType;
import com.cyvonia.news.R;

public class BarChartView extends BaseChartView{

    private final MyBarChart barChart;
    private final Context context;
    private final int[] maColors;
    private final int pageSize = 100;
    private boolean autoScroll = true;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };
    protected int spacing;
    protected int columnCount;

    public BarChartView(Context context) {
        this(context,null);
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        spacing = 1;
        columnCount = 5;
        this.context = context;
        // Passing this as the root attaches the layout as a child, so the findViewById on the next
        // line can find the chart inside it.
        LayoutInflater.from(context).inflate(R.layout.view_kline_bar_column, this);
        barChart = findViewById(R.id.barchart);
        // Index order follows the resources: 0 holds the ma5 colour, 1 ma10 and 2 ma20.
        maColors = new int[]{
                ContextCompat.getColor(context, R.color.ma5),
                ContextCompat.getColor(context, R.color.ma10),
                ContextCompat.getColor(context, R.color.ma20)
        };
    }

    private void setTopMarkerView(KLineChartData dataProvider){
        // The marker is given the chart it belongs to, and is then installed on that same chart
        // below.
        NewMarkerView markerView = new NewMarkerView(barChart, barChart.getContext(),R.layout.line_marker_view);
        markerView.setCallBack(new NewMarkerView.ValueSelectedListener() {
                         @Override
                         public void onValueSelected(float value, String desc) {
                             // The three text views are looked up again on every selection; the
                             // desc argument from the marker is not used here.
                             TextView rank = (TextView) markerView.findViewById(R.id.line_tv_content_rank);
                             TextView name = (TextView) markerView.findViewById(R.id.line_tv_content_name);
                             TextView yield = (TextView) markerView.findViewById(R.id.line_tv_content_yield);
                             // The float x is truncated to an int index. For example, x = 3.0
                             // reads models.get(3). An x outside the models list makes get throw,
                             // so the chart's entries must line up one to one with the provider's
                             // models.
                             rank.setText("排名：" + dataProvider.getModels().get((int) value).getRank());
                             name.setText("债券：" + dataProvider.getModels().get((int) value).getBond_name());
                             yield.setText(dataProvider.getModels().get((int) value).getField_tip() + "：" + dataProvider.getModels().get((int) value).getYields());

                         }
                     }
        );
        barChart.setMarker(markerView);
    }
    /**
     * 设置Marker显示
     * @param dataProvider
     */
    public void setMarkerView(KLineChartData dataProvider) {
        LeftMarkerView leftMarkerView = new LeftMarkerView(context, R.layout.my_markerview,chartData);
        KRightMarkerView rightMarkerView = new KRightMarkerView(context, R.layout.my_markerview,chartData);
    }

    /**
     * 设置底部时间显示
     * @param dataProvider
     */
    public void setBottomMarkerView(KLineChartData dataProvider) {
        BarBottomMarkerView markerViewBottom = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
        // The time type is always TIME_DATE here, whatever the provider holds.
        barChart.setBottomMarker(markerViewBottom,dataProvider, TimeType.TIME_DATE);
    }
}
