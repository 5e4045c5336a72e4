/*
 * Binds the item_column_bmarket_skip layout, a LinearLayout root with six text views (dps price,
 * month price, name, rank, subject name, this price), into one holder with final fields. A caller
 * inflates through either inflate overload or hands an existing view to bind. Both paths run the
 * same six lookups, and a holder exists only if all of them succeed. getRoot returns the view a
 * list or screen should display.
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

public final class ItemColumnBmarketSkipBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dpsPriceView;

    @NonNull
    public final TextView monthPriceView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView rankView;

    @NonNull
    public final TextView subjectNameView;

    @NonNull
    public final TextView thisPriceView;

    /**
     * Reachable only from bind, which guarantees each argument is non-null.
     */
    private ItemColumnBmarketSkipBinding(@NonNull LinearLayout rootView, @NonNull TextView dpsPriceView
            , @NonNull TextView monthPriceView, @NonNull TextView nameView, @NonNull TextView rankView
            , @NonNull TextView subjectNameView, @NonNull TextView thisPriceView) {
        this.rootView = rootView;
        this.dpsPriceView = dpsPriceView;
        this.monthPriceView = monthPriceView;
        this.nameView = nameView;
        this.rankView = rankView;
        this.subjectNameView = subjectNameView;
        this.thisPriceView = thisPriceView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemColumnBmarketSkipBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent; the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnBmarketSkipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent) {
        // Inflating against the parent without attaching keeps bind working on the item root
        // rather than on the parent, which inflate would return if attachToRoot were true.
        View root = inflater.inflate(R.layout.item_column_bmarket_skip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColumnBmarketSkipBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss: if rank and this price were both
        // absent, only rank would be reported, because id still holds its value at the break.
        missingId: {
            id = R.id.tv_item_bmarket_skip_recycler_dps_price;
            TextView dpsPriceView = ViewBindings.findChildViewById(rootView, id);
            if (dpsPriceView == null) {
                break missingId;
            }

            id = R.id.tv_item_bmarket_skip_recycler_month_price;
            TextView monthPriceView = ViewBindings.findChildViewById(rootView, id);
            if (monthPriceView == null) {
                break missingId;
            }

            id = R.id.tv_item_bmarket_skip_recycler_name;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.tv_item_bmarket_skip_recycler_rank;
            TextView rankView = ViewBindings.findChildViewById(rootView, id);
            if (rankView == null) {
                break missingId;
            }

            id = R.id.tv_item_bmarket_skip_recycler_subject_name;
            TextView subjectNameView = ViewBindings.findChildViewById(rootView, id);
            if (subjectNameView == null) {
                break missingId;
            }

            id = R.id.tv_item_bmarket_skip_recycler_this_price;
            TextView thisPriceView = ViewBindings.findChildViewById(rootView, id);
            if (thisPriceView == null) {
                break missingId;
            }

            // Only reached when all six lookups succeeded; the cast requires the layout's root
            // element to be a LinearLayout.
            return new ItemColumnBmarketSkipBinding((LinearLayout) rootView, dpsPriceView, monthPriceView, nameView
                    , rankView, subjectNameView, thisPriceView);
        }
        // getResourceName yields the package:type/entry form of the ID, which is appended to the
        // message of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
