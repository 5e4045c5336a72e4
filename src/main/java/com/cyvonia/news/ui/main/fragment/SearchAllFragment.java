package com.cyvonia.news.ui.main.fragment;

import androidx.viewpager.widget.ViewPager;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Search results in tabs: all, quotes (hq), news, flash news (kuaixun) and columns (zhuanlan), in the
 * order SearchRecyclerMainViewFragment.onMoreClick switches to. searchAll hands the keyword to every tab.
 */
public class SearchAllFragment extends BaseFragment {

    ViewPager vpSearch;
    CustomSlidingTablayout tbSearch;

    private final List<BaseFragment> fragments = new ArrayList<>();
    private String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_all;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        fragments.addAll(Arrays.asList(new SearchRecyclerMainViewFragment(), new SearchRecyclerMarketViewFragment(),
                new SearchRecyclerViewFragment(), new SearchRecyclerFlashViewFragment(), new SearchRecyclerSpecialViewFragment()));
        for (BaseFragment fragment : fragments) {
            fragment.setKeyword(keyword);
        }
        vpSearch.setOffscreenPageLimit(fragments.size());
        vpSearch.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), fragments,
                Arrays.asList("综合", "行情", "资讯", "快讯", "专栏")));
        tbSearch.setViewPager(vpSearch);
    }

    /** Searches the keyword in every tab (a tab not yet shown keeps it for its first load). */
    public void searchAll(String keyword) {
        this.keyword = keyword;
        for (BaseFragment fragment : fragments) {
            fragment.setKeyword(keyword);
        }
    }
}
