/*
 * Turns the dialog_main_frist_no_agree_tip layout into a holder of its views: inflate builds the
 * view tree and passes its root to bind, which finds the cancel and confirm TextViews by id. A
 * holder is only built once both are found, so its fields are never null; otherwise bind throws.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class DialogMainFristNoAgreeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMainFirstLikeRejectTipCancel;

  @NonNull
  public final TextView dialogMainFirstLikeRejectTipConfirm;

  private DialogMainFristNoAgreeTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMainFirstLikeRejectTipCancel,
      @NonNull TextView dialogMainFirstLikeRejectTipConfirm) {
    this.rootView = rootView;
    this.dialogMainFirstLikeRejectTipCancel = dialogMainFirstLikeRejectTipCancel;
    this.dialogMainFirstLikeRejectTipConfirm = dialogMainFirstLikeRejectTipConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainFristNoAgreeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainFristNoAgreeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent; parent is still used to make the root's layout params.
    View root = inflater.inflate(R.layout.dialog_main_frist_no_agree_tip, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent reaches this call on null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainFristNoAgreeTipBinding bind(@NonNull View rootView) {
    // Stop at the first missing view and report its resource name.
    int id;
    missingId: {
      id = R.id.tv_dialog_main_first_like_reject_tip_cancel;
      TextView dialogMainFirstLikeRejectTipCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogMainFirstLikeRejectTipCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_main_first_like_reject_tip_confirm;
      TextView dialogMainFirstLikeRejectTipConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogMainFirstLikeRejectTipConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogMainFristNoAgreeTipBinding((LinearLayout) rootView,
          dialogMainFirstLikeRejectTipCancel, dialogMainFirstLikeRejectTipConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
