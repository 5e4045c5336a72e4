/*
 * Inflates the act_image_pager layout or wraps an already inflated view, and hands back typed
 * references to its views. Both inflate overloads inflate the layout detached and then go through
 * bind. bind looks up each required child by ID and builds the holder through the private
 * constructor, so every field of an instance is non-null. The root must be a RelativeLayout, and
 * it is exposed twice, once as getRoot() and once as container.
 */
package com.jaydenxiao.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaydenxiao.common.R;
import com.jaydenxiao.common.commonwidget.ViewPagerFixed;

public final class ActImagePagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout guideGroup;

  @NonNull
  public final ViewPagerFixed pager;

  @NonNull
  public final RelativeLayout container;

  private ActImagePagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout guideGroup, @NonNull ViewPagerFixed pager,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.guideGroup = guideGroup;
    this.pager = pager;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from and the
    // layout attributes on the root element are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching is done separately below.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImagePagerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.guideGroup;
      LinearLayout guideGroup = ViewBindings.findChildViewById(rootView, id);
      if (guideGroup == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPagerFixed pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // container is the root view itself, not a looked-up child. A root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ActImagePagerBinding((RelativeLayout) rootView, guideGroup, pager, container);
    }
    // id still holds the last ID tried, so the message names the first missing view in lookup
    // order. For example, a layout with guideGroup but lacking pager reports R.id.pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
