/*
 * Binds the activity_column_emarket_hibor_details layout to an ImageView, a
 * ColumnEMarketTrendLineView and a RecyclerView, kept in final fields with the LinearLayout root.
 * Both inflate overloads pass the inflated root to bind, which looks the three ids up in order.
 * bind throws NullPointerException for the first one missing. An instance therefore only exists
 * once all three views are found.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketTrendLineView;

public final class ActivityColumnEmarketHiborDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivActivityMarketDetailsBack;

    @NonNull
    public final ColumnEMarketTrendLineView lineViewActivityColumnCmarketBalanceOne;

    @NonNull
    public final RecyclerView rvActivityColumnCmarketAll;

    /**
     * Private, so instances come only from bind, which passes non-null views.
     */
    private ActivityColumnEmarketHiborDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivActivityMarketDetailsBack,
            @NonNull ColumnEMarketTrendLineView lineViewActivityColumnCmarketBalanceOne,
            @NonNull RecyclerView rvActivityColumnCmarketAll) {
        this.rootView = rootView;
        this.ivActivityMarketDetailsBack = ivActivityMarketDetailsBack;
        this.lineViewActivityColumnCmarketBalanceOne = lineViewActivityColumnCmarketBalanceOne;
        this.rvActivityColumnCmarketAll = rvActivityColumnCmarketAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColumnEmarketHiborDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColumnEmarketHiborDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false in inflate and done afterwards so bind receives the layout
        // root; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_column_emarket_hibor_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColumnEmarketHiborDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id holds the current lookup's resource id until a lookup fails, then the throw below
        // reads it.
        missingId:
        {
            id = R.id.iv_activity_market_details_back;
            ImageView ivActivityMarketDetailsBack = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityMarketDetailsBack == null) {
                break missingId;
            }

            id = R.id.line_view_activity_column_cmarket_balance_one;
            // The same id is a ColumnEMarketLiborLineView in the hibor layout; in this layout the
            // view must be a ColumnEMarketTrendLineView, or this assignment fails with
            // ClassCastException.
            ColumnEMarketTrendLineView lineViewActivityColumnCmarketBalanceOne = ViewBindings.findChildViewById(rootView, id);
            if (lineViewActivityColumnCmarketBalanceOne == null) {
                break missingId;
            }

            id = R.id.rv_activity_column_cmarket_all;
            RecyclerView rvActivityColumnCmarketAll = ViewBindings.findChildViewById(rootView, id);
            if (rvActivityColumnCmarketAll == null) {
                break missingId;
            }

            // Cast requires a LinearLayout at the top of the layout.
            return new ActivityColumnEmarketHiborDetailsBinding((LinearLayout) rootView, ivActivityMarketDetailsBack,
                    lineViewActivityColumnCmarketBalanceOne, rvActivityColumnCmarketAll);
        }
        // Names only the first missing view; with the RecyclerView absent, id is
        // rv_activity_column_cmarket_all here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
