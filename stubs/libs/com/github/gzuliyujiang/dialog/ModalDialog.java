// Stand-in for AndroidPicker (com.github.gzuliyujiang.dialog.ModalDialog): a bottom dialog with a header of cancel,
// title and confirm around a body view; confirm calls onOk() and closes the dialog.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends BottomDialog {

    private TextView titleView;

    public ModalDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected View createContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(16);
        header.setPadding(padding, padding / 2, padding, padding / 2);
        TextView cancelView = headerText("取消", Color.parseColor("#868686"));
        titleView = headerText("", Color.parseColor("#282828"));
        titleView.setGravity(Gravity.CENTER);
        TextView okView = headerText("确定", Color.parseColor("#1F7AFF"));
        header.addView(cancelView);
        header.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        header.addView(okView);
        root.addView(header);
        root.addView(createBodyView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Cancel only dismisses the dialog here, unlike the library's ModalDialog, which first
        // calls its abstract onCancel() hook; this stub declares no such hook.
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        return root;
    }

    private TextView headerText(String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setPadding(0, dp(8), 0, dp(8));
        return view;
    }

    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    protected abstract View createBodyView();

    protected abstract void onOk();

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public final TextView getTitleView() {
        return titleView;
    }
}
