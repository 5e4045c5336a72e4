/*
 * Binds the activity_column_dmarket_medium layout to eleven required children, including a
 * SwipeRefreshLayout, a RecyclerView and four TextViews whose ids begin with
 * tv_item_column_dmarket_medium. Both inflate overloads turn the layout into a tree and call bind.
 * bind checks each child in a fixed order and hands them, with the root cast to LinearLayout, to
 * the private constructor. An instance therefore exists only when every lookup succeeded, and the
 * first missing child aborts bind with a NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivityColumnDmarketMediumBinding implements ViewBinding {
  /**
   * The layout root as cast by bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and assigned only from views that bind already null-checked, so none
   * is null once an instance exists.
   */
  @NonNull
  public final TextView etActivityMain;

  @NonNull
  public final ImageView ivActivityDmarketMediumBack;

  @NonNull
  public final LinearLayout llFragmentDmarketMediumFlashLoadFail;

  @NonNull
  public final LinearLayout llFragmentDmarketMediumFlashLoadNull;

  @NonNull
  public final LinearLayout llFragmentDmarketMediumFlashNetFail;

  @NonNull
  public final RecyclerView rvActivityDmarketMedium;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutActivityDmarketMedium;

  /**
   * The four tv_item_column_dmarket_medium views are looked up under the same root as the rest and
   * are just as required; if any is absent, bind throws.
   */
  @NonNull
  public final TextView tvItemColumnDmarketMediumCount;

  @NonNull
  public final TextView tvItemColumnDmarketMediumName;

  @NonNull
  public final TextView tvItemColumnDmarketMediumPercent;

  @NonNull
  public final TextView tvItemColumnDmarketMediumPrice;

  /**
   * Only bind calls this; it copies the found views without further checks.
   */
  private ActivityColumnDmarketMediumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etActivityMain, @NonNull ImageView ivActivityDmarketMediumBack,
      @NonNull LinearLayout llFragmentDmarketMediumFlashLoadFail,
      @NonNull LinearLayout llFragmentDmarketMediumFlashLoadNull,
      @NonNull LinearLayout llFragmentDmarketMediumFlashNetFail,
      @NonNull RecyclerView rvActivityDmarketMedium,
      @NonNull SwipeRefreshLayout swipeLayoutActivityDmarketMedium,
      @NonNull TextView tvItemColumnDmarketMediumCount,
      @NonNull TextView tvItemColumnDmarketMediumName,
      @NonNull TextView tvItemColumnDmarketMediumPercent,
      @NonNull TextView tvItemColumnDmarketMediumPrice) {
    this.rootView = rootView;
    this.etActivityMain = etActivityMain;
    this.ivActivityDmarketMediumBack = ivActivityDmarketMediumBack;
    this.llFragmentDmarketMediumFlashLoadFail = llFragmentDmarketMediumFlashLoadFail;
    this.llFragmentDmarketMediumFlashLoadNull = llFragmentDmarketMediumFlashLoadNull;
    this.llFragmentDmarketMediumFlashNetFail = llFragmentDmarketMediumFlashNetFail;
    this.rvActivityDmarketMedium = rvActivityDmarketMedium;
    this.swipeLayoutActivityDmarketMedium = swipeLayoutActivityDmarketMedium;
    this.tvItemColumnDmarketMediumCount = tvItemColumnDmarketMediumCount;
    this.tvItemColumnDmarketMediumName = tvItemColumnDmarketMediumName;
    this.tvItemColumnDmarketMediumPercent = tvItemColumnDmarketMediumPercent;
    this.tvItemColumnDmarketMediumPrice = tvItemColumnDmarketMediumPrice;
  }

  /**
   * Returns the root typed as LinearLayout rather than ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree; with no parent, the inflater has nothing to base the root's layout
   * params on.
   */
  @NonNull
  public static ActivityColumnDmarketMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnDmarketMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the result is the layout root, not parent;
    // parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_column_dmarket_medium, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed lookup leaves the new tree inside parent when the
    // exception escapes.
    return bind(root);
  }

  @NonNull
  public static ActivityColumnDmarketMediumBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Checks run in this order and the first miss breaks out. If both et_activity_main and
    // tv_item_column_dmarket_medium_price are missing, the message names et_activity_main.
    missingId: {
      id = R.id.et_activity_main;
      TextView etActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (etActivityMain == null) {
        break missingId;
      }

      id = R.id.iv_activity_dmarket_medium_back;
      ImageView ivActivityDmarketMediumBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityDmarketMediumBack == null) {
        break missingId;
      }

      id = R.id.ll_fragment_dmarket_medium_flash_load_fail;
      LinearLayout llFragmentDmarketMediumFlashLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentDmarketMediumFlashLoadFail == null) {
        break missingId;
      }

      id = R.id.ll_fragment_dmarket_medium_flash_load_null;
      LinearLayout llFragmentDmarketMediumFlashLoadNull = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentDmarketMediumFlashLoadNull == null) {
        break missingId;
      }

      id = R.id.ll_fragment_dmarket_medium_flash_net_fail;
      LinearLayout llFragmentDmarketMediumFlashNetFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentDmarketMediumFlashNetFail == null) {
        break missingId;
      }

      id = R.id.rv_activity_dmarket_medium;
      RecyclerView rvActivityDmarketMedium = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityDmarketMedium == null) {
        break missingId;
      }

      id = R.id.swipeLayout_activity_dmarket_medium;
      SwipeRefreshLayout swipeLayoutActivityDmarketMedium = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutActivityDmarketMedium == null) {
        break missingId;
      }

      id = R.id.tv_item_column_dmarket_medium_count;
      TextView tvItemColumnDmarketMediumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnDmarketMediumCount == null) {
        break missingId;
      }

      id = R.id.tv_item_column_dmarket_medium_name;
      TextView tvItemColumnDmarketMediumName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnDmarketMediumName == null) {
        break missingId;
      }

      id = R.id.tv_item_column_dmarket_medium_percent;
      TextView tvItemColumnDmarketMediumPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnDmarketMediumPercent == null) {
        break missingId;
      }

      // Last of the eleven checks; passing it is the only way to reach the return.
      id = R.id.tv_item_column_dmarket_medium_price;
      TextView tvItemColumnDmarketMediumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnDmarketMediumPrice == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout throws ClassCastException here, after all lookups
      // succeeded.
      return new ActivityColumnDmarketMediumBinding((LinearLayout) rootView, etActivityMain,
          ivActivityDmarketMediumBack, llFragmentDmarketMediumFlashLoadFail,
          llFragmentDmarketMediumFlashLoadNull, llFragmentDmarketMediumFlashNetFail,
          rvActivityDmarketMedium, swipeLayoutActivityDmarketMedium, tvItemColumnDmarketMediumCount,
          tvItemColumnDmarketMediumName, tvItemColumnDmarketMediumPercent,
          tvItemColumnDmarketMediumPrice);
    }
    // id is the value from the lookup that broke out. getResourceName turns it into a name such as
    // com.cyvonia.news:id/rv_activity_dmarket_medium for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
