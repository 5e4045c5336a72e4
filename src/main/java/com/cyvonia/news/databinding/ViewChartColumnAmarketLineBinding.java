/*
 * Ties the view_chart_column_amarket_line layout to typed references. inflate builds the view
 * tree, then bind checks it for the line_chart child and wraps the root and that chart in a new
 * instance. Callers keep the instance and reach the chart through lineChart and the root through
 * getRoot.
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
import com.cyvonia.news.ui.column.chart.line.ColumnAMarketLineChart;

/**
 * 市场行情数据板块 折线图
 */
public final class ViewChartColumnAmarketLineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Set once in the constructor from the view found under R.id.line_chart, so it is never null
     * on an instance that bind returned.
     */
    @NonNull
    public final ColumnAMarketLineChart lineChart;

    private ViewChartColumnAmarketLineBinding(@NonNull FrameLayout rootView,
            @NonNull ColumnAMarketLineChart lineChart) {
        this.rootView = rootView;
        this.lineChart = lineChart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChartColumnAmarketLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChartColumnAmarketLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent without
        // adding the view. Attaching is done by hand below, so bind always receives the layout's
        // own root rather than the parent.
        View root = inflater.inflate(R.layout.view_chart_column_amarket_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChartColumnAmarketLineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            ColumnAMarketLineChart lineChart = ViewBindings.findChildViewById(rootView, R.id.line_chart);
            if (lineChart == null) {
                id = R.id.line_chart;
                break missingId;
            }

            return new ViewChartColumnAmarketLineBinding((FrameLayout) rootView, lineChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
