/*
 * Binds the view_kline_bar_1 layout: a LinearLayout root and a MyBarChart found under the id
 * barchart. inflate builds and optionally attaches the views, then bind checks for the chart and
 * either returns a holder or throws NullPointerException naming the missing id.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.market.chart.bar.MyBarChart;

public final class ViewKlineBar1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Named barChart in Java but looked up under the lower-case id barchart; renaming the id in
     * the layout means changing the lookup in bind.
     */
    @NonNull
    public final MyBarChart barChart;

    private ViewKlineBar1Binding(@NonNull LinearLayout rootView, @NonNull MyBarChart barChart) {
        this.rootView = rootView;
        this.barChart = barChart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewKlineBar1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewKlineBar1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_kline_bar_1, parent, false);
        // A true attachToParent with a null parent makes this call throw NullPointerException, so
        // callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewKlineBar1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            MyBarChart barChart = ViewBindings.findChildViewById(rootView, R.id.barchart);
            if (barChart == null) {
                id = R.id.barchart;
                break missingId;
            }

            // A LinearLayout root is required here; any other root type fails the cast with
            // ClassCastException.
            return new ViewKlineBar1Binding((LinearLayout) rootView, barChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
