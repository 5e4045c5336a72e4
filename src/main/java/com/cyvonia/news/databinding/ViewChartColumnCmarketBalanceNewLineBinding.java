/*
 * Wraps the view_chart_column_cmarket_balance_new_line layout in a holder that exposes its root
 * FrameLayout and its ColumnCMarketBalanceNewLineChart. The work flows one way: inflate turns the
 * layout into views, bind locates the chart, and the private constructor stores both references.
 * bind is the only place a holder is created.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnCMarketBalanceNewLineChart;

public final class ViewChartColumnCmarketBalanceNewLineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Public and final, so callers configure and feed the chart through this reference, but it
     * cannot be swapped after construction.
     */
    @NonNull
    public final ColumnCMarketBalanceNewLineChart lineChart;

    private ViewChartColumnCmarketBalanceNewLineBinding(@NonNull FrameLayout rootView,
            @NonNull ColumnCMarketBalanceNewLineChart lineChart) {
        this.rootView = rootView;
        this.lineChart = lineChart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChartColumnCmarketBalanceNewLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChartColumnCmarketBalanceNewLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_chart_column_cmarket_balance_new_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChartColumnCmarketBalanceNewLineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            ColumnCMarketBalanceNewLineChart lineChart = ViewBindings.findChildViewById(rootView, R.id.line_chart);
            // A null lookup records which id failed and leaves the labeled block, skipping the
            // return, so control falls through to the exception below.
            if (lineChart == null) {
                id = R.id.line_chart;
                break missingId;
            }

            return new ViewChartColumnCmarketBalanceNewLineBinding((FrameLayout) rootView, lineChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name from getResourceName in package:type/entry form,
        // ending in id/line_chart.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
