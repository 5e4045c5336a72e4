/*
 * Binds the push-setting screen: three clickable views and nine display or toggle views go into
 * fields of a PushSettingActivity. Taps on the back icon and the start-time and end-time rows
 * reach onBackClicked, onStartTimeClicked and onEndTimeClicked through debouncing listeners. The
 * two time TextViews and the seven SwitchButton fields are filled but get no listener here. Any
 * response to them has to be set up by the activity after this constructor returns. unbind()
 * detaches the three listeners once and then treats later calls as no-ops.
 */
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

public class PushSettingActivity_ViewBinding implements Unbinder {
    private PushSettingActivity target;

    /**
     * Only the three views that receive listeners are kept, because unbind() needs nothing else.
     */
    private View ivBackView;
    private View llStartTimeView;
    private View llEndTimeView;

    @UiThread
    public PushSettingActivity_ViewBinding(final PushSettingActivity target, View source) {
        this.target = target;

        View view;
        // The error text quotes the underscore field names iv_back and onBackClicked exactly as
        // declared. If either is renamed, the message must be renamed with it.
        view = Utils.findRequiredView(source, R.id.iv_activity_push_set_back, "field 'iv_back' and method 'onBackClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_activity_push_set_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked(v);
            }
        });
        // The time rows and the TextViews inside them are separate views. Taps land on the rows,
        // while these TextViews serve only as fields the activity can write the chosen times into.
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_push_setting_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_push_setting_end_time, "field 'tv_end_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_activity_push_setting_start_time, "field 'll_start_time' and method 'onStartTimeClicked'");
        target.ll_start_time = Utils.castView(view, R.id.ll_activity_push_setting_start_time, "field 'll_start_time'", LinearLayout.class);
        llStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartTimeClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity_push_setting_end_time, "field 'll_end_time' and method 'onEndTimeClicked'");
        target.ll_end_time = Utils.castView(view, R.id.ll_activity_push_setting_end_time, "field 'll_end_time'", LinearLayout.class);
        llEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEndTimeClicked(v);
            }
        });
        // The seven SwitchButtons do not follow their ids in numeric order. sb_activity has its
        // own id between data5 and data6, and data6 goes to sb_no_salvage. Check each id against
        // its field before reordering.
        target.sb_sound = Utils.findRequiredViewAsType(source, R.id.sb_activity_push_set_data1, "field 'sb_sound'", SwitchButton.class);
        target.sb_vibrate = Utils.findRequiredViewAsType(source, R.id.sb_activity_push_set_data2, "field 'sb_vibrate'", SwitchButton.class);
        target.sb_article = Utils.findRequiredViewAsType(source, R.id.sb_activity_push_set_data3, "field 'sb_article'", SwitchButton.class);
        target.sb_flashnews = Utils.findRequiredViewAsType(source, R.id.sb_activity_push_set_data4, "field 'sb_flashnews'", SwitchButton.class);
        target.sb_system = Utils.findRequiredViewAsType(source, R.id.sb_activity_push_set_data5, "field 'sb_system'", SwitchButton.class);
        target.sb_activity = Utils.findRequiredViewAsType(source, R.id.sb_activity_push_set_activity, "field 'sb_activity'", SwitchButton.class);
        target.sb_no_salvage = Utils.findRequiredViewAsType(source, R.id.sb_activity_push_set_data6, "field 'sb_no_salvage'", SwitchButton.class);
    }

    // Detaches the click listeners and drops the held references
    @Override
    public void unbind() {
        // Returning when target is null makes the second and later calls harmless. The three view
        // fields are already null by then.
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
