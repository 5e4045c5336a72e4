/*
 * Binds the activity_column_dmarket_body_search layout to eleven required children, among them an
 * EditText, a TagFlowLayout from the app's flowlayout package and a RecyclerView. inflate builds
 * the tree from the layout and passes its root to bind. bind checks each child in a fixed order
 * and calls the private constructor only after all are found; the constructor stores them in final
 * fields. A missing child ends bind with a NullPointerException naming the first unfound id, and a
 * root that is not a LinearLayout fails the cast.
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
import com.cyvonia.news.widget.flowlayout.TagFlowLayout;

public final class ActivityColumnDmarketBodySearchBinding implements ViewBinding {
  /**
   * The layout root, stored after bind casts it to LinearLayout; getRoot returns this object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and comes from a lookup that already passed its null check, so a
   * built instance has no null views.
   */
  @NonNull
  public final EditText etFragmentDataSearch;

  @NonNull
  public final TagFlowLayout flActivitySearchHistory;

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
  public final TextView tvActivityMarketSearchNoData;

  @NonNull
  public final TextView tvFragmentDataBack;

  /**
   * Only bind calls this constructor, and it does no checking of its own.
   */
  private ActivityColumnDmarketBodySearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFragmentDataSearch, @NonNull TagFlowLayout flActivitySearchHistory,
      @NonNull ImageView ivFragmentDataClear, @NonNull ImageView ivFragmentDataSearchHistoryClear,
      @NonNull LinearLayout llActivityMarketSearchNoData, @NonNull LinearLayout llFragmentDataSearch,
      @NonNull LinearLayout llFragmentDataSearchClear,
      @NonNull LinearLayout llFragmentDataSearchHistory,
      @NonNull RecyclerView rvActivityMarketSearch, @NonNull TextView tvActivityMarketSearchNoData,
      @NonNull TextView tvFragmentDataBack) {
    this.rootView = rootView;
    this.etFragmentDataSearch = etFragmentDataSearch;
    this.flActivitySearchHistory = flActivitySearchHistory;
    this.ivFragmentDataClear = ivFragmentDataClear;
    this.ivFragmentDataSearchHistoryClear = ivFragmentDataSearchHistoryClear;
    this.llActivityMarketSearchNoData = llActivityMarketSearchNoData;
    this.llFragmentDataSearch = llFragmentDataSearch;
    this.llFragmentDataSearchClear = llFragmentDataSearchClear;
    this.llFragmentDataSearchHistory = llFragmentDataSearchHistory;
    this.rvActivityMarketSearch = rvActivityMarketSearch;
    this.tvActivityMarketSearchNoData = tvActivityMarketSearchNoData;
    this.tvFragmentDataBack = tvFragmentDataBack;
  }

  /**
   * Narrows the ViewBinding return type so callers get the LinearLayout directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the new tree is not attached anywhere.
   */
  @NonNull
  public static ActivityColumnDmarketBodySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnDmarketBodySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root; parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_column_dmarket_body_search, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes first, so a failed lookup in bind leaves the new tree already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityColumnDmarketBodySearchBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Order matters for the error. With both fl_activity_search_history and
    // rv_activity_market_search missing, the message names fl_activity_search_history, the earlier
    // check.
    missingId: {
      id = R.id.et_fragment_data_search;
      EditText etFragmentDataSearch = ViewBindings.findChildViewById(rootView, id);
      if (etFragmentDataSearch == null) {
        break missingId;
      }

      id = R.id.fl_activity_search_history;
      // The found view is cast to TagFlowLayout on assignment, so a different view type under this
      // id throws ClassCastException rather than reaching the null check.
      TagFlowLayout flActivitySearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (flActivitySearchHistory == null) {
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

      id = R.id.tv_activity_market_search_no_data;
      TextView tvActivityMarketSearchNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketSearchNoData == null) {
        break missingId;
      }

      // Last of the eleven checks; only past it does control reach the return.
      id = R.id.tv_fragment_data_back;
      TextView tvFragmentDataBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDataBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even though every
      // child was found.
      return new ActivityColumnDmarketBodySearchBinding((LinearLayout) rootView, etFragmentDataSearch,
          flActivitySearchHistory, ivFragmentDataClear, ivFragmentDataSearchHistoryClear,
          llActivityMarketSearchNoData, llFragmentDataSearch, llFragmentDataSearchClear,
          llFragmentDataSearchHistory, rvActivityMarketSearch, tvActivityMarketSearchNoData,
          tvFragmentDataBack);
    }
    // id holds the lookup that broke out; getResourceName gives a name such as
    // com.cyvonia.news:id/et_fragment_data_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
