/*
 * Binds the activity_column_emarket_china layout to eight named views, held in final fields next
 * to the LinearLayout root. These are two SyncHorizontalScrollView instances, two RecyclerViews,
 * an ImageView, a LinearLayout, an AbPullToRefreshView and a TextView. Both inflate overloads
 * inflate the layout and pass the root to bind, which can also be called on an existing view. bind
 * looks each view up by id in a fixed order, in alphabetical field order. It stops at the first
 * one that is absent and throws NullPointerException with that view's resource name, so an
 * instance only exists with all eight views found.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;

public final class ActivityColumnEmarketChinaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightBottom;

    @NonNull
    public final SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightTop;

    @NonNull
    public final ImageView ivActivityColumnEmarketChinaBack;

    @NonNull
    public final LinearLayout llActivityColumnEmarketChinaList;

    @NonNull
    public final AbPullToRefreshView pulltorefreshview;

    @NonNull
    public final RecyclerView rvFragmentColumnEmarketChinaRecyclerLeft;

    @NonNull
    public final RecyclerView rvFragmentColumnEmarketChinaRecyclerRight;

    @NonNull
    public final TextView tvActivityColumnEmarketChinaLeftTitle;

    /**
     * Private so that bind is the only way to build an instance, which is what keeps every public
     * field non-null despite no checks here.
     */
    private ActivityColumnEmarketChinaBinding(@NonNull LinearLayout rootView,
            @NonNull SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightBottom,
            @NonNull SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightTop,
            @NonNull ImageView ivActivityColumnEmarketChinaBack,
            @NonNull LinearLayout llActivityColumnEmarketChinaList,
            @NonNull AbPullToRefreshView pulltorefreshview,
            @NonNull RecyclerView rvFragmentColumnEmarketChinaRecyclerLeft,
            @NonNull RecyclerView rvFragmentColumnEmarketChinaRecyclerRight,
            @NonNull TextView tvActivityColumnEmarketChinaLeftTitle) {
        this.rootView = rootView;
        this.hsrFragmentColumnEmarketChinaRecyclerRightBottom = hsrFragmentColumnEmarketChinaRecyclerRightBottom;
        this.hsrFragmentColumnEmarketChinaRecyclerRightTop = hsrFragmentColumnEmarketChinaRecyclerRightTop;
        this.ivActivityColumnEmarketChinaBack = ivActivityColumnEmarketChinaBack;
        this.llActivityColumnEmarketChinaList = llActivityColumnEmarketChinaList;
        this.pulltorefreshview = pulltorefreshview;
        this.rvFragmentColumnEmarketChinaRecyclerLeft = rvFragmentColumnEmarketChinaRecyclerLeft;
        this.rvFragmentColumnEmarketChinaRecyclerRight = rvFragmentColumnEmarketChinaRecyclerRight;
        this.tvActivityColumnEmarketChinaLeftTitle = tvActivityColumnEmarketChinaLeftTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColumnEmarketChinaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColumnEmarketChinaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is handed to LayoutInflater only so it can build layout params for the root;
        // attachment is done separately so bind gets the inflated root, not parent. A true
        // attachToParent with a null parent reaches addView on null.
        View root = inflater.inflate(R.layout.activity_column_emarket_china, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColumnEmarketChinaBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so after a break it
        // identifies the missing view.
        int id;
        // The labeled block is left early by break missingId when a lookup returns null; the only
        // other exit is the return at its end, so reaching the code after the block means a view
        // was missing.
        missingId:
        {
            id = R.id.hsr_fragment_column_emarket_china_recycler_right_bottom;
            // findChildViewById returns its result as the variable's type, so a view with this id
            // but another class fails with ClassCastException at this assignment rather than
            // returning null.
            SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightBottom = ViewBindings.findChildViewById(rootView, id);
            if (hsrFragmentColumnEmarketChinaRecyclerRightBottom == null) {
                break missingId;
            }

            id = R.id.hsr_fragment_column_emarket_china_recycler_right_top;
            SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightTop = ViewBindings.findChildViewById(rootView, id);
            if (hsrFragmentColumnEmarketChinaRecyclerRightTop == null) {
                break missingId;
            }

            id = R.id.iv_activity_column_emarket_china_back;
            ImageView ivActivityColumnEmarketChinaBack = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityColumnEmarketChinaBack == null) {
                break missingId;
            }

            id = R.id.ll_activity_column_emarket_china_list;
            LinearLayout llActivityColumnEmarketChinaList = ViewBindings.findChildViewById(rootView, id);
            if (llActivityColumnEmarketChinaList == null) {
                break missingId;
            }

            id = R.id.pulltorefreshview;
            AbPullToRefreshView pulltorefreshview = ViewBindings.findChildViewById(rootView, id);
            if (pulltorefreshview == null) {
                break missingId;
            }

            id = R.id.rv_fragment_column_emarket_china_recycler_left;
            RecyclerView rvFragmentColumnEmarketChinaRecyclerLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvFragmentColumnEmarketChinaRecyclerLeft == null) {
                break missingId;
            }

            id = R.id.rv_fragment_column_emarket_china_recycler_right;
            RecyclerView rvFragmentColumnEmarketChinaRecyclerRight = ViewBindings.findChildViewById(rootView, id);
            if (rvFragmentColumnEmarketChinaRecyclerRight == null) {
                break missingId;
            }

            id = R.id.tv_activity_column_emarket_china_left_title;
            TextView tvActivityColumnEmarketChinaLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityColumnEmarketChinaLeftTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top element must be one; otherwise
            // this throws ClassCastException even though all child lookups succeeded.
            return new ActivityColumnEmarketChinaBinding((LinearLayout) rootView,
                    hsrFragmentColumnEmarketChinaRecyclerRightBottom, hsrFragmentColumnEmarketChinaRecyclerRightTop,
                    ivActivityColumnEmarketChinaBack, llActivityColumnEmarketChinaList, pulltorefreshview,
                    rvFragmentColumnEmarketChinaRecyclerLeft, rvFragmentColumnEmarketChinaRecyclerRight,
                    tvActivityColumnEmarketChinaLeftTitle);
        }
        // Only the first missing view is reported. If both RecyclerViews were absent, id would
        // still hold rv_fragment_column_emarket_china_recycler_left and the message would name
        // only that one. The local missingId does not clash with the label of the same name
        // because labels live in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
