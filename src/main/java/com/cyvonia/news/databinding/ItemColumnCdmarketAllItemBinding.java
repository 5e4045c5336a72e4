/*
 * Gives typed access to the item_column_cdmarket_all_item layout: a LinearLayout root holding one
 * ImageView and three text views for date, title and yield. The inflate overloads create the view
 * and pass it to bind. bind resolves all four children by ID and either returns a complete holder
 * or throws, naming the first child it could not find.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemColumnCdmarketAllItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The only image child here; it is checked first in bind, so a layout lacking it reports this
     * ID before any text view.
     */
    @NonNull
    public final ImageView dotImage;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView yieldView;

    private ItemColumnCdmarketAllItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dotImage
            , @NonNull TextView dateView, @NonNull TextView titleView, @NonNull TextView yieldView) {
        this.rootView = rootView;
        this.dotImage = dotImage;
        this.dateView = dateView;
        this.titleView = titleView;
        this.yieldView = yieldView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemColumnCdmarketAllItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnCdmarketAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent) {
        // Attaching is done by hand after inflation, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.item_column_cdmarket_all_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColumnCdmarketAllItemBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById searches the children of rootView, not rootView itself, so an ID on
        // the root element would never match.
        missingId: {
            id = R.id.iv_dot;
            ImageView dotImage = ViewBindings.findChildViewById(rootView, id);
            if (dotImage == null) {
                break missingId;
            }

            id = R.id.tv_item_activity_cmarket_all_date;
            TextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.tv_item_activity_cmarket_all_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_item_activity_cmarket_all_yield;
            TextView yieldView = ViewBindings.findChildViewById(rootView, id);
            if (yieldView == null) {
                break missingId;
            }

            // A root element that is not a LinearLayout throws ClassCastException at this cast
            // even though every child was found.
            return new ItemColumnCdmarketAllItemBinding((LinearLayout) rootView, dotImage, dateView, titleView
                    , yieldView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
