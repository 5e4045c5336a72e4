/*
 * Binds the item_column_cdmarket_judge_item layout, whose LinearLayout root holds an ImageViewPlus
 * and a title text view. It uses the same two IDs as ItemColumnCdmarketTypeItemBinding, so the two
 * holders differ only in which layout resource they inflate.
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

public final class ItemColumnCdmarketJudgeItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ImageViewPlus, so the view with this ID must be that class or a subclass, or the
     * lookup in bind throws ClassCastException.
     */
    @NonNull
    public final ImageViewPlus typeImageView;

    @NonNull
    public final TextView titleView;

    private ItemColumnCdmarketJudgeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageViewPlus typeImageView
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
    public static ItemColumnCdmarketJudgeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnCdmarketJudgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent) {
        // The layout is inflated detached and then added to parent only on request; a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_column_cdmarket_judge_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColumnCdmarketJudgeItemBinding bind(@NonNull View rootView) {
        int id;
        // The image is checked before the title, so if both are missing the message names the
        // image's ID.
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

            return new ItemColumnCdmarketJudgeItemBinding((LinearLayout) rootView, typeImageView, titleView);
        }
        // Reached only by a break, with id left on the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
