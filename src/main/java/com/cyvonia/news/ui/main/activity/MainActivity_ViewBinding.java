package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.cyvonia.news.R;

/**
 * Binds the six bottom menu tabs, each with an icon, a label and a clickable row, plus the root
 * frame, navigation view and drawer. unbind() releases all of them and may run only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View homeView;
    private View alarmView;
    private View mineView;
    private View dataView;
    private View marketView;
    private View tradeView;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // Ids ending in one, two and three belong to the home, alarm and mine fields. The other
        // three tabs use named ids.
        target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_one, "field 'ivHome'", ImageView.class);
        target.ivAlarm = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_two, "field 'ivAlarm'", ImageView.class);
        target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_three, "field 'ivMine'", ImageView.class);
        target.ivData = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_data, "field 'ivData'", ImageView.class);
        target.ivMarket = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_market, "field 'ivMarket'", ImageView.class);
        target.ivTrade = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_trade, "field 'ivTrade'", ImageView.class);
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_one, "field 'tvHome'", TextView.class);
        target.tvAlarm = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_two, "field 'tvAlarm'", TextView.class);
        target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_three, "field 'tvMine'", TextView.class);
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_data, "field 'tvData'", TextView.class);
        target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_market, "field 'tvMarket'", TextView.class);
        target.tvTrade = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_trade, "field 'tvTrade'", TextView.class);
        View view;
        // Each row is looked up once. It is cast to RelativeLayout for its rl field and kept
        // untyped for its listener. castView throws if the row is another type.
        view = Utils.findRequiredView(source,
                R.id.rl_main_menu_one, "field 'rlOne' and method 'changeHomeIcon'");
        target.rlOne = Utils.castView(view,
                R.id.rl_main_menu_one, "field 'rlOne'", RelativeLayout.class);
        homeView = view;
        // A tap is dropped if it arrives before the previous click's posted re-enable has run. The
        // flag is shared by all such listeners, so when two tabs are tapped in the same frame,
        // only the first handler runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeHomeIcon();
            }
        });
        view = Utils.findRequiredView(source,
                R.id.rl_main_menu_two, "field 'rlTwo' and method 'changeAlarmIcon'");
        target.rlTwo = Utils.castView(view,
                R.id.rl_main_menu_two, "field 'rlTwo'", RelativeLayout.class);
        alarmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeAlarmIcon();
            }
        });
        view = Utils.findRequiredView(source,
                R.id.rl_main_menu_three, "field 'rlThree' and method 'changeMineIcon'");
        target.rlThree = Utils.castView(view,
                R.id.rl_main_menu_three, "field 'rlThree'", RelativeLayout.class);
        mineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeMineIcon();
            }
        });
        view = Utils.findRequiredView(source,
                R.id.rl_main_menu_data, "field 'rlData' and method 'changeDataIcon'");
        target.rlData = Utils.castView(view,
                R.id.rl_main_menu_data, "field 'rlData'", RelativeLayout.class);
        dataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeDataIcon();
            }
        });
        view = Utils.findRequiredView(source,
                R.id.rl_main_menu_market, "field 'rlMarket' and method 'changeMarketIcon'");
        target.rlMarket = Utils.castView(view,
                R.id.rl_main_menu_market, "field 'rlMarket'", RelativeLayout.class);
        marketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeMarketIcon();
            }
        });
        view = Utils.findRequiredView(source,
                R.id.rl_main_menu_trade, "field 'rlTrade' and method 'changeTradeIcon'");
        target.rlTrade = Utils.castView(view,
                R.id.rl_main_menu_trade, "field 'rlTrade'", RelativeLayout.class);
        tradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeTradeIcon();
            }
        });
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
        target.simpleDrawerLayout = Utils.findRequiredViewAsType(source, R.id.simpleDrawerLayout, "field 'simpleDrawerLayout'", DrawerLayout.class);
    }

    @Override
    public void unbind() {
        // target is nulled before any field, so a second call always fails at the check below.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHome = null;
        target.ivAlarm = null;
        target.ivMine = null;
        target.ivData = null;
        target.ivMarket = null;
        target.ivTrade = null;
        target.tvHome = null;
        target.tvAlarm = null;
        target.tvMine = null;
        target.tvData = null;
        target.tvMarket = null;
        target.tvTrade = null;
        target.rlOne = null;
        target.rlTwo = null;
        target.rlThree = null;
        target.rlData = null;
        target.rlMarket = null;
        target.rlTrade = null;
        target.flRoot = null;
        target.navigationView = null;
        target.simpleDrawerLayout = null;

        // The rl fields on the activity were nulled above, so these copies are the only remaining
        // way to detach the six listeners.
        homeView.setOnClickListener(null);
        homeView = null;
        alarmView.setOnClickListener(null);
        alarmView = null;
        mineView.setOnClickListener(null);
        mineView = null;
        dataView.setOnClickListener(null);
        dataView = null;
        marketView.setOnClickListener(null);
        marketView = null;
        tradeView.setOnClickListener(null);
        tradeView = null;
    }
}
