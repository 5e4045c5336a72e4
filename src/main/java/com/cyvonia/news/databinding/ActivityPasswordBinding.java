/*
 * Wraps the view tree of R.layout.activity_password so callers reach each required child through a
 * typed final field instead of repeated lookups. inflate builds the tree and hands its root to
 * bind, and bind can also be called directly on a tree the caller already holds. bind resolves
 * twenty child IDs against that root in a fixed order and creates the object only when every one
 * is found; otherwise it throws, naming the first absent ID. The object holds nothing beyond these
 * references, and getRoot returns the top LinearLayout.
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

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which casts it to LinearLayout, so a layout whose root is
   * another view type fails before any object exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so callers need no null checks for the object's lifetime.
   */
  @NonNull
  public final Button btnActivityPasswordConfirm;

  @NonNull
  public final Button btnActivityPasswordGetVerifyCode;

  /**
   * Fields ending in 2 resolve their own IDs that also end in 2, such as
   * R.id.et_activity_password_new_password2, so they are separate views and not aliases of the
   * unsuffixed ones.
   */
  @NonNull
  public final EditText etActivityPasswordNewPassword;

  @NonNull
  public final EditText etActivityPasswordNewPassword2;

  @NonNull
  public final EditText etActivityPasswordPhone;

  @NonNull
  public final EditText etActivityPasswordVerifyCode;

  @NonNull
  public final ImageView ivActivityPasswordBack;

  @NonNull
  public final ImageView ivActivityPasswordNewPasswordVisible;

  @NonNull
  public final ImageView ivActivityPasswordNewPasswordVisible2;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout llActivityPasswordLocation;

  @NonNull
  public final LinearLayout llActivityPasswordNewPasswordCleanOne;

  @NonNull
  public final LinearLayout llActivityPasswordNewPasswordCleanOne2;

  @NonNull
  public final LinearLayout llActivityPasswordNewPasswordCleanTwo;

  @NonNull
  public final LinearLayout llActivityPasswordNewPasswordVisible;

  @NonNull
  public final LinearLayout llActivityPasswordNewPasswordVisible2;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvActivityPasswordConfirmProtocol;

  @NonNull
  public final TextView tvActivityPasswordLocation;

  @NonNull
  public final TextView tvAgreementHeader;

  /**
   * Private, so instances come only from bind, which passes every argument only after confirming
   * it is non-null.
   */
  private ActivityPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnActivityPasswordConfirm,
      @NonNull Button btnActivityPasswordGetVerifyCode, @NonNull EditText etActivityPasswordNewPassword,
      @NonNull EditText etActivityPasswordNewPassword2, @NonNull EditText etActivityPasswordPhone,
      @NonNull EditText etActivityPasswordVerifyCode, @NonNull ImageView ivActivityPasswordBack,
      @NonNull ImageView ivActivityPasswordNewPasswordVisible,
      @NonNull ImageView ivActivityPasswordNewPasswordVisible2, @NonNull ImageView ivAgree,
      @NonNull LinearLayout llActivityPasswordLocation,
      @NonNull LinearLayout llActivityPasswordNewPasswordCleanOne,
      @NonNull LinearLayout llActivityPasswordNewPasswordCleanOne2,
      @NonNull LinearLayout llActivityPasswordNewPasswordCleanTwo,
      @NonNull LinearLayout llActivityPasswordNewPasswordVisible,
      @NonNull LinearLayout llActivityPasswordNewPasswordVisible2, @NonNull LinearLayout llAgreement,
      @NonNull TextView tvActivityPasswordConfirmProtocol, @NonNull TextView tvActivityPasswordLocation,
      @NonNull TextView tvAgreementHeader) {
    this.rootView = rootView;
    this.btnActivityPasswordConfirm = btnActivityPasswordConfirm;
    this.btnActivityPasswordGetVerifyCode = btnActivityPasswordGetVerifyCode;
    this.etActivityPasswordNewPassword = etActivityPasswordNewPassword;
    this.etActivityPasswordNewPassword2 = etActivityPasswordNewPassword2;
    this.etActivityPasswordPhone = etActivityPasswordPhone;
    this.etActivityPasswordVerifyCode = etActivityPasswordVerifyCode;
    this.ivActivityPasswordBack = ivActivityPasswordBack;
    this.ivActivityPasswordNewPasswordVisible = ivActivityPasswordNewPasswordVisible;
    this.ivActivityPasswordNewPasswordVisible2 = ivActivityPasswordNewPasswordVisible2;
    this.ivAgree = ivAgree;
    this.llActivityPasswordLocation = llActivityPasswordLocation;
    this.llActivityPasswordNewPasswordCleanOne = llActivityPasswordNewPasswordCleanOne;
    this.llActivityPasswordNewPasswordCleanOne2 = llActivityPasswordNewPasswordCleanOne2;
    this.llActivityPasswordNewPasswordCleanTwo = llActivityPasswordNewPasswordCleanTwo;
    this.llActivityPasswordNewPasswordVisible = llActivityPasswordNewPasswordVisible;
    this.llActivityPasswordNewPasswordVisible2 = llActivityPasswordNewPasswordVisible2;
    this.llAgreement = llAgreement;
    this.tvActivityPasswordConfirmProtocol = tvActivityPasswordConfirmProtocol;
    this.tvActivityPasswordLocation = tvActivityPasswordLocation;
    this.tvAgreementHeader = tvAgreementHeader;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout rather than the plain View the
   * interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * turn them into LayoutParams.
   */
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If it were true, the inflater would return parent instead
    // of the layout root, and bind would search the wrong view. parent is passed only so the
    // root's layout_ attributes become LayoutParams for that container.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the binding rooted at the inflated LinearLayout; addView
      // with no index places it after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything, so rootView must already contain all twenty IDs below it.
   */
  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    missingId: {
      // Each step writes id before searching, so an early break leaves id holding the ID that
      // failed. ViewBindings.findChildViewById searches rootView's children and their descendants,
      // never rootView itself.
      id = R.id.btn_activity_password_confirm;
      Button btnActivityPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.btn_activity_password_get_verify_code;
      Button btnActivityPasswordGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityPasswordGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_activity_password_new_password;
      EditText etActivityPasswordNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etActivityPasswordNewPassword == null) {
        break missingId;
      }

      id = R.id.et_activity_password_new_password2;
      EditText etActivityPasswordNewPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etActivityPasswordNewPassword2 == null) {
        break missingId;
      }

      id = R.id.et_activity_password_phone;
      EditText etActivityPasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (etActivityPasswordPhone == null) {
        break missingId;
      }

      id = R.id.et_activity_password_verify_code;
      EditText etActivityPasswordVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etActivityPasswordVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_activity_password_back;
      ImageView ivActivityPasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityPasswordBack == null) {
        break missingId;
      }

      id = R.id.iv_activity_password_new_password_visible;
      ImageView ivActivityPasswordNewPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityPasswordNewPasswordVisible == null) {
        break missingId;
      }

      id = R.id.iv_activity_password_new_password_visible2;
      ImageView ivActivityPasswordNewPasswordVisible2 = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityPasswordNewPasswordVisible2 == null) {
        break missingId;
      }

      // Only the first missing view is reported. For example, if iv_agree and ll_agreement were
      // both absent, the block stops here and ll_agreement is never checked.
      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ll_activity_password_location;
      LinearLayout llActivityPasswordLocation = ViewBindings.findChildViewById(rootView, id);
      if (llActivityPasswordLocation == null) {
        break missingId;
      }

      id = R.id.ll_activity_password_new_password_clean_one;
      LinearLayout llActivityPasswordNewPasswordCleanOne = ViewBindings.findChildViewById(rootView, id);
      if (llActivityPasswordNewPasswordCleanOne == null) {
        break missingId;
      }

      id = R.id.ll_activity_password_new_password_clean_one2;
      LinearLayout llActivityPasswordNewPasswordCleanOne2 = ViewBindings.findChildViewById(rootView, id);
      if (llActivityPasswordNewPasswordCleanOne2 == null) {
        break missingId;
      }

      id = R.id.ll_activity_password_new_password_clean_two;
      LinearLayout llActivityPasswordNewPasswordCleanTwo = ViewBindings.findChildViewById(rootView, id);
      if (llActivityPasswordNewPasswordCleanTwo == null) {
        break missingId;
      }

      id = R.id.ll_activity_password_new_password_visible;
      LinearLayout llActivityPasswordNewPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (llActivityPasswordNewPasswordVisible == null) {
        break missingId;
      }

      id = R.id.ll_activity_password_new_password_visible2;
      LinearLayout llActivityPasswordNewPasswordVisible2 = ViewBindings.findChildViewById(rootView, id);
      if (llActivityPasswordNewPasswordVisible2 == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_activity_password_confirm_protocol;
      TextView tvActivityPasswordConfirmProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPasswordConfirmProtocol == null) {
        break missingId;
      }

      id = R.id.tv_activity_password_location;
      TextView tvActivityPasswordLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPasswordLocation == null) {
        break missingId;
      }

      id = R.id.tv_agreement_header;
      TextView tvAgreementHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementHeader == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast of rootView comes after the
      // searches, so a non-LinearLayout root that holds every ID throws ClassCastException instead
      // of the missing-view error.
      return new ActivityPasswordBinding((LinearLayout) rootView, btnActivityPasswordConfirm,
          btnActivityPasswordGetVerifyCode, etActivityPasswordNewPassword,
          etActivityPasswordNewPassword2, etActivityPasswordPhone, etActivityPasswordVerifyCode,
          ivActivityPasswordBack, ivActivityPasswordNewPasswordVisible,
          ivActivityPasswordNewPasswordVisible2, ivAgree, llActivityPasswordLocation,
          llActivityPasswordNewPasswordCleanOne, llActivityPasswordNewPasswordCleanOne2,
          llActivityPasswordNewPasswordCleanTwo, llActivityPasswordNewPasswordVisible,
          llActivityPasswordNewPasswordVisible2, llAgreement, tvActivityPasswordConfirmProtocol,
          tvActivityPasswordLocation, tvAgreementHeader);
    }
    // Reached only through a break, so id is the first unresolved ID. getResourceName turns it
    // into its package:type/entry name, or throws Resources.NotFoundException if these resources
    // do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException even though nothing null was dereferenced, so code that
    // handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
