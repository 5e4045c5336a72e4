/*
 * Offers typed access to the views of the activity_like layout, with the same set of view types as
 * ActivityHistoryBinding under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which finds all six children in a fixed order and only then calls the constructor. A missing id
 * makes bind throw with that id's resource name.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivityLikeBinding implements ViewBinding {
    /**
     * Exposed through getRoot; a root that is not a LinearLayout fails the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Filled from ids with the ll_fragment_like_ prefix, unlike the activity_like ids of the other
     * views; renaming either set in the layout means changing bind too.
     */
    @NonNull
    public final LinearLayout llFlashLoadFail;

    @NonNull
    public final LinearLayout llFlashLoadNull;

    @NonNull
    public final LinearLayout llFlashNetFail;

    @NonNull
    public final RecyclerView rvLike;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /**
     * Reached only from bind after all six lookups have succeeded; the three LinearLayouts sit
     * side by side, so their order must match bind's call.
     */
    private ActivityLikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                @NonNull LinearLayout llFlashLoadFail, @NonNull LinearLayout llFlashLoadNull,
                                @NonNull LinearLayout llFlashNetFail, @NonNull RecyclerView rvLike,
                                @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llFlashLoadFail = llFlashLoadFail;
        this.llFlashLoadNull = llFlashLoadNull;
        this.llFlashNetFail = llFlashNetFail;
        this.rvLike = rvLike;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root has no parent layout params until
        // the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the root by hand afterwards and therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLikeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // If rv_activity_like is absent while the four views before it exist, the fifth step
        // breaks out and swipeLayout_activity_like is never searched.
        missingId: {
            id = R.id.iv_activity_like_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_fragment_like_flash_load_fail;
            LinearLayout llFlashLoadFail = ViewBindings.findChildViewById(rootView, id);
            if (llFlashLoadFail == null) {
                break missingId;
            }

            id = R.id.ll_fragment_like_flash_load_null;
            LinearLayout llFlashLoadNull = ViewBindings.findChildViewById(rootView, id);
            if (llFlashLoadNull == null) {
                break missingId;
            }

            id = R.id.ll_fragment_like_flash_net_fail;
            LinearLayout llFlashNetFail = ViewBindings.findChildViewById(rootView, id);
            if (llFlashNetFail == null) {
                break missingId;
            }

            id = R.id.rv_activity_like;
            RecyclerView rvLike = ViewBindings.findChildViewById(rootView, id);
            if (rvLike == null) {
                break missingId;
            }

            id = R.id.swipeLayout_activity_like;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            return new ActivityLikeBinding((LinearLayout) rootView, ivBack, llFlashLoadFail,
                    llFlashLoadNull, llFlashNetFail, rvLike, swipeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
