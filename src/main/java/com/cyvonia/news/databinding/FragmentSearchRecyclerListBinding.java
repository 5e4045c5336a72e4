/*
 * Binds the fragment_search_recycler_list layout to typed fields. The layout has a LinearLayout
 * root, three LinearLayout panels for load failure, empty result and network failure, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind, which resolves the
 * five children in a fixed order and hands them to the private constructor. A missing child stops
 * the lookup and raises an exception naming it. Every field is final and non-null once bind
 * returns, so callers need no null checks on them.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class FragmentSearchRecyclerListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llFragmentSearchFlashLoadFail;

    @NonNull
    public final LinearLayout llFragmentSearchFlashLoadNull;

    @NonNull
    public final LinearLayout llFragmentSearchFlashNetFail;

    @NonNull
    public final RecyclerView rvListAlarmRecycler;

    @NonNull
    public final SwipeRefreshLayout swipeLayoutAlarmRecycler;

    private FragmentSearchRecyclerListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFragmentSearchFlashLoadFail, @NonNull LinearLayout llFragmentSearchFlashLoadNull, @NonNull LinearLayout llFragmentSearchFlashNetFail, @NonNull RecyclerView rvListAlarmRecycler, @NonNull SwipeRefreshLayout swipeLayoutAlarmRecycler) {
        this.rootView = rootView;
        this.llFragmentSearchFlashLoadFail = llFragmentSearchFlashLoadFail;
        this.llFragmentSearchFlashLoadNull = llFragmentSearchFlashLoadNull;
        this.llFragmentSearchFlashNetFail = llFragmentSearchFlashNetFail;
        this.rvListAlarmRecycler = rvListAlarmRecycler;
        this.swipeLayoutAlarmRecycler = swipeLayoutAlarmRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the returned root is detached and
        // has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. With attach set to true, LayoutInflater would return
        // the parent instead of the inflated view, which would break the LinearLayout cast in
        // bind. Attaching is left to addView below, and only on request.
        View root = inflater.inflate(R.layout.fragment_search_recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchRecyclerListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // On the first null lookup the break skips the constructor call, and id still holds the id
        // that failed, which the code after the block reports.
        missingId: {
            id = R.id.ll_fragment_search_flash_load_fail;
            LinearLayout llFragmentSearchFlashLoadFail = ViewBindings.findChildViewById(rootView, id);
            if (llFragmentSearchFlashLoadFail == null) {
                break missingId;
            }

            id = R.id.ll_fragment_search_flash_load_null;
            LinearLayout llFragmentSearchFlashLoadNull = ViewBindings.findChildViewById(rootView, id);
            if (llFragmentSearchFlashLoadNull == null) {
                break missingId;
            }

            id = R.id.ll_fragment_search_flash_net_fail;
            LinearLayout llFragmentSearchFlashNetFail = ViewBindings.findChildViewById(rootView, id);
            if (llFragmentSearchFlashNetFail == null) {
                break missingId;
            }

            id = R.id.rv_list_alarm_recycler;
            RecyclerView rvListAlarmRecycler = ViewBindings.findChildViewById(rootView, id);
            if (rvListAlarmRecycler == null) {
                break missingId;
            }

            id = R.id.swipeLayout_alarm_recycler;
            SwipeRefreshLayout swipeLayoutAlarmRecycler = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayoutAlarmRecycler == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a layout whose root is another class fails with
            // ClassCastException before any binding exists.
            return new FragmentSearchRecyclerListBinding((LinearLayout) rootView, llFragmentSearchFlashLoadFail,
                    llFragmentSearchFlashLoadNull, llFragmentSearchFlashNetFail, rvListAlarmRecycler,
                    swipeLayoutAlarmRecycler);
        }
        // A missing refresh layout, for example, yields "Missing required view with ID:
        // com.cyvonia.news:id/swipeLayout_alarm_recycler". The exception type is
        // NullPointerException, so code catching that type also catches this failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
