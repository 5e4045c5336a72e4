// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout): one wheel of options.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class OptionWheelLayout extends FrameLayout {

    private final WheelView wheelView;

    public OptionWheelLayout(Context context) {
        super(context);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<?> data) {
        wheelView.setData(data);
    }

    public void setDefaultPosition(int position) {
        wheelView.setDefaultPosition(position);
    }

    public void setVisibleItemCount(int count) {
        wheelView.setVisibleItemCount(count);
    }

    public final WheelView getWheelView() {
        return wheelView;
    }
}
