/*
 * Presents bond-market data as six tabs in a ViewPager, each tab a
 * MarketBondDataRecyclerViewFragment given a category key plus the search extras from the starting
 * Intent. initView reads those extras, builds the pages through setupViewPager, and then selects
 * the tab that matches the "category" extra. In search mode the title becomes "行情" and the
 * container holding the tab strip is hidden.
 */
package com.cyvonia.news.ui.market.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.market.fragment.MarketBondDataRecyclerViewFragment;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.market.SignMoreViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 公开市场页面activity
 */
public class MarketBondActivity extends BaseActivity {

    private View backView;
    SignMoreViewPager viewPager;
    List fragments = new ArrayList<>();
    List titles = new ArrayList<>();
    TextView titleText;
    private String category;
    private String searchIdType;
    private String bondId;
    private Boolean isSearch;
    NestedScrollView  nestedScrollView;
    private final List fragmentCache = new ArrayList<>();
    private BaseFragmentAdapter pagerAdapter;

    /**
     * Parallel to tabKeys: title i belongs to key i, and the switch in initView hard-codes the
     * same positions (all = 0 through industry = 5).
     */
    private final String[] tabTitles = {"综合", "政府", "城投", "地产", "金融", "产业"};
    private final String[] tabKeys = {"all", "gov", "city", "estate", "finance", "industry"};
    CustomSlidingTablayout tabLayout;

    /**
     * 市场各栏目对应的fragment,并进行传值
     */
    private MarketBondDataRecyclerViewFragment createFragment(String key) {
        // Reads searchIdType, bondId and isSearch, so these must be set before the call; initView
        // sets them before setupViewPager.
        MarketBondDataRecyclerViewFragment fragment = new MarketBondDataRecyclerViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("market_data_type", key);
        bundle.putString("search_id_type", this.searchIdType);
        bundle.putString("id", bondId);
        // isSearch is a Boolean auto-unboxed here; initView fills it from getBooleanExtra with a
        // default of false.
        bundle.putBoolean("isSearch", isSearch);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 设置viewpager页内容
     */
    private void setupViewPager(){
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }
        });

        // Adds one title and one fragment per tab, keeping the titles and fragments lists
        // index-aligned for the adapter.
        for (int i = 0; i < tabTitles.length; i++) {
            titles.add(tabTitles[i]);
            fragments.add(createFragment(tabKeys[i]));
        }
        // The adapter is created once; on later calls the existing one receives the new lists
        // through setFragments.
        if (pagerAdapter == null)
            pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments,
                    titles);
        else {
            pagerAdapter.setFragments(getSupportFragmentManager(), fragments, titles);
        }
        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter so the tab strip can read the adapter's pages and titles.
        tabLayout.setViewPager(viewPager);
        resetPageGutter(viewPager);
    }


    void onBackClick(View view) {
        closeActivity();
    }

    /**
     * 关闭界面
     */
    private void closeActivity(){
        finish();
    }

    /**
     * 绑定界面控件
     */
    private void bindViews(View view) {
        titleText = (TextView) findViewById(R.id.tv_activity_market_bond_title);
        viewPager = (SignMoreViewPager) findViewById(R.id.vp_activity_market_bond);
        tabLayout = findViewById(R.id.tab_activity_market_bond);
        nestedScrollView = (NestedScrollView) findViewById(R.id.nsv_tab);
        backView = findViewById(R.id.iv_activity_market_bond_back);
        backView.setOnClickListener(view1 -> onBackClick(view1));
    }

    /**
     * 解决viewpager存在默认间隔的问题
     */
    public void resetPageGutter(ViewPager pager) {
            // Sets ViewPager's private mDefaultGutterSize field to 0 by reflection and lays the
            // pager out again; if any step throws, the exception is swallowed and the pager keeps
            // its default gutter.
            try {
                //利用反射获取mDefaultGutterSize实例
                Field field = ViewPager.class.getDeclaredField("mDefaultGutterSize");
                field.setAccessible(true);
                field.set(pager, 0);
                pager.requestLayout();
            } catch (Exception e) {
            }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_bond;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        bindViews(null);
        this.category = getIntent().getStringExtra("category");
        this.searchIdType = getIntent().getStringExtra("search_id_type");
        this.bondId = getIntent().getStringExtra("id");
        // Read before setupViewPager because createFragment copies these values into each tab's
        // arguments.
        this.isSearch = getIntent().getBooleanExtra("isSearch",false);
        if (isSearch){
            titleText.setText("行情");
            nestedScrollView.setVisibility(View.GONE);
        }
        // A missing category falls back to "all" (tab 0); a value matching no case below leaves
        // the ViewPager on its initial page.
        if (this.category==null){
            this.category="all";
        }
        // Must precede setCurrentItem, which needs the adapter and pages in place.
        setupViewPager();

        switch (this.category){
            case "all":
                viewPager.setCurrentItem(0);
                break;
            case "gov":
                viewPager.setCurrentItem(1);
                break;
            case "city":
                viewPager.setCurrentItem(2);
                break;
            case "estate":
                viewPager.setCurrentItem(3);
                break;
            case "finance":
                viewPager.setCurrentItem(4);
                break;
            case "industry":
                viewPager.setCurrentItem(5);
                break;
        }

    }

}
