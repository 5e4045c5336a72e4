/*
 * Hosts three tabs in a ViewPager, one for each entry of pageTitleNames. Each tab shows its own
 * MarketDetailsTableRecyclerViewFragment, created with an empty "keyword" argument. initView binds
 * the pager and the CustomSlidingTablayout, and setupPager then fills the title and fragment
 * lists, hands them to the adapter and links the tab strip to the pager.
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

public class MarketDetailsTableFragment extends BaseFragment {

    ViewPager viewPager;
    CustomSlidingTablayout tabLayout;
    private BaseFragmentAdapter pagerAdapter;
    List pageFragments = new ArrayList();
    List pageTitles = new ArrayList();

    private final String[] pageTitleNames = {"同信用主体", "同批发行", "同期发行"};
    private final String[] pageKeys = {"tongxinyong", "tongpi", "tongqi"};
    private final List placeholderList = new ArrayList();

    private void bindViews(View rootView) {
        rootView = getView();
        this.viewPager = (ViewPager) rootView.findViewById(R.id.vp_activity_market_details_table_bottom);
        this.tabLayout = (CustomSlidingTablayout) rootView.findViewById(R.id.tab_activity_market_details_table_bottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_details_data3;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        bindViews(null);
        setupPager();
    }

    private MarketDetailsTableRecyclerViewFragment createPageFragment() {
        MarketDetailsTableRecyclerViewFragment fragment = new MarketDetailsTableRecyclerViewFragment();
        Bundle args = new Bundle();
        args.putString("keyword", "");
        fragment.setArguments(args);
        return fragment;
    }

    private void setupPager() {
        // Returns false, so touches are not consumed here and the pager still receives swipes.
        this.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                return false;
            }
        });
        // Each title and its fragment are added at the same index, so tab i shows fragment i.
        for (int i = 0; i < this.pageTitleNames.length; i++) {
            this.pageTitles.add(this.pageTitleNames[i]);
            this.pageFragments.add(createPageFragment());
        }
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        if (this.pagerAdapter == null) {
            this.pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), this.pageFragments, this.pageTitles);
        } else {
            this.pagerAdapter.setFragments(getChildFragmentManager(), this.pageFragments, this.pageTitles);
        }
        this.viewPager.setAdapter(this.pagerAdapter);
        this.tabLayout.setViewPager(this.viewPager);
        disableViewPagerGutter(this.viewPager);
    }

    public void disableViewPagerGutter(ViewPager viewPager) {
        try {
            // Reads ViewPager's private mDefaultGutterSize field by reflection, sets it to 0 and
            // then requests a layout so the new value takes effect. If the field is missing or not
            // accessible, the exception is swallowed and the default gutter stays.
            Field gutterField = ViewPager.class.getDeclaredField("mDefaultGutterSize");
            gutterField.setAccessible(true);
            gutterField.set(viewPager, 0);
            viewPager.requestLayout();
        } catch (Exception e) {
        }
    }
}
