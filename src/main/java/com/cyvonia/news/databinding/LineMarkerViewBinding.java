/*
 * Binds the six text views of line_marker_view under a LinearLayout root so a chart marker can
 * show a name, rank, count, yield and its description without repeated lookups. Callers either
 * inflate the layout here or pass an inflated view to bind. Both paths check every child in order
 * and build one immutable holder. A missing child stops the process with a NullPointerException
 * that names that child's resource.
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

public final class LineMarkerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lineTvContent;

    @NonNull
    public final TextView lineTvContentCount;

    @NonNull
    public final TextView lineTvContentName;

    @NonNull
    public final TextView lineTvContentRank;

    @NonNull
    public final TextView lineTvContentYield;

    @NonNull
    public final TextView lineTvContentYieldDesc;

    /**
     * Reached only from bind, after every child reference has been checked for null.
     */
    private LineMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView lineTvContent,
            @NonNull TextView lineTvContentCount, @NonNull TextView lineTvContentName,
            @NonNull TextView lineTvContentRank, @NonNull TextView lineTvContentYield,
            @NonNull TextView lineTvContentYieldDesc) {
        this.rootView = rootView;
        this.lineTvContent = lineTvContent;
        this.lineTvContentCount = lineTvContentCount;
        this.lineTvContentName = lineTvContentName;
        this.lineTvContentRank = lineTvContentRank;
        this.lineTvContentYield = lineTvContentYield;
        this.lineTvContentYieldDesc = lineTvContentYieldDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout object that bind received, so it can be attached or
        // measured like any other view.
        return rootView;
    }

    @NonNull
    public static LineMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The root therefore has no LayoutParams
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false here; the attach decision is made on the next line,
        // so the value passed to bind is always this layout's root, never the parent.
        View root = inflater.inflate(R.layout.line_marker_view, parent, false);
        // A true attachToParent with a null parent fails in addView, so that combination needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineMarkerViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first null. A layout that lacks both
        // count and rank reports count, because count is looked up first.
        missingId: {
            id = R.id.line_tv_content;
            TextView lineTvContent = ViewBindings.findChildViewById(rootView, id);
            if (lineTvContent == null) {
                break missingId;
            }

            id = R.id.line_tv_content_count;
            TextView lineTvContentCount = ViewBindings.findChildViewById(rootView, id);
            if (lineTvContentCount == null) {
                break missingId;
            }

            id = R.id.line_tv_content_name;
            TextView lineTvContentName = ViewBindings.findChildViewById(rootView, id);
            if (lineTvContentName == null) {
                break missingId;
            }

            id = R.id.line_tv_content_rank;
            TextView lineTvContentRank = ViewBindings.findChildViewById(rootView, id);
            if (lineTvContentRank == null) {
                break missingId;
            }

            id = R.id.line_tv_content_yield;
            TextView lineTvContentYield = ViewBindings.findChildViewById(rootView, id);
            if (lineTvContentYield == null) {
                break missingId;
            }

            id = R.id.line_tv_content_yield_desc;
            TextView lineTvContentYieldDesc = ViewBindings.findChildViewById(rootView, id);
            if (lineTvContentYieldDesc == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException if the layout root is changed to
            // another ViewGroup type without changing this field's type.
            return new LineMarkerViewBinding((LinearLayout) rootView, lineTvContent,
                    lineTvContentCount, lineTvContentName, lineTvContentRank, lineTvContentYield,
                    lineTvContentYieldDesc);
        }
        // id still holds the lookup that failed. Its resource name, such as
        // "com.cyvonia.news:id/line_tv_content_rank", points straight at the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
