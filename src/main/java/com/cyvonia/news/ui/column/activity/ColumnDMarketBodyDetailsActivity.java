/*
 * Shows the detail screen for one item whose id arrives as the "id_type" intent extra. initView
 * stores that id, builds two tab pages in a ViewPager (each fragment receives the id under "id")
 * and asks the presenter for the item's details with signed parameters.
 * returnDMarketBodyDetailInfo then sets the title and, over the next few layout passes, sizes the
 * top layout to the title's measured height. A static instance field points to the live activity
 * and is cleared in onDestroy only while it still points here.
 */
package com.cyvonia.news.ui.column.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.contract.DMarketBodyContract;
import com.cyvonia.news.ui.column.fragment.ColumnDMarketBodyDetailsMoreRecyclerViewFragment;
import com.cyvonia.news.ui.column.model.DMarketBodyModel;
import com.cyvonia.news.ui.column.presenter.DMarketBodyPresenter;
import com.cyvonia.news.ui.market.fragment.MarketDetailsNewsFragment;
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.SubjectDetailBondListFragment;
import com.cyvonia.news.utils.LogHelper;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.SpUtils;

public class ColumnDMarketBodyDetailsActivity extends BaseActivity<DMarketBodyPresenter, DMarketBodyModel> implements DMarketBodyContract.View {

    ViewPager viewPager;
    private BaseFragmentAdapter pagerAdapter;
    List<Fragment> fragments = new ArrayList<>();
    List<String> pageTitletextViews = new ArrayList<>();
    private final List extraList = new ArrayList();
    /**
     * Parallel arrays: tabTitles[i] labels the page whose fragment is picked by tabKeys[i], so
     * both need the same length and order.
     */
    private final String[] tabTitles = new String[]{"基本信息", "发行债券"};
    private final String[] tabKeys = new String[]{"hangqing", "fenxi"};
    public static ColumnDMarketBodyDetailsActivity instance;
    /**
     * Overwritten in initView by the "id_type" extra before any fragment is created, and becomes
     * null when that extra is absent.
     */
    private String columnId = "1541";
    CustomSlidingTablayout tabLayout;
    TextView titleText;
    LinearLayout topLayout;
    private View backView;
    /**
     * 拼接后参与签名的请求参数串
     */
    private String token = "";

    private void closePage() {
        finish();
    }

    /**
     * Must run before initViewPager and before the detail response, because both use the views
     * found here.
     */
    private void bindViews(View view) {
        viewPager = findViewById(R.id.vp_activity_market_details_bottom);
        titleText = findViewById(R.id.tv_activity_column_dmarket_body_details_title);
        topLayout = findViewById(R.id.ll_dmarket_body_details_top);
        tabLayout = findViewById(R.id.tab_activity_market_details_bottom);
        backView = findViewById(R.id.iv_activity_dmarket_body_back);
        backView.setOnClickListener(this::onBackClick);
    }

    /**
     * Reads columnId when called, so it must run after initView has set it.
     */
    private SubjectDetailBondListFragment createBondFragment() {
        SubjectDetailBondListFragment fragment = new SubjectDetailBondListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", columnId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Also passes columnId under "id" and has the same ordering need as createBondFragment.
     */
    private ColumnDMarketBodyDetailsMoreRecyclerViewFragment createMoreFragment() {
        ColumnDMarketBodyDetailsMoreRecyclerViewFragment fragment = new ColumnDMarketBodyDetailsMoreRecyclerViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", columnId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private MarketDetailsNewsFragment createNewsFragment() {
        return new MarketDetailsNewsFragment();
    }

    private void initViewPager() {
        // Always returns false, so the ViewPager still handles every touch itself.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                return false;
            }
        });

        // Adds one title and one fragment per index, so fragments and pageTitletextViews stay
        // aligned for the adapter.
        for (int i = 0; i < tabTitles.length; i++) {
            pageTitletextViews.add(tabTitles[i]);
            switch (tabKeys[i]) {
                case "hangqing":
                    fragments.add(createMoreFragment());
                    break;
                case "xiangguan":
                    fragments.add(createNewsFragment());
                    break;
                case "fenxi":
                    fragments.add(createBondFragment());
                    break;
            }
        }
        // Reuses an existing adapter by handing it the new lists instead of creating another one.
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, pageTitletextViews);
        } else {
            pagerAdapter.setFragments(getSupportFragmentManager(), fragments, pageTitletextViews);
        }
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // Runs after the adapter is attached so the changed gutter takes effect on the next
        // layout.
        removePagerGutter(viewPager);
    }

    void onBackClick(View view) {
        closePage();
    }

    /**
     * Uses reflection to set ViewPager's private mDefaultGutterSize field to 0 and requests a new
     * layout; any failure is ignored, and the pager then keeps its default gutter.
     */
    public void removePagerGutter(ViewPager viewPager) {
        try {
            Field mDefaultGutterSizeField = ViewPager.class.getDeclaredField("mDefaultGutterSize");
            mDefaultGutterSizeField.setAccessible(true);
            mDefaultGutterSizeField.set(viewPager, 0);
            viewPager.requestLayout();
        } catch (Exception e) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_dmarket_body_details;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        bindViews(null);
        instance = this;
        // Same key that ColumnDMarketBodyActivity uses when it opens this page.
        columnId = this.getIntent().getStringExtra("id_type");
        String str_name = this.getIntent().getStringExtra("body_name");
        // Stores the id in preferences under "type_dmarket_body_id" for readers outside this
        // activity.
        SpUtils.putString(this, "type_dmarket_body_id", columnId);
        // Called after columnId is set, so the fragments receive the real id instead of the
        // default.
        initViewPager();
        Map<String, Object> unsignedParams = new HashMap<>();
        unsignedParams.put("access_token", MyApplication.accessToken);
        unsignedParams.put("id", columnId);
        unsignedParams.put("platform", "android");
        unsignedParams.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> params = ParamSigner.sortParams(unsignedParams);
        // Joined in the order of the map from sortParams; if id comes first, the string starts
        // "id=<columnId>&...".
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (!token.equals("")) {
                token += "&";
            }
            token += entry.getKey() + "=" + entry.getValue();
        }
        // The token is added after joining, so it is not part of the signed string.
        params.put("token", MyApplication.computeSignature(token));
        mPresenter.getDMarketBodyDetailInfo(params);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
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
    public void returnDMarketBodyDetailInfo(BaseColumnBean baseColumnBean) {
        if (baseColumnBean.getData().getList() != null) {
            titleText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // Counts layout passes for this one listener; after 5 calls it stays attached but
                // changes nothing.
                int layoutCount = 0;

                @Override
                public void onGlobalLayout() {
                    if (layoutCount < 5) {
                        LogHelper.logInfo("ColumnDMarketBodyDetailsActivity", "TextViewHeight3 : " + titleText.getMeasuredHeight());
                        LogHelper.logInfo("ColumnDMarketBodyDetailsActivity", "lineCount3 : " + titleText.getLineCount());
                        // The top layout becomes the title height plus 8 pixels, for example 128
                        // for a title that measures 120.
                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, titleText.getMeasuredHeight() + 8);
                        topLayout.setLayoutParams(linearLayoutParams);
                        layoutCount++;
                    }
                }
            });
            LogHelper.logInfo("ColumnDMarketBodyDetailsActivity", "setText ");
            titleText.setText(baseColumnBean.getData().getList().getName());
        }
    }

    @Override
    public void returnDMarketBodyList(BaseColumnBean baseColumnBean) {}

    @Override
    public void returnDMarketBodyDetailSendInfo(BaseColumnBean baseColumnBean) {}

    @Override
    public void returnDMarketBondComparedSearchList(BaseDataListBean baseDataListBean) {}

    @Override
    public void returnDMarketBodySearchList(BaseDataListBean baseDataListBean) {}
}
