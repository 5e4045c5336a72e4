/*
 * Shows three push-alert settings keyed "up", "down" and "amplitude", each with a name, a tip and
 * an on/off switch, and sends each user toggle to the presenter as a signed request. initView
 * sends a signed request with only the common parameters. Its reply in
 * returnAbnormalSettingListData fills the texts and switch states. Each switch listener calls
 * updateAbnormalStatus with its type and "1" or "0", and the reply to that is shown as a toast.
 * Three ChangeEnabled flags keep switch states set from the settings reply from being sent back as
 * updates. The app bar offset also fades in the header background and title.
 */
package com.cyvonia.news.ui.market.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataArrayBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.Group0Bean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.market.contract.MarketDataPushContract;
import com.cyvonia.news.ui.market.model.MarketDataPushModel;
import com.cyvonia.news.ui.market.presenter.MarketDataPushPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.suke.widget.SwitchButton;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 行情-推送设置
 */
public class MarketPushActivity
        extends BaseActivity<MarketDataPushPresenter, MarketDataPushModel> implements MarketDataPushContract.View {

    TextView upNameText;  // 上涨
    TextView upTipText;
    SwitchButton upSwitch;

    TextView downNameText; // 下跌
    TextView downTipText;
    SwitchButton downSwitch;

    TextView amplitudeNameText; // 振幅
    TextView amplitudeTipText;
    SwitchButton amplitudeSwitch;


    TextView descTitleText; // 功能描述

    private View backView;

    TextView titleText;
    AppBarLayout appBar;
    View frameView;

    private String signedQuery;

    // 为 true 时开关变化才提交到接口
    private boolean upChangeEnabled = false;
    private boolean downChangeEnabled = false;
    private boolean amplitudeChangeEnabled = false;

    private void closeActivity() {
        finish();
    }


    private void bindViews(View view) {

        // 上涨
        upNameText = (TextView) findViewById(R.id.tv_activity_market_abnormal_push_data1_name);
        upTipText = (TextView) findViewById(R.id.tv_activity_market_abnormal_push_data1_tip);
        upSwitch = (SwitchButton) findViewById(R.id.sb_activity_market_push_set_data1);

        // 下跌
        downNameText = (TextView) findViewById(R.id.tv_activity_market_abnormal_push_data2_name);
        downTipText = (TextView) findViewById(R.id.tv_activity_market_abnormal_push_data2_tip);
        downSwitch = (SwitchButton) findViewById(R.id.sb_activity_market_push_set_data2);

        // 振幅
        amplitudeNameText = (TextView) findViewById(R.id.tv_activity_market_abnormal_push_data3_name);
        amplitudeTipText = (TextView) findViewById(R.id.tv_activity_market_abnormal_push_data3_tip);
        amplitudeSwitch = (SwitchButton) findViewById(R.id.sb_activity_market_push_set_data3);


        titleText = (TextView) findViewById(R.id.tv_activity_market_push_title);
        descTitleText = (TextView) findViewById(R.id.tv_activity_market_push_desc_title);
        appBar = (AppBarLayout) findViewById(R.id.ab_activity_market_push_appbar);
        frameView = findViewById(R.id.fl_activity_market_push_frame);

        backView = findViewById(R.id.iv_activity_market_push_back);
        backView.setOnClickListener(v -> onBackClick(v));

    }

    /**
     * 顶部滚动逻辑
     */
    private void initAppBarScroll() {
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Alpha grows linearly with how far the bar has collapsed: |verticalOffset| /
                // totalScrollRange * 255, truncated. For example, a range of 200 and an offset of
                // -100 give 127; offset 0 gives 0 (transparent), and full collapse gives 255. A
                // range of 0 makes the division 0/0, which is NaN, and the int cast turns that
                // into 0.
                float startAlphaPoint = 0;
                float alphaPointOffset = Float.valueOf(Math.abs(verticalOffset)).floatValue();
                float endAlphaPoint = Float.valueOf(appBarLayout.getTotalScrollRange()).floatValue();
                float offset = endAlphaPoint - startAlphaPoint;
                int allHeight = appBarLayout.getTotalScrollRange();

                // The guard keeps alpha at or below 255 if the offset ever exceeds the scroll
                // range.
                if (alphaPointOffset <= allHeight) {
                    int iv_top_back_alpha = (int) (((Float.valueOf(alphaPointOffset) - Float.valueOf(startAlphaPoint)) / offset) * 255);

                    // The dark grey background and the black title text fade in together with the
                    // same alpha.
                    frameView.setBackgroundColor(Color.argb(iv_top_back_alpha, 0x28, 0x28, 0x28));

                    titleText.setTextColor(Color.argb(iv_top_back_alpha, 0, 0, 0));

                }
            }
        });
    }

    void onBackClick(View view) {
        closeActivity();
    }

    // 状态变化接口
    public void updateAbnormalStatus(String type, String status) {

        // type is "up", "down" or "amplitude" from the switch listeners, and status is "1" for on
        // or "0" for off. Signing: parameters are sorted by ParamSigner, joined as key=value pairs
        // with &, passed to computeSignature, and the result is added as token afterwards, outside
        // the signed string.
        signedQuery = "";

        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("type", type);
        paramsMap.put("status", status);
        paramsMap.put("platform", "android");
        paramsMap.put("access_token", MyApplication.accessToken);
        paramsMap.put("tradition_chinese", MyApplication.initialState);

        Map<String, Object> signedParams = ParamSigner.sortParams(paramsMap);


        for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
            if (!signedQuery.equals("")) {
                signedQuery += "&";
            }
            signedQuery += entry.getKey() + "=" + entry.getValue();
        }

        String sign = MyApplication.computeSignature(signedQuery);
        signedParams.put("token", sign);


        // The reply arrives in returnAbnormalSettingStatus, which shows its message as a toast.
        mPresenter.getAbnormalSettingStatus(signedParams);
    }

    /**
     * 初始化布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_market_push;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }

    @Override
    public void initView() {

        StatusBarUtils.setStatusBarColor(this, true, R.color.white);

        bindViews(null);

        // 监听
        initAppBarScroll();

        // The settings request carries only platform, access_token and tradition_chinese, signed
        // the same way as updateAbnormalStatus.
        signedQuery = "";
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("platform", "android");
        paramsMap.put("access_token", MyApplication.accessToken);
        paramsMap.put("tradition_chinese", MyApplication.initialState);


        Map<String, Object> signedParams = ParamSigner.sortParams(paramsMap);


        for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
            if (!signedQuery.equals("")) {
                signedQuery += "&";
            }
            signedQuery += entry.getKey() + "=" + entry.getValue();
        }


        String sign = MyApplication.computeSignature(signedQuery);
        signedParams.put("token", sign);

        // 请求涨跌列表信息
        mPresenter.getAbnormalSettingInfo(signedParams);


        // 上涨推送开关状态
        upSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            // The first callback on this switch only arms upChangeEnabled; later callbacks send
            // "1" or "0". When the setting is on, that first callback comes from setChecked(true)
            // in returnAbnormalSettingListData.
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (upChangeEnabled) {
                    if (isChecked) {
                        updateAbnormalStatus("up", "1");
                    } else {
                        updateAbnormalStatus("up", "0");
                    }
                }
                upChangeEnabled = true;
            }
        });

        // 下跌推送开关状态
        downSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            // Same arming rule as the up switch, applied to "down".
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (downChangeEnabled) {
                    if (isChecked) {
                        updateAbnormalStatus("down", "1");
                    } else {
                        updateAbnormalStatus("down", "0");
                    }
                }
                downChangeEnabled = true;
            }
        });

        // 振幅推送开关状态
        amplitudeSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            // Same arming rule as the up switch, applied to "amplitude".
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (amplitudeChangeEnabled) {
                    if (isChecked) {
                        updateAbnormalStatus("amplitude", "1");
                    } else {
                        updateAbnormalStatus("amplitude", "0");
                    }
                }
                amplitudeChangeEnabled = true;
            }
        });

    }





    @Override
    public void returnAbnormalSettingListData(BaseDataArrayBean<Group0Bean> baseDataArrayBean) {

        // For each entry, an on status (1) calls setChecked(true). On an unchecked switch this
        // fires the change callback, which finds the flag still false, skips the request and then
        // arms the flag. An off status makes no setChecked call and so no callback, so the flag is
        // armed here directly. Types other than the three are ignored.
        for(Group0Bean status : baseDataArrayBean.getData()){

            if(status.getType().equals("up")){
                upNameText.setText(status.getName());
                upTipText.setText(status.getTips());
                if(status.getStatus() == 1){
                    upSwitch.setChecked(true);
                }else{
                    upChangeEnabled = true;
                }
            }else if(status.getType().equals("down")){
                downNameText.setText(status.getName());
                downTipText.setText(status.getTips());
                if(status.getStatus() == 1){
                    downSwitch.setChecked(true);
                }else{
                    downChangeEnabled = true;
                }
            }else if(status.getType().equals("amplitude")){
                amplitudeNameText.setText(status.getName());
                amplitudeTipText.setText(status.getTips());
                if(status.getStatus() == 1){
                    amplitudeSwitch.setChecked(true);
                }else{
                    amplitudeChangeEnabled = true;
                }
            }

        }

    }

    @Override
    public void returnAbnormalSettingStatus(BaseDataStringBean baseDataStringBean) {
        // Shows the reply's message for each status update.
        ToastUtil.showShort(baseDataStringBean.getMsg());
    }




    /**
     * Errors and loading states show nothing on this screen.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {}


}
