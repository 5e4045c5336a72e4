/*
 * Binds the view tree of R.layout.activity_password_change_success, whose LinearLayout root has
 * two required children, a Button and an ImageView. inflate builds the tree and passes its root to
 * bind, which looks up both IDs and stores them in final fields next to the root. If either view
 * is absent, bind throws a NullPointerException naming it.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivityPasswordChangeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActivityChangePasswordSuccessConfirm;

  @NonNull
  public final ImageView ivActivityChangePasswordSuccessBack;

  private ActivityPasswordChangeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActivityChangePasswordSuccessConfirm,
      @NonNull ImageView ivActivityChangePasswordSuccessBack) {
    this.rootView = rootView;
    this.btnActivityChangePasswordSuccessConfirm = btnActivityChangePasswordSuccessConfirm;
    this.ivActivityChangePasswordSuccessBack = ivActivityChangePasswordSuccessBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned object wraps the inflated root rather than parent;
    // when attaching is requested, the separate addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_password_change_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    missingId: {
      // The button is checked first, so if both views are missing the error names
      // btn_activity_change_password_success_confirm and the image is never looked up.
      id = R.id.btn_activity_change_password_success_confirm;
      Button btnActivityChangePasswordSuccessConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityChangePasswordSuccessConfirm == null) {
        break missingId;
      }

      id = R.id.iv_activity_change_password_success_back;
      ImageView ivActivityChangePasswordSuccessBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityChangePasswordSuccessBack == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type
      // raises ClassCastException here.
      return new ActivityPasswordChangeSuccessBinding((LinearLayout) rootView,
          btnActivityChangePasswordSuccessConfirm, ivActivityChangePasswordSuccessBack);
    }
    // Only a break reaches this line, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
