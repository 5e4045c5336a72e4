/*
 * Binds the view_chart_column_emarket_hour_line layout, which carries three required views: an
 * ImageView anim_view, a FrameLayout circle_frame_time and a ColumnEMarketHourLineChart
 * line_chart. bind looks them up one after another and builds the holder only when all three are
 * found. The inflate overloads create the tree and pass it to bind.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketHourLineChart;

public final class ViewChartColumnEmarketHourLineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Like circleFrameTime and lineChart below, this is filled from bind's lookups and fixed for
     * the holder's lifetime.
     */
    @NonNull
    public final ImageView animView;

    @NonNull
    public final FrameLayout circleFrameTime;

    @NonNull
    public final ColumnEMarketHourLineChart lineChart;

    /**
     * The argument order must match bind's call: root, animView, circleFrameTime, lineChart.
     */
    private ViewChartColumnEmarketHourLineBinding(@NonNull FrameLayout rootView, @NonNull ImageView animView,
            @NonNull FrameLayout circleFrameTime, @NonNull ColumnEMarketHourLineChart lineChart) {
        this.rootView = rootView;
        this.animView = animView;
        this.circleFrameTime = circleFrameTime;
        this.lineChart = lineChart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChartColumnEmarketHourLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChartColumnEmarketHourLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_chart_column_emarket_hour_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChartColumnEmarketHourLineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run in the order anim_view, circle_frame_time, line_chart, and the first
            // miss stops the search. If both anim_view and line_chart were absent, the exception
            // would name only anim_view.
            ImageView animView = ViewBindings.findChildViewById(rootView, R.id.anim_view);
            if (animView == null) {
                id = R.id.anim_view;
                break missingId;
            }

            FrameLayout circleFrameTime = ViewBindings.findChildViewById(rootView, R.id.circle_frame_time);
            if (circleFrameTime == null) {
                id = R.id.circle_frame_time;
                break missingId;
            }

            ColumnEMarketHourLineChart lineChart = ViewBindings.findChildViewById(rootView, R.id.line_chart);
            if (lineChart == null) {
                id = R.id.line_chart;
                break missingId;
            }

            // At this point all three lookups returned non-null, which is what lets the fields
            // carry @NonNull.
            return new ViewChartColumnEmarketHourLineBinding((FrameLayout) rootView, animView, circleFrameTime,
                    lineChart);
        }
        // id holds whichever of the three ids failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
