/*
 * Feeds a ViewPager from a fragment list and a parallel title list, page i showing fragment i
 * under title i. setFragments swaps both lists at runtime after taking the old fragments out of
 * the FragmentManager.
 */
package com.jaydenxiao.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Pager adapter over a list of fragments and their tab titles.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragmentList;
    private List<String> mTitles;

    public BaseFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragmentList, List<String> mTitles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be null or shorter than the pages: with 3 fragments and 2 titles, page 2 gets
        // an empty title.
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : "";
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /** Replaces the pages: the old fragments are removed from fm before the new ones show. */
    public void setFragments(FragmentManager fm, List<? extends Fragment> fragments, List<String> mTitles) {
        this.mTitles = mTitles;
        FragmentTransaction ft = fm.beginTransaction();
        // FragmentPagerAdapter reuses any fragment it finds in the manager under a page's tag. The
        // old ones are therefore removed and committed at once, before the swap and notify, so
        // that getItem is asked for the new ones.
        for (Fragment f : this.fragmentList) {
            ft.remove(f);
        }
        ft.commitNowAllowingStateLoss();
        this.fragmentList = fragments;
        notifyDataSetChanged();
    }
}
