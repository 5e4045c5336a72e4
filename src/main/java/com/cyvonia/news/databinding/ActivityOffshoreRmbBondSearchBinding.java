/*
 * Plain view binding for activity_offshore_rmb_bond_search: it holds the root LinearLayout and
 * twelve child views found by id, with no observable data or rebinding. inflate creates the layout
 * and hands the root to bind, which looks up each child in a fixed order and builds the binding
 * only when every one is found. The first missing id stops the search and becomes a
 * NullPointerException naming that id, so the layout XML and this class must keep the same ids.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOffshoreRmbBondSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final LinearLayout clSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout llEmptyView;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final ConstraintLayout llToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewHistory;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvClearHistory;

    /**
     * Private, so instances come only from bind, after every reference has been checked for null.
     */
    private ActivityOffshoreRmbBondSearchBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout backLayout, @NonNull LinearLayout clSearch,
            @NonNull EditText etSearch, @NonNull LinearLayout llEmptyView,
            @NonNull LinearLayout llHistory, @NonNull ConstraintLayout llToolbar,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewHistory,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView title,
            @NonNull TextView tvCancel, @NonNull TextView tvClearHistory) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.llEmptyView = llEmptyView;
        this.llHistory = llHistory;
        this.llToolbar = llToolbar;
        this.recyclerView = recyclerView;
        this.recyclerViewHistory = recyclerViewHistory;
        this.smartRefreshLayout = smartRefreshLayout;
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvClearHistory = tvClearHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOffshoreRmbBondSearchBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOffshoreRmbBondSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params can be built from the XML;
        // attaching is left to the next step.
        View root = inflater.inflate(R.layout.activity_offshore_rmb_bond_search, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOffshoreRmbBondSearchBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was not
        // found.
        int id;
        // Breaking out of this labelled block is the one way to reach the exception below; a full
        // pass returns from inside it.
        missingId: {
            id = R.id.back;
            // findChildViewById searches the descendants of rootView; the check order decides
            // which id is reported when several are missing, for example with both et_search and
            // title absent the message names et_search.
            LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.cl_search;
            LinearLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ll_empty_view;
            LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyView == null) {
                break missingId;
            }

            id = R.id.ll_history;
            LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.ll_toolbar;
            ConstraintLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerView_history;
            RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHistory == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_clear_history;
            TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvClearHistory == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of another type fails here with a
            // ClassCastException instead of the missing-id error.
            return new ActivityOffshoreRmbBondSearchBinding((LinearLayout) rootView, backLayout,
                    clSearch, etSearch, llEmptyView, llHistory, llToolbar, recyclerView,
                    recyclerViewHistory, smartRefreshLayout, title, tvCancel, tvClearHistory);
        }
        // This is reached only through a break. getResourceName gives the full name, for example
        // "com.cyvonia.news:id/et_search".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
