/*
 * Binds the activity_column_emarket_libor_details layout to an ImageView, a
 * ColumnEMarketTrendLineView, a RecyclerView and a TextView, held in final fields with the
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * callers may also use on a view they inflated themselves. bind looks each id up under the root in
 * a fixed order and throws NullPointerException naming the first missing one. The constructor is
 * only reached once all four are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketTrendLineView;

public final class ActivityColumnEmarketLiborDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivActivityMarketDetailsBack;

    @NonNull
    public final ColumnEMarketTrendLineView lineViewActivityColumnCmarketBalanceOne;

    @NonNull
    public final RecyclerView rvActivityColumnCmarketAll;

    @NonNull
    public final TextView tvActivityColumnEmarketTitle;

    private ActivityColumnEmarketLiborDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivActivityMarketDetailsBack,
            @NonNull ColumnEMarketTrendLineView lineViewActivityColumnCmarketBalanceOne,
            @NonNull RecyclerView rvActivityColumnCmarketAll, @NonNull TextView tvActivityColumnEmarketTitle) {
        this.rootView = rootView;
        this.ivActivityMarketDetailsBack = ivActivityMarketDetailsBack;
        this.lineViewActivityColumnCmarketBalanceOne = lineViewActivityColumnCmarketBalanceOne;
        this.rvActivityColumnCmarketAll = rvActivityColumnCmarketAll;
        this.tvActivityColumnEmarketTitle = tvActivityColumnEmarketTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColumnEmarketLiborDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root; placing it in a hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColumnEmarketLiborDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here; attachment happens afterwards so bind gets the
        // inflated root, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_column_emarket_libor_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColumnEmarketLiborDetailsBinding bind(@NonNull View rootView) {
        // Updated before each lookup and read after the labeled block to build the error message.
        int id;
        missingId:
        {
            id = R.id.iv_activity_market_details_back;
            ImageView ivActivityMarketDetailsBack = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityMarketDetailsBack == null) {
                break missingId;
            }

            id = R.id.line_view_activity_column_cmarket_balance_one;
            // This id is shared with the hibor layouts; in this layout the view must be a
            // ColumnEMarketTrendLineView, or this assignment throws ClassCastException.
            ColumnEMarketTrendLineView lineViewActivityColumnCmarketBalanceOne = ViewBindings.findChildViewById(rootView, id);
            if (lineViewActivityColumnCmarketBalanceOne == null) {
                break missingId;
            }

            id = R.id.rv_activity_column_cmarket_all;
            RecyclerView rvActivityColumnCmarketAll = ViewBindings.findChildViewById(rootView, id);
            if (rvActivityColumnCmarketAll == null) {
                break missingId;
            }

            id = R.id.tv_activity_column_emarket_title;
            // Checked last, so with both the RecyclerView and this TextView missing, only
            // rv_activity_column_cmarket_all is reported.
            TextView tvActivityColumnEmarketTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityColumnEmarketTitle == null) {
                break missingId;
            }

            // Requires a LinearLayout as the layout's top element, otherwise the cast throws
            // ClassCastException.
            return new ActivityColumnEmarketLiborDetailsBinding((LinearLayout) rootView, ivActivityMarketDetailsBack,
                    lineViewActivityColumnCmarketBalanceOne, rvActivityColumnCmarketAll,
                    tvActivityColumnEmarketTitle);
        }
        // getResourceName turns the int id back into its package:type/entry name, so the message
        // reads as the layout's id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
