/*
 * Binds the view_chart_column_emarket_libor_line layout to a holder around a
 * ColumnEMarketLineChart found under line_chart. inflate makes the views, bind checks and wraps
 * them, and callers read them through lineChart and getRoot.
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
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketLineChart;

public final class ViewChartColumnEmarketLiborLineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The field's type is ColumnEMarketLineChart, which is the class the view under line_chart
     * must have in this layout.
     */
    @NonNull
    public final ColumnEMarketLineChart lineChart;

    private ViewChartColumnEmarketLiborLineBinding(@NonNull FrameLayout rootView,
            @NonNull ColumnEMarketLineChart lineChart) {
        this.rootView = rootView;
        this.lineChart = lineChart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChartColumnEmarketLiborLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChartColumnEmarketLiborLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_chart_column_emarket_libor_line, parent, false);
        // addView appends the root as the parent's last child, using the layout params set during
        // inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChartColumnEmarketLiborLineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            ColumnEMarketLineChart lineChart = ViewBindings.findChildViewById(rootView, R.id.line_chart);
            // When the chart is absent, the id is kept so the message can name it, and control
            // jumps past the return.
            if (lineChart == null) {
                id = R.id.line_chart;
                break missingId;
            }

            return new ViewChartColumnEmarketLiborLineBinding((FrameLayout) rootView, lineChart);
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
