/*
 * Exposes the children of the item_market_trend_content layout as public fields: an ImageView, two
 * TextViews and a plain View under a ConstraintLayout root. inflate creates the view tree and
 * defers to bind, which resolves the four children by id in a fixed order and throws on the first
 * one that is absent.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemMarketTrendContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view1;

    /**
     * Reached only from bind, after all four lookups have succeeded.
     */
    private ItemMarketTrendContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNew,
                                          @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull View view1) {
        this.rootView = rootView;
        this.ivNew = ivNew;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketTrendContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketTrendContentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the call returns the layout root; when attaching is
        // requested, addView does it below, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_market_trend_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketTrendContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_new;
            ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
            if (ivNew == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // view1 is typed as View, so a view of any class with this id is accepted.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            return new ItemMarketTrendContentBinding((ConstraintLayout) rootView, ivNew, tvDate, tvTitle,
                    view1);
        }
        // id still holds the id of the failed lookup; for example, it is R.id.tv_title when only
        // the title is absent, and the exception message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
