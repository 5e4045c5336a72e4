/*
 * Hosts a ViewPager with one MarketRiseFallRankingDetailsFragment per entry of tabTypes, titled
 * from tabTitles at the same index, under a sliding tab strip. initView reads the market type and
 * the search arguments and hides the tab strip when isSearch is true. setupViewPager then builds
 * the pages, each getting those shared arguments plus its own type. After the pager is set up,
 * reflection sets ViewPager's default gutter size to zero.
 */
package com.cyvonia.news.ui.market.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MarketBondDataRecyclerViewFragment extends BaseFragment {

    CustomSlidingTablayout tabLayout;

    LinearLayout tabContainer;
    ViewPager viewPager;

    List fragments = new ArrayList<>();
    List tabTitleList = new ArrayList<>();
    private final List fragmentCache = new ArrayList<>();

    /**
     * tabTitles and tabTypes are paired by index and must be the same length, because the loop
     * counts over tabTitles and reads tabTypes[i].
     */
    private final String[] tabTitles = {"全部", "投资级", "高收益", "次新债", "即将到期"};
    private final String[] tabTypes = {"all", "invest", "rank", "new", "end"};

    private String marketDataType;
    private BaseFragmentAdapter pagerAdapter;

    private String searchIdType;
    private String id;
    private Boolean isSearch;

    private void bindViews(View savedInstanceState) {

        viewPager = getView().findViewById(R.id.vp_activity_market_item_recycler_bottom);
        tabLayout = getView().findViewById(R.id.tab_activity_market_item_recycler_bottom);
        tabContainer = (LinearLayout) getView().findViewById(R.id.ll_activity_market_item_recycler_tab);
    }

    /**
     * marketDataType and the search fields must be set before this runs, so initView() reads arguments
     * before setupViewPager.
     */
    private MarketRiseFallRankingDetailsFragment createTabFragment(String tabType) {
        MarketRiseFallRankingDetailsFragment fragment = new MarketRiseFallRankingDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", tabType);
        bundle.putString("market_data_type", marketDataType);
        bundle.putString("search_id_type", searchIdType);
        bundle.putString("id", id);
        bundle.putBoolean("isSearch", isSearch);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returning false from the touch listener leaves touch handling to the pager itself. Both
     * lists are cleared first, so a repeat call does not add duplicate tabs. An existing adapter
     * is reused through setFragments.
     */
    private void setupViewPager() {
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                event.getAction();
                return false;
            }
        });

        tabTitleList.clear();
        fragments.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            tabTitleList.add(tabTitles[i]);
            fragments.add(createTabFragment(tabTypes[i]));
        }
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, tabTitleList);
        } else {
            pagerAdapter.setFragments(getChildFragmentManager(), fragments, tabTitleList);
        }
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // Selecting tab 1 and then tab 0 leaves the first tab, "all", selected.
        tabLayout.setCurrentTab(1);
        tabLayout.setCurrentTab(0);
        removePageGutter(viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_data_recycler;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        bindViews(null);

        if (getArguments() != null) {
            marketDataType = getArguments().getString("market_data_type");
        }

        searchIdType = getArguments().getString("search_id_type");
        id = getArguments().getString("id");
        // isSearch defaults to false when the argument is absent, and true hides the whole tab
        // strip.
        isSearch = getArguments().getBoolean("isSearch", false);
        if (isSearch) {
            tabContainer.setVisibility(View.GONE);
        }


        setupViewPager();

    }

    /**
     * Reads ViewPager's private field mDefaultGutterSize by reflection and sets it to 0, then
     * requests a layout so the change takes effect. Any exception is ignored, which leaves the
     * pager with its default gutter.
     */
    public void removePageGutter(ViewPager viewPager) {
        try {
            Field f = ViewPager.class.getDeclaredField("mDefaultGutterSize");
            f.setAccessible(true);
            f.set(viewPager, 0);
            viewPager.requestLayout();
        } catch (Exception e) {
        }
    }


}
