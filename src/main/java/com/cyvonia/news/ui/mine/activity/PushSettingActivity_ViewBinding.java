package com.cyvonia.news.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;
import com.suke.widget.SwitchButton;

/**
 * Binds the push settings screen: a back button, start and end time rows that open dialogs, their
 * time labels, and seven switches. Only the back button and the two rows get listeners.
 */
public class PushSettingActivity_ViewBinding implements Unbinder {
    private PushSettingActivity target;

    private View ivBackView;
    private View llStartTimeView;
    private View llEndTimeView;

    @UiThread
    public PushSettingActivity_ViewBinding(final PushSettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_activity_push_set_back, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(view, R.id.iv_activity_push_set_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        // These labels only show the times. Clicks go to the enclosing rows bound below.
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_push_setting_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_push_setting_end_time, "field 'tvEndTime'", TextView.class);
        // The row takes the click, not the label inside it. Tapping anywhere on the row opens the
        // start time dialog.
        view = Utils.findRequiredView(source, R.id.ll_activity_push_setting_start_time, "field 'llStartTime' and method 'showDialogStartTime'");
        target.llStartTime = Utils.castView(view, R.id.ll_activity_push_setting_start_time, "field 'llStartTime'", LinearLayout.class);
        llStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDialogStartTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity_push_setting_end_time, "field 'llEndTime' and method 'showDialogEndTime'");
        target.llEndTime = Utils.castView(view, R.id.ll_activity_push_setting_end_time, "field 'llEndTime'", LinearLayout.class);
        llEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDialogEndTime();
            }
        });
        // The switches get no listener here, so unbind does not touch them. Each is found by its
        // own id, so the order of these lookups does not matter.
        target.sbData1 = Utils.findRequiredViewAsType(source, R.id.sb_activity_push_set_data1, "field 'sbData1'", SwitchButton.class);
        target.sbData2 = Utils.findRequiredViewAsType(source, R.id.sb_activity_push_set_data2, "field 'sbData2'", SwitchButton.class);
        target.sbData3 = Utils.findRequiredViewAsType(source, R.id.sb_activity_push_set_data3, "field 'sbData3'", SwitchButton.class);
        target.sbData4 = Utils.findRequiredViewAsType(source, R.id.sb_activity_push_set_data4, "field 'sbData4'", SwitchButton.class);
        target.sbData5 = Utils.findRequiredViewAsType(source, R.id.sb_activity_push_set_data5, "field 'sbData5'", SwitchButton.class);
        target.sbActivity = Utils.findRequiredViewAsType(source, R.id.sb_activity_push_set_activity, "field 'sbActivity'", SwitchButton.class);
        target.sbData6 = Utils.findRequiredViewAsType(source, R.id.sb_activity_push_set_data6, "field 'sbData6'", SwitchButton.class);
    }

    // Detaches the click listeners and drops the held references
    @Override
    public void unbind() {
        // A second unbind returns here instead of failing on the already nulled view fields.
        if (target == null) {
            return;
        }
        target = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llStartTimeView.setOnClickListener(null);
        llStartTimeView = null;
        llEndTimeView.setOnClickListener(null);
        llEndTimeView = null;
    }

}
