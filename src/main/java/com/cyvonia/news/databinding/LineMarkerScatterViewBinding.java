/*
 * Binds the six text views of the line_marker_scatter_view layout, whose root is a LinearLayout,
 * to typed final fields so callers can fill in a chart marker without repeated lookups. Both
 * inflate overloads lead to bind. bind resolves each child ID in a fixed order and then either
 * builds the binding through the private constructor or throws, naming the first ID it could not
 * find. The binding holds only the references it is given, and none of them change after bind
 * returns.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class LineMarkerScatterViewBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which meets the ViewBinding contract with the
     * narrower LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lineTvContentDate;

    @NonNull
    public final TextView lineTvContentName;

    @NonNull
    public final TextView lineTvContentYear;

    @NonNull
    public final TextView lineTvContentYield;

    @NonNull
    public final TextView tvNumName;

    @NonNull
    public final TextView tvScaleName;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private LineMarkerScatterViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView lineTvContentDate, @NonNull TextView lineTvContentName,
            @NonNull TextView lineTvContentYear, @NonNull TextView lineTvContentYield,
            @NonNull TextView tvNumName, @NonNull TextView tvScaleName) {
        this.rootView = rootView;
        this.lineTvContentDate = lineTvContentDate;
        this.lineTvContentName = lineTvContentName;
        this.lineTvContentYear = lineTvContentYear;
        this.lineTvContentYield = lineTvContentYield;
        this.tvNumName = tvNumName;
        this.tvScaleName = tvScaleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LineMarkerScatterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes produce no LayoutParams, so
        // whoever adds the view later has to supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineMarkerScatterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams. Attaching is done
        // separately, because inflating with attach set to true would return the parent instead of
        // this layout's root.
        View root = inflater.inflate(R.layout.line_marker_scatter_view, parent, false);
        // If attachToParent is true, parent must not be null; otherwise addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineMarkerScatterViewBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup leaves through the same exit, with id still set to the ID just
        // tried. For example, if date and name are found but year is not, the block is left with
        // id equal to R.id.line_tv_content_year, and yield, num and scale are never looked up.
        missingId: {
            id = R.id.line_tv_content_date;
            TextView lineTvContentDate = ViewBindings.findChildViewById(rootView, id);
            if (lineTvContentDate == null) {
                break missingId;
            }

            id = R.id.line_tv_content_name;
            TextView lineTvContentName = ViewBindings.findChildViewById(rootView, id);
            if (lineTvContentName == null) {
                break missingId;
            }

            id = R.id.line_tv_content_year;
            TextView lineTvContentYear = ViewBindings.findChildViewById(rootView, id);
            if (lineTvContentYear == null) {
                break missingId;
            }

            id = R.id.line_tv_content_yield;
            TextView lineTvContentYield = ViewBindings.findChildViewById(rootView, id);
            if (lineTvContentYield == null) {
                break missingId;
            }

            id = R.id.tv_num_name;
            TextView tvNumName = ViewBindings.findChildViewById(rootView, id);
            if (tvNumName == null) {
                break missingId;
            }

            id = R.id.tv_scale_name;
            TextView tvScaleName = ViewBindings.findChildViewById(rootView, id);
            if (tvScaleName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type throws
            // ClassCastException here, even though all six children were found.
            return new LineMarkerScatterViewBinding((LinearLayout) rootView, lineTvContentDate,
                    lineTvContentName, lineTvContentYear, lineTvContentYield, tvNumName, tvScaleName
            );
        }
        // For example, a layout without the count view gives "Missing required view with ID:
        // com.cyvonia.news:id/tv_num_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
