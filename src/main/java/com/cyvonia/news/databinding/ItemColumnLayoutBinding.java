/*
 * Binds the item_column_layout views: an icon, a label, an inner LinearLayout and a ShadowLayout,
 * all under a RelativeLayout root, unlike the LinearLayout-rooted bindings next to it. Callers
 * inflate through the overloads or call bind on an existing view. bind finds each of the four
 * children by ID and throws a NullPointerException naming the first missing one. Otherwise it
 * builds the binding, whose fields stay fixed for its lifetime.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.shadow.ShadowLayout;

public final class ItemColumnLayoutBinding implements ViewBinding {
    /**
     * Root typed as RelativeLayout; bind casts to it, so the top-level element of the layout has
     * to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final LinearLayout tabLayout;

    /**
     * Uses sl_shadow_item_data, the same ID that other item layouts here bind; the lookup is
     * limited to this root's subtree, so each binding gets the instance inside its own layout.
     */
    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TextView tabText;

    @NonNull
    public static ItemColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent may be null only when attachToParent is false, because the explicit addView needs a
     * real container.
     */
    @NonNull
    public static ItemColumnLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_column_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemColumnLayoutBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved so the message after the block names the lookup that
        // failed.
        int id;
        missingId:
        {
            id = R.id.iv_home_column_tab;
            ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.ll_home_column_tab;
            LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.sl_shadow_item_data;
            ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }

            id = R.id.tv_home_column_tab;
            TextView tabText = ViewBindings.findChildViewById(rootView, id);
            if (tabText == null) {
                break missingId;
            }

            return new ItemColumnLayoutBinding((RelativeLayout) rootView, tabIcon, tabLayout,
                    shadowLayout, tabText);
        }
        // Only reached through a break; on success the method returns inside the labelled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemColumnLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView tabIcon,
            @NonNull LinearLayout tabLayout, @NonNull ShadowLayout shadowLayout,
            @NonNull TextView tabText) {
        this.rootLayout = rootLayout;
        this.tabIcon = tabIcon;
        this.tabLayout = tabLayout;
        this.shadowLayout = shadowLayout;
        this.tabText = tabText;
    }

    /**
     * Covariant override that returns the RelativeLayout type directly.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
