/*
 * Binds the activity_column_emarket_hibor layout to an ImageView, a ColumnEMarketLiborLineView, a
 * RecyclerView and a TextView, kept in final fields with the LinearLayout root. inflate inflates
 * the layout and delegates to bind, which finds each view by id under the root. bind throws
 * NullPointerException naming the first id it cannot find. The private constructor is reached only
 * after all four lookups succeed.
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
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketLiborLineView;

public final class ActivityColumnEmarketHiborBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivActivityMarketDetailsBack;

    @NonNull
    public final ColumnEMarketLiborLineView lineViewActivityColumnCmarketBalanceOne;

    @NonNull
    public final RecyclerView rvActivityColumnCmarketAll;

    @NonNull
    public final TextView tvVariety;

    private ActivityColumnEmarketHiborBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivActivityMarketDetailsBack,
            @NonNull ColumnEMarketLiborLineView lineViewActivityColumnCmarketBalanceOne,
            @NonNull RecyclerView rvActivityColumnCmarketAll, @NonNull TextView tvVariety) {
        this.rootView = rootView;
        this.ivActivityMarketDetailsBack = ivActivityMarketDetailsBack;
        this.lineViewActivityColumnCmarketBalanceOne = lineViewActivityColumnCmarketBalanceOne;
        this.rvActivityColumnCmarketAll = rvActivityColumnCmarketAll;
        this.tvVariety = tvVariety;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColumnEmarketHiborBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent is null and nothing is attached; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColumnEmarketHiborBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation so bind gets the layout root; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_column_emarket_hibor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColumnEmarketHiborBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break out of the labeled block, it names
        // the view that was not found.
        int id;
        missingId:
        {
            id = R.id.iv_activity_market_details_back;
            ImageView ivActivityMarketDetailsBack = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityMarketDetailsBack == null) {
                break missingId;
            }

            id = R.id.line_view_activity_column_cmarket_balance_one;
            // line_view_activity_column_cmarket_balance_one is also bound in the details layouts,
            // where it is a ColumnEMarketTrendLineView. Here the view under this id must be a
            // ColumnEMarketLiborLineView, or the assignment throws ClassCastException.
            ColumnEMarketLiborLineView lineViewActivityColumnCmarketBalanceOne = ViewBindings.findChildViewById(rootView, id);
            if (lineViewActivityColumnCmarketBalanceOne == null) {
                break missingId;
            }

            id = R.id.rv_activity_column_cmarket_all;
            RecyclerView rvActivityColumnCmarketAll = ViewBindings.findChildViewById(rootView, id);
            if (rvActivityColumnCmarketAll == null) {
                break missingId;
            }

            id = R.id.tv_variety;
            TextView tvVariety = ViewBindings.findChildViewById(rootView, id);
            if (tvVariety == null) {
                break missingId;
            }

            // The LinearLayout cast requires the layout's top element to be a LinearLayout.
            return new ActivityColumnEmarketHiborBinding((LinearLayout) rootView, ivActivityMarketDetailsBack,
                    lineViewActivityColumnCmarketBalanceOne, rvActivityColumnCmarketAll, tvVariety);
        }
        // For example, if tv_variety is the only missing view, the three earlier lookups pass and
        // the message names tv_variety.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
