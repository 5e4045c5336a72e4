/*
 * Hosts a four-tab pager of market detail lists for one market id. initView looks up the pager and
 * tab strip and builds one MarketDetailsMoreRecyclerViewFragment per entry of the parallel title
 * and key arrays. It binds them through a BaseFragmentAdapter on the child fragment manager, then
 * resolves the market id from arguments or the 'type_market_id' preference. The presenter
 * callbacks here are empty; each child tab requests and shows its own data.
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
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.ui.market.contract.MarketDetailsMoreContract;
import com.cyvonia.news.ui.market.model.MarketDetailsMoreModel;
import com.cyvonia.news.ui.market.presenter.MarketDetailsMorePresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import prefs.SpUtils;

/**
 * 详情 -> 更多Fragment
 */
public class MarketDetailsMoreFragment extends BaseFragment<MarketDetailsMorePresenter, MarketDetailsMoreModel> implements MarketDetailsMoreContract.View {

    ViewPager viewPager;
    CustomSlidingTablayout tabLayout;
    private BaseFragmentAdapter pagerAdapter;

    /**
     * Raw lists handed to the adapter; setupViewPager appends one title and one child fragment per
     * tab, so index i of both lists describes the same page.
     */
    List fragments = new ArrayList();
    List titles = new ArrayList();

    private final List detailItems=new ArrayList<>();
    private String marketId;
    /**
     * Parallel to tabKeys: entry i is the tab label and tabKeys[i] is the 'type' argument of the
     * same page. The loop runs to tabTitles.length, so tabKeys needs at least as many entries or
     * the build throws ArrayIndexOutOfBoundsException.
     */
    private final String[] tabTitles={"主体信息","基本信息","债券特性","债项评级"};
    private final String[] tabKeys={"zhuti","jiben","zhaiquan","pingji"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_details_data2;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Views are looked up through getView(), so this must run after the fragment's view
        // exists; the View parameter of initViews is not read.
        initViews(null);
        // The child pages are built here, before marketId is read below, so on first creation
        // their 'id' argument is null; each child then falls back to the 'type_market_id'
        // preference written just after.
        setupViewPager();

        // An id passed in arguments is saved to preferences so that children, and later instances
        // created without arguments, can recover it; with no arguments the stored value is used,
        // or an empty string if none was ever saved.
        if (getArguments() != null) {
            marketId = getArguments().getString("id");
            SpUtils.put(getActivity(), "type_market_id",marketId);
        }else{
            marketId = SpUtils.get(getActivity(),"type_market_id","");
        }
    }

    private void initViews(View mContentView) {
        View view=getView();
        viewPager = view.findViewById(R.id.vp_activity_market_details_more_bottom);
        tabLayout = view.findViewById(R.id.tab_activity_market_details_more_bottom);
    }

    /**
     * Each tab gets its own instance; its arguments carry the tab key under 'type' and the current
     * marketId, which may still be null at this point.
     */
    private MarketDetailsMoreRecyclerViewFragment createDetailFragment(String type){
        MarketDetailsMoreRecyclerViewFragment newsFragment = new MarketDetailsMoreRecyclerViewFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("id", marketId);
        newsFragment.setArguments(args);
        return newsFragment;
    }

    private void setupViewPager(){
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action){
                    case MotionEvent.ACTION_DOWN:
                        break;
                }
                // Returning false leaves the touch event unconsumed, so the pager still handles
                // swipes.
                return false;
            }
        });

        for(int i=0; i<tabTitles.length; i++){
            titles.add(tabTitles[i]);
            fragments.add(createDetailFragment(tabKeys[i]));
        }

        // An existing adapter is reused with the new lists; otherwise one is created on the child
        // fragment manager so the pages live inside this fragment.
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);
        } else {
            pagerAdapter.setFragments(getChildFragmentManager(), fragments, titles);
        }
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        removeGutter(viewPager);
    }

    public void removeGutter(ViewPager v) {
        try {
            // Zeroes ViewPager's private mDefaultGutterSize through reflection and requests a new
            // layout; any failure, such as the field not existing, is ignored and the pager keeps
            // its default.
            Field f = ViewPager.class.getDeclaredField("mDefaultGutterSize");
            f.setAccessible(true);
            f.set(v, 0);
            v.requestLayout();
        } catch (Exception e) {
        }
    }


    /**
     * Left empty because this host shows no list data itself; the child tabs request and render
     * it.
     */
    @Override
    public void returnDetailsMoreListData(BaseMarketDetailsBase marketDetailsBase) {
    }

    @Override
    public void returnAMarketScatterDetailsList(BaseDataListBean dataListBean) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String contentDes) {

    }

    @Override
    public void stopLoading() {

    }
}
