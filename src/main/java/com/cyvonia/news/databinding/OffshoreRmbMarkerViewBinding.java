/*
 * Binds the three text views of offshore_rmb_marker_view, with a LinearLayout root, to typed
 * fields for a marker showing a date, a scale and a total. Both inflate overloads pass the
 * inflated root to bind. bind looks up each child in a fixed order and builds an immutable holder,
 * or throws naming the first missing ID.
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

public final class OffshoreRmbMarkerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvScale;

    @NonNull
    public final TextView tvTotal;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private OffshoreRmbMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
            @NonNull TextView tvScale, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvScale = tvScale;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OffshoreRmbMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OffshoreRmbMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value as this layout's root; attaching,
        // when asked, is done separately on the next lines.
        View root = inflater.inflate(R.layout.offshore_rmb_marker_view, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OffshoreRmbMarkerViewBinding bind(@NonNull View rootView) {
        int id;
        // The order is date, then scale, then total. A layout missing both scale and total reports
        // scale, because the block is left at the first null.
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_scale;
            TextView tvScale = ViewBindings.findChildViewById(rootView, id);
            if (tvScale == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other type throws
            // ClassCastException after all lookups succeeded.
            return new OffshoreRmbMarkerViewBinding((LinearLayout) rootView, tvDate, tvScale,
                    tvTotal);
        }
        // A layout that lacks tv_total produces "Missing required view with ID:
        // com.cyvonia.news:id/tv_total".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
