/*
 * Shows two tabs in a ViewPager, each backed by a fragment. setupViewPager walks a titles array
 * and a parallel keys array, adds each title, and picks a fragment for its key with a switch. It
 * then gives both lists to a fragment adapter and links the tab strip to the pager. Last, it sets
 * ViewPager's private default gutter size to zero by reflection.
 */
package com.cyvonia.news.ui.column.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.fragment.ColumnDMarketMediumMorganFragment;
import com.cyvonia.news.ui.column.fragment.ColumnDMarketMediumTypeFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ColumnDMarketMediumDetailsActivity extends BaseActivity {

    ViewPager viewPager;
    CustomSlidingTablayout tabLayout;

    private BaseFragmentAdapter pagerAdapter;

    List fragments = new ArrayList<>();
    List titles = new ArrayList<>();

    private final List pendingFragments = new ArrayList<>();

    private final String categoryId = "1541";
    /**
     * titleNames and tabKeys are parallel arrays: index i holds a tab's title and the key that
     * picks its fragment.
     */
    private final String[] titleNames = {"承销信息","统计分析"};
    private final String[] tabKeys = {"chengxiao", "tongji"};


    private ColumnDMarketMediumMorganFragment createMorganFragment() {
        ColumnDMarketMediumMorganFragment dataFragment = new ColumnDMarketMediumMorganFragment();
        Bundle data = new Bundle();
        data.putString("id", categoryId);
        return dataFragment;
    }

    private ColumnDMarketMediumTypeFragment createTypeFragment() {
        ColumnDMarketMediumTypeFragment typeFragment = new ColumnDMarketMediumTypeFragment();
        Bundle dataType = new Bundle();
        dataType.putString("id", categoryId);
        return typeFragment;
    }
    /**
     * 加载布局
     *
     * @return 布局资源id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_column_dmarket_medium_details;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        bindViews(null);
        setupViewPager();
    }

    /**
     * 初始化ViewPager，添加所有的Fragment到fragments
     */
    private void setupViewPager() {
        // Returning false lets every touch event go on to the pager's normal handling.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                event.getAction();
                return false;
            }
        });


        // A title is added for every index, but a fragment only for a key the switch matches, so
        // the two lists only line up while each key has a case.
        for (int i = 0; i < titleNames.length; i++) {
            titles.add(titleNames[i]);
            String tab = tabKeys[i];
            switch (tab) {
                case "chengxiao"://承销信息
                    fragments.add(createMorganFragment());
                    break;
                case "tongji"://统计分析
                    fragments.add(createTypeFragment());
                    break;

            }
        }



        //viewpager加载adapter
        if (pagerAdapter == null) {
            // The first call creates the adapter; a later call would give the existing adapter the
            // new lists instead.
            pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        } else {
            pagerAdapter.setFragments(getSupportFragmentManager(), fragments, titles);
        }
        viewPager.setAdapter(pagerAdapter);

        // The tab strip is linked after the adapter is set, because it builds its tabs from the
        // pager's adapter.
        tabLayout.setViewPager(viewPager);
        disableGutter(viewPager);
    }

    private void bindViews(View view) {
        viewPager = (ViewPager) findViewById(R.id.vp_activity_market_details_bottom);
        tabLayout = (CustomSlidingTablayout) findViewById(R.id.tab_activity_market_details_bottom);


    }
    /**
     * Sets ViewPager's private mDefaultGutterSize field to 0 by reflection and requests a new
     * layout so the value is used; if the field can't be found or set, the exception is ignored
     * and the default stays.
     */
    public void disableGutter(ViewPager viewPager) {
        try {
            Field mDefaultGutterSize = ViewPager.class.getDeclaredField("mDefaultGutterSize");
            mDefaultGutterSize.setAccessible(true);
            mDefaultGutterSize.set(viewPager, 0);
            viewPager.requestLayout();
        } catch (Exception e) {
            // 忽略
        }
    }
}
