/*
 * Builds a tabbed pager whose pages come from a configuration list fetched when the screen opens.
 * initView may show a login prompt dialog, then signs a parameter map with code "NewDebtPricing"
 * and passes it to the presenter. returnCMarketJudgeConfigList copies each item's name and value
 * from the first group of the response into names and values. setupPager then turns each pair into
 * a tab title and a page fragment that receives the value as its "type" argument. The pager
 * adapter is created on the first call and reused after that.
 */
package com.cyvonia.news.ui.column.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.contract.CMarketJudgeContract;
import com.cyvonia.news.ui.column.fragment.ColumnAMarketAllNewViewFragment;
import com.cyvonia.news.ui.column.model.CMarketJudgeModel;
import com.cyvonia.news.ui.column.presenter.CAMarketJudgePresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import prefs.SpUtils;

import dialogs.DialogUtils2;

public class ColumnAMarketAllNewActivity extends BaseActivity<CAMarketJudgePresenter, CMarketJudgeModel> implements CMarketJudgeContract.View {
    ViewPager viewPager;
    CustomSlidingTablayout tabLayout;
    ImageView backIcon;
    private View backButton;
    List fragments = new ArrayList<>();
    List titles = new ArrayList<>();
    private final List cachedFragments = new ArrayList<>();
    private final List names = new ArrayList<>();
    private final List values = new ArrayList<>();
    private BaseFragmentAdapter pagerAdapter;

    /**
     * The value string reaches each page only through the "type" entry of its arguments Bundle.
     */
    private ColumnAMarketAllNewViewFragment createFragment(String category) {
        ColumnAMarketAllNewViewFragment fragment = new ColumnAMarketAllNewViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString("type", category);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void setupPager() {
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                // Returning false leaves every touch to the pager's own handling; the action read
                // above does not affect the result.
                return false;
            }
        });

        // Index i pairs names.get(i) with values.get(i); none of these lists is cleared, so a
        // repeated config response appends its items after the earlier ones.
        for (int i = 0; i < names.size(); i++) {
            titles.add(names.get(i));
            fragments.add(createFragment((String) values.get(i)));
        }

        // Created on the first call; later calls pass the grown lists to the existing adapter
        // through setFragments.
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        } else {
            pagerAdapter.setFragments(getSupportFragmentManager(), fragments, titles);
        }
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);

        disableGutter(viewPager);
    }

    void onBackClick(View v) {
        finishActivity();
    }

    private void finishActivity() {
        finish();
    }

    private void bindViews(View root) {
        viewPager = findViewById(R.id.vp_activity_column_cmarket_judge_recycler_bottom);
        tabLayout = findViewById(R.id.tab_activity_column_cmarket_judge_recycler_bottom);

        backIcon = findViewById(R.id.iv_back);

        // Uses the same id as backIcon, so both fields hold one view and only this one gets the
        // click listener.
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_amarket_all_new;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        MobclickAgent.onEvent(this, "120");

        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        bindViews(null);

        // Only a stored value of -1 under this key shows the prompt; the default 0 used when the
        // key is absent does not.
        if (SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0) == -1) {
            DialogUtils2.showLoginFirstPromptDialog(this);
        }

        Map params = new HashMap();
        // An empty token leaves access_token out of the map, so it is also absent from the signed
        // string.
        if (!MyApplication.accessToken.equals("")) {
            params.put("access_token", MyApplication.accessToken);
        }
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        params.put("code", "NewDebtPricing");

        params = ParamSigner.sortParams(params);
        Set<Map.Entry<String, Object>> entrySet = params.entrySet();
        String queryString = "";

        // Join the parameters as key=value pairs; the result is signed into the token
        for (Map.Entry<String, Object> entry : entrySet) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }

        // The token is added after joining, so it is not part of the text it signs.
        String signature = MyApplication.computeSignature(queryString);
        params.put("token", signature);

        mPresenter.getCMarketJudgeConfigList(params);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnCMarketJudgeConfigList(BaseDataListBean baseDataListBean) {
        // Only the first group of the response is read, so the response must contain at least one
        // group; each of its items supplies one tab name and one fragment type at the same index.
        for (int i = 0; i < baseDataListBean.getData().getList().get(0).getList().size(); i++) {
            names.add(baseDataListBean.getData().getList().get(0).getList().get(i).getName());
            values.add(baseDataListBean.getData().getList().get(0).getList().get(i).getValue());
        }
        setupPager();
    }

    @Override
    public void returnColumnCMarketJudgeData(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnColumnCMarketJudgeScatterYieldList(BaseDataListBean baseDataListBean) {

    }

    // Sets the ViewPager's private edge gutter to zero via reflection
    public void disableGutter(ViewPager viewPager) {
        try {
            // The private field is looked up by name; if it is missing or cannot be set, the
            // exception is swallowed and the pager keeps its default gutter.
            Field mDefaultGutterSize = ViewPager.class.getDeclaredField("mDefaultGutterSize");
            mDefaultGutterSize.setAccessible(true);
            mDefaultGutterSize.set(viewPager, 0);
            viewPager.requestLayout();
        } catch (Exception e1) {
        }
    }
}
