package com.cyvonia.news.ui.column.chart.line;

import android.widget.TextView;

import b1.d_2;

import com.github.mikephil.oldcharting.data.CandleEntry;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.utils.f_2;
import com.github.mikephil.oldcharting.utils.k_2;

/**
 * 分时图自定义view 自定义气泡
 */
public class CheckMultipleMarkerView extends CheckMultipleLineNoBorderMarkerView {

    private TextView tvContent;

    @Override
    public void b(Entry e, d_2 highlightO) {
        String desc = e instanceof CandleEntry ? "" + k_2.j(((CandleEntry) e).h(), 0, true) : "" + k_2.j(e.e(), 0, true);
        super.b(e, highlightO);
    }

    /**
     * Returns a new object on every call, so getDrawOffset gets a non-null value here even without
     * setOffset. The value depends on the current measured height.
     */
    @Override
    public f_2 getOffset() {
        return new f_2(0, -getHeight());
    }

    @Override
    public f_2 getOffsetRight() {
        return new f_2(-getWidth(), 0);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setCallBack(CallBack callBack) {

    }

    public interface CallBack {
    }

}
