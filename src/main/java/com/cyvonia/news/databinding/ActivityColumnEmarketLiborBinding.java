/*
 * Binds the activity_column_emarket_libor layout to an ImageView, a CustomSlidingTablayout and a
 * ViewPager, kept in final fields beside the LinearLayout root. inflate produces the view tree and
 * delegates to bind, the single place where lookups happen. bind resolves each id under the root
 * in turn and throws NullPointerException naming the first one absent. A returned binding
 * therefore always has all three views set.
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

public final class ActivityColumnEmarketLiborBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivActivityDmarketBodyBack;

    @NonNull
    public final CustomSlidingTablayout tabActivityColumnEmarketLiborRecyclerBottom;

    @NonNull
    public final ViewPager vpActivityColumnEmarketLiborRecyclerBottom;

    /**
     * Only bind calls this, after every lookup returned non-null.
     */
    private ActivityColumnEmarketLiborBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivActivityDmarketBodyBack,
            @NonNull CustomSlidingTablayout tabActivityColumnEmarketLiborRecyclerBottom,
            @NonNull ViewPager vpActivityColumnEmarketLiborRecyclerBottom) {
        this.rootView = rootView;
        this.ivActivityDmarketBodyBack = ivActivityDmarketBodyBack;
        this.tabActivityColumnEmarketLiborRecyclerBottom = tabActivityColumnEmarketLiborRecyclerBottom;
        this.vpActivityColumnEmarketLiborRecyclerBottom = vpActivityColumnEmarketLiborRecyclerBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColumnEmarketLiborBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the caller adds getRoot() to the hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColumnEmarketLiborBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards if asked, so bind receives the
        // layout root rather than parent; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_column_emarket_libor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColumnEmarketLiborBinding bind(@NonNull View rootView) {
        // Set before every lookup so that the code after the labeled block knows which id failed.
        int id;
        missingId:
        {
            id = R.id.iv_activity_dmarket_body_back;
            ImageView ivActivityDmarketBodyBack = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityDmarketBodyBack == null) {
                break missingId;
            }

            id = R.id.tab_activity_column_emarket_libor_recycler_bottom;
            // Uses the same id-based lookup as the other bindings; only the ids
            // tab_activity_column_emarket_libor_recycler_bottom and
            // vp_activity_column_emarket_libor_recycler_bottom are specific to this layout.
            CustomSlidingTablayout tabActivityColumnEmarketLiborRecyclerBottom = ViewBindings.findChildViewById(rootView, id);
            if (tabActivityColumnEmarketLiborRecyclerBottom == null) {
                break missingId;
            }

            id = R.id.vp_activity_column_emarket_libor_recycler_bottom;
            ViewPager vpActivityColumnEmarketLiborRecyclerBottom = ViewBindings.findChildViewById(rootView, id);
            if (vpActivityColumnEmarketLiborRecyclerBottom == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's top element is a
            // LinearLayout.
            return new ActivityColumnEmarketLiborBinding((LinearLayout) rootView, ivActivityDmarketBodyBack,
                    tabActivityColumnEmarketLiborRecyclerBottom, vpActivityColumnEmarketLiborRecyclerBottom);
        }
        // For example, if the ViewPager is the missing view, the first two lookups succeed and the
        // message names vp_activity_column_emarket_libor_recycler_bottom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
