/*
 * Declares the typed fields of the modify-password layout on top of the data binding runtime,
 * leaving inflation and view lookup to ViewDataBinding. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and then go through inflateInternal or
 * ViewDataBinding.bind with this layout's id. The runtime uses that id to choose the concrete
 * implementation, which calls the constructor with the views it located.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPassword2;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ImageView ivNewClean;

  @NonNull
  public final ImageView ivNewClean2;

  @NonNull
  public final ImageView ivNewDisplay;

  @NonNull
  public final ImageView ivNewDisplay2;

  @NonNull
  public final ImageView ivOldClean;

  @NonNull
  public final ImageView ivOldDisplay;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvModifyTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so its views are
   * reached through it and its pending updates run together with this binding's.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * _localFieldCount goes to the superclass to size its table of observed fields; the
   * implementation passes 1, for the included toolbar.
   */
  protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etNewPassword, EditText etNewPassword2, EditText etOldPassword,
      LayoutToolbarBinding toolbar, ImageView ivNewClean, ImageView ivNewClean2,
      ImageView ivNewDisplay, ImageView ivNewDisplay2, ImageView ivOldClean, ImageView ivOldDisplay,
      TextView tvForgetPassword, TextView tvModifyTitle, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etNewPassword = etNewPassword;
    this.etNewPassword2 = etNewPassword2;
    this.etOldPassword = etOldPassword;
    this.toolbar = toolbar;
    this.ivNewClean = ivNewClean;
    this.ivNewClean2 = ivNewClean2;
    this.ivNewDisplay = ivNewDisplay;
    this.ivNewDisplay2 = ivNewDisplay2;
    this.ivOldClean = ivOldClean;
    this.ivOldDisplay = ivOldDisplay;
    this.tvForgetPassword = tvForgetPassword;
    this.tvModifyTitle = tvModifyTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the actual class returned is chosen by the
    // runtime from the layout id.
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the caller must add the root
    // view itself.
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, null, false, component);
  }

  public static ActivityModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_modify_password; passing the layout id lets
    // the runtime pick the matching implementation.
    return (ActivityModifyPasswordBinding)bind(component, view, R.layout.activity_modify_password);
  }
}
