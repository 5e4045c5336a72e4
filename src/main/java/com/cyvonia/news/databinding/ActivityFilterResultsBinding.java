/*
 * Gives typed access to the views of the activity_filter_results layout. Either inflate overload
 * builds the view tree and hands it to bind. bind finds each required child in a fixed order,
 * builds the nested toolbar binding from the included view, and calls the private constructor only
 * when every lookup has succeeded. A layout that lacks any of these ids makes bind throw rather
 * than return a partly filled binding.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivityFilterResultsBinding implements ViewBinding {
    /**
     * The layout's root, reachable only through getRoot; bind fills it by casting the view it was
     * given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * A nested binding rather than a plain view; bind builds it from the view found under
     * R.id.include.
     */
    @NonNull
    public final LayoutToolbarBinding include;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llSearchLoad;

    /**
     * Only bind calls this, and only once every lookup has returned a view, so no field is ever
     * null.
     */
    private ActivityFilterResultsBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull EditText etSearch,
                                         @NonNull FrameLayout frameLayout,
                                         @NonNull LayoutToolbarBinding include,
                                         @NonNull ImageView ivFilter,
                                         @NonNull LinearLayout llFilter,
                                         @NonNull LinearLayout llSearch,
                                         @NonNull LinearLayout llSearchLoad) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.frameLayout = frameLayout;
        this.include = include;
        this.ivFilter = ivFilter;
        this.llFilter = llFilter;
        this.llSearch = llSearch;
        this.llSearchLoad = llSearchLoad;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFilterResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilterResultsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps the parent's layout params
        // while leaving attachment to the flag; when attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.activity_filter_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout or the cast in the return throws; the ids are searched
     * only among the views below rootView.
     */
    @NonNull
    public static ActivityFilterResultsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // For example, with et_search and frameLayout present but include absent, the third step
        // breaks out and the message names include; the views after it are never searched.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Built right after its view is found, so the constructor receives the binding instead
            // of the raw view.
            LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

            id = R.id.iv_filter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.ll_filter;
            LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
            if (llFilter == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_search_load;
            LinearLayout llSearchLoad = ViewBindings.findChildViewById(rootView, id);
            if (llSearchLoad == null) {
                break missingId;
            }

            return new ActivityFilterResultsBinding((ConstraintLayout) rootView, etSearch, frameLayout,
                    binding_include, ivFilter, llFilter, llSearch, llSearchLoad);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
