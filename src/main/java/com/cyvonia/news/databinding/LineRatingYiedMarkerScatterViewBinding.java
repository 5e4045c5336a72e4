/*
 * Binds the date view, a heading name view and three numbered name/yield pairs from
 * line_rating_yied_marker_scatter_view, with a LinearLayout root, to typed fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind checks all eight children in order
 * and hands them, together with the root, to the private constructor. The object holds only final
 * references, so a caller can keep it for as long as the view hierarchy lives and write text into
 * the fields directly.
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

public final class LineRatingYiedMarkerScatterViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lineTvContentDate;

    @NonNull
    public final TextView lineTvContentName;

    /**
     * The numbered fields form three parallel pairs: Name1 goes with Yield1, and likewise for 2
     * and 3. Each pair has its own resource ID, so removing one numbered view from the layout
     * makes bind fail, even if the others remain.
     */
    @NonNull
    public final TextView lineTvContentName1;

    @NonNull
    public final TextView lineTvContentName2;

    @NonNull
    public final TextView lineTvContentName3;

    @NonNull
    public final TextView lineTvContentYield1;

    @NonNull
    public final TextView lineTvContentYield2;

    @NonNull
    public final TextView lineTvContentYield3;

    /**
     * The parameter order follows the order of the bind lookups, so adding a view means changing
     * the fields, this signature and the lookup sequence together.
     */
    private LineRatingYiedMarkerScatterViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView lineTvContentDate, @NonNull TextView lineTvContentName,
            @NonNull TextView lineTvContentName1, @NonNull TextView lineTvContentName2,
            @NonNull TextView lineTvContentName3, @NonNull TextView lineTvContentYield1,
            @NonNull TextView lineTvContentYield2, @NonNull TextView lineTvContentYield3) {
        this.rootView = rootView;
        this.lineTvContentDate = lineTvContentDate;
        this.lineTvContentName = lineTvContentName;
        this.lineTvContentName1 = lineTvContentName1;
        this.lineTvContentName2 = lineTvContentName2;
        this.lineTvContentName3 = lineTvContentName3;
        this.lineTvContentYield1 = lineTvContentYield1;
        this.lineTvContentYield2 = lineTvContentYield2;
        this.lineTvContentYield3 = lineTvContentYield3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LineRatingYiedMarkerScatterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching. The returned root has no
        // LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineRatingYiedMarkerScatterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always inflating with attach false lets the root pick up
        // LayoutParams from its layout_ attributes, yet keeps the inflater's return value as the
        // root itself.
        View root = inflater.inflate(R.layout.line_rating_yied_marker_scatter_view, parent, false);
        // Attaching happens before bind, so a missing child still throws after the view was added
        // to parent, and the parent keeps that partly usable view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineRatingYiedMarkerScatterViewBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups share one exit. id is overwritten just before each lookup, so after a
        // break it names the child that was absent. With all of the first six present but
        // line_tv_content_yield_2 absent, the loop of checks stops at the seventh step and yield_3
        // is never searched for.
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

            id = R.id.line_tv_content_name_1;
            TextView lineTvContentName1 = ViewBindings.findChildViewById(rootView, id);
            if (lineTvContentName1 == null) {
                break missingId;
            }

            id = R.id.line_tv_content_name_2;
            TextView lineTvContentName2 = ViewBindings.findChildViewById(rootView, id);
            if (lineTvContentName2 == null) {
                break missingId;
            }

            id = R.id.line_tv_content_name_3;
            TextView lineTvContentName3 = ViewBindings.findChildViewById(rootView, id);
            if (lineTvContentName3 == null) {
                break missingId;
            }

            id = R.id.line_tv_content_yield_1;
            TextView lineTvContentYield1 = ViewBindings.findChildViewById(rootView, id);
            if (lineTvContentYield1 == null) {
                break missingId;
            }

            id = R.id.line_tv_content_yield_2;
            TextView lineTvContentYield2 = ViewBindings.findChildViewById(rootView, id);
            if (lineTvContentYield2 == null) {
                break missingId;
            }

            id = R.id.line_tv_content_yield_3;
            TextView lineTvContentYield3 = ViewBindings.findChildViewById(rootView, id);
            if (lineTvContentYield3 == null) {
                break missingId;
            }

            // The root is cast only on success. A view that is not a LinearLayout but has all
            // eight children still throws ClassCastException at this point.
            return new LineRatingYiedMarkerScatterViewBinding((LinearLayout) rootView,
                    lineTvContentDate, lineTvContentName, lineTvContentName1, lineTvContentName2,
                    lineTvContentName3, lineTvContentYield1, lineTvContentYield2, lineTvContentYield3
            );
        }
        // Reached only through a break. If only the second yield view is absent, the message ends
        // with "com.cyvonia.news:id/line_tv_content_yield_2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
