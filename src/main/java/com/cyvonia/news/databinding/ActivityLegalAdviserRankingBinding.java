/*
 * Provides typed access to the views of the activity_legal_adviser_ranking layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind finds seven required
 * children by id in a fixed order and builds the binding only when all exist; otherwise it throws
 * with the resource name of the first missing id. The filter bar is typed to FilterTabView from
 * com.yangbin.view, so the layout must declare that class under ftb_filter.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.yangbin.view.FilterTabView;

public final class ActivityLegalAdviserRankingBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind fills it by casting the given view to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FilterTabView ftbFilter;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivExplain;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBase;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRankTitle;

    /**
     * Called only from bind once every lookup has returned a view; the two ImageViews and the two
     * TextViews take adjacent positions, so swapping either pair compiles but binds the wrong
     * view.
     */
    private ActivityLegalAdviserRankingBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull FilterTabView ftbFilter, @NonNull ImageView ivBack,
                                               @NonNull ImageView ivExplain,
                                               @NonNull RecyclerView recyclerView,
                                               @NonNull RelativeLayout rlBase, @NonNull TextView tvName,
                                               @NonNull TextView tvRankTitle) {
        this.rootView = rootView;
        this.ftbFilter = ftbFilter;
        this.ivBack = ivBack;
        this.ivExplain = ivExplain;
        this.recyclerView = recyclerView;
        this.rlBase = rlBase;
        this.tvName = tvName;
        this.tvRankTitle = tvRankTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLegalAdviserRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLegalAdviserRankingBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; attachToParent true then adds the root by hand and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_legal_adviser_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Short ids such as iv_back and tv_name are searched only among the views below rootView, so
     * the same ids in other layouts do not interfere.
     */
    @NonNull
    public static ActivityLegalAdviserRankingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // If ftb_filter is found but iv_back is not, the second step breaks out, the exception
        // names iv_back, and the remaining five ids are not searched.
        missingId: {
            id = R.id.ftb_filter;
            FilterTabView ftbFilter = ViewBindings.findChildViewById(rootView, id);
            if (ftbFilter == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_explain;
            ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
            if (ivExplain == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_base;
            RelativeLayout rlBase = ViewBindings.findChildViewById(rootView, id);
            if (rlBase == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rank_title;
            TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRankTitle == null) {
                break missingId;
            }

            return new ActivityLegalAdviserRankingBinding((ConstraintLayout) rootView, ftbFilter, ivBack,
                    ivExplain, recyclerView, rlBase, tvName, tvRankTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
