/*
 * Holds the views of the item_column_bmarket_hot layout: a nested LinearLayout plus four text
 * views (min, name, percent, price date) under a LinearLayout root. Inflation and binding are
 * split so the same lookup in bind serves both freshly inflated views and views inflated
 * elsewhere. After bind returns, every public field is non-null and fixed for the holder's life.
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

public final class ItemColumnBmarketHotBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout inside the root, separate from the root returned by getRoot.
     */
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

    private ItemColumnBmarketHotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout valueLayout
            , @NonNull TextView minView, @NonNull TextView nameView, @NonNull TextView percentView
            , @NonNull TextView priceDateView) {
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
    public static ItemColumnBmarketHotBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater has nothing to build layout parameters from, so the root's
        // layout_ attributes are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnBmarketHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent) {
        // attachToRoot is always false so that bind runs on the inflated root itself; when
        // attachToParent is true the view is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_column_bmarket_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColumnBmarketHotBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_item_bmarket_hot_recycler_value;
            // The target type is inferred from the variable, so a view with this ID but of another
            // class throws ClassCastException instead of breaking out.
            LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
            if (valueLayout == null) {
                break missingId;
            }

            id = R.id.tv_item_bmarket_hot_recycler_value_min;
            TextView minView = ViewBindings.findChildViewById(rootView, id);
            if (minView == null) {
                break missingId;
            }

            id = R.id.tv_item_bmarket_hot_recycler_value_name;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.tv_item_bmarket_hot_recycler_value_percent;
            TextView percentView = ViewBindings.findChildViewById(rootView, id);
            if (percentView == null) {
                break missingId;
            }

            id = R.id.tv_item_bmarket_hot_recycler_value_price_date;
            TextView priceDateView = ViewBindings.findChildViewById(rootView, id);
            if (priceDateView == null) {
                break missingId;
            }

            return new ItemColumnBmarketHotBinding((LinearLayout) rootView, valueLayout, minView, nameView, percentView,
                    priceDateView);
        }
        // id still names the view that was not found; for example, a missing percent view puts its
        // full resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
