/*
 * Binds the views of the item_column_emarket_us_guess layout to typed fields, so callers reach its
 * two RecyclerViews, shadow container, four text views and number progress bar without repeated
 * lookups. Callers either inflate the layout through one of the inflate overloads, both of which
 * end in bind, or pass an already inflated root straight to bind. bind resolves every required
 * child once, in a fixed order, and the private constructor only stores the results. Because of
 * that, each public field is final and non-null once an instance exists, and getRoot hands back
 * the LinearLayout that was inflated or bound.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.numberprogress.NumberProgressBar;
import com.cyvonia.news.widget.shadow.ShadowLayout;

public final class ItemColumnEmarketUsGuessBinding implements ViewBinding {
    /**
     * Root of the layout, exposed through getRoot; bind casts the passed view to LinearLayout, so
     * binding a root of another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView bar;

    @NonNull
    public final RecyclerView table;

    /**
     * Found by sl_shadow_item_data, an ID other item layouts in this package also bind; the lookup
     * is scoped to this root, so each binding gets the instance inside its own layout.
     */
    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TextView bottomTime;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView update;

    /**
     * Bound from tv_item_column_us_guess_progress_bar2; the generic lookup result is assigned as
     * NumberProgressBar, so a view of another type under that ID fails with ClassCastException at
     * binding time.
     */
    @NonNull
    public final NumberProgressBar progressBar;

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static ItemColumnEmarketUsGuessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; the view is added to it separately
     * when attachToParent is true, and parent must be non-null in that case.
     */
    @NonNull
    public static ItemColumnEmarketUsGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false whatever the flag is, so LayoutInflater returns the inflated
        // root itself rather than the parent, which is the view bind needs.
        View view = inflater.inflate(R.layout.item_column_emarket_us_guess, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks the eight required children in a fixed order and stops at the first one that is
     * absent.
     */
    @NonNull
    public static ItemColumnEmarketUsGuessBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the ID of the child that
        // was not found.
        int id;
        // Labelled block: any missing view breaks out to the error path below, while full success
        // returns from inside the block.
        missingId:
        {
            id = R.id.rv_activity_column_emarket_us_guess_bar;
            RecyclerView bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.rv_activity_column_emarket_us_guess_table;
            RecyclerView table = ViewBindings.findChildViewById(rootView, id);
            if (table == null) {
                break missingId;
            }

            id = R.id.sl_shadow_item_data;
            ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }

            id = R.id.tv_activity_column_emarket_us_guess_bottom_time;
            TextView bottomTime = ViewBindings.findChildViewById(rootView, id);
            if (bottomTime == null) {
                break missingId;
            }

            id = R.id.tv_activity_column_emarket_us_guess_date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.tv_activity_column_emarket_us_guess_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tv_activity_column_emarket_us_guess_update;
            TextView update = ViewBindings.findChildViewById(rootView, id);
            if (update == null) {
                break missingId;
            }

            id = R.id.tv_item_column_us_guess_progress_bar2;
            NumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new ItemColumnEmarketUsGuessBinding((LinearLayout) rootView, bar, table,
                    shadowLayout, bottomTime, date, price, update, progressBar);
        }
        // Turns the numeric ID into its full resource name; for example, if only date were
        // missing, the message would name
        // com.cyvonia.news:id/tv_activity_column_emarket_us_guess_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemColumnEmarketUsGuessBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView bar, @NonNull RecyclerView table,
            @NonNull ShadowLayout shadowLayout, @NonNull TextView bottomTime,
            @NonNull TextView date, @NonNull TextView price, @NonNull TextView update,
            @NonNull NumberProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.bar = bar;
        this.table = table;
        this.shadowLayout = shadowLayout;
        this.bottomTime = bottomTime;
        this.date = date;
        this.price = price;
        this.update = update;
        this.progressBar = progressBar;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
