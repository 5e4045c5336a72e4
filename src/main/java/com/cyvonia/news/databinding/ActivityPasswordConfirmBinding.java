/*
 * Binds the view tree of R.layout.activity_password_confirm to one object with a typed final field
 * for each of its twelve required children plus the LinearLayout root. Callers either use inflate,
 * which builds the tree and calls bind on its root, or call bind on an existing tree. bind looks
 * up the twelve IDs in a fixed order and builds the object only if all are present; otherwise it
 * throws a NullPointerException carrying the first missing ID's resource name. Nothing changes
 * after construction.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivityPasswordConfirmBinding implements ViewBinding {
  /**
   * Holds the exact view bind received, cast to LinearLayout, and getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActivityPasswordConfirmConfirm;

  /**
   * The unsuffixed and 1-suffixed fields come in parallel sets of edit text, image and two
   * layouts. Their IDs differ in spelling: et_activity_password_confirm_new_password_1 has an
   * underscore before the 1, while the visible1 IDs do not. A renamed layout ID must keep the
   * exact spelling used in bind.
   */
  @NonNull
  public final EditText etActivityPasswordConfirmNewPassword;

  @NonNull
  public final EditText etActivityPasswordConfirmNewPassword1;

  @NonNull
  public final ImageView ivActivityPasswordConfirmBack;

  @NonNull
  public final ImageView ivActivityPasswordConfirmNewPasswordVisible;

  @NonNull
  public final ImageView ivActivityPasswordConfirmNewPasswordVisible1;

  @NonNull
  public final LinearLayout llActivityPasswordConfirmNewPasswordCleanOne;

  @NonNull
  public final LinearLayout llActivityPasswordConfirmNewPasswordCleanTwo;

  @NonNull
  public final LinearLayout llActivityPasswordConfirmNewPasswordVisible;

  @NonNull
  public final LinearLayout llActivityPasswordConfirmNewPasswordVisible1;

  @NonNull
  public final TextView tvActivityPasswordConfirmSkip;

  @NonNull
  public final TextView tvActivityPasswordConfirmTitle;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ActivityPasswordConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActivityPasswordConfirmConfirm,
      @NonNull EditText etActivityPasswordConfirmNewPassword,
      @NonNull EditText etActivityPasswordConfirmNewPassword1,
      @NonNull ImageView ivActivityPasswordConfirmBack,
      @NonNull ImageView ivActivityPasswordConfirmNewPasswordVisible,
      @NonNull ImageView ivActivityPasswordConfirmNewPasswordVisible1,
      @NonNull LinearLayout llActivityPasswordConfirmNewPasswordCleanOne,
      @NonNull LinearLayout llActivityPasswordConfirmNewPasswordCleanTwo,
      @NonNull LinearLayout llActivityPasswordConfirmNewPasswordVisible,
      @NonNull LinearLayout llActivityPasswordConfirmNewPasswordVisible1,
      @NonNull TextView tvActivityPasswordConfirmSkip,
      @NonNull TextView tvActivityPasswordConfirmTitle) {
    this.rootView = rootView;
    this.btnActivityPasswordConfirmConfirm = btnActivityPasswordConfirmConfirm;
    this.etActivityPasswordConfirmNewPassword = etActivityPasswordConfirmNewPassword;
    this.etActivityPasswordConfirmNewPassword1 = etActivityPasswordConfirmNewPassword1;
    this.ivActivityPasswordConfirmBack = ivActivityPasswordConfirmBack;
    this.ivActivityPasswordConfirmNewPasswordVisible = ivActivityPasswordConfirmNewPasswordVisible;
    this.ivActivityPasswordConfirmNewPasswordVisible1 = ivActivityPasswordConfirmNewPasswordVisible1;
    this.llActivityPasswordConfirmNewPasswordCleanOne = llActivityPasswordConfirmNewPasswordCleanOne;
    this.llActivityPasswordConfirmNewPasswordCleanTwo = llActivityPasswordConfirmNewPasswordCleanTwo;
    this.llActivityPasswordConfirmNewPasswordVisible = llActivityPasswordConfirmNewPasswordVisible;
    this.llActivityPasswordConfirmNewPasswordVisible1 = llActivityPasswordConfirmNewPasswordVisible1;
    this.tvActivityPasswordConfirmSkip = tvActivityPasswordConfirmSkip;
    this.tvActivityPasswordConfirmTitle = tvActivityPasswordConfirmTitle;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so no parent supplies
   * LayoutParams for the root.
   */
  @NonNull
  public static ActivityPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout root. Attaching directly
    // would return parent, and bind would then look for the twelve IDs among parent's children.
    View root = inflater.inflate(R.layout.activity_password_confirm, parent, false);
    if (attachToParent) {
      // Runs only on request and calls addView on parent directly, so attachToParent true with a
      // null parent throws before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root contains these twelve IDs below it; the root itself is not
   * searched, because findChildViewById only looks through its children and their descendants.
   */
  @NonNull
  public static ActivityPasswordConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    missingId: {
      // Writing id before each search is what lets the code after the block know which lookup
      // failed. The order below decides which name appears when several views are missing.
      id = R.id.btn_activity_password_confirm_confirm;
      Button btnActivityPasswordConfirmConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityPasswordConfirmConfirm == null) {
        break missingId;
      }

      id = R.id.et_activity_password_confirm_new_password;
      EditText etActivityPasswordConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etActivityPasswordConfirmNewPassword == null) {
        break missingId;
      }

      // If both new-password fields were absent, the error would name this one, since
      // et_activity_password_confirm_new_password was checked and found earlier.
      id = R.id.et_activity_password_confirm_new_password_1;
      EditText etActivityPasswordConfirmNewPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etActivityPasswordConfirmNewPassword1 == null) {
        break missingId;
      }

      id = R.id.iv_activity_password_confirm_back;
      ImageView ivActivityPasswordConfirmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityPasswordConfirmBack == null) {
        break missingId;
      }

      id = R.id.iv_activity_password_confirm_new_password_visible;
      ImageView ivActivityPasswordConfirmNewPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityPasswordConfirmNewPasswordVisible == null) {
        break missingId;
      }

      id = R.id.iv_activity_password_confirm_new_password_visible1;
      ImageView ivActivityPasswordConfirmNewPasswordVisible1 = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityPasswordConfirmNewPasswordVisible1 == null) {
        break missingId;
      }

      id = R.id.ll_activity_password_confirm_new_password_clean_one;
      LinearLayout llActivityPasswordConfirmNewPasswordCleanOne = ViewBindings.findChildViewById(rootView, id);
      if (llActivityPasswordConfirmNewPasswordCleanOne == null) {
        break missingId;
      }

      id = R.id.ll_activity_password_confirm_new_password_clean_two;
      LinearLayout llActivityPasswordConfirmNewPasswordCleanTwo = ViewBindings.findChildViewById(rootView, id);
      if (llActivityPasswordConfirmNewPasswordCleanTwo == null) {
        break missingId;
      }

      id = R.id.ll_activity_password_confirm_new_password_visible;
      LinearLayout llActivityPasswordConfirmNewPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (llActivityPasswordConfirmNewPasswordVisible == null) {
        break missingId;
      }

      id = R.id.ll_activity_password_confirm_new_password_visible1;
      LinearLayout llActivityPasswordConfirmNewPasswordVisible1 = ViewBindings.findChildViewById(rootView, id);
      if (llActivityPasswordConfirmNewPasswordVisible1 == null) {
        break missingId;
      }

      // These two text views are the last lookups, so a missing one is reported only when all ten
      // earlier IDs resolved.
      id = R.id.tv_activity_password_confirm_skip;
      TextView tvActivityPasswordConfirmSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPasswordConfirmSkip == null) {
        break missingId;
      }

      id = R.id.tv_activity_password_confirm_title;
      TextView tvActivityPasswordConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPasswordConfirmTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all twelve lookups. A root of a
      // different type that still contains every ID fails with ClassCastException rather than the
      // missing-view message.
      return new ActivityPasswordConfirmBinding((LinearLayout) rootView,
          btnActivityPasswordConfirmConfirm, etActivityPasswordConfirmNewPassword,
          etActivityPasswordConfirmNewPassword1, ivActivityPasswordConfirmBack,
          ivActivityPasswordConfirmNewPasswordVisible, ivActivityPasswordConfirmNewPasswordVisible1,
          llActivityPasswordConfirmNewPasswordCleanOne, llActivityPasswordConfirmNewPasswordCleanTwo,
          llActivityPasswordConfirmNewPasswordVisible, llActivityPasswordConfirmNewPasswordVisible1,
          tvActivityPasswordConfirmSkip, tvActivityPasswordConfirmTitle);
    }
    // getResourceName gives the full package:type/entry name for the failed id, and throws
    // Resources.NotFoundException instead if the ID is absent from rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case is signalled with NullPointerException, not a resource exception, so
    // callers that want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
