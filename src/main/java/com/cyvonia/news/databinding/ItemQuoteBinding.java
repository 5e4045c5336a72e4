/*
 * Gives typed access to the views of the item_quote layout. It holds a detail ConstraintLayout,
 * three tag images, pairs of TextViews for name labels and their values, trade text fields and two
 * plain View fields. The constructor stores the eighteen views found by the subclass in the order
 * of its parameters. The static inflate overloads fill in the default binding component when none
 * is given and then hand the layout id to ViewDataBinding.inflateInternal, while the bind
 * overloads wrap a view that already exists.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

/**
 * Typed handles to the views of R.layout.item_quote, one row of the quote panel.
 */
public abstract class ItemQuoteBinding extends ViewDataBinding {
  /**
   * Holds the detail block as a ConstraintLayout, the only ConstraintLayout in this binding.
   */
  @NonNull
  public final ConstraintLayout clBondDetail;

  /**
   * Three tag images follow; they are told apart only by position, so ivTag1, ivTag2 and ivTag3
   * must receive the matching constructor arguments.
   */
  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final TextView tvBondCode;

  @NonNull
  public final TextView tvBondDueDate;

  /**
   * Each field ending in Name pairs with the field of the same stem, as with tvBondDueDateName and
   * tvBondDueDate. Both are TextViews, so a swapped argument still compiles.
   */
  @NonNull
  public final TextView tvBondDueDateName;

  @NonNull
  public final TextView tvBondIsin;

  @NonNull
  public final TextView tvBondIsinName;

  @NonNull
  public final TextView tvBondSubject;

  @NonNull
  public final TextView tvBondSubjectName;

  /**
   * tvLastUpdateName breaks the stem pattern: its value partner is tvLastUpdateTime.
   */
  @NonNull
  public final TextView tvLastUpdateName;

  @NonNull
  public final TextView tvLastUpdateTime;

  @NonNull
  public final TextView tvTradeFaceValue;

  @NonNull
  public final TextView tvTradePrice;

  @NonNull
  public final TextView tvTradeType;

  /**
   * view1 and view2 are typed only as View, so the code here states nothing more specific about
   * them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Most parameters are TextViews in a long row, so the subclass must pass them in exactly this
   * order or the fields will point at the wrong views.
   */
  protected ItemQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBondDetail, ImageView ivTag1, ImageView ivTag2, ImageView ivTag3, TextView tvBondCode, TextView tvBondDueDate, TextView tvBondDueDateName, TextView tvBondIsin, TextView tvBondIsinName, TextView tvBondSubject, TextView tvBondSubjectName, TextView tvLastUpdateName, TextView tvLastUpdateTime, TextView tvTradeFaceValue, TextView tvTradePrice, TextView tvTradeType, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBondDetail = clBondDetail;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.tvBondCode = tvBondCode;
    this.tvBondDueDate = tvBondDueDate;
    this.tvBondDueDateName = tvBondDueDateName;
    this.tvBondIsin = tvBondIsin;
    this.tvBondIsinName = tvBondIsinName;
    this.tvBondSubject = tvBondSubject;
    this.tvBondSubjectName = tvBondSubjectName;
    this.tvLastUpdateName = tvLastUpdateName;
    this.tvLastUpdateTime = tvLastUpdateTime;
    this.tvTradeFaceValue = tvTradeFaceValue;
    this.tvTradePrice = tvTradePrice;
    this.tvTradeType = tvTradeType;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the overload that inflates without a parent, using the default component.
   */
  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the binding through inflateInternal with this layout's id. root is added to only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuoteBinding>inflateInternal(inflater, R.layout.item_quote, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false, so the row is inflated detached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuoteBinding>inflateInternal(inflater, R.layout.item_quote, null, false, component);
  }

  public static ItemQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by this layout's id and casts the ViewDataBinding it gets back to this
   * type.
   */
  public static ItemQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuoteBinding)bind(component, view, R.layout.item_quote);
  }
}
