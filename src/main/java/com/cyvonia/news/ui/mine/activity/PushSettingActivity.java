/*
 * Shows and edits the device's push notification preferences, which are stored on the server under
 * the JPush registration ID; sound and vibrate are also kept in local preferences. initView binds
 * the views, asks the presenter for the current settings and then attaches one listener per
 * switch. returnGetPushData applies the server reply to the switches, and each later switch change
 * is sent back through uploadPushSetting. The *Initial flags are shared between the reply handler
 * and the listeners so that a switch flipped by the reply is not uploaded again. Two wheel dialogs
 * pick the start and end of the quiet period, kept in beginTime and endTime, and confirming either
 * one uploads the range and turns its switch on.
 */
package com.cyvonia.news.ui.mine.activity;

import dialog.CustomDialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wheel.adapter.WheelDataAdapter;

import cn.jpush.android.api.JPushInterface;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.Group0;
import com.cyvonia.news.bean.Group2;
import com.cyvonia.news.bean.PushSettingBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.mine.contract.PushContract;
import com.cyvonia.news.ui.mine.model.PushModel;
import com.cyvonia.news.ui.mine.presenter.PushPresenter;
import com.cyvonia.news.utils.ScreenUtils;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.wheelview.common.WheelData;
import com.cyvonia.news.widget.wheelview.widget.WheelView;
import com.suke.widget.SwitchButton;

import prefs.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * description:消息设置
 */
public class PushSettingActivity extends BaseActivity<PushPresenter, PushModel> implements PushContract.View {


    ImageView iv_back;
    TextView tv_start_time,tv_end_time;
    LinearLayout ll_start_time,ll_end_time;
    /**
     * Seven switches: sound and vibrate are mirrored in local preferences, the next four match the
     * server keys article, flashnews, system and activity, and sb_no_salvage turns the quiet
     * period on or off.
     */
    SwitchButton sb_sound, sb_vibrate, sb_article, sb_flashnews, sb_system,sb_activity, sb_no_salvage;
    /**
     * These hold the same views as iv_back, ll_start_time and ll_end_time, looked up again as
     * plain View only to attach the click handlers.
     */
    private View ll_push_setting_start_time, ll_push_setting_end_time, v_back;

    /**
     * Each holds "0" or "1" as last reported by the server and is null until the reply arrives; it
     * is passed as the third argument of uploadPushSetting.
     */
    private String voiceValue, shakeValue, articleValue, flashnewsValue, systemValue,activityValue;
    /**
     * Quiet period bounds as "HH:mm" text; they are sent only with no_salvage_time uploads and
     * fall back to 22:00 and 07:00 whenever the period is switched off.
     */
    private String beginTime, endTime;

    /**
     * Shared by both time dialogs and reassigned each time one opens, so a confirm handler reads
     * the wheels of the dialog just shown.
     */
    private WheelView hoursWheel, minuteWheel;
    private CustomDialog dialog1,dialog2;

    // Cleared while the server state is applied so that the resulting check change is not uploaded again
    private boolean articleInitial = true;
    private boolean flashnewsInitial = true;
    private boolean systemInitial = true;
    private boolean activityInitial = true;
    private boolean voiceInitial = true;
    private boolean shakeInitial = true;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_setting;
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        initViews(null);

            // Fetch request: the platform plus this device's JPush registration ID identify whose
            // settings to return, and the reply arrives in returnGetPushData.
            HashMap<String,Object> map = new HashMap<>();
            map.put("platform","android");
            map.put("push_token",JPushInterface.getRegistrationID(this));
            mPresenter.getPushSet(map);

        // Restored before any listener is attached, so this restore is neither written back nor
        // uploaded.
        sb_sound.setChecked(SpUtils.getBoolean(MyApplication.appContext,"push_sound_open",false));
       sb_vibrate.setChecked(SpUtils.getBoolean(MyApplication.appContext,"push_vibrate_open",false));

        sb_sound.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Written on every change, including one caused by the server reply, so the local
                // preference ends up matching the server.
                SpUtils.putBoolean(MyApplication.appContext,"push_sound_open",isChecked);
                // A cleared flag means the change came from returnGetPushData, so it is skipped;
                // the flag is then set again so that the next user change is uploaded.
                if (voiceInitial)
                    uploadPushSetting("voice",false,voiceValue);
                voiceInitial = true;
            }
        });
        sb_vibrate.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                SpUtils.putBoolean(MyApplication.appContext,"push_vibrate_open",isChecked);
                if (shakeInitial)
                    uploadPushSetting("shake",false,shakeValue);
                shakeInitial = true;
            }
        });
        sb_article.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Same flag handshake as the sound switch, without a local preference.
                if (articleInitial)
                    uploadPushSetting("article",false,articleValue);
                articleInitial = true;
            }
        });
        sb_flashnews.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (flashnewsInitial)
                    uploadPushSetting("flashnews",false,flashnewsValue);
                flashnewsInitial = true;
            }
        });
        sb_system.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (systemInitial)
                    uploadPushSetting("system",false,systemValue);
                systemInitial = true;
            }
        });
        sb_activity.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (activityInitial)
                    uploadPushSetting("activity",false,activityValue);
                activityInitial = true;
            }
        });
        sb_no_salvage.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Turning the period on shows and uploads the stored bounds. Turning it off
                // uploads the key without times, shows placeholders and resets the bounds. For
                // example, off then on again displays and sends 22:00 to 07:00.
                if (isChecked) {
                    tv_start_time.setText(beginTime);
                    tv_end_time.setText(endTime);
                    uploadPushSetting("no_salvage_time",true,"1");
                }
                else {
                    uploadPushSetting("no_salvage_time",false,"0");
                    tv_start_time.setText(" - - ");
                    tv_end_time.setText(" - - ");
                    beginTime = "22:00";
                    endTime = "07:00";
                }
            }
        });

    }

    private void closeActivity() {
        finish();
    }

    /**
     * 初始化view
     */
    private void initViews(View view) {
        // The view argument is not used; every view is found in the activity's own layout.
        iv_back = (ImageView) findViewById(R.id.iv_activity_push_set_back);
        tv_start_time = (TextView) findViewById(R.id.tv_activity_push_setting_start_time);
        tv_end_time = (TextView) findViewById(R.id.tv_activity_push_setting_end_time);
        ll_start_time = (LinearLayout) findViewById(R.id.ll_activity_push_setting_start_time);
        ll_end_time = (LinearLayout) findViewById(R.id.ll_activity_push_setting_end_time);
        sb_sound = (SwitchButton) findViewById(R.id.sb_activity_push_set_data1);
        sb_vibrate = (SwitchButton) findViewById(R.id.sb_activity_push_set_data2);
        sb_article = (SwitchButton) findViewById(R.id.sb_activity_push_set_data3);
        sb_flashnews = (SwitchButton) findViewById(R.id.sb_activity_push_set_data4);
        sb_system = (SwitchButton) findViewById(R.id.sb_activity_push_set_data5);
        sb_activity = (SwitchButton) findViewById(R.id.sb_activity_push_set_activity);
        sb_no_salvage = (SwitchButton) findViewById(R.id.sb_activity_push_set_data6);
        v_back = findViewById(R.id.iv_activity_push_set_back);
        ll_push_setting_start_time = findViewById(R.id.ll_activity_push_setting_start_time);
        ll_push_setting_end_time = findViewById(R.id.ll_activity_push_setting_end_time);

        // The back view finishes the activity, and the two rows open the start and end time
        // dialogs.
        v_back.setOnClickListener(v -> onBackClicked(v));
        ll_push_setting_start_time.setOnClickListener(v -> onStartTimeClicked(v));
        ll_push_setting_end_time.setOnClickListener(v -> onEndTimeClicked(v));
    }
    /**
     * Item names run "00" to "23" in order, so a wheel position equals the hour; the confirm
     * handlers rely on this to turn a position back into a number.
     */
    private ArrayList buildHourItems() {
        ArrayList<WheelData> items = new ArrayList<WheelData>();
        for (int i = 0; i < 24; i++) {
            WheelData data = new WheelData();
                data.setName((i < 10 ? "0" : "") + i);
            items.add(data);
        }
        return items;
    }
    /**
     * Names "00" to "59", so position equals the minute.
     */
    private ArrayList buildMinuteItems() {
        ArrayList<WheelData> items = new ArrayList<WheelData>();
        for (int i = 0; i < 60; i++) {
            WheelData data = new WheelData();
            data.setName((i < 10 ? "0" : "") + i);
            items.add(data);
        }
        return items;
    }

    /**
     * Dismisses whichever of the two dialogs has been created; both buttons of either dialog call
     * it without knowing which one is open.
     */
    private void dismissDialogs() {
        if (dialog1 != null)
            dialog1.dismiss();
        if (dialog2 != null)
            dialog2.dismiss();
    }
    void onBackClicked(View v) {
        closeActivity();
    }
    void onStartTimeClicked(View v) {
        showStartTimeDialog();
    }
    void onEndTimeClicked(View v) {
        showEndTimeDialog();
    }

    private void showEndTimeDialog() {
        // Not cancelable, so only the cancel and confirm buttons close it. Its width is the screen
        // width minus 160 pixels.
        dialog2 = new CustomDialog.CustomDialogBuilder(this)
                .setStyle(R.style.dialog_custom)
                .setWidth(ScreenUtils.getScreenWidth(this) - 160)
                .setCancelable(false)
                .setLayout(R.layout.dialog_mine_push_time)
                .setHeight(ScreenUtils.getScreenHeight(this))
                .addViewOnClick(R.id.btn_dialog_push_time_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialogs();
                    }
                })
                .addViewOnClick(R.id.btn_dialog_push_time_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pads the hour and the minute to two digits each, e.g. hour position 7
                        // and minute position 5 give "07:05", and 22 and 30 give "22:30".
                        endTime = "";
                        if (hoursWheel.getCurrentPosition() < 10) {
                            if (minuteWheel.getCurrentPosition() < 10) {
                                endTime = "0" + hoursWheel.getCurrentPosition() + ":0" + minuteWheel.getCurrentPosition();
                            } else {
                                endTime = "0" + hoursWheel.getCurrentPosition() + ":" + minuteWheel.getCurrentPosition();
                            }
                        } else {
                            if (minuteWheel.getCurrentPosition() < 10) {
                                endTime = hoursWheel.getCurrentPosition() + ":0" + minuteWheel.getCurrentPosition();
                            } else {
                                endTime = hoursWheel.getCurrentPosition() + ":" + minuteWheel.getCurrentPosition();
                            }
                        }
                        tv_end_time.setText(endTime);
                            // Uploads before the switch is set. If the switch was off,
                            // setChecked(true) fires its listener, which shows both stored bounds
                            // and uploads again, so the untouched start shows its stored value,
                            // e.g. 22:00.
                            uploadPushSetting("no_salvage_time",true,"1");
                        sb_no_salvage.setChecked(true);
                        dismissDialogs();
                    }
                })
                .build();
        dialog2.show();

        // Looked up after show() and stored in the shared fields so the confirm handler above
        // reads these wheels.
        hoursWheel = dialog2.findViewById(R.id.wheel_dialog_push_time_hours);
        minuteWheel = dialog2.findViewById(R.id.wheel_dialog_push_time_minute);
        TextView title = dialog2.findViewById(R.id.tv_title);
        title.setText("结束时间");
        // Despite its name, this is the current end text. "07:00" splits into "07" and "00" and
        // selects 7 and 0, while the placeholder " - - " gives a single piece, so the 18:30
        // default below stays.
        String startTime = tv_end_time.getText().toString();
        String[] split = startTime.split(":");
        hoursWheel.setWheelAdapter(new WheelDataAdapter(this));
        hoursWheel.setWheelSize(5);
        hoursWheel.setWheelData(buildHourItems());
        hoursWheel.setSkin(WheelView.Skin.None);
        hoursWheel.setWheelClickable(true);
        minuteWheel.setWheelAdapter(new WheelDataAdapter(this));
        minuteWheel.setWheelSize(5);
        minuteWheel.setWheelData(buildMinuteItems());
        minuteWheel.setSkin(WheelView.Skin.None);
        minuteWheel.setWheelClickable(true);
        // Default selection, replaced by the parsed time when the label holds one.
        hoursWheel.setSelection(18);
        minuteWheel.setSelection(30);
        if (split.length > 1  && !split[0].contains("-") && !split[1].contains("-")) {
            hoursWheel.setSelection(Integer.parseInt(split[0]));
            minuteWheel.setSelection(Integer.parseInt(split[1]));
        }
    }
    private void showStartTimeDialog() {
        // Mirrors showEndTimeDialog but writes beginTime and tv_start_time, keeps the layout's own
        // title and defaults to 09:30.
        dialog1 = new CustomDialog.CustomDialogBuilder(this)
                .setStyle(R.style.dialog_custom)
                .setWidth(ScreenUtils.getScreenWidth(this) - 160)
                .setCancelable(false)
                .setLayout(R.layout.dialog_mine_push_time)
                .setHeight(ScreenUtils.getScreenHeight(this))
                .addViewOnClick(R.id.btn_dialog_push_time_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialogs();
                    }
                })
                .addViewOnClick(R.id.btn_dialog_push_time_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        beginTime = "";
                        if (hoursWheel.getCurrentPosition() < 10) {
                            if (minuteWheel.getCurrentPosition() < 10) {
                                beginTime = "0" + hoursWheel.getCurrentPosition() + ":0" + minuteWheel.getCurrentPosition();
                            } else {
                                beginTime = "0" + hoursWheel.getCurrentPosition() + ":" + minuteWheel.getCurrentPosition();
                            }
                        } else {
                            if (minuteWheel.getCurrentPosition() < 10) {
                                beginTime = hoursWheel.getCurrentPosition() + ":0" + minuteWheel.getCurrentPosition();
                            } else {
                                beginTime = hoursWheel.getCurrentPosition() + ":" + minuteWheel.getCurrentPosition();
                            }
                        }
                        tv_start_time.setText(beginTime);
                            uploadPushSetting("no_salvage_time",true,"1");
                        sb_no_salvage.setChecked(true);
                        dismissDialogs();
                    }
                })
                .build();
        dialog1.show();

        hoursWheel = dialog1.findViewById(R.id.wheel_dialog_push_time_hours);
        minuteWheel = dialog1.findViewById(R.id.wheel_dialog_push_time_minute);
        // "22:00" selects 22 and 0; the placeholder leaves the 9:30 default.
        String startTime = tv_start_time.getText().toString();
        String[] split = startTime.split(":");
        hoursWheel.setWheelAdapter(new WheelDataAdapter(this));
        hoursWheel.setWheelSize(5);
        hoursWheel.setWheelData(buildHourItems());
        hoursWheel.setSkin(WheelView.Skin.None);
        hoursWheel.setWheelClickable(true);
        minuteWheel.setWheelAdapter(new WheelDataAdapter(this));
        minuteWheel.setWheelSize(5);
        minuteWheel.setWheelData(buildMinuteItems());
        minuteWheel.setSkin(WheelView.Skin.None);
        minuteWheel.setWheelClickable(true);
        hoursWheel.setSelection(9);
        minuteWheel.setSelection(30);
        if (split.length > 1 && !split[0].contains("-") && !split[1].contains("-")) {
            hoursWheel.setSelection(Integer.parseInt(split[0]));
            minuteWheel.setSelection(Integer.parseInt(split[1]));
        }
    }

    /**
     * Builds the save request from platform, push_token and key, adding begin_time and end_time
     * only when isNoSalvage is true. For example, ("no_salvage_time", true, "1") with stored
     * bounds 22:00 and 07:00 sends those two times with the key.
     */
    public void uploadPushSetting(String key,boolean isNoSalvage,String type){
        HashMap<String,Object> map = new HashMap<>();
        map.put("platform","android");
        map.put("push_token",JPushInterface.getRegistrationID(this));
        map.put("key", key);
        if (isNoSalvage) {
            map.put("begin_time", beginTime);
            map.put("end_time", endTime);
        }
        mPresenter.setPushSet(map);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Server and request errors are shown as a short toast.
        ToastUtil.showShort(msg);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void returnGetPushData(PushSettingBean bean) {
        // Acts only on a "success" reply where both group lists are present; otherwise the
        // switches keep their restored or default state.
        if (Objects.equals(bean.getStauts(),"success") && bean.getData().getSets().getGroup0() != null && bean.getData().getSets().getGroup1() != null){
            for (Group0 group0 : bean.getData().getSets().getGroup0()){
                switch (group0.getKey()){
                    case "voice":
                        // The flag is cleared only when the switch is on, because only then does
                        // setChecked(false) change the state and fire the listener.
                        if (group0.getOn() == 0) {
                            voiceInitial = !sb_sound.isChecked(); sb_sound.setChecked(false); voiceValue = "0";}
                        else {
                            // The flag is cleared only when setChecked changes the state, so the listener
                            // treats this change as coming from the server and does not upload it.
                            voiceInitial = sb_sound.isChecked();sb_sound.setChecked(true); voiceValue = "1";}
                        break;
                    case "shake":
                        if (group0.getOn() == 0) {shakeInitial = !sb_vibrate.isChecked(); sb_vibrate.setChecked(false); shakeValue = "0";}
                        else {shakeInitial = sb_vibrate.isChecked();sb_vibrate.setChecked(true); shakeValue = "1";}
                        break;
                }
            }
            // In the on branch the flag is cleared before setChecked(true), so the listener call
            // that follows is not uploaded.
            for (Group0 group1 : bean.getData().getSets().getGroup1()){
                switch (group1.getKey()){
                    case "article":
                        if (group1.getOn() == 0) {sb_article.setChecked(false); articleValue = "0";}
                        else {articleInitial = false;sb_article.setChecked(true); articleValue = "1";}
                        break;
                    case "flashnews":
                        if (group1.getOn() == 0) {sb_flashnews.setChecked(false); flashnewsValue = "0";}
                        else {flashnewsInitial = false;sb_flashnews.setChecked(true); flashnewsValue = "1";}
                        break;
                    case "system":
                        if (group1.getOn() == 0) {sb_system.setChecked(false); systemValue = "0";}
                        else {systemInitial = false;sb_system.setChecked(true); systemValue = "1";}
                        break;
                    case "activity":
                        if (group1.getOn() == 0) {sb_activity.setChecked(false); activityValue = "0";}
                        else {activityInitial = false;sb_activity.setChecked(true); activityValue = "1";}
                        break;
                }
            }
            // Only the no_salvage_time entry is used here; other keys are ignored.
            for (Group2 group2 : bean.getData().getSets().getGroup2()) {
                switch (group2.getKey()) {
                    case "no_salvage_time":
                        // With the period off, the bounds go back to 22:00 and 07:00 and the
                        // labels show placeholders until the user enables it.
                        if (group2.getOn() == 0) {
                            sb_no_salvage.setChecked(false);
                            beginTime = "22:00";
                            endTime = "07:00";
                             tv_start_time.setText(" - - ");
                            tv_end_time.setText(" - - ");
                        }
                        else {beginTime = group2.getBegin_time(); endTime = group2.getEnd_time(); sb_no_salvage.setChecked(true); tv_start_time.setText(group2.getBegin_time()); tv_end_time.setText(group2.getEnd_time());}
                        break;
                }
            }
        }
    }

    @Override
    public void returnSetPushData(PushSettingBean bean) {
        // The switches already show the new state, so a successful save needs no further change
        // here.
        if (bean != null){
            if (bean.getStauts().equals("success")){

            }
        }
    }
}
