/*
 * Binds the item_market_abnormal layout: a LinearLayout root with nine required children, namely
 * one LinearLayout, one ShadowLayout from the app's widget package, and seven text views. inflate
 * creates the tree from the layout resource and passes it to bind. bind resolves the nine IDs one
 * after another in a fixed order and only then calls the private constructor. Lookups stop at the
 * first absent ID, which becomes a NullPointerException carrying that ID's resource name, so
 * callers never receive a binding with a null field.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.shadow.ShadowLayout;

@SuppressWarnings("ALL")
public final class ItemMarketAbnormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemHomeMarketAbnormalDetailsTime;

  /**
   * Typed as ShadowLayout, so bind's lookup result is cast to that class when assigned. A layout
   * that puts a different view type under sl_shadow_item_data fails with a ClassCastException
   * rather than the missing-ID exception.
   */
  @NonNull
  public final ShadowLayout slShadowItemData;

  @NonNull
  public final TextView tvItemHomeMarketAbnormalDesc;

  @NonNull
  public final TextView tvItemHomeMarketAbnormalDetailsTime;

  @NonNull
  public final TextView tvItemHomeMarketAbnormalName;

  @NonNull
  public final TextView tvItemHomeMarketAbnormalPercent;

  @NonNull
  public final TextView tvItemHomeMarketAbnormalPercentType;

  @NonNull
  public final TextView tvItemHomeMarketAbnormalPrice;

  @NonNull
  public final TextView tvItemHomeMarketAbnormalTime;

  /**
   * Parameter order matches the lookup order in bind, which here is alphabetical by ID. Adding a
   * view means keeping the fields, this constructor and the return in bind in step.
   */
  private ItemMarketAbnormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemHomeMarketAbnormalDetailsTime,
      @NonNull ShadowLayout slShadowItemData, @NonNull TextView tvItemHomeMarketAbnormalDesc,
      @NonNull TextView tvItemHomeMarketAbnormalDetailsTime,
      @NonNull TextView tvItemHomeMarketAbnormalName,
      @NonNull TextView tvItemHomeMarketAbnormalPercent,
      @NonNull TextView tvItemHomeMarketAbnormalPercentType,
      @NonNull TextView tvItemHomeMarketAbnormalPrice, @NonNull TextView tvItemHomeMarketAbnormalTime) {
    this.rootView = rootView;
    this.llItemHomeMarketAbnormalDetailsTime = llItemHomeMarketAbnormalDetailsTime;
    this.slShadowItemData = slShadowItemData;
    this.tvItemHomeMarketAbnormalDesc = tvItemHomeMarketAbnormalDesc;
    this.tvItemHomeMarketAbnormalDetailsTime = tvItemHomeMarketAbnormalDetailsTime;
    this.tvItemHomeMarketAbnormalName = tvItemHomeMarketAbnormalName;
    this.tvItemHomeMarketAbnormalPercent = tvItemHomeMarketAbnormalPercent;
    this.tvItemHomeMarketAbnormalPercentType = tvItemHomeMarketAbnormalPercentType;
    this.tvItemHomeMarketAbnormalPrice = tvItemHomeMarketAbnormalPrice;
    this.tvItemHomeMarketAbnormalTime = tvItemHomeMarketAbnormalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the view at most once,
    // and bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_market_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketAbnormalBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds exactly the ID that returned null.
    int id;
    missingId: {
      // First lookup; if this view is absent, none of the other eight IDs are checked.
      id = R.id.ll_item_home_market_abnormal_details_time;
      LinearLayout llItemHomeMarketAbnormalDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (llItemHomeMarketAbnormalDetailsTime == null) {
        break missingId;
      }

      id = R.id.sl_shadow_item_data;
      ShadowLayout slShadowItemData = ViewBindings.findChildViewById(rootView, id);
      if (slShadowItemData == null) {
        break missingId;
      }

      id = R.id.tv_item_home_market_abnormal_desc;
      TextView tvItemHomeMarketAbnormalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeMarketAbnormalDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_home_market_abnormal_details_time;
      TextView tvItemHomeMarketAbnormalDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeMarketAbnormalDetailsTime == null) {
        break missingId;
      }

      id = R.id.tv_item_home_market_abnormal_name;
      TextView tvItemHomeMarketAbnormalName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeMarketAbnormalName == null) {
        break missingId;
      }

      id = R.id.tv_item_home_market_abnormal_percent;
      TextView tvItemHomeMarketAbnormalPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeMarketAbnormalPercent == null) {
        break missingId;
      }

      id = R.id.tv_item_home_market_abnormal_percent_type;
      TextView tvItemHomeMarketAbnormalPercentType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeMarketAbnormalPercentType == null) {
        break missingId;
      }

      id = R.id.tv_item_home_market_abnormal_price;
      TextView tvItemHomeMarketAbnormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeMarketAbnormalPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_home_market_abnormal_time;
      TextView tvItemHomeMarketAbnormalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeMarketAbnormalTime == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point; the cast assumes the layout's root element
      // is a LinearLayout.
      return new ItemMarketAbnormalBinding((LinearLayout) rootView,
          llItemHomeMarketAbnormalDetailsTime, slShadowItemData, tvItemHomeMarketAbnormalDesc,
          tvItemHomeMarketAbnormalDetailsTime, tvItemHomeMarketAbnormalName,
          tvItemHomeMarketAbnormalPercent, tvItemHomeMarketAbnormalPercentType,
          tvItemHomeMarketAbnormalPrice, tvItemHomeMarketAbnormalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with the first five views found and tv_item_home_market_abnormal_percent missing,
    // id holds that ID and the three later IDs are never searched. A layout missing several views
    // therefore reports them one per attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
