/*
 * Holds typed references to the nine TextViews of the item_market_rise_fall_right layout, whose
 * root is a ConstraintLayout. inflate builds the view tree from the layout resource and hands it
 * to bind. bind looks up each required child by id, then either constructs the holder or throws an
 * exception that names the first id it could not find. Callers then read the public fields
 * directly; the holder keeps no other state and never refreshes its references after construction.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemMarketRiseFallRightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMonthPriceChange;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRiseAndFall;

    @NonNull
    public final TextView tvSixMonthsPriceChange;

    @NonNull
    public final TextView tvThreeMonthsPriceChange;

    @NonNull
    public final TextView tvToNowPriceChange;

    @NonNull
    public final TextView tvWeekPriceChange;

    @NonNull
    public final TextView tvYearPriceChange;

    @NonNull
    public final TextView tvYields;

    /**
     * Private, so instances come only from bind, which has already checked that each argument is
     * non-null before calling here.
     */
    private ItemMarketRiseFallRightBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView tvMonthPriceChange, @NonNull TextView tvPrice,
                                           @NonNull TextView tvRiseAndFall, @NonNull TextView tvSixMonthsPriceChange,
                                           @NonNull TextView tvThreeMonthsPriceChange, @NonNull TextView tvToNowPriceChange,
                                           @NonNull TextView tvWeekPriceChange, @NonNull TextView tvYearPriceChange,
                                           @NonNull TextView tvYields) {
        this.rootView = rootView;
        this.tvMonthPriceChange = tvMonthPriceChange;
        this.tvPrice = tvPrice;
        this.tvRiseAndFall = tvRiseAndFall;
        this.tvSixMonthsPriceChange = tvSixMonthsPriceChange;
        this.tvThreeMonthsPriceChange = tvThreeMonthsPriceChange;
        this.tvToNowPriceChange = tvToNowPriceChange;
        this.tvWeekPriceChange = tvWeekPriceChange;
        this.tvYearPriceChange = tvYearPriceChange;
        this.tvYields = tvYields;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout given to bind; after inflate(inflater) this is a
        // detached view that the caller must add to a hierarchy itself.
        return rootView;
    }

    @NonNull
    public static ItemMarketRiseFallRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketRiseFallRightBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater derive layout
        // params from parent without adding the view, and makes it return the layout root rather
        // than parent; the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.item_market_rise_fall_right, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException, so
        // callers that pass true must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketRiseFallRightBinding bind(@NonNull View rootView) {
        // id always holds the id of the last lookup attempted, so when the block is left by break
        // it names the view that was missing.
        int id;
        // Each lookup breaks out of this labeled block on the first null; the return inside it is
        // reached only when all nine views exist.
        missingId: {
            id = R.id.tv_month_price_change;
            TextView tvMonthPriceChange = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthPriceChange == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_rise_and_fall;
            TextView tvRiseAndFall = ViewBindings.findChildViewById(rootView, id);
            if (tvRiseAndFall == null) {
                break missingId;
            }

            id = R.id.tv_six_months_price_change;
            TextView tvSixMonthsPriceChange = ViewBindings.findChildViewById(rootView, id);
            if (tvSixMonthsPriceChange == null) {
                break missingId;
            }

            id = R.id.tv_three_months_price_change;
            TextView tvThreeMonthsPriceChange = ViewBindings.findChildViewById(rootView, id);
            if (tvThreeMonthsPriceChange == null) {
                break missingId;
            }

            id = R.id.tv_to_now_price_change;
            TextView tvToNowPriceChange = ViewBindings.findChildViewById(rootView, id);
            if (tvToNowPriceChange == null) {
                break missingId;
            }

            id = R.id.tv_week_price_change;
            TextView tvWeekPriceChange = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekPriceChange == null) {
                break missingId;
            }

            id = R.id.tv_year_price_change;
            TextView tvYearPriceChange = ViewBindings.findChildViewById(rootView, id);
            if (tvYearPriceChange == null) {
                break missingId;
            }

            id = R.id.tv_yields;
            TextView tvYields = ViewBindings.findChildViewById(rootView, id);
            if (tvYields == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type throws
            // ClassCastException here even when every child was found.
            return new ItemMarketRiseFallRightBinding((ConstraintLayout) rootView, tvMonthPriceChange,
                    tvPrice, tvRiseAndFall, tvSixMonthsPriceChange, tvThreeMonthsPriceChange, tvToNowPriceChange,
                    tvWeekPriceChange, tvYearPriceChange, tvYields);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // tv_yields is reported by that name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
