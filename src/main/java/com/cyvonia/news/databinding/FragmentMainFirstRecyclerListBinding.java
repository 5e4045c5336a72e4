/*
 * Binds the fragment_main_first_recycler_list layout to typed fields: one RecyclerView and five
 * LinearLayout containers held alongside it. Both inflate overloads produce the root view and pass
 * it to bind. bind looks up all six children by id and throws a NullPointerException naming the
 * first one it cannot find. The root must be a RelativeLayout, because bind casts it when building
 * the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class FragmentMainFirstRecyclerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFragmentFirstMainLoadFail;

  @NonNull
  public final LinearLayout llFragmentFirstMainLoadNull;

  @NonNull
  public final LinearLayout llFragmentFirstMainNetFail;

  @NonNull
  public final LinearLayout llFragmentFirstMainNoAuthority;

  @NonNull
  public final LinearLayout llFragmentFirstMainRecycler;

  @NonNull
  public final RecyclerView rvListFirstMainRecycler;

  /**
   * Private, so instances only come from bind, after all six lookups have returned non-null views.
   */
  private FragmentMainFirstRecyclerListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFragmentFirstMainLoadFail,
      @NonNull LinearLayout llFragmentFirstMainLoadNull,
      @NonNull LinearLayout llFragmentFirstMainNetFail,
      @NonNull LinearLayout llFragmentFirstMainNoAuthority,
      @NonNull LinearLayout llFragmentFirstMainRecycler,
      @NonNull RecyclerView rvListFirstMainRecycler) {
    this.rootView = rootView;
    this.llFragmentFirstMainLoadFail = llFragmentFirstMainLoadFail;
    this.llFragmentFirstMainLoadNull = llFragmentFirstMainLoadNull;
    this.llFragmentFirstMainNetFail = llFragmentFirstMainNetFail;
    this.llFragmentFirstMainNoAuthority = llFragmentFirstMainNoAuthority;
    this.llFragmentFirstMainRecycler = llFragmentFirstMainRecycler;
    this.rvListFirstMainRecycler = rvListFirstMainRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFirstRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFirstRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout root, which bind needs. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_main_first_recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFirstRecyclerListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Lookups run in field order, and the first null leaves the block with its id kept for the
    // message below.
    missingId: {
      id = R.id.ll_fragment_first_main_load_fail;
      LinearLayout llFragmentFirstMainLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentFirstMainLoadFail == null) {
        break missingId;
      }

      id = R.id.ll_fragment_first_main_load_null;
      LinearLayout llFragmentFirstMainLoadNull = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentFirstMainLoadNull == null) {
        break missingId;
      }

      id = R.id.ll_fragment_first_main_net_fail;
      LinearLayout llFragmentFirstMainNetFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentFirstMainNetFail == null) {
        break missingId;
      }

      id = R.id.ll_fragment_first_main_no_authority;
      LinearLayout llFragmentFirstMainNoAuthority = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentFirstMainNoAuthority == null) {
        break missingId;
      }

      id = R.id.ll_fragment_first_main_recycler;
      LinearLayout llFragmentFirstMainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentFirstMainRecycler == null) {
        break missingId;
      }

      id = R.id.rv_list_first_main_recycler;
      RecyclerView rvListFirstMainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvListFirstMainRecycler == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed. A root of the wrong type that also lacks a
      // child therefore reports the missing child rather than a ClassCastException.
      return new FragmentMainFirstRecyclerListBinding((RelativeLayout) rootView,
          llFragmentFirstMainLoadFail, llFragmentFirstMainLoadNull, llFragmentFirstMainNetFail,
          llFragmentFirstMainNoAuthority, llFragmentFirstMainRecycler, rvListFirstMainRecycler);
    }
    // The name is resolved only on this failure path, giving a readable package:type/entry id in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
