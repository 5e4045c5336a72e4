/*
 * Builds a typed holder for a dialog layout with a ConstraintLayout root and two ImageViews, an
 * image and a close image. The flow is inflate, then bind, then the private constructor. It
 * matches the renewal tips binding field for field and id for id, and differs only in the layout
 * resource it inflates.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class DialogDatePassTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView adCloseImage;

  private DialogDatePassTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adImage, @NonNull ImageView adCloseImage) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adCloseImage = adCloseImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePassTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePassTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the returned view. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_date_pass_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePassTipsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The image is checked first. If both views are missing, the error names iv_ad, and the close
    // image is never looked up.
    missingId: {
      id = R.id.iv_ad;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView adCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (adCloseImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root throws
      // ClassCastException after both lookups succeed.
      return new DialogDatePassTipsBinding((ConstraintLayout) rootView, adImage, adCloseImage);
    }
    // This point is reached only through a break. getResourceName gives the readable
    // package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
