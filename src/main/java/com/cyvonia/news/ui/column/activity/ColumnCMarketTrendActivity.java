/*
 * Builds a tabbed pager of industry trend views whose tabs come from the server. initView binds
 * the views, may show a login prompt, and sends a signed config request with code
 * "IndustryTrends". returnColumnCMarketTrendConfigList copies name/value pairs from the first list
 * entry into nodeData and districtData, then setupViewPager makes one tab title and one
 * ColumnCMarketTrendViewFragment per pair, with the value as the fragment's "type" argument. The
 * pager is set non-scrollable, and the data, loading and error callbacks are empty.
 */
package com.cyvonia.news.ui.column.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.contract.CMarketTrendContract;
import com.cyvonia.news.ui.column.fragment.ColumnCMarketTrendViewFragment;
import com.cyvonia.news.ui.column.model.CMarketTrendModel;
import com.cyvonia.news.ui.column.presenter.CMarketTrendPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.banner.view.BannerViewPager;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.SpUtils;

import dialogs.DialogUtils2;

public class ColumnCMarketTrendActivity extends BaseActivity<CMarketTrendPresenter, CMarketTrendModel> implements CMarketTrendContract.View {

    /**
     * These fields keep their amarket_all names but are bound in initViews to the trend layout's
     * pager and tab ids.
     */
    BannerViewPager vp_activity_column_amarket_all_recycler_bottom;
    CustomSlidingTablayout tab_activity_column_amarket_all_recycler_bottom;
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
    ImageView iv_activity_column_amarket_all_back;
    private View iv_activity_column_amarket_all_back_v;

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_cmarket_trend;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        MobclickAgent.onEvent(this,"124");
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        //初始化
        initViews(null);
        //判断是否登录
        int prompt_is_expired_alert = SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0);
        if (prompt_is_expired_alert == -1) {
            //弹出登录框
            DialogUtils2.showLoginFirstPromptDialog(ColumnCMarketTrendActivity.this);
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
        // An empty token leaves access_token out, so it is neither sent nor signed.
        if (!MyApplication.accessToken.equals("")) {
            params.put("access_token", MyApplication.accessToken);
        }
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        params.put("code", "IndustryTrends");
        // Pairs are joined as key=value with "&" in the order sortParams returns, the signature of
        // that text goes in as "token", and the map is passed on as a raw Map.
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
        mPresenter.getColumnCMarketTrendConfigList((Map) p_m);
    }

    private final List<Object> nullList = new ArrayList<>();
    /**
     * Parallel lists filled in step by the config response: names become tab titles and values
     * become fragment arguments.
     */
    private final List<String> nodeData = new ArrayList<>();
    private final List<String> districtData = new ArrayList<>();

    /**
     * 设置viewPager
     */
    private void setupViewPager() {
        vp_activity_column_amarket_all_recycler_bottom.setScrollable(false);
        // Nothing is cleared first, so a second config response would append a further page for
        // every collected pair, earlier ones included.
        for (int i = 0; i < nodeData.size(); i++) {
            titleList.add(nodeData.get(i));
            fragmentList.add(createFragment(districtData.get(i)));
        }

        // Later calls reuse the adapter through setFragments rather than creating another.
        if (mAdapter == null) {
            //设置当前FragmentPagerAdapter
            mAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, titleList);
        } else {
            //刷新当前FragmentPagerAdapter
            mAdapter.setFragments(getSupportFragmentManager(), fragmentList, titleList);
        }

        vp_activity_column_amarket_all_recycler_bottom.setAdapter(mAdapter);
        // Bound after setAdapter, so the tab strip is built from the pages just added.
        tab_activity_column_amarket_all_recycler_bottom.setViewPager(vp_activity_column_amarket_all_recycler_bottom);

        // Gutter removal runs last, once the pager has its adapter.
        removePageGutter(vp_activity_column_amarket_all_recycler_bottom);
    }


    @Override
    public void returnColumnCMarketTrendData(BaseDataListBean result) {

    }

    @Override
    public void returnColumnCMarketTrendConfigList(BaseDataListBean result) {
        // Reads only the first entry of the outer list; empty or missing data throws before any
        // tab exists.
        for (int i = 0; i < result.getData().getList().get(0).getList().size(); i++) {
            nodeData.add(result.getData().getList().get(0).getList().get(i).getName());
            districtData.add(result.getData().getList().get(0).getList().get(i).getValue());
        }

        //创建viewPage适配器
        setupViewPager();

    }


    /**
     * 创建fragment对象
     */

    private ColumnCMarketTrendViewFragment createFragment(String type) {
        ColumnCMarketTrendViewFragment columnCMarketTrendViewFragment = new ColumnCMarketTrendViewFragment();
        Bundle bundle = new Bundle();
        // The config value reaches the fragment only as this "type" argument.
        bundle.putString("type", type);
        columnCMarketTrendViewFragment.setArguments(bundle);
        return columnCMarketTrendViewFragment;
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
        ColumnCMarketTrendActivity.this.finish();
    }

    /**
     * The loading and error callbacks are empty, so a failed request shows nothing and leaves the
     * pager without pages.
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

    /**
     * 初始化
     *
     * @param view:
     */
    private void initViews(View view) {
        iv_activity_column_amarket_all_back = findViewById(R.id.iv_activity_column_amarket_all_back);

        vp_activity_column_amarket_all_recycler_bottom = findViewById(R.id.vp_activity_column_cmarket_trend_recycler_bottom);
        tab_activity_column_amarket_all_recycler_bottom = findViewById(R.id.tab_activity_column_cmarket_trend_recycler_bottom);


        //返回
        iv_activity_column_amarket_all_back_v = findViewById(R.id.iv_activity_column_amarket_all_back);
        // The back icon finishes the screen through onBackClick and closeActivity.
        iv_activity_column_amarket_all_back_v.setOnClickListener(v -> {
            onBackClick(v);
        });
    }

    /**
     * Writes zero into ViewPager's private mDefaultGutterSize by reflection and requests a layout;
     * any failure, such as the field not existing, is swallowed and the default gutter stays.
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
}
