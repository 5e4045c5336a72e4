// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.AddressPicker): a bottom dialog with linked
// province, city and county wheels loaded from a JSON asset; confirm reports the chosen regions.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import adapter.LinkageAdapter;
import options.LevelOptions;
import picker.OnAddressSelectedListener;

public class AddressPicker extends ModalDialog {

    private LinkageWheelLayout wheelLayout;
    private String assetPath;
    private int addressMode;
    private OnAddressSelectedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        wheelLayout = new LinkageWheelLayout(activity);
        return wheelLayout;
    }

    /** The JSON asset of provinces (code, name, children) and the levels shown (see LinkageAdapter). */
    public void setAddressMode(String assetPath, int mode) {
        this.assetPath = assetPath;
        this.addressMode = mode;
    }

    public void setOnAddressPickedListener(OnAddressSelectedListener listener) {
        this.onAddressPickedListener = listener;
    }

    @Override
    protected void initData() {
        wheelLayout.showLoading();
        new Thread(() -> {
            List<?> provinces;
            try (InputStream in = activity.getAssets().open(assetPath)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                provinces = new LevelOptions.Builder().build().getChildren(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                provinces = new ArrayList<>();
            }
            List<?> loaded = provinces;
            new Handler(Looper.getMainLooper()).post(() -> {
                wheelLayout.hideLoading();
                wheelLayout.setData(new LinkageAdapter(loaded, addressMode));
            });
        }).start();
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener != null) {
            // The current items of the three wheels go to a listener type from this program,
            // unlike the library's AddressPicker, which passes typed ProvinceEntity, CityEntity
            // and CountyEntity values to OnAddressPickedListener.onAddressPicked.
            onAddressPickedListener.onAddressSelected(wheelLayout.getFirstWheelView().getCurrentItem(),
                    wheelLayout.getSecondWheelView().getCurrentItem(), wheelLayout.getThirdWheelView().getCurrentItem());
        }
    }

    public final LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public final WheelView getFirstWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public final WheelView getSecondWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public final WheelView getThirdWheelView() {
        return wheelLayout.getThirdWheelView();
    }
}
