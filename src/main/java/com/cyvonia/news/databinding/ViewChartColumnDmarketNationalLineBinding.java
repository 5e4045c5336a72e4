/*
 * Binds the view_chart_column_dmarket_national_line layout; its line_chart child is typed as
 * ColumnAMarketNationalLineChart, so the layout must use that class for the lookup in bind to
 * succeed. The inflate overloads and bind follow one order: create the views, optionally attach
 * them, then check and wrap them.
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
import com.cyvonia.news.ui.column.chart.line.ColumnAMarketNationalLineChart;

public final class ViewChartColumnDmarketNationalLineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Its type is the one bind casts the found view to, so this field's class and the layout's
     * view class must agree.
     */
    @NonNull
    public final ColumnAMarketNationalLineChart lineChart;

    private ViewChartColumnDmarketNationalLineBinding(@NonNull FrameLayout rootView,
            @NonNull ColumnAMarketNationalLineChart lineChart) {
        this.rootView = rootView;
        this.lineChart = lineChart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChartColumnDmarketNationalLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so no addView call is made and
        // the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChartColumnDmarketNationalLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_chart_column_dmarket_national_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChartColumnDmarketNationalLineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            ColumnAMarketNationalLineChart lineChart = ViewBindings.findChildViewById(rootView, R.id.line_chart);
            if (lineChart == null) {
                id = R.id.line_chart;
                break missingId;
            }

            return new ViewChartColumnDmarketNationalLineBinding((FrameLayout) rootView, lineChart);
        }
        // Runs only after a break out of the labeled block; id then holds R.id.line_chart, the
        // single id this class checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
