/*
 * Binds activity_change_password, whose root is a LinearLayout, and exposes fifteen child views as
 * final fields. These are a button, three EditTexts, four ImageViews, six LinearLayouts and one
 * TextView. inflate builds the tree and passes it to bind, which looks the views up in one fixed
 * order and builds the object only if every lookup succeeds. The first absent id ends the search
 * and is reported by resource name in a NullPointerException.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind, and returned with that type by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePasswordActivityChangeConfirm;

  /**
   * The three EditText fields share one type and differ only by the id each is looked up with in
   * bind: _new for this one, _new_1 for the next and _old for the last.
   */
  @NonNull
  public final EditText etChangePasswordActivityChangePasswordNew;

  @NonNull
  public final EditText etChangePasswordActivityChangePasswordNew1;

  @NonNull
  public final EditText etChangePasswordActivityChangePasswordOld;

  @NonNull
  public final ImageView ivActivityChangePasswordBack;

  /**
   * The Visible, Visible1 and Visible2 image views come from ids with no suffix, _1 and _2
   * respectively. The LinearLayout trio of the same name below follows the same numbering.
   */
  @NonNull
  public final ImageView ivChangePasswordActivityChangePasswordVisible;

  @NonNull
  public final ImageView ivChangePasswordActivityChangePasswordVisible1;

  @NonNull
  public final ImageView ivChangePasswordActivityChangePasswordVisible2;

  /**
   * Declared in the order One, Three, Two. The constructor and the call in bind keep exactly this
   * order; because all three are LinearLayouts, reordering them in only one place would compile
   * but swap the views.
   */
  @NonNull
  public final LinearLayout llActivityChangePasswordNewPasswordCleanOne;

  @NonNull
  public final LinearLayout llActivityChangePasswordNewPasswordCleanThree;

  @NonNull
  public final LinearLayout llActivityChangePasswordNewPasswordCleanTwo;

  @NonNull
  public final LinearLayout llChangePasswordActivityChangePasswordVisible;

  @NonNull
  public final LinearLayout llChangePasswordActivityChangePasswordVisible1;

  @NonNull
  public final LinearLayout llChangePasswordActivityChangePasswordVisible2;

  @NonNull
  public final TextView tvActivityChangePasswordProtocol;

  /**
   * Sixteen parameters: the root plus fifteen views, each assigned to its field. Seven are
   * LinearLayouts, four are ImageViews and three are EditTexts, so a positional slip among
   * same-typed arguments goes unnoticed by the compiler.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePasswordActivityChangeConfirm,
      @NonNull EditText etChangePasswordActivityChangePasswordNew,
      @NonNull EditText etChangePasswordActivityChangePasswordNew1,
      @NonNull EditText etChangePasswordActivityChangePasswordOld,
      @NonNull ImageView ivActivityChangePasswordBack,
      @NonNull ImageView ivChangePasswordActivityChangePasswordVisible,
      @NonNull ImageView ivChangePasswordActivityChangePasswordVisible1,
      @NonNull ImageView ivChangePasswordActivityChangePasswordVisible2,
      @NonNull LinearLayout llActivityChangePasswordNewPasswordCleanOne,
      @NonNull LinearLayout llActivityChangePasswordNewPasswordCleanThree,
      @NonNull LinearLayout llActivityChangePasswordNewPasswordCleanTwo,
      @NonNull LinearLayout llChangePasswordActivityChangePasswordVisible,
      @NonNull LinearLayout llChangePasswordActivityChangePasswordVisible1,
      @NonNull LinearLayout llChangePasswordActivityChangePasswordVisible2,
      @NonNull TextView tvActivityChangePasswordProtocol) {
    this.rootView = rootView;
    this.btnChangePasswordActivityChangeConfirm = btnChangePasswordActivityChangeConfirm;
    this.etChangePasswordActivityChangePasswordNew = etChangePasswordActivityChangePasswordNew;
    this.etChangePasswordActivityChangePasswordNew1 = etChangePasswordActivityChangePasswordNew1;
    this.etChangePasswordActivityChangePasswordOld = etChangePasswordActivityChangePasswordOld;
    this.ivActivityChangePasswordBack = ivActivityChangePasswordBack;
    this.ivChangePasswordActivityChangePasswordVisible = ivChangePasswordActivityChangePasswordVisible;
    this.ivChangePasswordActivityChangePasswordVisible1 = ivChangePasswordActivityChangePasswordVisible1;
    this.ivChangePasswordActivityChangePasswordVisible2 = ivChangePasswordActivityChangePasswordVisible2;
    this.llActivityChangePasswordNewPasswordCleanOne = llActivityChangePasswordNewPasswordCleanOne;
    this.llActivityChangePasswordNewPasswordCleanThree = llActivityChangePasswordNewPasswordCleanThree;
    this.llActivityChangePasswordNewPasswordCleanTwo = llActivityChangePasswordNewPasswordCleanTwo;
    this.llChangePasswordActivityChangePasswordVisible = llChangePasswordActivityChangePasswordVisible;
    this.llChangePasswordActivityChangePasswordVisible1 = llChangePasswordActivityChangePasswordVisible1;
    this.llChangePasswordActivityChangePasswordVisible2 = llChangePasswordActivityChangePasswordVisible2;
    this.tvActivityChangePasswordProtocol = tvActivityChangePasswordProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into params until the caller
    // adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build the root's layout params, while addView
    // below does the attaching. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order starting with the confirm button, so when several views are
      // absent only the first one here is reported.
      id = R.id.btn_change_password_activity_change_confirm;
      Button btnChangePasswordActivityChangeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePasswordActivityChangeConfirm == null) {
        break missingId;
      }

      id = R.id.et_change_password_activity_change_password_new;
      EditText etChangePasswordActivityChangePasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etChangePasswordActivityChangePasswordNew == null) {
        break missingId;
      }

      id = R.id.et_change_password_activity_change_password_new_1;
      EditText etChangePasswordActivityChangePasswordNew1 = ViewBindings.findChildViewById(rootView, id);
      if (etChangePasswordActivityChangePasswordNew1 == null) {
        break missingId;
      }

      id = R.id.et_change_password_activity_change_password_old;
      EditText etChangePasswordActivityChangePasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (etChangePasswordActivityChangePasswordOld == null) {
        break missingId;
      }

      id = R.id.iv_activity_change_password_back;
      ImageView ivActivityChangePasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityChangePasswordBack == null) {
        break missingId;
      }

      id = R.id.iv_change_password_activity_change_password_visible;
      ImageView ivChangePasswordActivityChangePasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePasswordActivityChangePasswordVisible == null) {
        break missingId;
      }

      id = R.id.iv_change_password_activity_change_password_visible_1;
      ImageView ivChangePasswordActivityChangePasswordVisible1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePasswordActivityChangePasswordVisible1 == null) {
        break missingId;
      }

      id = R.id.iv_change_password_activity_change_password_visible_2;
      ImageView ivChangePasswordActivityChangePasswordVisible2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePasswordActivityChangePasswordVisible2 == null) {
        break missingId;
      }

      // The clean ids are searched one, three, two, matching the field and constructor order
      // rather than the numeric order.
      id = R.id.ll_activity_change_password_new_password_clean_one;
      LinearLayout llActivityChangePasswordNewPasswordCleanOne = ViewBindings.findChildViewById(rootView, id);
      if (llActivityChangePasswordNewPasswordCleanOne == null) {
        break missingId;
      }

      id = R.id.ll_activity_change_password_new_password_clean_three;
      LinearLayout llActivityChangePasswordNewPasswordCleanThree = ViewBindings.findChildViewById(rootView, id);
      if (llActivityChangePasswordNewPasswordCleanThree == null) {
        break missingId;
      }

      id = R.id.ll_activity_change_password_new_password_clean_two;
      LinearLayout llActivityChangePasswordNewPasswordCleanTwo = ViewBindings.findChildViewById(rootView, id);
      if (llActivityChangePasswordNewPasswordCleanTwo == null) {
        break missingId;
      }

      id = R.id.ll_change_password_activity_change_password_visible;
      LinearLayout llChangePasswordActivityChangePasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (llChangePasswordActivityChangePasswordVisible == null) {
        break missingId;
      }

      id = R.id.ll_change_password_activity_change_password_visible_1;
      LinearLayout llChangePasswordActivityChangePasswordVisible1 = ViewBindings.findChildViewById(rootView, id);
      if (llChangePasswordActivityChangePasswordVisible1 == null) {
        break missingId;
      }

      id = R.id.ll_change_password_activity_change_password_visible_2;
      LinearLayout llChangePasswordActivityChangePasswordVisible2 = ViewBindings.findChildViewById(rootView, id);
      if (llChangePasswordActivityChangePasswordVisible2 == null) {
        break missingId;
      }

      id = R.id.tv_activity_change_password_protocol;
      TextView tvActivityChangePasswordProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityChangePasswordProtocol == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups are non-null. The cast requires the root view to be
      // a LinearLayout, which getRoot then returns.
      return new ActivityChangePasswordBinding((LinearLayout) rootView,
          btnChangePasswordActivityChangeConfirm, etChangePasswordActivityChangePasswordNew,
          etChangePasswordActivityChangePasswordNew1, etChangePasswordActivityChangePasswordOld,
          ivActivityChangePasswordBack, ivChangePasswordActivityChangePasswordVisible,
          ivChangePasswordActivityChangePasswordVisible1,
          ivChangePasswordActivityChangePasswordVisible2,
          llActivityChangePasswordNewPasswordCleanOne, llActivityChangePasswordNewPasswordCleanThree,
          llActivityChangePasswordNewPasswordCleanTwo, llChangePasswordActivityChangePasswordVisible,
          llChangePasswordActivityChangePasswordVisible1, llChangePasswordActivityChangePasswordVisible2,
          tvActivityChangePasswordProtocol);
    }
    // Example: if only et_change_password_activity_change_password_old is missing, the first three
    // lookups succeed and the fourth breaks with id still set to it. The message is "Missing
    // required view with ID: " followed by that id's package:type/entry name, and none of the
    // eleven later ids is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
