/*
 * Gives typed access to the fragment_offshore_rmb_bond_result layout, whose ConstraintLayout root
 * holds two LinearLayouts, a RecyclerView and a SmartRefreshLayout from the scwang refresh
 * library. Both inflate methods end in bind. bind finds the four children by id and builds the
 * instance only when all of them are present; otherwise it throws with the missing id's resource
 * name.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOffshoreRmbBondResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llFirstView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentOffshoreRmbBondResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llFirstView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.llFirstView = llFirstView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffshoreRmbBondResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffshoreRmbBondResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offshore_rmb_bond_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffshoreRmbBondResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search so that a break leaves the failing id in it. The first null in
    // the written order, from ll_empty_view through smartRefreshLayout, is the one reported.
    missingId: {
      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_first_view;
      LinearLayout llFirstView = ViewBindings.findChildViewById(rootView, id);
      if (llFirstView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This layout's id is smartRefreshLayout, unlike the smart_refresh_layout id that the
      // overseas layouts use.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, even after all lookups succeed.
      return new FragmentOffshoreRmbBondResultBinding((ConstraintLayout) rootView, llEmptyView,
          llFirstView, recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
