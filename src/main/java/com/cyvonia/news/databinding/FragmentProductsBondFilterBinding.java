/*
 * Holds direct references to the twelve views of the fragment_products_bond_filter layout under a
 * LinearLayout root: layouts, an image, text views and a divider. inflate builds the tree without
 * attaching it, optionally adds it to the parent, then calls bind. bind looks the views up by id
 * one at a time in a fixed order. The first lookup that fails ends the walk, and its resource name
 * goes into the thrown exception. Once a holder exists every public field is non-null, because the
 * constructor is reached only after all twelve lookups succeed.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class FragmentProductsBondFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Plain View, found under the id view1 rather than an id matching the field name.
   */
  @NonNull
  public final View viewDivider;

  private FragmentProductsBondFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull LinearLayout filterContainer,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llStartDate, @NonNull TextView tvDateTitle, @NonNull TextView tvEndDate,
      @NonNull TextView tvFilter, @NonNull TextView tvQuery, @NonNull TextView tvReset,
      @NonNull TextView tvStartDate, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.filterContainer = filterContainer;
    this.ivFilter = ivFilter;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.tvDateTitle = tvDateTitle;
    this.tvEndDate = tvEndDate;
    this.tvFilter = tvFilter;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
    this.tvStartDate = tvStartDate;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBondFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBondFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflated root, not parent, is returned; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_products_bond_filter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBondFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The block exits either through the return at its end or through a break, after which only
    // the error path below runs.
    missingId: {
      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // tv_Query keeps its capital letter; resource ids are case-sensitive, so tv_query would be a
      // different id.
      id = R.id.tv_Query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      // The same case rule applies to tv_Reset.
      id = R.id.tv_Reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.view1;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here.
      return new FragmentProductsBondFilterBinding((LinearLayout) rootView, clFilter,
          filterContainer, ivFilter, llEndDate, llStartDate, tvDateTitle, tvEndDate, tvFilter,
          tvQuery, tvReset, tvStartDate, viewDivider);
    }
    // id still holds the failing lookup, so the message names it, for example
    // "com.cyvonia.news:id/view1".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing any of these views fails when bind runs
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
