// Stand-in for AndroidPicker (com.github.gzuliyujiang.dialog.BottomDialog): a dialog that sits across the bottom of
// the screen. The subclass builds its content in createContentView() and looks up its views in initView(), both
// while the dialog is made; initData() runs when it is first shown.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BottomDialog extends Dialog {

    protected final Activity activity;
    protected View contentView;
    private boolean dataInitialized;

    public BottomDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = createContentView();
        if (DialogConfig.getDialogStyle() != 0) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
            background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
            contentView.setBackground(background);
        } else if (contentView.getBackground() == null) {
            contentView.setBackgroundColor(Color.WHITE);
        }
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initView();
    }

    protected abstract View createContentView();

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!dataInitialized) {
            dataInitialized = true;
            initData();
        }
    }
}
