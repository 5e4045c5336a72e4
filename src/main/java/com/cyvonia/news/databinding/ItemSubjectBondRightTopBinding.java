/*
 * Abstract data-binding type for the item_subject_bond_right_top layout that exposes three
 * ImageViews, five LinearLayouts and five TextViews as final fields. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout ID and
 * a binding component, which defaults to DataBindingUtil.getDefaultComponent(). Because the type
 * is abstract, the object returned is a subclass such as ItemSubjectBondRightTopBindingImpl, which
 * passes the looked-up views into the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public abstract class ItemSubjectBondRightTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivQuantity;

  @NonNull
  public final ImageView ivRemaining;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llRemaining;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRemaining;

  /**
   * Subclasses supply views already found in the hierarchy; _localFieldCount is how many
   * observable fields the binding tracks and is forwarded unchanged to ViewDataBinding.
   */
  protected ItemSubjectBondRightTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrice, ImageView ivQuantity, ImageView ivRemaining, LinearLayout llCompany,
      LinearLayout llCurrency, LinearLayout llPrice, LinearLayout llQuantity,
      LinearLayout llRemaining, TextView tvCompanyTitle, TextView tvCurrency, TextView tvPrice,
      TextView tvQuantity, TextView tvRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrice = ivPrice;
    this.ivQuantity = ivQuantity;
    this.ivRemaining = ivRemaining;
    this.llCompany = llCompany;
    this.llCurrency = llCurrency;
    this.llPrice = llPrice;
    this.llQuantity = llQuantity;
    this.llRemaining = llRemaining;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvCurrency = tvCurrency;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvRemaining = tvRemaining;
  }

  @NonNull
  public static ItemSubjectBondRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectBondRightTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectBondRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, yet the returned binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<ItemSubjectBondRightTopBinding>inflateInternal(inflater, R.layout.item_subject_bond_right_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectBondRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and the caller places getRoot() itself.
    return ViewDataBinding.<ItemSubjectBondRightTopBinding>inflateInternal(inflater, R.layout.item_subject_bond_right_top, null, false, component);
  }

  public static ItemSubjectBondRightTopBinding bind(@NonNull View view) {
    // Does not inflate; view must be the root of an already inflated item_subject_bond_right_top
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSubjectBondRightTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the data-binding mapper which binding class to create, which is what
    // makes this cast hold.
    return (ItemSubjectBondRightTopBinding)bind(component, view, R.layout.item_subject_bond_right_top);
  }
}
