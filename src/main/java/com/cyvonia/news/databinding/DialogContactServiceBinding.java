/*
 * Builds a typed holder for a dialog layout with a LinearLayout root holding two ImageViews, two
 * RelativeLayouts and two TextViews. inflate creates the tree and passes it to bind, which
 * resolves six ids in order and builds the binding only when all six are present. The cancel
 * ImageView and the cancel RelativeLayout are separate views with separate ids, and both are
 * required. When several views are missing, the exception names whichever comes first in the
 * lookup order.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class DialogContactServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final RelativeLayout saveLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView codeTextView;

  /**
   * bind is the only caller, and it calls this only after all six views are found, so every field
   * is non-null.
   */
  private DialogContactServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelImage, @NonNull ImageView qrCodeImage,
      @NonNull RelativeLayout cancelLayout, @NonNull RelativeLayout saveLayout,
      @NonNull TextView textView, @NonNull TextView codeTextView) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.qrCodeImage = qrCodeImage;
    this.cancelLayout = cancelLayout;
    this.saveLayout = saveLayout;
    this.textView = textView;
    this.codeTextView = codeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the returned view. If attachToParent is true,
    // parent must not be null, because it is used for addView directly.
    View root = inflater.inflate(R.layout.dialog_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactServiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The lookup order is cancel image, QR code image, cancel layout, save layout, text, code
    // text. If, say, the save layout and the code text are both absent, the break happens at
    // rl_dialog_mine_wx_tip_save, and that is the id reported.
    missingId: {
      id = R.id.iv_dialog_mine_wx_tip_cancel;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.iv_dialog_mine_wx_tip_qrcode;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.rl_dialog_mine_wx_tip_cancel;
      RelativeLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.rl_dialog_mine_wx_tip_save;
      RelativeLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      // This id has a generic name, and only one view is bound to it: the first match under
      // rootView. Any other view with the same id in this layout stays unbound.
      id = R.id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mine_wx_tip_code;
      TextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root throws
      // ClassCastException after all lookups have passed.
      return new DialogContactServiceBinding((LinearLayout) rootView, cancelImage, qrCodeImage,
          cancelLayout, saveLayout, textView, codeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
