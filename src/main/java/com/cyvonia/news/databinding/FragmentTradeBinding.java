/*
 * Declares typed fields for the trade screen in R.layout.fragment_trade, with static inflate and
 * bind entry points that return an instance. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, all with this
 * layout id. Overloads without a component use DataBindingUtil.getDefaultComponent(). Since the
 * class is abstract, the instance is a subclass that hands every view to the protected
 * constructor, which assigns each final field once.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

/**
 * Typed handles to the views of R.layout.fragment_trade: the bond header, its folding detail rows
 * and the order form.
 */
public abstract class FragmentTradeBinding extends ViewDataBinding {
  /**
   * Both are Buttons; tvBuy and tvSell further down are TextViews and form a separate pair.
   */
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * etPriceLimit and etValue are the only EditText fields, so they are the only views here that
   * take typed text.
   */
  @NonNull
  public final EditText etPriceLimit;

  @NonNull
  public final EditText etValue;

  /**
   * ivFold/llFold, ivRecord/llRecord and ivTips/llTips each pair an ImageView with a LinearLayout
   * under one suffix. They are separate fields, so changing one leaves the other as it is.
   */
  @NonNull
  public final ImageView ivFold;

  /**
   * The Increase and Reduce icons come in two pairs, each named after one of the two EditText
   * fields.
   */
  @NonNull
  public final ImageView ivPriceLimitIncrease;

  @NonNull
  public final ImageView ivPriceLimitReduce;

  @NonNull
  public final ImageView ivRecord;

  /**
   * ivTag1 to ivTag3 are three ImageViews told apart only by number.
   */
  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivValueIncrease;

  @NonNull
  public final ImageView ivValueReduce;

  /**
   * Eight LinearLayout fields; llContent and llContentView are distinct views despite their close
   * names.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final LinearLayout llFold;

  @NonNull
  public final LinearLayout llOpenAccount;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llReference;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Typed as MotionLayout, so its transition methods are reachable without a cast.
   */
  @NonNull
  public final MotionLayout mlLayout;

  @NonNull
  public final NestedScrollView nsvList;

  /**
   * rlEntrust and rlValidity are RelativeLayouts that share prefixes with the TextViews tvEntrust,
   * tvEntrustType, tvValidity and tvValidityDate.
   */
  @NonNull
  public final RelativeLayout rlEntrust;

  @NonNull
  public final RelativeLayout rlValidity;

  @NonNull
  public final TextView tvBondCode;

  /**
   * Many TextViews come as Name and Value pairs, such as tvBondIsinName with tvBondIsinValue or
   * tvConvexityName with tvConvexityValue. Each half is its own field and must be updated on its
   * own.
   */
  @NonNull
  public final TextView tvBondIsinName;

  @NonNull
  public final TextView tvBondIsinValue;

  @NonNull
  public final TextView tvBuy;

  /**
   * The four tvBuy fields have four tvSell counterparts with the same suffixes: none, Price, Ratio
   * and RatioNumber.
   */
  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuyRatio;

  @NonNull
  public final TextView tvBuyRatioNumber;

  @NonNull
  public final TextView tvConvexityName;

  @NonNull
  public final TextView tvConvexityValue;

  @NonNull
  public final TextView tvCouponFrequencyName;

  @NonNull
  public final TextView tvCouponFrequencyValue;

  @NonNull
  public final TextView tvCumRightsName;

  @NonNull
  public final TextView tvCumRightsValue;

  @NonNull
  public final TextView tvDateName;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvEntrust;

  @NonNull
  public final TextView tvEntrustType;

  @NonNull
  public final TextView tvInterestName;

  @NonNull
  public final TextView tvInterestValue;

  @NonNull
  public final TextView tvModifiedDurationName;

  @NonNull
  public final TextView tvModifiedDurationValue;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPriceLimitTitle;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSellRatio;

  @NonNull
  public final TextView tvSellRatioNumber;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvValidityDate;

  @NonNull
  public final TextView tvValueTitle;

  @NonNull
  public final TextView tvValueUnit;

  @NonNull
  public final TextView tvYesterdayPriceName;

  @NonNull
  public final TextView tvYesterdayPriceValue;

  /**
   * view and view0 to view3 are typed only as View, so only View methods are reachable without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameters run in alphabetical order of field name across all 66 views, 34 of them TextViews
   * and 10 ImageViews. Because so many share a type, two swapped arguments still compile and put
   * views in the wrong fields.
   */
  protected FragmentTradeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBuy, Button btnSell, ConstraintLayout clTitle, EditText etPriceLimit, EditText etValue, ImageView ivFold, ImageView ivPriceLimitIncrease, ImageView ivPriceLimitReduce, ImageView ivRecord, ImageView ivTag1, ImageView ivTag2, ImageView ivTag3, ImageView ivTips, ImageView ivValueIncrease, ImageView ivValueReduce, LinearLayout llContent, LinearLayout llContentView, LinearLayout llFold, LinearLayout llOpenAccount, LinearLayout llRecord, LinearLayout llReference, LinearLayout llSearch, LinearLayout llTips, MotionLayout mlLayout, NestedScrollView nsvList, RelativeLayout rlEntrust, RelativeLayout rlValidity, TextView tvBondCode, TextView tvBondIsinName, TextView tvBondIsinValue, TextView tvBuy, TextView tvBuyPrice, TextView tvBuyRatio, TextView tvBuyRatioNumber, TextView tvConvexityName, TextView tvConvexityValue, TextView tvCouponFrequencyName, TextView tvCouponFrequencyValue, TextView tvCumRightsName, TextView tvCumRightsValue, TextView tvDateName, TextView tvDateValue, TextView tvEntrust, TextView tvEntrustType, TextView tvInterestName, TextView tvInterestValue, TextView tvModifiedDurationName, TextView tvModifiedDurationValue, TextView tvMore, TextView tvPriceLimitTitle, TextView tvSell, TextView tvSellPrice, TextView tvSellRatio, TextView tvSellRatioNumber, TextView tvSubjectName, TextView tvValidity, TextView tvValidityDate, TextView tvValueTitle, TextView tvValueUnit, TextView tvYesterdayPriceName, TextView tvYesterdayPriceValue, View view, View view0, View view1, View view2, View view3) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.clTitle = clTitle;
    this.etPriceLimit = etPriceLimit;
    this.etValue = etValue;
    this.ivFold = ivFold;
    this.ivPriceLimitIncrease = ivPriceLimitIncrease;
    this.ivPriceLimitReduce = ivPriceLimitReduce;
    this.ivRecord = ivRecord;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.ivTips = ivTips;
    this.ivValueIncrease = ivValueIncrease;
    this.ivValueReduce = ivValueReduce;
    this.llContent = llContent;
    this.llContentView = llContentView;
    this.llFold = llFold;
    this.llOpenAccount = llOpenAccount;
    this.llRecord = llRecord;
    this.llReference = llReference;
    this.llSearch = llSearch;
    this.llTips = llTips;
    this.mlLayout = mlLayout;
    this.nsvList = nsvList;
    this.rlEntrust = rlEntrust;
    this.rlValidity = rlValidity;
    this.tvBondCode = tvBondCode;
    this.tvBondIsinName = tvBondIsinName;
    this.tvBondIsinValue = tvBondIsinValue;
    this.tvBuy = tvBuy;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyRatio = tvBuyRatio;
    this.tvBuyRatioNumber = tvBuyRatioNumber;
    this.tvConvexityName = tvConvexityName;
    this.tvConvexityValue = tvConvexityValue;
    this.tvCouponFrequencyName = tvCouponFrequencyName;
    this.tvCouponFrequencyValue = tvCouponFrequencyValue;
    this.tvCumRightsName = tvCumRightsName;
    this.tvCumRightsValue = tvCumRightsValue;
    this.tvDateName = tvDateName;
    this.tvDateValue = tvDateValue;
    this.tvEntrust = tvEntrust;
    this.tvEntrustType = tvEntrustType;
    this.tvInterestName = tvInterestName;
    this.tvInterestValue = tvInterestValue;
    this.tvModifiedDurationName = tvModifiedDurationName;
    this.tvModifiedDurationValue = tvModifiedDurationValue;
    this.tvMore = tvMore;
    this.tvPriceLimitTitle = tvPriceLimitTitle;
    this.tvSell = tvSell;
    this.tvSellPrice = tvSellPrice;
    this.tvSellRatio = tvSellRatio;
    this.tvSellRatioNumber = tvSellRatioNumber;
    this.tvSubjectName = tvSubjectName;
    this.tvValidity = tvValidity;
    this.tvValidityDate = tvValidityDate;
    this.tvValueTitle = tvValueTitle;
    this.tvValueUnit = tvValueUnit;
    this.tvYesterdayPriceName = tvYesterdayPriceName;
    this.tvYesterdayPriceValue = tvYesterdayPriceValue;
    this.view = view;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a tree, and the root
    // gets no layout params from a parent.
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, null, false, component);
  }

  public static FragmentTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_trade; the layout id lets the
    // library choose the matching class.
    return (FragmentTradeBinding)bind(component, view, R.layout.fragment_trade);
  }
}
