/*
 * Binds the item_column_cmarket_trend layout, a LinearLayout root with a nested value LinearLayout
 * and four text views named min, name, percent and price date. Its shape matches
 * ItemColumnBmarketHotBinding field for field, but it inflates its own layout and looks up its own
 * IDs. The inflate overloads feed bind, which either returns a holder with all five children
 * resolved or throws for the first one missing.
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

public final class ItemColumnCmarketTrendBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout valueLayout;

    @NonNull
    public final TextView minView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView percentView;

    @NonNull
    public final TextView priceDateView;

    /**
     * Called only from bind once every lookup has returned a view.
     */
    private ItemColumnCmarketTrendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout valueLayout,
            @NonNull TextView minView, @NonNull TextView nameView, @NonNull TextView percentView,
            @NonNull TextView priceDateView) {
        this.rootView = rootView;
        this.valueLayout = valueLayout;
        this.minView = minView;
        this.nameView = nameView;
        this.percentView = percentView;
        this.priceDateView = priceDateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemColumnCmarketTrendBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach; the root then lacks
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnCmarketTrendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only informs layout parameters; attaching is left to the addView
        // below so that bind always receives the item root.
        View root = inflater.inflate(R.layout.item_column_cmarket_trend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColumnCmarketTrendBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; a layout missing both min and price date reports min, since
        // the break happens at the first miss.
        missingId: {
            id = R.id.ll_item_cmarket_trend_recycler_value;
            LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
            if (valueLayout == null) {
                break missingId;
            }

            id = R.id.tv_item_cmarket_trend_recycler_value_min;
            TextView minView = ViewBindings.findChildViewById(rootView, id);
            if (minView == null) {
                break missingId;
            }

            id = R.id.tv_item_cmarket_trend_recycler_value_name;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.tv_item_cmarket_trend_recycler_value_percent;
            TextView percentView = ViewBindings.findChildViewById(rootView, id);
            if (percentView == null) {
                break missingId;
            }

            id = R.id.tv_item_cmarket_trend_recycler_value_price_date;
            TextView priceDateView = ViewBindings.findChildViewById(rootView, id);
            if (priceDateView == null) {
                break missingId;
            }

            return new ItemColumnCmarketTrendBinding((LinearLayout) rootView, valueLayout, minView,
                    nameView, percentView, priceDateView);
        }
        // id holds the ID of the missing view here; getResourceName gives its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
