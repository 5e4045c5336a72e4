/*
 * Binds the main activity's bottom menu of six tabs, each with an icon, a label and a
 * RelativeLayout container, plus its root frame, navigation view and drawer. Each container is
 * cast into an rlMenu field, also kept in a binding field, and given a debounced listener that
 * forwards to its own handler, for example rl_main_menu_data to onDataClick. unbind() runs once:
 * it nulls all twenty-one fields, then uses the six kept views to remove their listeners.
 */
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

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is null after unbind(), which makes a repeated unbind() throw.
     */
    private MainActivity target;

    /**
     * The six click sources in tab order. homeView, alarmView and mineView hold the containers for
     * menu one, two and three; dataView, marketView and tradeView hold those for data, market and
     * trade.
     */
    private View homeView;
    private View alarmView;
    private View mineView;
    private View dataView;
    private View marketView;
    private View tradeView;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // Ids ending in one, two and three belong to the MenuOne, MenuTwo and MenuThree fields. The
        // other three tabs use named ids.
        target.ivMenuOne = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_one, "field 'ivMenuOne'", ImageView.class);
        target.ivMenuTwo = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_two, "field 'ivMenuTwo'", ImageView.class);
        target.ivMenuThree = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_three, "field 'ivMenuThree'", ImageView.class);
        // Icons and labels are fetched for display only; none of them gets a listener here.
        target.ivMenuData = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_data, "field 'ivMenuData'", ImageView.class);
        target.ivMenuMarket = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_market, "field 'ivMenuMarket'", ImageView.class);
        target.ivMenuTrade = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_trade, "field 'ivMenuTrade'", ImageView.class);
        target.tvMenuOne = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_one, "field 'tvMenuOne'", TextView.class);
        target.tvMenuTwo = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_two, "field 'tvMenuTwo'", TextView.class);
        target.tvMenuThree = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_three, "field 'tvMenuThree'", TextView.class);
        target.tvMenuData = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_data, "field 'tvMenuData'", TextView.class);
        target.tvMenuMarket = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_market, "field 'tvMenuMarket'", TextView.class);
        target.tvMenuTrade = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_trade, "field 'tvMenuTrade'", TextView.class);
        // Reused for each of the six containers. Each round stores the view in both an rlMenu
        // field and a binding field before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source,
                R.id.rl_main_menu_one, "field 'rlMenuOne' and method 'onMenuOneClick'");
        // castView throws if the found view is not a RelativeLayout, so the listener below is
        // attached only to a container of the expected class.
        target.rlMenuOne = Utils.castView(view,
                R.id.rl_main_menu_one, "field 'rlMenuOne'", RelativeLayout.class);
        homeView = view;
        // Through its captured target, the listener keeps the activity reachable until unbind()
        // clears it. DebouncingOnClickListener also ignores further debounced taps until its
        // posted re-enable has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuOneClick(v);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.rl_main_menu_two, "field 'rlMenuTwo' and method 'onMenuTwoClick'");
        target.rlMenuTwo = Utils.castView(view,
                R.id.rl_main_menu_two, "field 'rlMenuTwo'", RelativeLayout.class);
        // Menu two's container goes into alarmView, so unbind() detaches the onMenuTwoClick
        // listener through this field.
        alarmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuTwoClick(v);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.rl_main_menu_three, "field 'rlMenuThree' and method 'onMenuThreeClick'");
        target.rlMenuThree = Utils.castView(view,
                R.id.rl_main_menu_three, "field 'rlMenuThree'", RelativeLayout.class);
        // Menu three's container goes into mineView.
        mineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuThreeClick(v);
            }
        });
        // A tap on rl_main_menu_data calls target.onDataClick(v), where v is the same
        // RelativeLayout stored in rlMenuData and dataView.
        view = Utils.findRequiredView(source,
                R.id.rl_main_menu_data, "field 'rlMenuData' and method 'onDataClick'");
        target.rlMenuData = Utils.castView(view,
                R.id.rl_main_menu_data, "field 'rlMenuData'", RelativeLayout.class);
        dataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDataClick(v);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.rl_main_menu_market, "field 'rlMenuMarket' and method 'onMarketClick'");
        target.rlMenuMarket = Utils.castView(view,
                R.id.rl_main_menu_market, "field 'rlMenuMarket'", RelativeLayout.class);
        marketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMarketClick(v);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.rl_main_menu_trade, "field 'rlMenuTrade' and method 'onTradeClick'");
        target.rlMenuTrade = Utils.castView(view,
                R.id.rl_main_menu_trade, "field 'rlMenuTrade'", RelativeLayout.class);
        tradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTradeClick(v);
            }
        });
        // The root frame, navigation view and drawer are looked up after the menu, so a missing
        // menu id throws before these are reached.
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.simpleDrawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second call fails the check above.
        this.target = null;

        target.ivMenuOne = null;
        target.ivMenuTwo = null;
        target.ivMenuThree = null;
        target.ivMenuData = null;
        target.ivMenuMarket = null;
        target.ivMenuTrade = null;
        target.tvMenuOne = null;
        target.tvMenuTwo = null;
        target.tvMenuThree = null;
        target.tvMenuData = null;
        target.tvMenuMarket = null;
        target.tvMenuTrade = null;
        // The rlMenu fields are nulled here, but the same views stay reachable through the six
        // binding fields until their listeners are removed below.
        target.rlMenuOne = null;
        target.rlMenuTwo = null;
        target.rlMenuThree = null;
        target.rlMenuData = null;
        target.rlMenuMarket = null;
        target.rlMenuTrade = null;
        target.flRoot = null;
        target.navigationView = null;
        target.drawerLayout = null;

        // Each tab's listener is cleared, then its reference dropped. These six pairs match the
        // six listeners set in the constructor.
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
