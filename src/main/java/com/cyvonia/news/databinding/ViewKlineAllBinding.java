/*
 * Binds the view_kline_all layout, a LinearLayout root holding a CandleCombinedChart from the
 * com.github.mikephil.oldcharting.stockChart package under the id candleChart. Inflation and
 * binding run in sequence: inflate creates the views and optionally attaches them, then bind finds
 * the chart and either returns the holder or throws.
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

import com.github.mikephil.oldcharting.stockChart.CandleCombinedChart;
import com.cyvonia.news.R;

public final class ViewKlineAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CandleCombinedChart candleChart;

    /**
     * Only bind calls this private constructor, and only after the chart has been found.
     */
    private ViewKlineAllBinding(@NonNull LinearLayout rootView, @NonNull CandleCombinedChart candleChart) {
        this.rootView = rootView;
        this.candleChart = candleChart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewKlineAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewKlineAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_kline_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewKlineAllBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The id here is candleChart, exactly as declared in the layout; a layout that renamed
            // it would make bind throw.
            CandleCombinedChart candleChart = ViewBindings.findChildViewById(rootView, R.id.candleChart);
            if (candleChart == null) {
                id = R.id.candleChart;
                break missingId;
            }

            // The root must be a LinearLayout for this cast, matching getRoot's return type.
            return new ViewKlineAllBinding((LinearLayout) rootView, candleChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
