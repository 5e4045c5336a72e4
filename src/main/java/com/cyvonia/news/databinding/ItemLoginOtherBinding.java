/*
 * Binds the item_login_other layout, whose root is a RelativeLayout, to two image views and a
 * LinearLayout container. inflate creates the tree and delegates to bind. bind checks the three
 * IDs in order and stops at the first missing one, throwing a NullPointerException with its
 * resource name instead of returning a partly filled binding.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

@SuppressWarnings("ALL")
public final class ItemLoginOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llContainer;

  private ItemLoginOtherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhone,
      @NonNull ImageView ivWechat, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.ivWechat = ivWechat;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, and attachment happens by addView only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_login_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginOtherBinding bind(@NonNull View rootView) {
    int id;
    // Any break below skips the return and goes to the throw after the block.
    missingId: {
      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when all three children were found.
      return new ItemLoginOtherBinding((RelativeLayout) rootView, ivPhone, ivWechat, llContainer);
    }
    // Example: with iv_phone present but iv_wechat absent, id is R.id.iv_wechat here and
    // ll_container is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
