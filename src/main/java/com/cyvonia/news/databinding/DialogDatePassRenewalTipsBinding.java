/*
 * Builds a typed holder for a dialog layout whose root is a ConstraintLayout holding two
 * ImageViews, an image and a close image. inflate builds the tree from the layout resource and
 * passes it to bind. bind looks up both ids in order and then either returns the binding or
 * throws, naming the first missing id. The two ids are the same ones the other date-pass tips
 * binding uses, but each binding only searches the tree it was given.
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

public final class DialogDatePassRenewalTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView adCloseImage;

  private DialogDatePassRenewalTipsBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogDatePassRenewalTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePassRenewalTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the returned view. With attachToParent true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_date_pass_renewal_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePassRenewalTipsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // If the image is found but the close image is not, id has already moved to iv_ad_close, so
    // the exception names the close image.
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

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // here.
      return new DialogDatePassRenewalTipsBinding((ConstraintLayout) rootView, adImage,
          adCloseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
