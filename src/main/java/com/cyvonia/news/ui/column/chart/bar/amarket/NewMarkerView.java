package com.cyvonia.news.ui.column.chart.bar.amarket;

import android.content.Context;
import android.widget.TextView;

import b1.d_2;

import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.data.CandleEntry;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.utils.f_2;
import com.github.mikephil.oldcharting.utils.k_2;
import com.cyvonia.news.R;

/**
 * Marker that hands each highlighted entry to MarkerCallBack so the owner fills in the layout.
 */
public class NewMarkerView extends BarMarkerView {

    private final TextView contentView;
    private final Context context;
    private MarkerCallBack callBack;

    public NewMarkerView(Chart barChart, Context context, int layoutResource) {
        super(barChart, context, layoutResource);
        this.context = context;
        contentView = findViewById(R.id.line_tv_content);
    }

    public TextView getTvContent() {
        return contentView;
    }

    public void setCallBack(MarkerCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public f_2 getOffset() {
        // Moves the marker up by its full height so its bottom edge sits at the touched point.
        return new f_2(0,-getHeight());
    }

    @Override
    public f_2 getOffsetRight() {
        // Moves it left by its full width so its right edge meets the point.
        return new f_2(-getWidth(), 0);

    }
    @Override
    public void b(Entry e, d_2 highlight) {
        String contentStr = "";
        if (e instanceof CandleEntry){
            contentStr += k_2.j(((CandleEntry) e).h(),0,true);
        }else {
            contentStr += k_2.j(e.e(),0,true);
        }
        if (callBack != null){
            // Runs before super.b, so texts the callback sets are in place when the base class
            // handles the entry. With no callback nothing is filled in.
            callBack.onContentChanged(e.j(), contentStr);
        }
        super.b(e, highlight);
    }

    public interface MarkerCallBack{
        void onContentChanged(float value, String text);
    }
}
