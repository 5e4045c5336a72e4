/*
 * Gives typed access to the four text views of the item_column_emarket_us_guess_table layout, day,
 * now, target and week, under one LinearLayout root. Both inflate overloads end in bind, and bind
 * can also be called on a view inflated elsewhere. It checks the four children in order and throws
 * on the first one not found, so a constructed instance always holds four non-null views.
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

public final class ItemColumnEmarketUsGuessTableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView day;

    @NonNull
    public final TextView now;

    @NonNull
    public final TextView target;

    @NonNull
    public final TextView week;

    @NonNull
    public static ItemColumnEmarketUsGuessTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, then attaches by hand only when asked; with attachToParent
     * true, a null parent cannot be added to.
     */
    @NonNull
    public static ItemColumnEmarketUsGuessTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_column_emarket_us_guess_table, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemColumnEmarketUsGuessTableBinding bind(@NonNull View rootView) {
        // Records the ID being searched; if week is the one missing, id still equals
        // R.id.tv_item_activity_column_emarket_us_guess_table_week when the block is left, and the
        // message names it.
        int id;
        missingId:
        {
            id = R.id.tv_item_activity_column_emarket_us_guess_table_day;
            TextView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.tv_item_activity_column_emarket_us_guess_table_now;
            TextView now = ViewBindings.findChildViewById(rootView, id);
            if (now == null) {
                break missingId;
            }

            id = R.id.tv_item_activity_column_emarket_us_guess_table_target;
            TextView target = ViewBindings.findChildViewById(rootView, id);
            if (target == null) {
                break missingId;
            }

            id = R.id.tv_item_activity_column_emarket_us_guess_table_week;
            TextView week = ViewBindings.findChildViewById(rootView, id);
            if (week == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast requires the layout root to
            // be a LinearLayout.
            return new ItemColumnEmarketUsGuessTableBinding((LinearLayout) rootView, day, now,
                    target, week);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Only bind calls this, after its null checks, so the fields never hold null.
     */
    private ItemColumnEmarketUsGuessTableBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView day, @NonNull TextView now, @NonNull TextView target,
            @NonNull TextView week) {
        this.rootLayout = rootLayout;
        this.day = day;
        this.now = now;
        this.target = target;
        this.week = week;
    }

    /**
     * Returns the same root instance on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
