/*
 * Holds the views of fragment_overseas_fund_filter: a LinearLayout root with a ConstraintLayout
 * filter header, a filter container, a filter icon and text, and the query and reset text views.
 * These six ids and field names match the same views in the offshore bond filter binding, which
 * also has area and date rows that this layout lacks. Both inflate methods end in bind. bind finds
 * all six children in a fixed order and either constructs the instance or throws with the first
 * missing id's name.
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

public final class FragmentOverseasFundFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  /**
   * Only bind calls this, and only once all six children are non-null.
   */
  private FragmentOverseasFundFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull LinearLayout filterContainer,
      @NonNull ImageView ivFilter, @NonNull TextView tvFilter, @NonNull TextView tvQuery,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.filterContainer = filterContainer;
    this.ivFilter = ivFilter;
    this.tvFilter = tvFilter;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverseasFundFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverseasFundFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_overseas_fund_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child makes bind throw here instead of leaving a null field for
    // callers.
    return bind(root);
  }

  @NonNull
  public static FragmentOverseasFundFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup. If tv_filter is missing, the break leaves id equal to
    // R.id.tv_filter and the message names it, even when tv_Query and tv_Reset are missing too.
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

      // Throws ClassCastException when the root is not a LinearLayout, even after all lookups
      // succeed.
      return new FragmentOverseasFundFilterBinding((LinearLayout) rootView, clFilter,
          filterContainer, ivFilter, tvFilter, tvQuery, tvReset);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
