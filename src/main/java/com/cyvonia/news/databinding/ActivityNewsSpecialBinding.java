/*
 * Holds typed references to the six views of the activity_news_special layout under a LinearLayout
 * root: a back container, three LinearLayouts whose ids name load-fail, load-null and net-fail, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the layout and calls bind. bind checks
 * each id in a fixed order and returns a complete binding only when every view is present;
 * otherwise it throws, naming the first missing id.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivityNewsSpecialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Although its name starts with iv, this view is a RelativeLayout, so it must be handled as a
     * container, not as an ImageView.
     */
    @NonNull
    public final RelativeLayout ivActivityNewsSpecialBack;

    /**
     * The three LinearLayouts are separate views, each looked up by its own id.
     */
    @NonNull
    public final LinearLayout llFragmentHomeSpecialDetailsLoadFail;

    @NonNull
    public final LinearLayout llFragmentHomeSpecialDetailsLoadNull;

    @NonNull
    public final LinearLayout llFragmentHomeSpecialDetailsNetFail;

    @NonNull
    public final RecyclerView rvActivityNewsDetailsSpecial;

    /**
     * The SwipeRefreshLayout is a separate view from the RecyclerView, found by its own id.
     */
    @NonNull
    public final SwipeRefreshLayout swipeLayoutActivityNewsDetailsSpecial;

    private ActivityNewsSpecialBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout ivActivityNewsSpecialBack,
            @NonNull LinearLayout llFragmentHomeSpecialDetailsLoadFail,
            @NonNull LinearLayout llFragmentHomeSpecialDetailsLoadNull,
            @NonNull LinearLayout llFragmentHomeSpecialDetailsNetFail,
            @NonNull RecyclerView rvActivityNewsDetailsSpecial,
            @NonNull SwipeRefreshLayout swipeLayoutActivityNewsDetailsSpecial) {
        this.rootView = rootView;
        this.ivActivityNewsSpecialBack = ivActivityNewsSpecialBack;
        this.llFragmentHomeSpecialDetailsLoadFail = llFragmentHomeSpecialDetailsLoadFail;
        this.llFragmentHomeSpecialDetailsLoadNull = llFragmentHomeSpecialDetailsLoadNull;
        this.llFragmentHomeSpecialDetailsNetFail = llFragmentHomeSpecialDetailsNetFail;
        this.rvActivityNewsDetailsSpecial = rvActivityNewsDetailsSpecial;
        this.swipeLayoutActivityNewsDetailsSpecial = swipeLayoutActivityNewsDetailsSpecial;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsSpecialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching happens below, and only when requested.
        View root = inflater.inflate(R.layout.activity_news_special, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsSpecialBinding bind(@NonNull View rootView) {
        // id always holds the id being checked, so the error below names the lookup that failed.
        int id;
        // Labeled block: the first null lookup breaks out and skips the constructor call.
        missingId: {
            id = R.id.iv_activity_news_special_back;
            RelativeLayout ivActivityNewsSpecialBack = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityNewsSpecialBack == null) {
                break missingId;
            }

            id = R.id.ll_fragment_home_special_details_load_fail;
            LinearLayout llFragmentHomeSpecialDetailsLoadFail = ViewBindings.findChildViewById(rootView, id);
            if (llFragmentHomeSpecialDetailsLoadFail == null) {
                break missingId;
            }

            id = R.id.ll_fragment_home_special_details_load_null;
            LinearLayout llFragmentHomeSpecialDetailsLoadNull = ViewBindings.findChildViewById(rootView, id);
            if (llFragmentHomeSpecialDetailsLoadNull == null) {
                break missingId;
            }

            id = R.id.ll_fragment_home_special_details_net_fail;
            LinearLayout llFragmentHomeSpecialDetailsNetFail = ViewBindings.findChildViewById(rootView, id);
            if (llFragmentHomeSpecialDetailsNetFail == null) {
                break missingId;
            }

            id = R.id.rv_activity_news_details_special;
            RecyclerView rvActivityNewsDetailsSpecial = ViewBindings.findChildViewById(rootView, id);
            if (rvActivityNewsDetailsSpecial == null) {
                break missingId;
            }

            // The resource id keeps its mixed case (swipeLayout_...), while the field name drops
            // the underscores.
            id = R.id.swipeLayout_activity_news_details_special;
            SwipeRefreshLayout swipeLayoutActivityNewsDetailsSpecial = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayoutActivityNewsDetailsSpecial == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout; a layout with another root type fails here with
            // ClassCastException.
            return new ActivityNewsSpecialBinding((LinearLayout) rootView, ivActivityNewsSpecialBack,
                    llFragmentHomeSpecialDetailsLoadFail, llFragmentHomeSpecialDetailsLoadNull,
                    llFragmentHomeSpecialDetailsNetFail, rvActivityNewsDetailsSpecial,
                    swipeLayoutActivityNewsDetailsSpecial);
        }
        // For example, if the RecyclerView is absent, the message ends with
        // id/rv_activity_news_details_special.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
