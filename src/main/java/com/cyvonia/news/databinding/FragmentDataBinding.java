/*
 * Gives typed access to the views of a data screen layout with a LinearLayout root. The layout
 * holds a search field with a clear control, tab-switch controls, a swipe-refresh RecyclerView,
 * three separate status containers, and a back text. Inflate creates the hierarchy and delegates
 * to bind. Bind resolves all fifteen required children in order before calling the private
 * constructor, so no field on a returned instance is null. A missing child aborts the lookups and
 * reports its resource name in a NullPointerException.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class FragmentDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFragmentDataSearch;

  @NonNull
  public final ImageView ivDataTabChange;

  @NonNull
  public final ImageView ivFragmentDataClear;

  @NonNull
  public final LinearLayout llDataSearch;

  @NonNull
  public final LinearLayout llDataTab;

  @NonNull
  public final LinearLayout llDataTabChange;

  @NonNull
  public final LinearLayout llDataTop;

  /**
   * This and the next two status containers are all required by bind, so the layout must include
   * each of them.
   */
  @NonNull
  public final LinearLayout llFragmentDataLoadFail;

  @NonNull
  public final LinearLayout llFragmentDataLoadNull;

  @NonNull
  public final LinearLayout llFragmentDataNetFail;

  @NonNull
  public final LinearLayout llFragmentDataSearch;

  @NonNull
  public final LinearLayout llFragmentDataSearchClear;

  @NonNull
  public final RecyclerView rvFragmentData;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutDataRecycler;

  @NonNull
  public final TextView tvFragmentDataBack;

  private FragmentDataBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFragmentDataSearch, @NonNull ImageView ivDataTabChange,
      @NonNull ImageView ivFragmentDataClear, @NonNull LinearLayout llDataSearch,
      @NonNull LinearLayout llDataTab, @NonNull LinearLayout llDataTabChange,
      @NonNull LinearLayout llDataTop, @NonNull LinearLayout llFragmentDataLoadFail,
      @NonNull LinearLayout llFragmentDataLoadNull, @NonNull LinearLayout llFragmentDataNetFail,
      @NonNull LinearLayout llFragmentDataSearch, @NonNull LinearLayout llFragmentDataSearchClear,
      @NonNull RecyclerView rvFragmentData,
      @NonNull SwipeRefreshLayout swipeLayoutDataRecycler,
      @NonNull TextView tvFragmentDataBack) {
    this.rootView = rootView;
    this.etFragmentDataSearch = etFragmentDataSearch;
    this.ivDataTabChange = ivDataTabChange;
    this.ivFragmentDataClear = ivFragmentDataClear;
    this.llDataSearch = llDataSearch;
    this.llDataTab = llDataTab;
    this.llDataTabChange = llDataTabChange;
    this.llDataTop = llDataTop;
    this.llFragmentDataLoadFail = llFragmentDataLoadFail;
    this.llFragmentDataLoadNull = llFragmentDataLoadNull;
    this.llFragmentDataNetFail = llFragmentDataNetFail;
    this.llFragmentDataSearch = llFragmentDataSearch;
    this.llFragmentDataSearchClear = llFragmentDataSearchClear;
    this.rvFragmentData = rvFragmentData;
    this.swipeLayoutDataRecycler = swipeLayoutDataRecycler;
    this.tvFragmentDataBack = tvFragmentDataBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw a NullPointerException before
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Breaking from this label skips the constructor call and falls into the exception code.
    // Normal completion always goes through the return.
    missingId: {
      id = R.id.et_fragment_data_search;
      // The inferred cast requires the view with this ID to be an EditText or subclass. A
      // different class throws ClassCastException rather than being reported as missing.
      EditText etFragmentDataSearch = ViewBindings.findChildViewById(rootView, id);
      if (etFragmentDataSearch == null) {
        break missingId;
      }

      // Order matters only for reporting: when several IDs are absent, the earliest in this list
      // is the one named.
      id = R.id.iv_data_tab_change;
      ImageView ivDataTabChange = ViewBindings.findChildViewById(rootView, id);
      if (ivDataTabChange == null) {
        break missingId;
      }

      id = R.id.iv_fragment_data_clear;
      ImageView ivFragmentDataClear = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentDataClear == null) {
        break missingId;
      }

      id = R.id.ll_data_search;
      LinearLayout llDataSearch = ViewBindings.findChildViewById(rootView, id);
      if (llDataSearch == null) {
        break missingId;
      }

      id = R.id.ll_data_tab;
      LinearLayout llDataTab = ViewBindings.findChildViewById(rootView, id);
      if (llDataTab == null) {
        break missingId;
      }

      id = R.id.ll_data_tab_change;
      LinearLayout llDataTabChange = ViewBindings.findChildViewById(rootView, id);
      if (llDataTabChange == null) {
        break missingId;
      }

      id = R.id.ll_data_top;
      LinearLayout llDataTop = ViewBindings.findChildViewById(rootView, id);
      if (llDataTop == null) {
        break missingId;
      }

      id = R.id.ll_fragment_data_load_fail;
      LinearLayout llFragmentDataLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentDataLoadFail == null) {
        break missingId;
      }

      id = R.id.ll_fragment_data_load_null;
      LinearLayout llFragmentDataLoadNull = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentDataLoadNull == null) {
        break missingId;
      }

      id = R.id.ll_fragment_data_net_fail;
      LinearLayout llFragmentDataNetFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentDataNetFail == null) {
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

      id = R.id.rv_fragment_data;
      RecyclerView rvFragmentData = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentData == null) {
        break missingId;
      }

      id = R.id.swipeLayout_data_recycler;
      SwipeRefreshLayout swipeLayoutDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutDataRecycler == null) {
        break missingId;
      }

      id = R.id.tv_fragment_data_back;
      TextView tvFragmentDataBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDataBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDataBinding((LinearLayout) rootView, etFragmentDataSearch, ivDataTabChange,
          ivFragmentDataClear, llDataSearch, llDataTab, llDataTabChange, llDataTop,
          llFragmentDataLoadFail, llFragmentDataLoadNull, llFragmentDataNetFail,
          llFragmentDataSearch, llFragmentDataSearchClear, rvFragmentData, swipeLayoutDataRecycler,
          tvFragmentDataBack);
    }
    // Example: if R.id.rv_fragment_data is absent, id holds it at the break, and getResourceName
    // yields its package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
