/*
 * Holds the views of the dialog_main_meeting layout, whose root is a ConstraintLayout: inflate
 * builds the tree from that resource and bind finds the save button, the title ConstraintLayout,
 * the ImageFilterView, the close ImageView and the title TextView by id. Only when all five exist
 * does bind call the private constructor, so the public fields are never null.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class DialogMainMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView adImage;

  @NonNull
  public final ImageView adImageClose;

  @NonNull
  public final Button buttonSaveImage;

  /**
   * A nested ConstraintLayout found under the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow field order, not the lookup order in bind; bind passes each found view to
   * its matching slot.
   */
  private DialogMainMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView adImage, @NonNull ImageView adImageClose,
      @NonNull Button buttonSaveImage, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adImageClose = adImageClose;
    this.buttonSaveImage = buttonSaveImage;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back for bind; parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.dialog_main_meeting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainMeetingBinding bind(@NonNull View rootView) {
    // Stop at the first missing view and report its resource name.
    int id;
    // Lookups run in id-name order: button, title layout, ad image, close icon, title text. With
    // several views missing, the first of these in that order is the one reported.
    missingId: {
      id = R.id.btn_save_image;
      Button buttonSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveImage == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageFilterView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView adImageClose = ViewBindings.findChildViewById(rootView, id);
      if (adImageClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // element is another type.
      return new DialogMainMeetingBinding((ConstraintLayout) rootView, adImage, adImageClose,
          buttonSaveImage, titleLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
