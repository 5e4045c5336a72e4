/*
 * Binds the item_column_emarket_us_index_desc_content_title layout: a LinearLayout root holding an
 * inner titleLayout and two text views, title and value. inflate inflates the layout and then
 * calls bind. bind resolves the three children in order, throws on the first absent ID, and passes
 * the views it found to the private constructor, which only stores them.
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

public final class ItemColumnEmarketUsIndexDescContentTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The inner LinearLayout found by ll_item_column_emarket_us_index_desc_title; it is a
     * different view from the root that getRoot returns.
     */
    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    @NonNull
    public static ItemColumnEmarketUsIndexDescContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the view is added with addView after inflation, so parent must
     * be non-null in that case.
     */
    @NonNull
    public static ItemColumnEmarketUsIndexDescContentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_column_emarket_us_index_desc_content_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemColumnEmarketUsIndexDescContentTitleBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path reports the exact ID that was missing;
        // titleLayout is checked first, then title, then value.
        int id;
        missingId:
        {
            id = R.id.ll_item_column_emarket_us_index_desc_title;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_item_column_emarket_us_index_desc_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_item_column_emarket_us_index_desc_value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ItemColumnEmarketUsIndexDescContentTitleBinding((LinearLayout) rootView,
                    titleLayout, title, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Reached only through bind, so all three views are non-null here.
     */
    private ItemColumnEmarketUsIndexDescContentTitleBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout titleLayout, @NonNull TextView title, @NonNull TextView value) {
        this.rootLayout = rootLayout;
        this.titleLayout = titleLayout;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
