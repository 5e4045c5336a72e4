/*
 * Sets up a two-tab pager for the market screen, with MarketSelectFragment in the first tab and
 * MarketDataFragment in the second, plus a search entry that needs a login. initView binds the
 * views, builds the title and fragment lists, hands them to a BaseFragmentAdapter and links that
 * adapter to the tab layout. Search opens MarketSearchActivity only when MyApplication.accessToken
 * is non-empty; otherwise a dialog offers to go to LoginActivity. The callbacks from the presenter
 * contract and from MainActivity have empty bodies.
 */
package com.cyvonia.news.ui.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.MainActivity;
import com.cyvonia.news.ui.main.contract.MarketContract;
import com.cyvonia.news.ui.main.model.MarketModel;
import com.cyvonia.news.ui.main.presenter.MarketPresenter;
import com.cyvonia.news.ui.market.activity.MarketSearchActivity;
import com.cyvonia.news.ui.market.fragment.MarketDataFragment;
import com.cyvonia.news.ui.market.fragment.MarketSelectFragment;
import com.cyvonia.news.ui.mine.activity.LoginActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import dialogs.DialogUtils2;

//行情
public class MarketFragment extends BaseFragment<MarketPresenter, MarketModel> implements MarketContract.View, MainActivity.MarketSelectFragmentCallback {

    List titleList = new ArrayList<>();
    List fragmentList = new ArrayList<>();
    private final String[] titles = new String[]{"自选", "行情"};
    private final String[] channelKeys = new String[]{"zixuan", "hangqing"};
    CustomSlidingTablayout tabs;
    ViewPager viewPager;
    private BaseFragmentAdapter pagerAdapter;
    private View searchView;
    LinearLayout searchLayout;

    //初始化控件，视图
    private void bindViews(View view) {

        // The argument is ignored and views come from getView(), so this needs the fragment's
        // created view.
        View rootView = getView();

        tabs = rootView.findViewById(R.id.tabs_fragment_market);
        viewPager = rootView.findViewById(R.id.vp_fragment_market);
        searchLayout = rootView.findViewById(R.id.ll_market_tab_search);

        // Uses the same id as searchLayout; a click on it runs onSearchClick.
        searchView = rootView.findViewById(R.id.ll_market_tab_search);
        searchView.setOnClickListener(vw1 -> onSearchClick(vw1));
    }


    //创建行情Fragment
    private MarketDataFragment createDataFragment() {
        return new MarketDataFragment();
    }

    //创建自选Fragment
    private MarketSelectFragment createSelectFragment() {
        return new MarketSelectFragment();
    }

    //打开搜索页面
    private void openSearch() {
        // An empty access token is treated as not logged in.
        if (!MyApplication.accessToken.equals("")) {
            startActivity(new Intent(getActivity(), MarketSearchActivity.class));
        } else {
            showLoginDialog();
        }
    }

    //搜索点击事件
    void onSearchClick(View view) {
        openSearch();
    }

    //显示登录提示框
    private void showLoginDialog() {

        final Dialog loginTipDialog = DialogUtils2.createMarketLoginTipDialog(getActivity());
        loginTipDialog.show();

        // The buttons are looked up after show(), inside the dialog's own layout.
        RelativeLayout loginConfirmLayout = (RelativeLayout) loginTipDialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
        RelativeLayout loginCancelLayout = (RelativeLayout) loginTipDialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);

        loginConfirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = loginTipDialog;
                if (dialog != null) {
                    // Both buttons cancel the dialog; the confirm button then also opens
                    // LoginActivity.
                    dialog.cancel();
                }
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        loginCancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = loginTipDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, (MarketContract.Model) mModel);
    }

    @Override
    protected void initView() {
        bindViews(null);

        titleList.clear();
        fragmentList.clear();
        int i = 0;
        // Every title except the last gets a MarketSelectFragment and the last gets a
        // MarketDataFragment; with two titles, index 0 "自选" gets the select fragment and index 1
        // "行情" the data fragment.
        while (i < this.titles.length) {
            titleList.add(this.titles[i]);

            if (i == this.titles.length - 1) {
                fragmentList.add(createDataFragment());

            } else {
                fragmentList.add(createSelectFragment());
            }
            i++;
        }

        // An existing pager adapter is passed the new lists through setFragments() instead of being replaced.
        BaseFragmentAdapter adapter = this.pagerAdapter;
        // On the first call a new adapter is created; later calls hand the rebuilt lists to the
        // existing one.
        if (adapter == null) {
            this.pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList, titleList);
        } else {
            adapter.setFragments(getChildFragmentManager(), fragmentList, titleList);
        }

        viewPager.setAdapter(this.pagerAdapter);
        tabs.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        this.pagerAdapter.notifyDataSetChanged();
        // The pager is set to item 0 first, and then the tab layout is asked to select tab 1.
        tabs.setCurrentTab(1);
        hideViewPagerGutter(viewPager);
    }

    public void hideViewPagerGutter(ViewPager pager) {
        try {
            // Sets ViewPager's private mDefaultGutterSize field to 0 by reflection and requests a
            // new layout. Any failure, such as the field not existing, is ignored and the pager
            // keeps its default.
            Field field = ViewPager.class.getDeclaredField("mDefaultGutterSize");
            field.setAccessible(true);
            field.set(pager, 0);
            pager.requestLayout();
        } catch (Exception e) {
        }
    }

    public void onPrepareData() {
    }

    @Override
    public void returnUnreadCountList(BaseDataListBean bean) {
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void refreshData() {
    }
}
