/*
 * Wraps the share-details row and exposes only its root LinearLayout; bind looks up no children,
 * so it cannot fail on a missing id.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonia.news.R;

public final class ItemMineShareDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemMineShareDetailsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineShareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineShareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so bind gets the row itself, then adds it to parent only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_mine_share_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineShareDetailsBinding bind(@NonNull View rootView) {
        // Casting null to LinearLayout would succeed, so without this check a binding holding a
        // null root could be built; the annotation alone does not stop a null at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new ItemMineShareDetailsBinding((LinearLayout) rootView);
    }
}
