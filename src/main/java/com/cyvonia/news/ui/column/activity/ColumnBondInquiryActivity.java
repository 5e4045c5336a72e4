/*
 * Shows a bond filter screen whose filter options come from the server. initView binds the views,
 * may show a login prompt, then sends a signed request for the "DistributionSenior" condition
 * config. When the presenter calls returnBondInquiryConfigList with a successful result, a
 * ColumnBondInquiryAdapter is built over the returned list and holds the user's selections from
 * then on. Reset and confirm both act on that adapter, so before the config arrives reset does
 * nothing and confirm opens the results screen without filters. The static instance field gives
 * other code a handle on the live screen.
 */
package com.cyvonia.news.ui.column.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnBondInquiryAdapter;
import com.cyvonia.news.ui.column.contract.BondInquiryContract;
import com.cyvonia.news.ui.column.model.BondInquiryModel;
import com.cyvonia.news.ui.column.presenter.BondInquiryPresenter;
import com.cyvonia.news.ui.newjiuqi.page_data.activity.BondFilterResultsActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import prefs.SpUtils;

import dialogs.DialogUtils2;

public class ColumnBondInquiryActivity extends BaseActivity<BondInquiryPresenter, BondInquiryModel> implements View.OnClickListener, BondInquiryContract.View {

    /**
     * Assigned in initView to the screen being created. Cleared in onDestroy when it still refers to that screen.
     */
    public static ColumnBondInquiryActivity instance = null;
    RecyclerView rv_high_filter_item;
    ImageView iv_activity_market_details_back;
    TextView tv_confirm, tv_reset;
    LinearLayout rl_jumpMarketBondSearch;
    private ColumnBondInquiryAdapter mAdapter;
    TextView et_activity_main;

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_bond_inquiry;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        MobclickAgent.onEvent(this,"102");
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);

        //初始化
        initViews(null);
        // Overrides the default layout params so rows added without their own params span the full
        // width and take their content's height.
        RecyclerView.LayoutManager customRegion = new LinearLayoutManager(mContext) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        instance = this;
        //布局管理
        ((LinearLayoutManager) customRegion).setOrientation(LinearLayoutManager.VERTICAL);
        rv_high_filter_item.setLayoutManager(customRegion);

        iv_activity_market_details_back.setOnClickListener(this);
        rl_jumpMarketBondSearch.setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        //判断是否登录
        int prompt_is_expired_alert = SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0);
        int member_is_status = SpUtils.getInt(mContext, "MEMBER_IS_STATUS", 0);

        // A stored value of -1 only shows the login prompt; the config request below is still sent
        // either way.
        if (prompt_is_expired_alert == -1) {
            //弹出登录框
            DialogUtils2.showLoginFirstPromptDialog(ColumnBondInquiryActivity.this);
        }

        //请求筛选条件配置
        Map<String, String> params = new HashMap<>();
        String queryString = "";
        // An empty token leaves access_token out entirely, so it is neither sent nor part of the
        // signed string.
        if (!MyApplication.accessToken.equals("")) {
            params.put("access_token", MyApplication.accessToken);
        }
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        params.put("code", "DistributionSenior");
        params.put("category", "condition");
        // The query string is built in the iteration order of the map returned by sortParams, and
        // the signature is computed over that exact text, so any change to the order changes the
        // signature.
        Map<String, Object> p_m = ParamSigner.sortParams(params);
        for (Map.Entry entry : p_m.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Only the first pair goes without a leading "&": entries a=1 then b=2 give "a=1&b=2".
            if (queryString.equals("")) {
                queryString = queryString + key + "=" + value;
            } else {
                queryString = queryString + "&" + key + "=" + value;
            }


        }
        // The signature is added as "token" only after signing, so the token itself is never part
        // of the signed text.
        String sign = MyApplication.computeSignature(queryString);
        p_m.put("token", sign);
        mPresenter.getBondInquiryConfigList(p_m);
    }

    /**
     * 初始化
     *
     * @param view:
     */
    private void initViews(View view) {
        iv_activity_market_details_back = findViewById(R.id.iv_activity_market_details_back);
        et_activity_main = findViewById(R.id.et_activity_main);
        rl_jumpMarketBondSearch = findViewById(R.id.rl_item_recycler_alarm_abnormal_setting_change_plan);
        rv_high_filter_item = findViewById(R.id.rv_high_filter);

        tv_reset = findViewById(R.id.tv_reset);
        tv_confirm = findViewById(R.id.tv_confirm);
    }


    /**
     * 重置按钮点击事件
     */
    private void resetFilters() {
        // Does nothing until a successful config response has built the adapter.
        if (mAdapter != null) {
            mAdapter.clearSelection();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Implement Multiple Click Events
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_activity_market_details_back:
                ColumnBondInquiryActivity.this.finish();
                break;
            case R.id.rl_item_recycler_alarm_abnormal_setting_change_plan:
                //跳转CDMarket页面bond_search
                Intent intent_bond = new Intent(ColumnBondInquiryActivity.this, ColumnDMarketBondSearchActivity.class);
                startActivity(intent_bond);
                break;
            case R.id.tv_reset:
                //重置
                resetFilters();
                break;
            case R.id.tv_confirm:
                if (mAdapter != null) {
                    mAdapter.getFilterParams();
                }
                //跳转到列表
                Intent intent = new Intent(this, BondFilterResultsActivity.class);

                // 创建 Bundle 并将筛选条件放入
                Bundle bundle = new Bundle();
                // Without an adapter the results screen still opens, only with no "map" extra.
                if (mAdapter != null) {
                    // The adapter's filter map is stored under the key "map" as a Serializable
                    // extra.
                    bundle.putSerializable("map", mAdapter.getFilterParams());
                    // 将 Bundle 设置到 Intent 中
                    intent.putExtras(bundle);
                }
                startActivity(intent);

                break;
            default:
                break;
        }
    }

    @Override
    public void returnBondInquiryConfigList(BaseDataListBean result) {
        // Any status other than "success" leaves mAdapter as it was (null on the first response)
        // and the list empty.
        if (result.getStatus().equals("success")) {
            rv_high_filter_item.setFitsSystemWindows(true);
            // Each successful response replaces the adapter, so selections made on an earlier one
            // are lost.
            mAdapter = new ColumnBondInquiryAdapter(R.layout.item_high_filter, result.getData().getList());
            rv_high_filter_item.setAdapter(mAdapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears only when the field still points at this screen; if another instance has assigned
        // itself since, its reference is kept.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * The loading and error callbacks do nothing, so a failed request leaves the filter list empty
     * with no message.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }
}
