/*
 * Holds typed references to the views of the fragment_offshore_rmb_bond_filter layout: a filter
 * header, the area and date rows, and the query and reset text views. Callers either inflate the
 * layout with one of the two inflate methods or pass an already inflated tree to bind. Both paths
 * end in bind, which looks up every required child by id and passes them to the private
 * constructor. The root must be a LinearLayout. A missing child stops construction with an
 * exception naming that id, so no instance ever holds a null field.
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

public final class FragmentOffshoreRmbBondFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final View dividerView;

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
  public final View areaDividerView;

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
   * Only bind calls this, after each argument has been checked for null, so every stored reference
   * is non-null.
   */
  private FragmentOffshoreRmbBondFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull LinearLayout filterContainer,
      @NonNull View dividerView, @NonNull ImageView ivFilter, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llEndArea, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llStartDate, @NonNull View areaDividerView,
      @NonNull TextView tvAreaFilter, @NonNull TextView tvAreaTitle, @NonNull TextView tvDateTitle,
      @NonNull TextView tvEndArea, @NonNull TextView tvEndDate, @NonNull TextView tvFilter,
      @NonNull TextView tvQuery, @NonNull TextView tvReset, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.filterContainer = filterContainer;
    this.dividerView = dividerView;
    this.ivFilter = ivFilter;
    this.llArea = llArea;
    this.llEndArea = llEndArea;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.areaDividerView = areaDividerView;
    this.tvAreaFilter = tvAreaFilter;
    this.tvAreaTitle = tvAreaTitle;
    this.tvDateTitle = tvDateTitle;
    this.tvEndArea = tvEndArea;
    this.tvEndDate = tvEndDate;
    this.tvFilter = tvFilter;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffshoreRmbBondFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffshoreRmbBondFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params for
    // that parent without adding the view yet. The add happens below only when requested, and
    // parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.fragment_offshore_rmb_bond_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the lookups, so an inflated layout that lacks any required id fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static FragmentOffshoreRmbBondFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so when a search returns null the break leaves id
    // holding exactly the missing id. Lookups run in the order written, so only the first missing
    // id is reported: if both tv_Query and tv_Reset are absent, the message names tv_Query.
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
      // The id here is view1; the view found becomes the dividerView field.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.view_area;
      View areaDividerView = ViewBindings.findChildViewById(rootView, id);
      if (areaDividerView == null) {
        break missingId;
      }

      // The cast assumes the root of the bound tree is a LinearLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new FragmentOffshoreRmbBondFilterBinding((LinearLayout) rootView, clFilter,
          filterContainer, dividerView, ivFilter, llArea, llEndArea, llEndDate, llStartDate,
          areaDividerView, tvAreaFilter, tvAreaTitle, tvDateTitle, tvEndArea, tvEndDate, tvFilter,
          tvQuery, tvReset, tvStartDate);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
