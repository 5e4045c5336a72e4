/*
 * Binds the item_data layout: a LinearLayout root with a ShadowLayout, six text views (children,
 * name, parent, time, type and value) and a plain View called topView. Callers get an instance
 * from inflate or bind. bind resolves all eight children in a fixed order and throws a
 * NullPointerException naming the first missing ID. Otherwise it hands them to the private
 * constructor, after which every field is final and non-null.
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
import com.cyvonia.news.widget.shadow.ShadowLayout;

public final class ItemDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bound from sl_shadow_item_data, the same ID other item layouts use; the lookup searches only
     * this root's subtree.
     */
    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TextView children;

    @NonNull
    public final TextView name;

    /**
     * A TextView named parent; it has no connection to the ViewGroup parent argument of inflate.
     */
    @NonNull
    public final TextView parent;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView value;

    /**
     * Typed as plain View, so any widget with ID view_item_fragment_data_top satisfies the lookup
     * without a cast failure.
     */
    @NonNull
    public final View topView;

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the view on its own; addView runs only when attachToParent is true,
     * and it then needs a non-null parent.
     */
    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_data, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDataBinding bind(@NonNull View rootView) {
        // Holds the ID under lookup; for example, if only value is absent, id is left at
        // R.id.tv_item_fragment_data_value and the message names it, since topView is never
        // searched.
        int id;
        missingId:
        {
            id = R.id.sl_shadow_item_data;
            ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }

            id = R.id.tv_item_fragment_data_children;
            TextView children = ViewBindings.findChildViewById(rootView, id);
            if (children == null) {
                break missingId;
            }

            id = R.id.tv_item_fragment_data_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_item_fragment_data_parent;
            TextView parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            id = R.id.tv_item_fragment_data_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_item_fragment_data_type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.tv_item_fragment_data_value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            id = R.id.view_item_fragment_data_top;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; six arguments share the TextView type,
            // so swapping their order would still compile but would bind the wrong views.
            return new ItemDataBinding((LinearLayout) rootView, shadowLayout, children, name, parent,
                    time, type, value, topView);
        }
        // Converts the ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemDataBinding(@NonNull LinearLayout rootLayout, @NonNull ShadowLayout shadowLayout,
            @NonNull TextView children, @NonNull TextView name, @NonNull TextView parent,
            @NonNull TextView time, @NonNull TextView type, @NonNull TextView value,
            @NonNull View topView) {
        this.rootLayout = rootLayout;
        this.shadowLayout = shadowLayout;
        this.children = children;
        this.name = name;
        this.parent = parent;
        this.time = time;
        this.type = type;
        this.value = value;
        this.topView = topView;
    }

    /**
     * Returns the LinearLayout root captured at construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
