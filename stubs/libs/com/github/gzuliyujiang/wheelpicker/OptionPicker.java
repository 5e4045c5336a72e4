// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.OptionPicker): a bottom dialog with one wheel of
// options; confirm reports the chosen position and item.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.Arrays;
import java.util.List;

import picker.IndexedCallback;

public class OptionPicker extends ModalDialog {

    private OptionWheelLayout wheelLayout;
    private IndexedCallback onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        wheelLayout = new OptionWheelLayout(activity);
        return wheelLayout;
    }

    public void setData(List<?> data) {
        wheelLayout.setData(data);
    }

    public void setData(Object... data) {
        setData(Arrays.asList(data));
    }

    public void setDefaultPosition(int position) {
        wheelLayout.setDefaultPosition(position);
    }

    public void setOnOptionPickedListener(IndexedCallback listener) {
        this.onOptionPickedListener = listener;
    }

    public final OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    @Override
    protected void onOk() {
        // The position and current item go to this program's IndexedCallback, unlike the library's
        // OptionPicker, which calls OnOptionPickedListener.onOptionPicked(position, item).
        if (onOptionPickedListener != null) {
            onOptionPickedListener.onItemChanged(wheelLayout.getWheelView().getCurrentPosition(),
                    wheelLayout.getWheelView().getCurrentItem());
        }
    }
}
