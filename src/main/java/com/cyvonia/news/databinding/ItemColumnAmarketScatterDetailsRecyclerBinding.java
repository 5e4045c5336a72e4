/*
 * Wraps the item_column_amarket_scatter_details_recycler layout in a typed holder whose root is a
 * LinearLayout carrying three text views. Both inflate overloads end in bind, which looks every
 * child up once and fails fast if one is absent. Callers can then read the public fields instead
 * of searching the view tree each time.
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

public final class ItemColumnAmarketScatterDetailsRecyclerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    /**
     * Private, so every instance comes out of bind after all three views were found non-null.
     */
    private ItemColumnAmarketScatterDetailsRecyclerBinding(@NonNull LinearLayout rootView, @NonNull TextView nameView, @NonNull TextView titleView, @NonNull TextView valueView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemColumnAmarketScatterDetailsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnAmarketScatterDetailsRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here and attaching happens below, so
        // attachToParent with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.item_column_amarket_scatter_details_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColumnAmarketScatterDetailsRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so breaking out of this block leaves it on the first
        // missing view, checked in the order name, title, value.
        missingId: {
            id = R.id.item_tv_market_data_more_recycler_name;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.item_tv_market_data_more_recycler_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.item_tv_market_data_more_recycler_value;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            return new ItemColumnAmarketScatterDetailsRecyclerBinding((LinearLayout) rootView, nameView, titleView
                    , valueView);
        }
        // Reached only through a break; the ID is turned into its resource name so the exception
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
