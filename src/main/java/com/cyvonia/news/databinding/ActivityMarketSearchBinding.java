/*
 * Binds the activity_market_search layout to typed fields. inflate loads the layout and passes its
 * root to bind, which looks up eleven child views by id in a fixed order. It then hands them, with
 * the root cast to LinearLayout, to the private constructor. The first lookup that returns null
 * stops bind with a NullPointerException naming that resource, so a binding can only exist with
 * all of its fields set. Callers reach views through the public final fields and attach the layout
 * through getRoot.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

/**
 * Instances come only from bind, because the constructor is private, and the fields are fixed at
 * construction and never reassigned.
 */
public final class ActivityMarketSearchBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFragmentDataSearch;

  @NonNull
  public final ImageView ivFragmentDataClear;

  @NonNull
  public final ImageView ivFragmentDataSearchHistoryClear;

  @NonNull
  public final LinearLayout llActivityMarketSearchNoData;

  @NonNull
  public final LinearLayout llFragmentDataSearch;

  @NonNull
  public final LinearLayout llFragmentDataSearchClear;

  @NonNull
  public final LinearLayout llFragmentDataSearchHistory;

  @NonNull
  public final RecyclerView rvActivityMarketSearch;

  @NonNull
  public final RecyclerView rvActivityMarketSearchHistory;

  @NonNull
  public final TextView tvActivityMarketSearchNoData;

  @NonNull
  public final TextView tvFragmentDataBack;

  private ActivityMarketSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFragmentDataSearch, @NonNull ImageView ivFragmentDataClear,
      @NonNull ImageView ivFragmentDataSearchHistoryClear,
      @NonNull LinearLayout llActivityMarketSearchNoData,
      @NonNull LinearLayout llFragmentDataSearch, @NonNull LinearLayout llFragmentDataSearchClear,
      @NonNull LinearLayout llFragmentDataSearchHistory,
      @NonNull RecyclerView rvActivityMarketSearch,
      @NonNull RecyclerView rvActivityMarketSearchHistory,
      @NonNull TextView tvActivityMarketSearchNoData, @NonNull TextView tvFragmentDataBack) {
    this.rootView = rootView;
    this.etFragmentDataSearch = etFragmentDataSearch;
    this.ivFragmentDataClear = ivFragmentDataClear;
    this.ivFragmentDataSearchHistoryClear = ivFragmentDataSearchHistoryClear;
    this.llActivityMarketSearchNoData = llActivityMarketSearchNoData;
    this.llFragmentDataSearch = llFragmentDataSearch;
    this.llFragmentDataSearchClear = llFragmentDataSearchClear;
    this.llFragmentDataSearchHistory = llFragmentDataSearchHistory;
    this.rvActivityMarketSearch = rvActivityMarketSearch;
    this.rvActivityMarketSearchHistory = rvActivityMarketSearchHistory;
    this.tvActivityMarketSearchNoData = tvActivityMarketSearchNoData;
    this.tvFragmentDataBack = tvFragmentDataBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object bind received, so showing it shows exactly the views held in
    // the fields.
    return rootView;
  }

  @NonNull
  public static ActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root itself rather than the
    // parent, while parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_market_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path after it, and the
    // block itself can only end in the return, so reaching the code below always means some view
    // was missing.
    missingId: {
      id = R.id.et_fragment_data_search;
      EditText etFragmentDataSearch = ViewBindings.findChildViewById(rootView, id);
      if (etFragmentDataSearch == null) {
        break missingId;
      }

      id = R.id.iv_fragment_data_clear;
      ImageView ivFragmentDataClear = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentDataClear == null) {
        break missingId;
      }

      id = R.id.iv_fragment_data_search_history_clear;
      ImageView ivFragmentDataSearchHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentDataSearchHistoryClear == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_search_no_data;
      LinearLayout llActivityMarketSearchNoData = ViewBindings.findChildViewById(rootView, id);
      if (llActivityMarketSearchNoData == null) {
        break missingId;
      }

      id = R.id.ll_fragment_data_search;
      LinearLayout llFragmentDataSearch = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentDataSearch == null) {
        break missingId;
      }

      id = R.id.ll_fragment_data_search_clear;
      LinearLayout llFragmentDataSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentDataSearchClear == null) {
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

      id = R.id.rv_activity_market_search_history;
      RecyclerView rvActivityMarketSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityMarketSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_search_no_data;
      TextView tvActivityMarketSearchNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketSearchNoData == null) {
        break missingId;
      }

      id = R.id.tv_fragment_data_back;
      TextView tvFragmentDataBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDataBack == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; a root of another type fails here
      // with ClassCastException even when all eleven children exist.
      return new ActivityMarketSearchBinding((LinearLayout) rootView, etFragmentDataSearch,
          ivFragmentDataClear, ivFragmentDataSearchHistoryClear, llActivityMarketSearchNoData,
          llFragmentDataSearch, llFragmentDataSearchClear, llFragmentDataSearchHistory,
          rvActivityMarketSearch, rvActivityMarketSearchHistory, tvActivityMarketSearchNoData,
          tvFragmentDataBack);
    }
    // For example, if et_fragment_data_search is found but iv_fragment_data_clear is not, the
    // resource name of iv_fragment_data_clear is reported and the nine views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
