/*
 * Gives typed access to the view_chart_column_dmarket_all_line layout, a FrameLayout whose bound
 * child is a ColumnDMarketAllLineChart under line_chart. Create an instance with an inflate
 * overload, or with bind on an existing view, then read lineChart. getRoot returns the view to
 * place in the hierarchy.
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
import com.cyvonia.news.ui.column.chart.line.ColumnDMarketAllLineChart;

public final class ViewChartColumnDmarketAllLineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ColumnDMarketAllLineChart lineChart;

    private ViewChartColumnDmarketAllLineBinding(@NonNull FrameLayout rootView,
            @NonNull ColumnDMarketAllLineChart lineChart) {
        this.rootView = rootView;
        this.lineChart = lineChart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same view object that bind received, typed as FrameLayout through the
        // covariant override.
        return rootView;
    }

    @NonNull
    public static ViewChartColumnDmarketAllLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching, so the
        // returned root is detached and the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChartColumnDmarketAllLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_chart_column_dmarket_all_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChartColumnDmarketAllLineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            ColumnDMarketAllLineChart lineChart = ViewBindings.findChildViewById(rootView, R.id.line_chart);
            if (lineChart == null) {
                id = R.id.line_chart;
                break missingId;
            }

            // The cast requires the root of the given tree to be a FrameLayout; any other root
            // type makes bind throw ClassCastException.
            return new ViewChartColumnDmarketAllLineBinding((FrameLayout) rootView, lineChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
