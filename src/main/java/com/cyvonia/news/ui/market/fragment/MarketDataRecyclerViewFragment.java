/*
 * Hosts five MarketRiseFallRankingFragment tabs in a ViewPager with a CustomSlidingTablayout,
 * giving each tab its type from tabTypes and this fragment's market_data_type argument. applySort
 * stores a sort field and order and passes them to every tab; initView calls it once with
 * amplitude and descending after the tabs exist.
 */
package com.cyvonia.news.ui.market.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MarketDataRecyclerViewFragment extends BaseFragment {
    ViewPager viewPager;
    CustomSlidingTablayout tabLayout;
    List rankingFragments =new ArrayList<MarketRiseFallRankingFragment>();
    List tabTitles =new ArrayList<String>();
    private BaseFragmentAdapter fragmentAdapter;
    private String marketDataType;
    private final List fragmentCache = new ArrayList();
    /**
     * Paired by index with tabTypes, so both arrays need the same length; setupViewPager walks
     * this array and reads tabTypes at the same index.
     */
    private final String[] tabTitleResources = new String[]{
            "全部",
            "投资级",
            "高收益",
            "次新债",
            "即将到期"};
    private final String[] tabTypes = new String[]{
            "all",
            "invest",
            "rank",
            "new",
            "end"};

    private String sortField = "amplitude"; // yields | price | amplitude
    private String sortOrder = "descending"; // ascending | descending

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_data_recycler;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            marketDataType = getArguments().getString("market_data_type");
        }

        bindViews(null);
        setupViewPager();
        applySort(sortField, sortOrder);//首次进入按照默认方式排序
    }

    private void bindViews(View view) {
        View root = getView();
        viewPager = root.findViewById(R.id.vp_activity_market_item_recycler_bottom);
        tabLayout = root.findViewById(R.id.tab_activity_market_item_recycler_bottom);
    }

    /**
     * Each tab gets "type" and this fragment's own market_data_type in its arguments bundle.
     */
    private MarketRiseFallRankingFragment createRankingFragment(String type) {
        MarketRiseFallRankingFragment fragment = new MarketRiseFallRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("market_data_type", marketDataType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupViewPager() {
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                motionEvent.getAction();
                return false;
            }
        });

        // Clears the lists before filling them, so this can run again when the view is recreated.
        tabTitles.clear();
        rankingFragments.clear();
        for (int page = 0; page < tabTitleResources.length; page++) {
            tabTitles.add(tabTitleResources[page]);
            rankingFragments.add(createRankingFragment(tabTypes[page]));
        }
        // The adapter is kept on later runs and handed the refilled lists rather than replaced.
        if (fragmentAdapter == null) {
            fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), rankingFragments, tabTitles);
        } else {
            fragmentAdapter.setFragments(getChildFragmentManager(), rankingFragments, tabTitles);
        }
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(5);
        tabLayout.setViewPager(viewPager);
        tabLayout.setSnapOnTabClick(true);
        // Highlights the first tab.
        tabLayout.setCurrentTab(0);
        removePageGutter(viewPager);
    }

    /**
     * 反射去除ViewPager左右滑动的边缘
     *
     * @param viewPager
     */
    public void removePageGutter(ViewPager viewPager) {
        try {
            // Sets ViewPager's private mDefaultGutterSize to 0 by reflection; any failure is
            // ignored and the ViewPager keeps its default.
            Field field = ViewPager.class.getDeclaredField("mDefaultGutterSize");
            field.setAccessible(true);
            field.set(viewPager, 0);
            viewPager.requestLayout();
        } catch (Exception ignored) {
        }
    }

    /**
     * 记录排序方式并下发给各子页面
     */
    public void applySort(String sortField,String sortOrder){
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        // Only reaches tabs already in rankingFragments, which is why initView calls this after
        // setupViewPager; each element is cast to MarketRiseFallRankingFragment.
        for (Object itemFragment : rankingFragments) {
            MarketRiseFallRankingFragment f = (MarketRiseFallRankingFragment) itemFragment;
            f.onSortChanged(sortField,sortOrder);
        }
    }
}
