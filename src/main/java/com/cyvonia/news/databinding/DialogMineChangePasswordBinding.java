/*
 * Wraps the change-password dialog layout so callers reach its root and twelve child views through
 * typed fields instead of repeated id lookups. Either inflate overload creates the layout and
 * passes the new root to bind. bind resolves every required child id in a fixed order and hands
 * the results to the private constructor, and it can also be called directly on a view inflated
 * elsewhere. All fields are final and set once, and getRoot returns the LinearLayout the lookups
 * started from. A missing child stops construction with an exception naming that id, so a partly
 * filled binding never exists.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

/**
 * 修改密码 弹框
 */
public final class DialogMineChangePasswordBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that type; getRoot hands it out without
   * any further lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named cancelButton although bind finds it under id btn_dialog_activity_change_password_cancel,
   * and confirmButton is likewise bound to the matching _confirm id. When editing the layout,
   * search by id, not by field name.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * The three EditText fields map to ids et_dialog_activity_change_password_new, _new_1 and _old;
   * the trailing 1 in the field name comes from the _1 suffix of the id.
   */
  @NonNull
  public final EditText etDialogActivityChangePasswordNew;

  @NonNull
  public final EditText etDialogActivityChangePasswordNew1;

  @NonNull
  public final EditText etDialogActivityChangePasswordOld;

  /**
   * The three ImageView and three LinearLayout fields share the id suffixes none, _1 and _2. This
   * class attaches no listeners or state to them; that is left to whoever holds the binding.
   */
  @NonNull
  public final ImageView ivDialogActivityChangePasswordVisible;

  @NonNull
  public final ImageView ivDialogActivityChangePasswordVisible1;

  @NonNull
  public final ImageView ivDialogActivityChangePasswordVisible2;

  @NonNull
  public final LinearLayout llDialogActivityChangePasswordVisible;

  @NonNull
  public final LinearLayout llDialogActivityChangePasswordVisible1;

  @NonNull
  public final LinearLayout llDialogActivityChangePasswordVisible2;

  /**
   * Bound to ll_dialog_check_up_version, the same id name that the phone, push-time and update
   * bindings also require in their own layouts.
   */
  @NonNull
  public final LinearLayout llDialogCheckUpVersion;

  /**
   * Private so that every instance comes from bind, which guarantees each argument is a non-null
   * view found under its expected id.
   */
  private DialogMineChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull EditText etDialogActivityChangePasswordNew,
      @NonNull EditText etDialogActivityChangePasswordNew1,
      @NonNull EditText etDialogActivityChangePasswordOld,
      @NonNull ImageView ivDialogActivityChangePasswordVisible,
      @NonNull ImageView ivDialogActivityChangePasswordVisible1,
      @NonNull ImageView ivDialogActivityChangePasswordVisible2,
      @NonNull LinearLayout llDialogActivityChangePasswordVisible,
      @NonNull LinearLayout llDialogActivityChangePasswordVisible1,
      @NonNull LinearLayout llDialogActivityChangePasswordVisible2,
      @NonNull LinearLayout llDialogCheckUpVersion) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.etDialogActivityChangePasswordNew = etDialogActivityChangePasswordNew;
    this.etDialogActivityChangePasswordNew1 = etDialogActivityChangePasswordNew1;
    this.etDialogActivityChangePasswordOld = etDialogActivityChangePasswordOld;
    this.ivDialogActivityChangePasswordVisible = ivDialogActivityChangePasswordVisible;
    this.ivDialogActivityChangePasswordVisible1 = ivDialogActivityChangePasswordVisible1;
    this.ivDialogActivityChangePasswordVisible2 = ivDialogActivityChangePasswordVisible2;
    this.llDialogActivityChangePasswordVisible = llDialogActivityChangePasswordVisible;
    this.llDialogActivityChangePasswordVisible1 = llDialogActivityChangePasswordVisible1;
    this.llDialogActivityChangePasswordVisible2 = llDialogActivityChangePasswordVisible2;
    this.llDialogCheckUpVersion = llDialogCheckUpVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached; the caller adds getRoot to a container itself.
   */
  @NonNull
  public static DialogMineChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so LayoutInflater returns the layout's own root
    // rather than the parent, and the parent, when given, only supplies layout params. Attaching
    // is done separately below so that bind still receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_mine_change_password, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; the one-argument overload never takes this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the id being checked. After a break it still names the lookup that failed, which is
    // the id the exception below reports.
    int id;
    // Labeled block: any null lookup breaks out of it to the error path, while full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if only
      // et_dialog_activity_change_password_new_1 is absent, the first three succeed, the fourth
      // breaks with id set to it, and the remaining eight are never tried.
      id = R.id.btn_dialog_activity_change_password_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_activity_change_password_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_dialog_activity_change_password_new;
      EditText etDialogActivityChangePasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etDialogActivityChangePasswordNew == null) {
        break missingId;
      }

      id = R.id.et_dialog_activity_change_password_new_1;
      EditText etDialogActivityChangePasswordNew1 = ViewBindings.findChildViewById(rootView, id);
      if (etDialogActivityChangePasswordNew1 == null) {
        break missingId;
      }

      id = R.id.et_dialog_activity_change_password_old;
      EditText etDialogActivityChangePasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (etDialogActivityChangePasswordOld == null) {
        break missingId;
      }

      id = R.id.iv_dialog_activity_change_password_visible;
      ImageView ivDialogActivityChangePasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogActivityChangePasswordVisible == null) {
        break missingId;
      }

      id = R.id.iv_dialog_activity_change_password_visible_1;
      ImageView ivDialogActivityChangePasswordVisible1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogActivityChangePasswordVisible1 == null) {
        break missingId;
      }

      id = R.id.iv_dialog_activity_change_password_visible_2;
      ImageView ivDialogActivityChangePasswordVisible2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogActivityChangePasswordVisible2 == null) {
        break missingId;
      }

      id = R.id.ll_dialog_activity_change_password_visible;
      LinearLayout llDialogActivityChangePasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (llDialogActivityChangePasswordVisible == null) {
        break missingId;
      }

      id = R.id.ll_dialog_activity_change_password_visible_1;
      LinearLayout llDialogActivityChangePasswordVisible1 = ViewBindings.findChildViewById(rootView, id);
      if (llDialogActivityChangePasswordVisible1 == null) {
        break missingId;
      }

      id = R.id.ll_dialog_activity_change_password_visible_2;
      LinearLayout llDialogActivityChangePasswordVisible2 = ViewBindings.findChildViewById(rootView, id);
      if (llDialogActivityChangePasswordVisible2 == null) {
        break missingId;
      }

      id = R.id.ll_dialog_check_up_version;
      LinearLayout llDialogCheckUpVersion = ViewBindings.findChildViewById(rootView, id);
      if (llDialogCheckUpVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child id was found.
      return new DialogMineChangePasswordBinding((LinearLayout) rootView, cancelButton, confirmButton,
          etDialogActivityChangePasswordNew, etDialogActivityChangePasswordNew1,
          etDialogActivityChangePasswordOld, ivDialogActivityChangePasswordVisible,
          ivDialogActivityChangePasswordVisible1, ivDialogActivityChangePasswordVisible2,
          llDialogActivityChangePasswordVisible, llDialogActivityChangePasswordVisible1,
          llDialogActivityChangePasswordVisible2, llDialogCheckUpVersion);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry, so the
    // message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
