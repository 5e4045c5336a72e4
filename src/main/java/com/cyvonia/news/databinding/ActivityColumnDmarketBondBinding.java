/*
 * Binds the activity_column_dmarket_bond layout, whose five required children include views of the
 * app's ColumnDMarketBondLineOneView and ColumnDMarketBondLineTwoView classes plus a RecyclerView.
 * inflate creates the tree, and bind, the only caller of the private constructor, looks each child
 * up in order. An instance therefore exists only when all five were found, and the first missing
 * one causes a NullPointerException naming its id.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnDMarketBondLineOneView;
import com.cyvonia.news.ui.column.chart.line.ColumnDMarketBondLineTwoView;

public final class ActivityColumnDmarketBondBinding implements ViewBinding {
  /**
   * Root given to bind and cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Like the other public fields, set once from a view that bind found, so never null on a built
   * instance.
   */
  @NonNull
  public final ColumnDMarketBondLineOneView lineViewActivityColumnCmarketBondOne;

  @NonNull
  public final ColumnDMarketBondLineTwoView lineViewActivityColumnCmarketBondTwo;

  @NonNull
  public final LinearLayout llAddMainBody;

  @NonNull
  public final RecyclerView rvBox;

  /**
   * Stores references only; bind has done all checks before calling it.
   */
  private ActivityColumnDmarketBondBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ColumnDMarketBondLineOneView lineViewActivityColumnCmarketBondOne,
      @NonNull ColumnDMarketBondLineTwoView lineViewActivityColumnCmarketBondTwo,
      @NonNull LinearLayout llAddMainBody, @NonNull RecyclerView rvBox) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lineViewActivityColumnCmarketBondOne = lineViewActivityColumnCmarketBondOne;
    this.lineViewActivityColumnCmarketBondTwo = lineViewActivityColumnCmarketBondTwo;
    this.llAddMainBody = llAddMainBody;
    this.rvBox = rvBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new tree detached; the caller adds getRoot where it is needed.
   */
  @NonNull
  public static ActivityColumnDmarketBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnDmarketBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent only affects its layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_column_dmarket_bond, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    // The attach also comes before bind, so a failed lookup leaves the tree attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnDmarketBondBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // With both iv_back and rv_box missing, iv_back is reported, since checks run in this order
    // and the first miss breaks out.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_view_activity_column_cmarket_bond_one;
      // The result is cast to ColumnDMarketBondLineOneView on assignment, so another view type
      // under this id throws ClassCastException rather than breaking out.
      ColumnDMarketBondLineOneView lineViewActivityColumnCmarketBondOne = ViewBindings.findChildViewById(rootView, id);
      if (lineViewActivityColumnCmarketBondOne == null) {
        break missingId;
      }

      id = R.id.line_view_activity_column_cmarket_bond_two;
      ColumnDMarketBondLineTwoView lineViewActivityColumnCmarketBondTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineViewActivityColumnCmarketBondTwo == null) {
        break missingId;
      }

      id = R.id.ll_add_main_body;
      LinearLayout llAddMainBody = ViewBindings.findChildViewById(rootView, id);
      if (llAddMainBody == null) {
        break missingId;
      }

      id = R.id.rv_box;
      RecyclerView rvBox = ViewBindings.findChildViewById(rootView, id);
      if (rvBox == null) {
        break missingId;
      }

      // Reached only when all five lookups passed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityColumnDmarketBondBinding((LinearLayout) rootView, ivBack,
          lineViewActivityColumnCmarketBondOne, lineViewActivityColumnCmarketBondTwo, llAddMainBody,
          rvBox);
    }
    // id holds the failing lookup's value, which turns into a name such as
    // com.cyvonia.news:id/rv_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
