/*
 * Gives typed access to the views of R.layout.fragment_institutions_details_fund. The inflate
 * overloads build the tree and hand its root to bind. bind finds each required child by id and
 * passes them to the private constructor. Lookups stop at the first missing id, so any instance
 * holds all three children.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.cyvonia.news.R;

/**
 * View binding for fragment_institutions_details_fund. emptyData wraps the included no-data
 * layout.
 */
public final class FragmentInstitutionsDetailsFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a wrapper for the view under R.id.empty_data, not the view itself, so its children are
   * reached through that wrapper.
   */
  @NonNull
  public final ItemNoDataBinding emptyData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentInstitutionsDetailsFundBinding(@NonNull LinearLayout rootView, @NonNull ItemNoDataBinding emptyData, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyData = emptyData;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstitutionsDetailsFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstitutionsDetailsFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so root is the layout and not the
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_institutions_details_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstitutionsDetailsFundBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view. For
    // example, it is R.id.recyclerView when empty_data was found and the list was not.
    missingId: {
      id = R.id.empty_data;
      View emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }
      ItemNoDataBinding binding_emptyData = ItemNoDataBinding.bind(emptyData);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentInstitutionsDetailsFundBinding((LinearLayout) rootView, binding_emptyData, recyclerView, smartRefreshLayout);
    }
    // Reached only by a break; it reports the missing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
