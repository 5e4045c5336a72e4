/*
 * Binds the activity_column_dmarket_body layout to typed view references. Both inflate overloads
 * build the tree from that layout and hand its root to bind, which can also be called on a tree
 * inflated elsewhere. bind looks up eight required children by id and passes them, with the root,
 * to the private constructor, which stores them in final fields. Because bind is the only way to
 * build an instance, every instance holds all eight views. A missing child makes bind throw a
 * NullPointerException naming the first id it failed to find.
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

public final class ActivityColumnDmarketBodyBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it was given to LinearLayout before it lands here,
   * and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor from a view that bind has already
   * null-checked, so none is null on a built instance.
   */
  @NonNull
  public final TextView etActivityMain;

  @NonNull
  public final ImageView ivActivityDmarketBodyBack;

  @NonNull
  public final LinearLayout llActivityDmarketBodyEnterSearch;

  @NonNull
  public final LinearLayout llFragmentDmarketBodyFlashLoadFail;

  @NonNull
  public final LinearLayout llFragmentDmarketBodyFlashLoadNull;

  @NonNull
  public final LinearLayout llFragmentDmarketBodyFlashNetFail;

  @NonNull
  public final RecyclerView rvActivityDmarketBody;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutActivityDmarketBody;

  /**
   * Private, so bind is its only caller; it copies references and checks nothing itself, relying
   * on bind's lookups.
   */
  private ActivityColumnDmarketBodyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etActivityMain, @NonNull ImageView ivActivityDmarketBodyBack,
      @NonNull LinearLayout llActivityDmarketBodyEnterSearch,
      @NonNull LinearLayout llFragmentDmarketBodyFlashLoadFail,
      @NonNull LinearLayout llFragmentDmarketBodyFlashLoadNull,
      @NonNull LinearLayout llFragmentDmarketBodyFlashNetFail,
      @NonNull RecyclerView rvActivityDmarketBody,
      @NonNull SwipeRefreshLayout swipeLayoutActivityDmarketBody) {
    this.rootView = rootView;
    this.etActivityMain = etActivityMain;
    this.ivActivityDmarketBodyBack = ivActivityDmarketBodyBack;
    this.llActivityDmarketBodyEnterSearch = llActivityDmarketBodyEnterSearch;
    this.llFragmentDmarketBodyFlashLoadFail = llFragmentDmarketBodyFlashLoadFail;
    this.llFragmentDmarketBodyFlashLoadNull = llFragmentDmarketBodyFlashLoadNull;
    this.llFragmentDmarketBodyFlashNetFail = llFragmentDmarketBodyFlashNetFail;
    this.rvActivityDmarketBody = rvActivityDmarketBody;
    this.swipeLayoutActivityDmarketBody = swipeLayoutActivityDmarketBody;
  }

  /**
   * Returns LinearLayout instead of ViewBinding's View, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnDmarketBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnDmarketBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. parent is given only so the inflater can
    // build layout params suited to it, and attaching by hand below keeps the returned view the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_column_dmarket_body, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a lookup fails, the new tree has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityColumnDmarketBodyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups run in this fixed order and the first miss breaks out, so when several views are
    // absent only the first is reported. With both et_activity_main and rv_activity_dmarket_body
    // missing, the message names et_activity_main.
    missingId: {
      id = R.id.et_activity_main;
      TextView etActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (etActivityMain == null) {
        break missingId;
      }

      id = R.id.iv_activity_dmarket_body_back;
      ImageView ivActivityDmarketBodyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityDmarketBodyBack == null) {
        break missingId;
      }

      id = R.id.ll_activity_dmarket_body_enter_search;
      LinearLayout llActivityDmarketBodyEnterSearch = ViewBindings.findChildViewById(rootView, id);
      if (llActivityDmarketBodyEnterSearch == null) {
        break missingId;
      }

      id = R.id.ll_fragment_dmarket_body_flash_load_fail;
      LinearLayout llFragmentDmarketBodyFlashLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentDmarketBodyFlashLoadFail == null) {
        break missingId;
      }

      id = R.id.ll_fragment_dmarket_body_flash_load_null;
      LinearLayout llFragmentDmarketBodyFlashLoadNull = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentDmarketBodyFlashLoadNull == null) {
        break missingId;
      }

      id = R.id.ll_fragment_dmarket_body_flash_net_fail;
      LinearLayout llFragmentDmarketBodyFlashNetFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentDmarketBodyFlashNetFail == null) {
        break missingId;
      }

      id = R.id.rv_activity_dmarket_body;
      RecyclerView rvActivityDmarketBody = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityDmarketBody == null) {
        break missingId;
      }

      id = R.id.swipeLayout_activity_dmarket_body;
      SwipeRefreshLayout swipeLayoutActivityDmarketBody = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutActivityDmarketBody == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityColumnDmarketBodyBinding((LinearLayout) rootView, etActivityMain,
          ivActivityDmarketBodyBack, llActivityDmarketBodyEnterSearch,
          llFragmentDmarketBodyFlashLoadFail, llFragmentDmarketBodyFlashLoadNull,
          llFragmentDmarketBodyFlashNetFail, rvActivityDmarketBody, swipeLayoutActivityDmarketBody);
    }
    // id still holds the last value assigned, which is the view that was not found. An example
    // message is "Missing required view with ID: com.cyvonia.news:id/rv_activity_dmarket_body".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
