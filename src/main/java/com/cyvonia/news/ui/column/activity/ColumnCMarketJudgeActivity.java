/*
 * Builds a tabbed pager of rating analysis views whose tabs come from the server. initView binds
 * the pager, tab strip and back icon, may show a login prompt, and sends a signed config request
 * with code "RatingAnalysis". returnCMarketJudgeConfigList copies name/value pairs into nodeData
 * and districtData, then setupViewPager turns each name into a tab title and each value into the
 * "type" argument of one ColumnCMarketJudgeViewFragment. The other data callbacks and the loading
 * and error callbacks are empty.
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
import com.cyvonia.news.ui.column.fragment.ColumnCMarketJudgeViewFragment;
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

import prefs.SpUtils;

import dialogs.DialogUtils2;

public class ColumnCMarketJudgeActivity extends BaseActivity<CAMarketJudgePresenter, CMarketJudgeModel> implements CMarketJudgeContract.View {

    ViewPager vp_activity_column_cmarket_judge_recycler_bottom;
    CustomSlidingTablayout tab_activity_column_cmarket_judge_recycler_bottom;
    ImageView iv_back;
    private BaseFragmentAdapter mAdapter;

    /**
     * Raw lists handed to the BaseFragmentAdapter; the title at index i names the fragment at the
     * same index.
     */
    List fragmentList = new ArrayList();
    List titleList = new ArrayList();


    /**
     * 回退
     */
    private View iv_back_v;

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_cmarket_judge;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        MobclickAgent.onEvent(this,"125");
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        //初始化
        initViews(null);
        //判断是否登录
        int prompt_is_expired_alert = SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0);
        if (prompt_is_expired_alert == -1) {
            //弹出登录框
            DialogUtils2.showLoginFirstPromptDialog(ColumnCMarketJudgeActivity.this);
        }
        //获取categoryList
        loadCategoryConfig();

    }

    /**
     * 获取categoryList
     */
    private void loadCategoryConfig() {
        Map<String, String> params = new HashMap<>();
        String queryString = "";
        // access_token is left out when empty, so it is neither sent nor signed.
        if (!MyApplication.accessToken.equals("")) {
            params.put("access_token", MyApplication.accessToken);
        }
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        params.put("code", "RatingAnalysis");
        // Pairs are joined as key=value with "&" in sortParams order, the signature of that text
        // is added as "token", and the map goes to the presenter as a raw Map.
        Map<String, Object> p_m = ParamSigner.sortParams(params);
        for (Map.Entry entry : p_m.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (queryString.equals("")) {
                queryString = queryString + key + "=" + value;
            } else {
                queryString = queryString + "&" + key + "=" + value;
            }

        }
        String sign = MyApplication.computeSignature(queryString);
        p_m.put("token", sign);
        mPresenter.getCMarketJudgeConfigList((Map) p_m);
    }

    private final List<Object> nullList = new ArrayList<>();
    /**
     * Parallel lists filled in step by the config response: nodeData holds the tab names and
     * districtData the matching values, so both have the same size.
     */
    private final List<String> nodeData = new ArrayList<>();
    private final List<String> districtData = new ArrayList<>();

    /**
     * 设置viewPager
     */
    private void setupViewPager() {
        // Returning false leaves every touch to the ViewPager's own handling, so swiping between
        // pages still works.
        vp_activity_column_cmarket_judge_recycler_bottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                return false;
            }
        });
        // Nothing is cleared first: a second config response would extend nodeData and
        // districtData, and this loop would then add a page for every collected pair, earlier ones
        // included.
        for (int i = 0; i < nodeData.size(); i++) {
            titleList.add(nodeData.get(i));
            fragmentList.add(createFragment(districtData.get(i)));
        }

        // A later call reuses the existing adapter through setFragments instead of building a new
        // one.
        if (mAdapter == null) {
            //设置当前FragmentPagerAdapter
            mAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, titleList);
        } else {
            //刷新当前FragmentPagerAdapter
            mAdapter.setFragments(getSupportFragmentManager(), fragmentList, titleList);
        }

        vp_activity_column_cmarket_judge_recycler_bottom.setAdapter(mAdapter);
        // The tab strip is bound after the adapter is set, so it builds its tabs from the pages
        // just added.
        tab_activity_column_cmarket_judge_recycler_bottom.setViewPager(vp_activity_column_cmarket_judge_recycler_bottom);

        removePageGutter(vp_activity_column_cmarket_judge_recycler_bottom);
    }


    @Override
    public void returnColumnCMarketJudgeData(BaseDataListBean result) {

    }

    @Override
    public void returnCMarketJudgeConfigList(BaseDataListBean result) {
        // Only the first entry of the outer list is read; an empty outer list or missing data
        // throws before any tab is built.
        for (int i = 0; i < result.getData().getList().get(0).getList().size(); i++) {
            nodeData.add(result.getData().getList().get(0).getList().get(i).getName());
            districtData.add(result.getData().getList().get(0).getList().get(i).getValue());
        }

        //创建viewPage适配器
        setupViewPager();

    }

    @Override
    public void returnColumnCMarketJudgeScatterYieldList(BaseDataListBean result) {

    }


    /**
     * 创建fragment对象
     */

    private ColumnCMarketJudgeViewFragment createFragment(String type) {
        // The config value reaches the fragment only through its "type" argument.
        ColumnCMarketJudgeViewFragment columnCMarketJudgeViewFragment = new ColumnCMarketJudgeViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        columnCMarketJudgeViewFragment.setArguments(bundle);
        return columnCMarketJudgeViewFragment;
    }

    /**
     * 回退按钮的监听
     *
     * @param v
     */

    void onBackClick(View v) {
        closeActivity();
    }

    /**
     * 关闭acty
     */
    private void closeActivity() {
        //关闭当前页面
        ColumnCMarketJudgeActivity.this.finish();
    }



    /**
     * 初始化
     *
     * @param view:
     */
    private void initViews(View view) {
        vp_activity_column_cmarket_judge_recycler_bottom = findViewById(R.id.vp_activity_column_cmarket_judge_recycler_bottom);
        tab_activity_column_cmarket_judge_recycler_bottom = findViewById(R.id.tab_activity_column_cmarket_judge_recycler_bottom);

        iv_back = findViewById(R.id.iv_back);

        //返回
        iv_back_v = findViewById(R.id.iv_back);
        iv_back_v.setOnClickListener(v -> {
            onBackClick(v);
        });
    }

    /**
     * Sets ViewPager's private mDefaultGutterSize to zero by reflection and requests a new layout;
     * if the field is missing or cannot be set, the exception is swallowed and the pager keeps its
     * default gutter.
     */
    public void removePageGutter(ViewPager viewPager) {
        try {
            Field field = ViewPager.class.getDeclaredField("mDefaultGutterSize");
            field.setAccessible(true);
            field.set(viewPager, 0); // 将默认边距宽度设为0
            viewPager.requestLayout(); // 重新布局ViewPager
        } catch (Exception e) {
            // 反射失败时忽略
        }
    }

    /**
     * The loading and error callbacks are empty, so a failed config request leaves the pager
     * without pages and shows no message.
     */
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }
}
