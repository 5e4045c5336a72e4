/*
 * Gives typed access to the nineteen child views of the fragment_bond_search_filter layout, whose
 * root is a LinearLayout. Either inflate overload creates the tree unattached, optionally adds it
 * to a parent, and hands the root to bind. bind resolves every id in a fixed sequence inside a
 * labelled block. It either builds the binding or throws a NullPointerException that names the
 * first id it did not find.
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

/**
 * All public fields are final and set only by the private constructor, which bind calls only after
 * every lookup has succeeded, so none of them is null on a returned instance.
 */
public final class FragmentBondSearchFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clArea;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llEndArea;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final TextView tvAreaFilter;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvEndArea;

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
   * view1 and viewArea are declared as plain View, so any view class carrying these ids satisfies
   * the lookup; only presence is checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewArea;

  /**
   * Kept private so that instances come only through bind, where the non-null checks happen; the
   * argument order must match the call at the end of bind.
   */
  private FragmentBondSearchFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clArea, @NonNull ConstraintLayout clFilter,
      @NonNull LinearLayout filterContainer, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llEndArea, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llStartDate, @NonNull TextView tvAreaFilter,
      @NonNull TextView tvAreaTitle, @NonNull TextView tvDateTitle, @NonNull TextView tvEndArea,
      @NonNull TextView tvEndDate, @NonNull TextView tvFilter, @NonNull TextView tvQuery,
      @NonNull TextView tvReset, @NonNull TextView tvStartDate, @NonNull View view1,
      @NonNull View viewArea) {
    this.rootView = rootView;
    this.clArea = clArea;
    this.clFilter = clFilter;
    this.filterContainer = filterContainer;
    this.ivFilter = ivFilter;
    this.llArea = llArea;
    this.llEndArea = llEndArea;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.tvAreaFilter = tvAreaFilter;
    this.tvAreaTitle = tvAreaTitle;
    this.tvDateTitle = tvDateTitle;
    this.tvEndArea = tvEndArea;
    this.tvEndDate = tvEndDate;
    this.tvFilter = tvFilter;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
    this.tvStartDate = tvStartDate;
    this.view1 = view1;
    this.viewArea = viewArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBondSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent: the root's layout_ attributes are not applied and nothing is
    // attached, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBondSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to inflate, since attaching there would make it return parent
    // instead of the inflated root that bind expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bond_search_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBondSearchFilterBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup breaks out of this block on null and skips the return, so control reaches the
    // throw with id set to the missing view; views after it are never searched.
    missingId: {
      id = R.id.cl_area;
      // The lookup is generic over the target type, so a view found with this id but of another
      // class throws ClassCastException here, not the missing-view exception.
      ConstraintLayout clArea = ViewBindings.findChildViewById(rootView, id);
      if (clArea == null) {
        break missingId;
      }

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

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_end_area;
      LinearLayout llEndArea = ViewBindings.findChildViewById(rootView, id);
      if (llEndArea == null) {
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

      id = R.id.tv_area_filter;
      TextView tvAreaFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaFilter == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_area;
      TextView tvEndArea = ViewBindings.findChildViewById(rootView, id);
      if (tvEndArea == null) {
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

      id = R.id.tv_Query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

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
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = ViewBindings.findChildViewById(rootView, id);
      if (viewArea == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout.
      return new FragmentBondSearchFilterBinding((LinearLayout) rootView, clArea, clFilter,
          filterContainer, ivFilter, llArea, llEndArea, llEndDate, llStartDate, tvAreaFilter,
          tvAreaTitle, tvDateTitle, tvEndArea, tvEndDate, tvFilter, tvQuery, tvReset, tvStartDate,
          view1, viewArea);
    }
    // For example, with tv_Reset absent but all earlier views present, id holds R.id.tv_Reset, and
    // getResourceName returns its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
