/*
 * Holds the image and title of the item_column_cdmarket_type_item layout under a LinearLayout
 * root. Its bind looks up the same IDs as ItemColumnCdmarketJudgeItemBinding, so either holder can
 * be applied to a view whose children carry those IDs and whose root is a LinearLayout. An
 * instance is reached through the inflate overloads or through bind directly.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.ImageViewPlus;

public final class ItemColumnCdmarketTypeItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageViewPlus typeImageView;

    @NonNull
    public final TextView titleView;

    /**
     * Private: only bind creates instances, after both views were found.
     */
    private ItemColumnCdmarketTypeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageViewPlus typeImageView
            , @NonNull TextView titleView) {
        this.rootView = rootView;
        this.typeImageView = typeImageView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemColumnCdmarketTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no parent-derived layout parameters until the
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnCdmarketTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_column_cdmarket_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColumnCdmarketTypeItemBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored before its search, so on a break id names the missing view for the
        // message built after this block.
        missingId: {
            id = R.id.iv_item_activity_amarket_type_view;
            ImageViewPlus typeImageView = ViewBindings.findChildViewById(rootView, id);
            if (typeImageView == null) {
                break missingId;
            }

            id = R.id.tv_item_activity_amarket_type_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new ItemColumnCdmarketTypeItemBinding((LinearLayout) rootView, typeImageView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
