/*
 * Gives typed access to six LinearLayout rows of one inflated layout. The two inflate overloads
 * inflate the layout and pass its root to bind. bind looks the six rows up in a fixed order and
 * either returns a fully filled instance or throws, naming the first missing id. The root is cast
 * to LinearLayout without a check.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemPopwindowMineShareBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; the six row fields are views found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row field comes from an id of the form ll_dialog_pop_..., with that prefix dropped in the
   * field name; for example, webWxLayout is found under ll_dialog_pop_web_wx.
   */
  @NonNull
  public final LinearLayout saveShotLayout;

  @NonNull
  public final LinearLayout webFriendLayout;

  @NonNull
  public final LinearLayout webMoreLayout;

  @NonNull
  public final LinearLayout webQqLayout;

  @NonNull
  public final LinearLayout webWeiboLayout;

  @NonNull
  public final LinearLayout webWxLayout;

  private ItemPopwindowMineShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout saveShotLayout, @NonNull LinearLayout webFriendLayout,
      @NonNull LinearLayout webMoreLayout, @NonNull LinearLayout webQqLayout,
      @NonNull LinearLayout webWeiboLayout, @NonNull LinearLayout webWxLayout) {
    this.rootView = rootView;
    this.saveShotLayout = saveShotLayout;
    this.webFriendLayout = webFriendLayout;
    this.webMoreLayout = webMoreLayout;
    this.webQqLayout = webQqLayout;
    this.webWeiboLayout = webWeiboLayout;
    this.webWxLayout = webWxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopwindowMineShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopwindowMineShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent supplies layout parameters only. Attaching
    // happens in the next step, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_popwindow_mine_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopwindowMineShareBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to that view's id. Lookups follow field
    // order, so with several views missing, saveShotLayout is the first one checked.
    missingId: {
      id = R.id.ll_dialog_pop_save_shot;
      LinearLayout saveShotLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveShotLayout == null) {
        break missingId;
      }

      id = R.id.ll_dialog_pop_web_friend;
      LinearLayout webFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (webFriendLayout == null) {
        break missingId;
      }

      id = R.id.ll_dialog_pop_web_more;
      LinearLayout webMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (webMoreLayout == null) {
        break missingId;
      }

      id = R.id.ll_dialog_pop_web_qq;
      LinearLayout webQqLayout = ViewBindings.findChildViewById(rootView, id);
      if (webQqLayout == null) {
        break missingId;
      }

      id = R.id.ll_dialog_pop_web_weibo;
      LinearLayout webWeiboLayout = ViewBindings.findChildViewById(rootView, id);
      if (webWeiboLayout == null) {
        break missingId;
      }

      id = R.id.ll_dialog_pop_web_wx;
      LinearLayout webWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (webWxLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ItemPopwindowMineShareBinding((LinearLayout) rootView, saveShotLayout,
          webFriendLayout, webMoreLayout, webQqLayout, webWeiboLayout, webWxLayout);
    }
    // Builds a readable message from the id, of the form package:id/ll_dialog_pop_web_qq for a
    // missing webQqLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
