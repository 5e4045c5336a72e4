/*
 * Binds the item_popwindow_change_share_all layout, giving callers ten typed child views under a
 * RelativeLayout root. These are an ImageView, a ProgressBar, one RelativeLayout and seven
 * LinearLayouts. inflate creates the tree, and bind resolves every child by ID, one after another,
 * before the private constructor copies them into public final fields. Because bind stops at the
 * first absent ID, a layout missing several views reports only the earliest in lookup order. The
 * same bind serves a view that was inflated elsewhere.
 */
package com.jaydenxiao.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaydenxiao.common.R;

public final class ItemPopwindowChangeShareAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShotImage;

  @NonNull
  public final LinearLayout llDialogPopSaveShot;

  /**
   * This field is typed RelativeLayout, unlike the LinearLayout fields around it. The view under
   * ll_dialog_pop_space_click must be a RelativeLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llDialogPopSpaceClick;

  @NonNull
  public final LinearLayout llDialogPopWebAll;

  @NonNull
  public final LinearLayout llDialogPopWebFriend;

  @NonNull
  public final LinearLayout llDialogPopWebMore;

  @NonNull
  public final LinearLayout llDialogPopWebQq;

  @NonNull
  public final LinearLayout llDialogPopWebWeibo;

  @NonNull
  public final LinearLayout llDialogPopWebWx;

  @NonNull
  public final ProgressBar pbShot;

  private ItemPopwindowChangeShareAllBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShotImage, @NonNull LinearLayout llDialogPopSaveShot,
      @NonNull RelativeLayout llDialogPopSpaceClick, @NonNull LinearLayout llDialogPopWebAll,
      @NonNull LinearLayout llDialogPopWebFriend, @NonNull LinearLayout llDialogPopWebMore,
      @NonNull LinearLayout llDialogPopWebQq, @NonNull LinearLayout llDialogPopWebWeibo,
      @NonNull LinearLayout llDialogPopWebWx, @NonNull ProgressBar pbShot) {
    this.rootView = rootView;
    this.ivShotImage = ivShotImage;
    this.llDialogPopSaveShot = llDialogPopSaveShot;
    this.llDialogPopSpaceClick = llDialogPopSpaceClick;
    this.llDialogPopWebAll = llDialogPopWebAll;
    this.llDialogPopWebFriend = llDialogPopWebFriend;
    this.llDialogPopWebMore = llDialogPopWebMore;
    this.llDialogPopWebQq = llDialogPopWebQq;
    this.llDialogPopWebWeibo = llDialogPopWebWeibo;
    this.llDialogPopWebWx = llDialogPopWebWx;
    this.pbShot = pbShot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopwindowChangeShareAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopwindowChangeShareAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false regardless of the flag, so the addView
    // below is the only attach.
    View root = inflater.inflate(R.layout.item_popwindow_change_share_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopwindowChangeShareAllBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order, iv_shot_image first and pb_shot last. If ll_dialog_pop_web_qq
      // and pb_shot are both missing, only ll_dialog_pop_web_qq is reported.
      id = R.id.iv_shot_image;
      ImageView ivShotImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShotImage == null) {
        break missingId;
      }

      id = R.id.ll_dialog_pop_save_shot;
      LinearLayout llDialogPopSaveShot = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPopSaveShot == null) {
        break missingId;
      }

      id = R.id.ll_dialog_pop_space_click;
      // The generic lookup is assigned straight to RelativeLayout, so a view of another type under
      // this ID throws ClassCastException here rather than returning null.
      RelativeLayout llDialogPopSpaceClick = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPopSpaceClick == null) {
        break missingId;
      }

      id = R.id.ll_dialog_pop_web_all;
      LinearLayout llDialogPopWebAll = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPopWebAll == null) {
        break missingId;
      }

      id = R.id.ll_dialog_pop_web_friend;
      LinearLayout llDialogPopWebFriend = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPopWebFriend == null) {
        break missingId;
      }

      id = R.id.ll_dialog_pop_web_more;
      LinearLayout llDialogPopWebMore = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPopWebMore == null) {
        break missingId;
      }

      id = R.id.ll_dialog_pop_web_qq;
      LinearLayout llDialogPopWebQq = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPopWebQq == null) {
        break missingId;
      }

      id = R.id.ll_dialog_pop_web_weibo;
      LinearLayout llDialogPopWebWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPopWebWeibo == null) {
        break missingId;
      }

      id = R.id.ll_dialog_pop_web_wx;
      LinearLayout llDialogPopWebWx = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPopWebWx == null) {
        break missingId;
      }

      id = R.id.pb_shot;
      ProgressBar pbShot = ViewBindings.findChildViewById(rootView, id);
      if (pbShot == null) {
        break missingId;
      }

      // The root cast is checked only here, after all ten lookups succeed.
      return new ItemPopwindowChangeShareAllBinding((RelativeLayout) rootView, ivShotImage,
          llDialogPopSaveShot, llDialogPopSpaceClick, llDialogPopWebAll, llDialogPopWebFriend,
          llDialogPopWebMore, llDialogPopWebQq, llDialogPopWebWeibo, llDialogPopWebWx, pbShot);
    }
    // id holds the ID of the failed lookup, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
