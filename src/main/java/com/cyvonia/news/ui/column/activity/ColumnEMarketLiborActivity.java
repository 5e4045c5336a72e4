/*
 * Presents the Libor rates as four swipeable pages, one per currency, with a sliding tab strip.
 * initView binds the pager, tab strip and back button, and may show a login prompt depending on a
 * stored flag. It then builds one fragment per entry of typeArray and selects the page named by
 * the type extra. Each fragment learns its currency only from the type argument set in
 * createFragment.
 */
package com.cyvonia.news.ui.column.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.fragment.ColumnEMarketLiborViewFragment;
import com.cyvonia.news.utils.StatusBarUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import prefs.SpUtils;

import dialogs.DialogUtils2;

//伦敦银行同业拆借利率（Libor），按币种分页
public class ColumnEMarketLiborActivity extends BaseActivity {

    ViewPager viewPager;
    CustomSlidingTablayout tabLayout;
    private BaseFragmentAdapter pagerAdapter;

    private View backButton;

    List fragments =  new ArrayList<>();
    List titles =  new ArrayList<>();
    private final List pending = new ArrayList<>();
    /**
     * titleArray and typeArray are parallel: index i gives both the tab label and the fragment
     * type, and the page indices chosen in initView follow the same order.
     */
    private final String[] titleArray = {"英镑", "美元", "欧元", "日元"};
    private  final String[] typeArray = {"libor_pound", "libor_dollar", "libor_euro", "libor_yen"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_emarket_libor;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The type extra is read here but applied only after setupViewPager, because ViewPager
        // ignores setCurrentItem while it has no adapter.
        String type =  getIntent().getStringExtra("type");

        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        bindViews(null);

        // The stored int defaults to 0 when absent. Only the value -1 shows the login prompt
        // dialog, and setup continues either way.
        int isExpiredMember = SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0);
        if (isExpiredMember == -1) {
            DialogUtils2.showLoginFirstPromptDialog(this);
        }

        setupViewPager();

        // A null or empty type skips selection and leaves the pager on the page the adapter starts
        // on. A non-empty unknown value selects page 0, the same as libor_pound.
        if(!TextUtils.isEmpty(type)){
            switch(type){
                case "libor_pound":
                    viewPager.setCurrentItem(0);
                    break;
                case "libor_dollar":
                    viewPager.setCurrentItem(1);
                    break;
                case "libor_euro":
                    viewPager.setCurrentItem(2);
                    break;
                case "libor_yen":
                    viewPager.setCurrentItem(3);
                    break;
                default:
                    viewPager.setCurrentItem(0);
                    break;

            }
        }
    }

    // Creates the page fragment for the given libor type.
    private ColumnEMarketLiborViewFragment createFragment(String typeValue) {
        ColumnEMarketLiborViewFragment fragment = new ColumnEMarketLiborViewFragment();
        Bundle bundle = new Bundle();
        // The page type reaches the fragment only through this argument bundle, under the key
        // type.
        bundle.putString("type", typeValue);
        fragment.setArguments(bundle);

        return fragment;
    }

    // Builds the pager fragments and tabs; reuses the adapter if it already exists.
    private void setupViewPager() {
        // The listener returns false, so it never consumes a touch and swipes reach the pager as
        // usual.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                event.getAction();
                return false;
            }
        });
        // Appends to fragments and titles, which start empty, so a single call yields four pages
        // in array order.
        for (int i = 0; i < titleArray.length; i++) {
            titles.add(titleArray[i]);
            fragments.add(createFragment(typeArray[i]));
        }
        // On the first call pagerAdapter is null and is created; a later call would hand the new
        // lists to the existing adapter instead.
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        } else {
            pagerAdapter.setFragments(getSupportFragmentManager(), fragments, titles);
        }
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        disableGutter(viewPager);
    }

    // Disable gutter between viewpager's fragment
    public void disableGutter(ViewPager vp) {
        try {
            // Reaches ViewPager's private mDefaultGutterSize by reflection and sets it to 0, then
            // requestLayout lets the pager lay out again with the new value. If the field is
            // absent or inaccessible, the exception is swallowed and the default gutter stays.
            Field fMarginBar = ViewPager.class.getDeclaredField("mDefaultGutterSize");
            fMarginBar.setAccessible(true);
            fMarginBar.set(vp, 0);
            vp.requestLayout();
        } catch (Exception e) { }
    }

    // Back button click.
    void onBackClicked(View target) {
        finishActivity();
    }

    // Closes this activity.
    private void finishActivity() {
        finish();
    }

    // Resolves the child views and sets up the back button.
    private void bindViews(View container) {

        viewPager = findViewById(R.id.vp_activity_column_emarket_libor_recycler_bottom);
        tabLayout = findViewById(R.id.tab_activity_column_emarket_libor_recycler_bottom);

        backButton = findViewById(R.id.iv_activity_dmarket_body_back);
        // The back button closes the activity through onBackClicked and finishActivity.
        backButton.setOnClickListener(view -> onBackClicked(view));
    }
}
