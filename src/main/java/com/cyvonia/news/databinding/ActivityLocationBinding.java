/*
 * Binds four views of the activity_location layout, whose root is a LinearLayout: a text field,
 * two image views and a RecyclerView. inflate builds the tree and passes it to bind, which looks
 * each one up by id in a fixed order. bind calls the constructor only after all four are found and
 * otherwise throws with the first missing id's resource name.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivityLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ImageView ivCodeBack;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RecyclerView rvCode;

    /**
     * Only bind calls this; ivCodeBack and ivDelete are adjacent ImageViews, so swapping them
     * would still compile.
     */
    private ActivityLocationBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
                                    @NonNull ImageView ivCodeBack, @NonNull ImageView ivDelete,
                                    @NonNull RecyclerView rvCode) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.ivCodeBack = ivCodeBack;
        this.ivDelete = ivDelete;
        this.rvCode = rvCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller must add getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true makes this add the root by hand, so parent must be non-null then.
        View root = inflater.inflate(R.layout.activity_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout or the cast in the return throws; the ids are looked for
     * only below rootView.
     */
    @NonNull
    public static ActivityLocationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // With et_activity_location_code present but iv_activity_location_code_back absent, the
        // second step breaks out and the message names that id.
        missingId: {
            id = R.id.et_activity_location_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.iv_activity_location_code_back;
            ImageView ivCodeBack = ViewBindings.findChildViewById(rootView, id);
            if (ivCodeBack == null) {
                break missingId;
            }

            id = R.id.iv_activity_location_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.rv_activity_location_code;
            RecyclerView rvCode = ViewBindings.findChildViewById(rootView, id);
            if (rvCode == null) {
                break missingId;
            }

            return new ActivityLocationBinding((LinearLayout) rootView, etCode, ivCodeBack, ivDelete,
                    rvCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
