/*
 * Binds the activity_column_emarket_china_index layout to an ImageView, a NavigationView, a
 * DrawerLayout, a CustomSlidingTablayout and a ViewPager, kept in final fields. The LinearLayout
 * root is kept alongside them. The inflate overloads inflate the layout and hand the root to bind,
 * the single place where views are resolved. bind searches under the root for each id in turn and
 * throws NullPointerException naming the first one not found. A returned binding therefore has
 * every field set.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

public final class ActivityColumnEmarketChinaIndexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivActivityMarketDetailsBack;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final DrawerLayout simpleDrawerLayout;

    @NonNull
    public final CustomSlidingTablayout tabActivityColumnEmarketChinaIndexRecyclerBottom;

    @NonNull
    public final ViewPager vpActivityColumnEmarketChinaIndexRecyclerBottom;

    @NonNull
    public static ActivityColumnEmarketChinaIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColumnEmarketChinaIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attachment and added afterwards, so bind sees the layout root;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_column_emarket_china_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColumnEmarketChinaIndexBinding bind(@NonNull View rootView) {
        // Tracks the id currently searched for; the throw after the block reads it to name the
        // missing view.
        int id;
        missingId:
        {
            id = R.id.iv_activity_market_details_back;
            ImageView ivActivityMarketDetailsBack = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityMarketDetailsBack == null) {
                break missingId;
            }

            id = R.id.navigation_view;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            // The DrawerLayout and NavigationView are found as descendants of the root, not as the
            // root itself, which must still be a LinearLayout for the cast below.
            id = R.id.simpleDrawerLayout;
            DrawerLayout simpleDrawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (simpleDrawerLayout == null) {
                break missingId;
            }

            id = R.id.tab_activity_column_emarket_china_index_recycler_bottom;
            CustomSlidingTablayout tabActivityColumnEmarketChinaIndexRecyclerBottom = ViewBindings.findChildViewById(rootView, id);
            if (tabActivityColumnEmarketChinaIndexRecyclerBottom == null) {
                break missingId;
            }

            id = R.id.vp_activity_column_emarket_china_index_recycler_bottom;
            ViewPager vpActivityColumnEmarketChinaIndexRecyclerBottom = ViewBindings.findChildViewById(rootView, id);
            if (vpActivityColumnEmarketChinaIndexRecyclerBottom == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null; any break skips this return.
            return new ActivityColumnEmarketChinaIndexBinding((LinearLayout) rootView, ivActivityMarketDetailsBack,
                    navigationView, simpleDrawerLayout, tabActivityColumnEmarketChinaIndexRecyclerBottom,
                    vpActivityColumnEmarketChinaIndexRecyclerBottom);
        }
        // Reports just the first absent view in lookup order. For example, if navigation_view is
        // missing, the message names it even if later ids are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ActivityColumnEmarketChinaIndexBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivActivityMarketDetailsBack, @NonNull NavigationView navigationView,
            @NonNull DrawerLayout simpleDrawerLayout,
            @NonNull CustomSlidingTablayout tabActivityColumnEmarketChinaIndexRecyclerBottom,
            @NonNull ViewPager vpActivityColumnEmarketChinaIndexRecyclerBottom) {
        this.rootView = rootView;
        this.ivActivityMarketDetailsBack = ivActivityMarketDetailsBack;
        this.navigationView = navigationView;
        this.simpleDrawerLayout = simpleDrawerLayout;
        this.tabActivityColumnEmarketChinaIndexRecyclerBottom = tabActivityColumnEmarketChinaIndexRecyclerBottom;
        this.vpActivityColumnEmarketChinaIndexRecyclerBottom = vpActivityColumnEmarketChinaIndexRecyclerBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
