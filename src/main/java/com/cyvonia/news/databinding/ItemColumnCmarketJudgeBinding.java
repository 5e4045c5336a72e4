/*
 * Maps the item_column_cmarket_judge layout onto a holder with a nested LinearLayout called
 * barContainer and three text views for bar, name and percent. bind resolves those four children
 * in that order. The inflate overloads only create the view before delegating to bind, so all
 * construction goes through one check that every child exists.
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

public final class ItemColumnCmarketJudgeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout child of the root, distinct from the root that getRoot returns.
     */
    @NonNull
    public final LinearLayout barContainer;

    @NonNull
    public final TextView barView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView percentView;

    private ItemColumnCmarketJudgeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout barContainer,
            @NonNull TextView barView, @NonNull TextView nameView, @NonNull TextView percentView) {
        this.rootView = rootView;
        this.barContainer = barContainer;
        this.barView = barView;
        this.nameView = nameView;
        this.percentView = percentView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemColumnCmarketJudgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnCmarketJudgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the item root; attaching
        // afterwards needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_column_cmarket_judge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColumnCmarketJudgeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Because id is assigned before every search, breaking out of this block leaves it at
            // the first missing child, bar container first and percent last.
            id = R.id.bar_container;
            // If a view has this ID but is not a LinearLayout, the inferred cast throws
            // ClassCastException rather than reaching the break.
            LinearLayout barContainer = ViewBindings.findChildViewById(rootView, id);
            if (barContainer == null) {
                break missingId;
            }

            id = R.id.tv_bar;
            TextView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            TextView percentView = ViewBindings.findChildViewById(rootView, id);
            if (percentView == null) {
                break missingId;
            }

            return new ItemColumnCmarketJudgeBinding((LinearLayout) rootView, barContainer, barView,
                    nameView, percentView);
        }
        // Turns the integer ID into its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
