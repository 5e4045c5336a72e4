/*
 * Exposes the new bond details screen's views as final typed fields: texts, two lists, two
 * containers, fourteen plain View handles and the nested toolbar binding. A subclass supplies them
 * once through the protected constructor in its parameter order. Callers get instances from
 * inflate overloads that all reach inflateInternal with R.layout.activity_new_bonding_details, or
 * from bind on a root already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;

/**
 * Typed handles to the views of R.layout.activity_new_bonding_details. includeToolbar is the
 * nested binding of the included toolbar.
 */
public abstract class ActivityNewBondingDetailsBinding extends ViewDataBinding {
  /**
   * A TextView, so status text is set with setText.
   */
  @NonNull
  public final TextView tvProjectStatus;

  /**
   * A nested binding rather than a view. Use its fields for its widgets and getRoot() for its top
   * view.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Both RecyclerViews lay out nothing until the caller sets a LayoutManager and an adapter on
   * each.
   */
  @NonNull
  public final RecyclerView rvLink;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final TextView tvContentLinkTitle;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final TextView tvLimitDateTitle;

  @NonNull
  public final TextView tvFixingDate;

  @NonNull
  public final TextView tvPricingDateTitle;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRatingTitle;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvScaleTitle;

  @NonNull
  public final TextView tvSubjectRating;

  @NonNull
  public final TextView tvSubjectRatingTitle;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvOtherIssuer;

  @NonNull
  public final TextView tvUnderwriterTitle;

  /**
   * The fourteen view fields, from view1 to view77, are typed only as View, so only View methods
   * such as setVisibility apply without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view22;

  @NonNull
  public final View view3;

  @NonNull
  public final View view33;

  @NonNull
  public final View view4;

  @NonNull
  public final View view44;

  @NonNull
  public final View view5;

  @NonNull
  public final View view55;

  @NonNull
  public final View view6;

  @NonNull
  public final View view66;

  @NonNull
  public final View view7;

  @NonNull
  public final View view77;

  /**
   * Each argument is stored in the field of the same name. The parameter order is what the
   * subclass must follow, and it differs from the order of the field declarations above for
   * nothing, but any reordering here also requires changing the subclass call.
   */
  protected ActivityNewBondingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvProjectStatus, LayoutToolbarBinding includeToolbar, LinearLayout llState, LinearLayout llTitle, RecyclerView rvLink, RecyclerView rvContact, TextView tvContentLinkTitle, TextView tvTimeLimit, TextView tvLimitDateTitle, TextView tvFixingDate, TextView tvPricingDateTitle, TextView tvRate, TextView tvRatingTitle, TextView tvScale, TextView tvScaleTitle, TextView tvSubjectRating, TextView tvSubjectRatingTitle, TextView tvSubjectName, TextView tvOtherIssuer, TextView tvUnderwriterTitle, View view1, View view11, View view2, View view22, View view3, View view33, View view4, View view44, View view5, View view55, View view6, View view66, View view7, View view77) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProjectStatus = tvProjectStatus;
    this.includeToolbar = includeToolbar;
    this.llState = llState;
    this.llTitle = llTitle;
    this.rvLink = rvLink;
    this.rvContact = rvContact;
    this.tvContentLinkTitle = tvContentLinkTitle;
    this.tvTimeLimit = tvTimeLimit;
    this.tvLimitDateTitle = tvLimitDateTitle;
    this.tvFixingDate = tvFixingDate;
    this.tvPricingDateTitle = tvPricingDateTitle;
    this.tvRate = tvRate;
    this.tvRatingTitle = tvRatingTitle;
    this.tvScale = tvScale;
    this.tvScaleTitle = tvScaleTitle;
    this.tvSubjectRating = tvSubjectRating;
    this.tvSubjectRatingTitle = tvSubjectRatingTitle;
    this.tvSubjectName = tvSubjectName;
    this.tvOtherIssuer = tvOtherIssuer;
    this.tvUnderwriterTitle = tvUnderwriterTitle;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
    this.view22 = view22;
    this.view3 = view3;
    this.view33 = view33;
    this.view4 = view4;
    this.view44 = view44;
    this.view5 = view5;
    this.view55 = view55;
    this.view6 = view6;
    this.view66 = view66;
    this.view7 = view7;
    this.view77 = view77;
  }

  @NonNull
  public static ActivityNewBondingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewBondingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewBondingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<ActivityNewBondingDetailsBinding>inflateInternal(inflater, R.layout.activity_new_bonding_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewBondingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until it
    // is placed in a container.
    return ViewDataBinding.<ActivityNewBondingDetailsBinding>inflateInternal(inflater, R.layout.activity_new_bonding_details, null, false, component);
  }

  public static ActivityNewBondingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewBondingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_new_bonding_details.
    return (ActivityNewBondingDetailsBinding)bind(component, view, R.layout.activity_new_bonding_details);
  }
}
