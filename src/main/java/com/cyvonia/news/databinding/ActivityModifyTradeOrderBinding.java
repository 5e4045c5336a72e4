/*
 * Exposes the trade order screen's views as final typed fields. A subclass fills them once through
 * the protected constructor, and the included toolbar is kept as its own nested binding next to
 * the plain views. Instances come from four inflate overloads that all reach inflateInternal with
 * R.layout.activity_modify_trade_order, or from bind on a view already inflated from that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The order of the
 * constructor's 37 handle parameters is the contract with the subclass, which must pass each
 * handle at the matching position.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

/**
 * Typed handles to the views of R.layout.activity_modify_trade_order: the bond header that folds
 * open to its details, and the order form. titleBar is the nested binding of the included toolbar.
 */
public abstract class ActivityModifyTradeOrderBinding extends ViewDataBinding {
  /**
   * Held as a TextView despite its prefix. Clicks still work through setOnClickListener, which
   * every View has.
   */
  @NonNull
  public final TextView btnBondDetail;

  @NonNull
  public final Button btnBuy;

  /**
   * These four add and minus controls are plain ImageViews, and nothing in this class reacts to
   * taps on them.
   */
  @NonNull
  public final ImageView btnOrderValueAdd;

  @NonNull
  public final ImageView btnOrderValueMinus;

  @NonNull
  public final ImageView btnPriceAdd;

  @NonNull
  public final ImageView btnPriceMinus;

  @NonNull
  public final Button btnSell;

  /**
   * Both inputs are EditTexts. getText returns the raw Editable, which the caller must parse, and
   * an empty field yields an empty string, not null.
   */
  @NonNull
  public final EditText etLimitPrice;

  @NonNull
  public final EditText etOrderValue;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ImageView ivExpandArrow;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutEntrustType;

  @NonNull
  public final LinearLayout layoutExpandToggle;

  @NonNull
  public final RelativeLayout layoutValidity;

  /**
   * A MotionLayout. Its states and transitions come from the MotionScene that its layout XML
   * names, and code moves between them with calls such as transitionToEnd.
   */
  @NonNull
  public final MotionLayout motionLayout;

  /**
   * A binding, not a view. Reach the toolbar's widgets through its own fields and its root view
   * through getRoot().
   */
  @NonNull
  public final LayoutToolbarBinding titleBar;

  @NonNull
  public final TextView tvAccruedInterest;

  @NonNull
  public final TextView tvAskPrice;

  @NonNull
  public final TextView tvAskYtm;

  @NonNull
  public final TextView tvBidPrice;

  @NonNull
  public final TextView tvBidYtm;

  @NonNull
  public final TextView tvBondName;

  @NonNull
  public final TextView tvCallable;

  @NonNull
  public final TextView tvEntrustType;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvIsin;

  @NonNull
  public final TextView tvIssuerName;

  @NonNull
  public final TextView tvLimitPriceHint;

  @NonNull
  public final TextView tvLimitPriceLabel;

  @NonNull
  public final TextView tvMaturity;

  @NonNull
  public final TextView tvMidConvexity;

  @NonNull
  public final TextView tvModifiedDuration;

  @NonNull
  public final TextView tvOswaldText;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvYesterdayMidPrice;

  /**
   * Each argument is copied into the field of the same name, so inserting or reordering a
   * parameter also requires changing the casts in the subclass that calls this constructor.
   */
  protected ActivityModifyTradeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBondDetail, Button btnBuy, ImageView btnOrderValueAdd, ImageView btnOrderValueMinus, ImageView btnPriceAdd, ImageView btnPriceMinus, Button btnSell, EditText etLimitPrice, EditText etOrderValue, ImageView ivCategory, ImageView ivCurrency, ImageView ivExpandArrow, LinearLayout layoutContent, RelativeLayout layoutEntrustType, LinearLayout layoutExpandToggle, RelativeLayout layoutValidity, MotionLayout motionLayout, LayoutToolbarBinding titleBar, TextView tvAccruedInterest, TextView tvAskPrice, TextView tvAskYtm, TextView tvBidPrice, TextView tvBidYtm, TextView tvBondName, TextView tvCallable, TextView tvEntrustType, TextView tvFrequency, TextView tvIsin, TextView tvIssuerName, TextView tvLimitPriceHint, TextView tvLimitPriceLabel, TextView tvMaturity, TextView tvMidConvexity, TextView tvModifiedDuration, TextView tvOswaldText, TextView tvValidity, TextView tvYesterdayMidPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBondDetail = btnBondDetail;
    this.btnBuy = btnBuy;
    this.btnOrderValueAdd = btnOrderValueAdd;
    this.btnOrderValueMinus = btnOrderValueMinus;
    this.btnPriceAdd = btnPriceAdd;
    this.btnPriceMinus = btnPriceMinus;
    this.btnSell = btnSell;
    this.etLimitPrice = etLimitPrice;
    this.etOrderValue = etOrderValue;
    this.ivCategory = ivCategory;
    this.ivCurrency = ivCurrency;
    this.ivExpandArrow = ivExpandArrow;
    this.layoutContent = layoutContent;
    this.layoutEntrustType = layoutEntrustType;
    this.layoutExpandToggle = layoutExpandToggle;
    this.layoutValidity = layoutValidity;
    this.motionLayout = motionLayout;
    this.titleBar = titleBar;
    this.tvAccruedInterest = tvAccruedInterest;
    this.tvAskPrice = tvAskPrice;
    this.tvAskYtm = tvAskYtm;
    this.tvBidPrice = tvBidPrice;
    this.tvBidYtm = tvBidYtm;
    this.tvBondName = tvBondName;
    this.tvCallable = tvCallable;
    this.tvEntrustType = tvEntrustType;
    this.tvFrequency = tvFrequency;
    this.tvIsin = tvIsin;
    this.tvIssuerName = tvIssuerName;
    this.tvLimitPriceHint = tvLimitPriceHint;
    this.tvLimitPriceLabel = tvLimitPriceLabel;
    this.tvMaturity = tvMaturity;
    this.tvMidConvexity = tvMidConvexity;
    this.tvModifiedDuration = tvModifiedDuration;
    this.tvOswaldText = tvOswaldText;
    this.tvValidity = tvValidity;
    this.tvYesterdayMidPrice = tvYesterdayMidPrice;
  }

  @NonNull
  public static ActivityModifyTradeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyTradeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyTradeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view to a container itself.
    return ViewDataBinding.<ActivityModifyTradeOrderBinding>inflateInternal(inflater, R.layout.activity_modify_trade_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyTradeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the root's layout_ attributes produce no
    // LayoutParams until the view is placed in a container.
    return ViewDataBinding.<ActivityModifyTradeOrderBinding>inflateInternal(inflater, R.layout.activity_modify_trade_order, null, false, component);
  }

  public static ActivityModifyTradeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityModifyTradeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // activity_modify_trade_order.
    return (ActivityModifyTradeOrderBinding)bind(component, view, R.layout.activity_modify_trade_order);
  }
}
