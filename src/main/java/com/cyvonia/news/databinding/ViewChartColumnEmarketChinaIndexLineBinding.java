/*
 * Exposes the view_chart_column_emarket__china_index_line layout as a FrameLayout root plus a
 * ColumnEMarketChinaIndexLineChart. inflate passes its result to bind, which is the single gate
 * that checks the layout's shape. A holder exists only when that check passes; a failed check ends
 * in a NullPointerException naming the missing id.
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
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketChinaIndexLineChart;

public final class ViewChartColumnEmarketChinaIndexLineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ColumnEMarketChinaIndexLineChart lineChart;

    private ViewChartColumnEmarketChinaIndexLineBinding(@NonNull FrameLayout rootView,
            @NonNull ColumnEMarketChinaIndexLineChart lineChart) {
        this.rootView = rootView;
        this.lineChart = lineChart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The same root object is returned on every call, and lineChart is one of its descendants.
        return rootView;
    }

    @NonNull
    public static ViewChartColumnEmarketChinaIndexLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChartColumnEmarketChinaIndexLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating a different layout here requires that layout to have a FrameLayout root with a
        // line_chart view of the same chart type.
        View root = inflater.inflate(R.layout.view_chart_column_emarket__china_index_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChartColumnEmarketChinaIndexLineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            ColumnEMarketChinaIndexLineChart lineChart = ViewBindings.findChildViewById(rootView, R.id.line_chart);
            // A missing chart is the only failure checked here; no other view in the layout is
            // looked up.
            if (lineChart == null) {
                id = R.id.line_chart;
                break missingId;
            }

            return new ViewChartColumnEmarketChinaIndexLineBinding((FrameLayout) rootView, lineChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
