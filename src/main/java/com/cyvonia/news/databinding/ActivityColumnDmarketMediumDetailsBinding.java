/*
 * Binds three views of the activity_column_dmarket_medium_details layout to final fields. Both
 * inflate overloads end in bind, and bind is also callable on a view inflated elsewhere. It looks
 * up an ImageView, a CustomSlidingTablayout and a ViewPager by id under the LinearLayout root. If
 * any of them is missing, bind throws NullPointerException naming that view. Because the
 * constructor is private and only bind calls it, a returned binding holds all three views.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

public final class ActivityColumnDmarketMediumDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivActivityDmarketBodyBack;

    @NonNull
    public final CustomSlidingTablayout tabActivityMarketDetailsBottom;

    @NonNull
    public final ViewPager vpActivityMarketDetailsBottom;


    @NonNull
    public static ActivityColumnDmarketMediumDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and no attachment, so the returned root has no parent and the
        // caller must place getRoot() in a hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityColumnDmarketMediumDetailsBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here and is done by hand afterwards, so bind receives the
        // layout's own root rather than the parent. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View view = layoutInflater.inflate(R.layout.activity_column_dmarket_medium_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityColumnDmarketMediumDetailsBinding bind(@NonNull View rootView) {
        // i is updated before each lookup, so the exception names the first view found missing.
        // For example, with the ImageView present and the tab layout absent, i holds
        // tab_activity_market_details_bottom when control falls out of the nested ifs.
        int i = R.id.iv_activity_dmarket_body_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_activity_dmarket_body_back);
        if (imageView != null) {
            i = R.id.tab_activity_market_details_bottom;
            CustomSlidingTablayout tabLayout = (CustomSlidingTablayout) ViewBindings.findChildViewById(rootView, R.id.tab_activity_market_details_bottom);
            if (tabLayout != null) {
                i = R.id.vp_activity_market_details_bottom;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.vp_activity_market_details_bottom);
                if (viewPager != null) {
                    // The cast assumes the layout's top element is a LinearLayout; any other root
                    // type fails here with ClassCastException.
                    return new ActivityColumnDmarketMediumDetailsBinding((LinearLayout) rootView, imageView, tabLayout, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    private ActivityColumnDmarketMediumDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivActivityDmarketBodyBack, @NonNull CustomSlidingTablayout tabActivityMarketDetailsBottom,
            @NonNull ViewPager vpActivityMarketDetailsBottom) {
        this.rootView = rootView;
        this.ivActivityDmarketBodyBack = ivActivityDmarketBodyBack;
        this.tabActivityMarketDetailsBottom = tabActivityMarketDetailsBottom;
        this.vpActivityMarketDetailsBottom = vpActivityMarketDetailsBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

}
