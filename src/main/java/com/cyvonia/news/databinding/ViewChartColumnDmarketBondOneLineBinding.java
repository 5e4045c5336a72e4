/*
 * Connects the view_chart_column_dmarket_bond_one_line layout to a ColumnDMarketBondLineOneChart
 * field. inflate produces the views, using the parent only for layout params, and adds them to the
 * parent when asked. bind then confirms the chart exists before building the holder; if the chart
 * is absent, no holder is built and an exception is thrown instead.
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
import com.cyvonia.news.ui.column.chart.line.ColumnDMarketBondLineOneChart;

public final class ViewChartColumnDmarketBondOneLineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ColumnDMarketBondLineOneChart lineChart;

    private ViewChartColumnDmarketBondOneLineBinding(@NonNull FrameLayout rootView,
            @NonNull ColumnDMarketBondLineOneChart lineChart) {
        this.rootView = rootView;
        this.lineChart = lineChart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChartColumnDmarketBondOneLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChartColumnDmarketBondOneLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_chart_column_dmarket_bond_one_line, parent, false);
        // Adding after inflation, rather than letting the inflater attach, keeps root pointing at
        // the layout's own FrameLayout, which is what bind casts.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChartColumnDmarketBondOneLineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            ColumnDMarketBondLineOneChart lineChart = ViewBindings.findChildViewById(rootView, R.id.line_chart);
            // The chart is required: the layout must declare a descendant with id line_chart of
            // this chart type.
            if (lineChart == null) {
                id = R.id.line_chart;
                break missingId;
            }

            return new ViewChartColumnDmarketBondOneLineBinding((FrameLayout) rootView, lineChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
