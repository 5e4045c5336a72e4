/*
 * Wraps the item_column_cmarket_trend_item layout, a LinearLayout root with a name text view and a
 * value text view, in a holder built only by bind. The inflate overloads create the view and
 * delegate to bind, so every path verifies both children before a holder is returned.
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

public final class ItemColumnCmarketTrendItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * 名称
     */
    @NonNull
    public final TextView nameView;

    /**
     * 数值
     */
    @NonNull
    public final TextView valueView;

    private ItemColumnCmarketTrendItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameView
            , @NonNull TextView valueView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemColumnCmarketTrendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnCmarketTrendItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind sees the inflated item root; a true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_column_cmarket_trend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColumnCmarketTrendItemBinding bind(@NonNull View rootView) {
        int id;
        // The name is looked up before the value, so if both are missing only the name's ID
        // appears in the exception.
        missingId: {
            id = R.id.tv_item_fragment_cmarket_trend_name;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.tv_item_fragment_cmarket_trend_value;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; another root type throws
            // ClassCastException.
            return new ItemColumnCmarketTrendItemBinding((LinearLayout) rootView, nameView, valueView);
        }
        // Only reached via a break, with id still set to the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
