/*
 * Binds the fragment_search_associate layout to typed fields. The layout has a LinearLayout root
 * holding a search-history tag flow, a clear control, a result RecyclerView and a no-data block.
 * Both inflate overloads end in bind, which looks up the six child views in a fixed order and
 * builds the instance through the private constructor. An already inflated view can also be passed
 * to bind directly. The fields are final, so a binding keeps the same views for its lifetime, and
 * getRoot returns the LinearLayout root for a fragment to use as its view.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.flowlayout.TagFlowLayout;

public final class FragmentSearchAssociateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TagFlowLayout flActivitySearchHistory;

    @NonNull
    public final TextView ivFragmentDataSearchHistoryClear;

    @NonNull
    public final LinearLayout llActivityMarketSearchNoData;

    @NonNull
    public final LinearLayout llFragmentDataSearchHistory;

    @NonNull
    public final RecyclerView rvActivityMarketSearch;

    @NonNull
    public final TextView tvActivityMarketSearchNoData;

    private FragmentSearchAssociateBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flActivitySearchHistory, @NonNull TextView ivFragmentDataSearchHistoryClear, @NonNull LinearLayout llActivityMarketSearchNoData, @NonNull LinearLayout llFragmentDataSearchHistory, @NonNull RecyclerView rvActivityMarketSearch, @NonNull TextView tvActivityMarketSearchNoData) {
        this.rootView = rootView;
        this.flActivitySearchHistory = flActivitySearchHistory;
        this.ivFragmentDataSearchHistoryClear = ivFragmentDataSearchHistoryClear;
        this.llActivityMarketSearchNoData = llActivityMarketSearchNoData;
        this.llFragmentDataSearchHistory = llFragmentDataSearchHistory;
        this.rvActivityMarketSearch = rvActivityMarketSearch;
        this.tvActivityMarketSearchNoData = tvActivityMarketSearchNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentSearchAssociateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchAssociateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater so the parent only supplies layout params; attaching is
        // done separately by addView, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_search_associate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchAssociateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block lets the first lookup that returns null jump past the return, leaving
        // id set to that view's id for the error below.
        missingId: {
            id = R.id.fl_activity_search_history;
            // findChildViewById searches below rootView, and the match is cast to the declared
            // type. A view with the right id but a different class therefore fails with
            // ClassCastException rather than returning null.
            TagFlowLayout flActivitySearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (flActivitySearchHistory == null) {
                break missingId;
            }

            id = R.id.iv_fragment_data_search_history_clear;
            TextView ivFragmentDataSearchHistoryClear = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentDataSearchHistoryClear == null) {
                break missingId;
            }

            id = R.id.ll_activity_market_search_no_data;
            LinearLayout llActivityMarketSearchNoData = ViewBindings.findChildViewById(rootView, id);
            if (llActivityMarketSearchNoData == null) {
                break missingId;
            }

            id = R.id.ll_fragment_data_search_history;
            LinearLayout llFragmentDataSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (llFragmentDataSearchHistory == null) {
                break missingId;
            }

            id = R.id.rv_activity_market_search;
            RecyclerView rvActivityMarketSearch = ViewBindings.findChildViewById(rootView, id);
            if (rvActivityMarketSearch == null) {
                break missingId;
            }

            id = R.id.tv_activity_market_search_no_data;
            TextView tvActivityMarketSearchNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityMarketSearchNoData == null) {
                break missingId;
            }

            // The cast requires the layout root itself to be a LinearLayout; any other root class
            // throws ClassCastException here.
            return new FragmentSearchAssociateBinding((LinearLayout) rootView, flActivitySearchHistory,
                    ivFragmentDataSearchHistoryClear, llActivityMarketSearchNoData,
                    llFragmentDataSearchHistory, rvActivityMarketSearch, tvActivityMarketSearchNoData);
        }
        // getResourceName turns the numeric id into a package:type/entry string so the message
        // names the view. For example, a missing list gives
        // com.cyvonia.news:id/rv_activity_market_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
