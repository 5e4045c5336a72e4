/*
 * Holds typed references to the views of the activity_history layout, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind. bind looks up six required
 * children in a fixed order and creates the binding only when all are present; otherwise it throws
 * with the resource name of the first id not found. Callers then read the public final fields,
 * which never change after construction.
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

public final class ActivityHistoryBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the given view to LinearLayout, so a root of
     * any other type fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * These three fields are filled from ids with the ll_fragment_history_ prefix, so renaming
     * those ids in the layout means changing bind too.
     */
    @NonNull
    public final LinearLayout llFlashLoadFail;

    @NonNull
    public final LinearLayout llFlashLoadNull;

    @NonNull
    public final LinearLayout llFlashNetFail;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /**
     * Reached only from bind, after every lookup has succeeded.
     */
    private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                   @NonNull LinearLayout llFlashLoadFail,
                                   @NonNull LinearLayout llFlashLoadNull,
                                   @NonNull LinearLayout llFlashNetFail,
                                   @NonNull RecyclerView rvHistory,
                                   @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llFlashLoadFail = llFlashLoadFail;
        this.llFlashLoadNull = llFlashLoadNull;
        this.llFlashNetFail = llFlashNetFail;
        this.rvHistory = rvHistory;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root carries no parent layout
        // params until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false and handled by the flag instead; attachToParent true needs a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups stop at the first miss: with iv_activity_history_back and
        // ll_fragment_history_flash_load_fail present but ll_fragment_history_flash_load_null
        // absent, the break happens at the third step and the later three ids are never searched.
        missingId: {
            id = R.id.iv_activity_history_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_fragment_history_flash_load_fail;
            LinearLayout llFlashLoadFail = ViewBindings.findChildViewById(rootView, id);
            if (llFlashLoadFail == null) {
                break missingId;
            }

            id = R.id.ll_fragment_history_flash_load_null;
            LinearLayout llFlashLoadNull = ViewBindings.findChildViewById(rootView, id);
            if (llFlashLoadNull == null) {
                break missingId;
            }

            id = R.id.ll_fragment_history_flash_net_fail;
            LinearLayout llFlashNetFail = ViewBindings.findChildViewById(rootView, id);
            if (llFlashNetFail == null) {
                break missingId;
            }

            id = R.id.rv_activity_history;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.swipeLayout_activity_history;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            return new ActivityHistoryBinding((LinearLayout) rootView, ivBack, llFlashLoadFail,
                    llFlashLoadNull, llFlashNetFail, rvHistory, swipeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
