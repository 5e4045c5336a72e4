/*
 * Inflates or wraps the dialog_no_suppour_device layout and holds typed references to its root
 * LinearLayout, a nested LinearLayout and a cancel Button. Both inflate overloads funnel into
 * bind, which looks up each required child by id in a fixed order and either builds the binding or
 * throws naming the first id it could not find.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class DialogNoSuppourDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialogCheckUpVersion;

  @NonNull
  public final Button tvDialogNoSupportCancel;

  private DialogNoSuppourDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogCheckUpVersion, @NonNull Button tvDialogNoSupportCancel) {
    this.rootView = rootView;
    this.llDialogCheckUpVersion = llDialogCheckUpVersion;
    this.tvDialogNoSupportCancel = tvDialogNoSupportCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoSuppourDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoSuppourDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the view is added by hand below; when
    // attachToParent is true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.dialog_no_suppour_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoSuppourDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any lookup that returns null records its id and
    // breaks out to the throw, so the constructor only runs once every child was found.
    missingId: {
      LinearLayout llDialogCheckUpVersion = ViewBindings.findChildViewById(rootView, R.id.ll_dialog_check_up_version);
      if (llDialogCheckUpVersion == null) {
        id = R.id.ll_dialog_check_up_version;
        break missingId;
      }
      Button tvDialogNoSupportCancel = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_no_support_cancel);
      if (tvDialogNoSupportCancel == null) {
        id = R.id.tv_dialog_no_support_cancel;
        break missingId;
      }
      return new DialogNoSuppourDeviceBinding((LinearLayout) rootView, llDialogCheckUpVersion,
          tvDialogNoSupportCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
