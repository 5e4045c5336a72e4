/*
 * Wraps the share_screenshot_layout tree, a LinearLayout root with a single required ImageView,
 * ivShotShareBottom. inflate builds the tree and passes it to bind, which finds the image by ID,
 * then casts the root and constructs the holder. A missing image yields a NullPointerException
 * naming its resource ID.
 */
package com.jaydenxiao.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaydenxiao.common.R;

public final class ShareScreenshotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShotShareBottom;

  private ShareScreenshotLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShotShareBottom) {
    this.rootView = rootView;
    this.ivShotShareBottom = ivShotShareBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareScreenshotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes set on the root element are dropped, and a container that
    // adds getRoot() later supplies its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareScreenshotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_screenshot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareScreenshotLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_shot_share_bottom;
      // The search covers the views beneath rootView, so an ID carried by rootView itself would
      // not satisfy it and would lead to the missing-view error.
      ImageView ivShotShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivShotShareBottom == null) {
        break missingId;
      }

      return new ShareScreenshotLayoutBinding((LinearLayout) rootView, ivShotShareBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
