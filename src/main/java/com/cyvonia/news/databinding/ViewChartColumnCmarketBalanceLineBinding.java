/*
 * Binds the view_chart_column_cmarket_balance_line layout, whose root must be a FrameLayout
 * holding a ColumnCMarketBalanceLineChart with id line_chart. Either inflate overload creates the
 * tree and hands it to bind, which checks it and returns a holder. bind can also be called alone
 * on a view inflated elsewhere.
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
import com.cyvonia.news.ui.column.chart.line.ColumnCMarketBalanceLineChart;

public final class ViewChartColumnCmarketBalanceLineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ColumnCMarketBalanceLineChart lineChart;

    private ViewChartColumnCmarketBalanceLineBinding(@NonNull FrameLayout rootView,
            @NonNull ColumnCMarketBalanceLineChart lineChart) {
        this.rootView = rootView;
        this.lineChart = lineChart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChartColumnCmarketBalanceLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChartColumnCmarketBalanceLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_chart_column_cmarket_balance_line, parent, false);
        // A true attachToParent needs a non-null parent, because parent.addView is called
        // directly; with a null parent this step throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChartColumnCmarketBalanceLineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // findChildViewById searches the children of rootView and their descendants for the
            // id. The result is cast to this chart type, so a view of another class under that id
            // fails with ClassCastException.
            ColumnCMarketBalanceLineChart lineChart = ViewBindings.findChildViewById(rootView, R.id.line_chart);
            if (lineChart == null) {
                id = R.id.line_chart;
                break missingId;
            }

            return new ViewChartColumnCmarketBalanceLineBinding((FrameLayout) rootView, lineChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
