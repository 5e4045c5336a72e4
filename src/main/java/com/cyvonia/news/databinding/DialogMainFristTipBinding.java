/*
 * Wraps the views of the dialog_main_frist_tip layout: inflate creates the tree from that resource
 * and bind resolves the cancel, confirm and description TextViews under the root. bind checks them
 * in that order, and the holder is only constructed after all three are found, so each public
 * field is set for the holder's life.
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

public final class DialogMainFristTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMainFirstLikeTipCancel;

  @NonNull
  public final TextView dialogMainFirstLikeTipConfirm;

  @NonNull
  public final TextView dialogMainFirstTipDesc;

  private DialogMainFristTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMainFirstLikeTipCancel, @NonNull TextView dialogMainFirstLikeTipConfirm,
      @NonNull TextView dialogMainFirstTipDesc) {
    this.rootView = rootView;
    this.dialogMainFirstLikeTipCancel = dialogMainFirstLikeTipCancel;
    this.dialogMainFirstLikeTipConfirm = dialogMainFirstLikeTipConfirm;
    this.dialogMainFirstTipDesc = dialogMainFirstTipDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainFristTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached: no parent for layout params and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainFristTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; the parent only supplies layout params, and attaching happens next, by hand.
    View root = inflater.inflate(R.layout.dialog_main_frist_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainFristTipBinding bind(@NonNull View rootView) {
    // Stop at the first missing view and report its resource name.
    int id;
    // Each failed lookup breaks out with id still holding that view's id; for example, if only the
    // description is missing, the first two lookups pass and the message names
    // tv_dialog_main_first_tip_desc.
    missingId: {
      id = R.id.tv_dialog_main_first_like_tip_cancel;
      TextView dialogMainFirstLikeTipCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogMainFirstLikeTipCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_main_first_like_tip_confirm;
      TextView dialogMainFirstLikeTipConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogMainFirstLikeTipConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_main_first_tip_desc;
      TextView dialogMainFirstTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogMainFirstTipDesc == null) {
        break missingId;
      }

      return new DialogMainFristTipBinding((LinearLayout) rootView, dialogMainFirstLikeTipCancel,
          dialogMainFirstLikeTipConfirm, dialogMainFirstTipDesc);
    }
    // getResourceName returns the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
