/*
 * Binds the view tree of R.layout.activity_password_forget, giving typed final fields for its
 * twenty required children and its LinearLayout root. inflate builds the tree without attaching
 * it, optionally adds it to a parent, and then passes the root to bind. bind checks each ID in a
 * fixed order and throws on the first one it cannot find, naming its resource. The IDs, field
 * types and order match ActivityPasswordBinding exactly, so any tree that passes one class's bind
 * also passes the other's.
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

public final class ActivityPasswordForgetBinding implements ViewBinding {
  /**
   * Stores the root exactly as bind received it; the cast to LinearLayout happens only after all
   * child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null once the constructor returns, because bind stops
   * before construction if any lookup returns null.
   */
  @NonNull
  public final Button btnActivityPasswordConfirm;

  @NonNull
  public final Button btnActivityPasswordGetVerifyCode;

  @NonNull
  public final EditText etActivityPasswordNewPassword;

  /**
   * The fields ending in 2 are looked up by IDs ending in 2, such as
   * R.id.et_activity_password_new_password2, so they are separate views from their unsuffixed
   * counterparts.
   */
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
   * Private so that bind is the only way to create an instance, which keeps the non-null guarantee
   * on every field.
   */
  private ActivityPasswordForgetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActivityPasswordConfirm, @NonNull Button btnActivityPasswordGetVerifyCode,
      @NonNull EditText etActivityPasswordNewPassword,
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
      @NonNull TextView tvActivityPasswordConfirmProtocol,
      @NonNull TextView tvActivityPasswordLocation, @NonNull TextView tvAgreementHeader) {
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
   * Returns the LinearLayout given to bind rather than a fresh lookup, so it is the same object
   * the caller inflated or supplied.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root gets no LayoutParams from a container and
   * is left unattached.
   */
  @NonNull
  public static ActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the code calls parent.addView on it
   * directly.
   */
  @NonNull
  public static ActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout's own root. parent is passed
    // only so the root's layout_ attributes are turned into LayoutParams for that container type.
    View root = inflater.inflate(R.layout.activity_password_forget, parent, false);
    if (attachToParent) {
      // Adding here rather than through the inflater keeps bind pointed at the inflated root; the
      // view goes after parent's current children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs an already built tree; twenty lookups follow, and the first null ends the block.
   */
  @NonNull
  public static ActivityPasswordForgetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    missingId: {
      // id is updated before each search so that, after a break, it still names the lookup that
      // failed. findChildViewById searches below rootView and never matches rootView itself.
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

      // Stops at the first gap. For example, with iv_agree and tv_agreement_header both missing,
      // this step breaks, the message names iv_agree, and the later IDs are never searched.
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

      // Runs only when all twenty views were found; a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      return new ActivityPasswordForgetBinding((LinearLayout) rootView, btnActivityPasswordConfirm,
          btnActivityPasswordGetVerifyCode, etActivityPasswordNewPassword,
          etActivityPasswordNewPassword2, etActivityPasswordPhone, etActivityPasswordVerifyCode,
          ivActivityPasswordBack, ivActivityPasswordNewPasswordVisible,
          ivActivityPasswordNewPasswordVisible2, ivAgree, llActivityPasswordLocation,
          llActivityPasswordNewPasswordCleanOne, llActivityPasswordNewPasswordCleanOne2,
          llActivityPasswordNewPasswordCleanTwo, llActivityPasswordNewPasswordVisible,
          llActivityPasswordNewPasswordVisible2, llAgreement, tvActivityPasswordConfirmProtocol,
          tvActivityPasswordLocation, tvAgreementHeader);
    }
    // Only reachable via break, so id is the first unresolved ID. getResourceName turns it into
    // its full package:type/entry name, or throws Resources.NotFoundException if the ID is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException even though nothing null was
    // dereferenced, so callers that handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
