/*
 * Binds the offshore bond list layout, whose ConstraintLayout root holds an included empty-state
 * layout, a RecyclerView and a SmartRefreshLayout. bind resolves them in order. The include is
 * found as a plain View and wrapped in its own ItemNoDataBinding before the other two are checked.
 * The first absent id causes a NullPointerException that names it.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOffshoreBondListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a nested binding rather than a view, so its children are reached through
   * emptyData's own fields.
   */
  @NonNull
  public final ItemNoDataBinding emptyData;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentOffshoreBondListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNoDataBinding emptyData, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyData = emptyData;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffshoreBondListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffshoreBondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offshore_bond_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffshoreBondListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_data;
      // Looked up as a View because only the include's root is needed here; ItemNoDataBinding.bind
      // resolves its inner views.
      View emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }
      // Runs before rv is checked, so the nested binding is built even if a later lookup then
      // fails.
      ItemNoDataBinding binding_emptyData = ItemNoDataBinding.bind(emptyData);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentOffshoreBondListBinding((ConstraintLayout) rootView, binding_emptyData, rv,
          smartRefreshLayout);
    }
    // Example: with rv absent, id is R.id.rv at the break, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
