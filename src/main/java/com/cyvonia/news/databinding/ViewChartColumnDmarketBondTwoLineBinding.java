/*
 * Holds references into the view_chart_column_dmarket_bond_two_line layout: its FrameLayout root
 * and a ColumnDMarketBondLineTwoChart with id line_chart. Both are looked up once, in bind, and
 * kept in final fields, so later access needs no further view search.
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
import com.cyvonia.news.ui.column.chart.line.ColumnDMarketBondLineTwoChart;

public final class ViewChartColumnDmarketBondTwoLineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Never null on a constructed holder, because bind throws before construction when the lookup
     * fails.
     */
    @NonNull
    public final ColumnDMarketBondLineTwoChart lineChart;

    private ViewChartColumnDmarketBondTwoLineBinding(@NonNull FrameLayout rootView,
            @NonNull ColumnDMarketBondLineTwoChart lineChart) {
        this.rootView = rootView;
        this.lineChart = lineChart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChartColumnDmarketBondTwoLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChartColumnDmarketBondTwoLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a FrameLayout parent, for example, the root gets FrameLayout layout params built
        // from its XML layout attributes, even though it is not yet attached.
        View root = inflater.inflate(R.layout.view_chart_column_dmarket_bond_two_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChartColumnDmarketBondTwoLineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            ColumnDMarketBondLineTwoChart lineChart = ViewBindings.findChildViewById(rootView, R.id.line_chart);
            if (lineChart == null) {
                id = R.id.line_chart;
                break missingId;
            }

            // Reached only when the chart lookup succeeded; the root cast here is the second
            // requirement on the layout.
            return new ViewChartColumnDmarketBondTwoLineBinding((FrameLayout) rootView, lineChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
