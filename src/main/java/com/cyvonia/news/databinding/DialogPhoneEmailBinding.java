/*
 * Declares the abstract data-binding holder for dialog_phone_email, exposing its seven id'd views
 * as final fields. All inflate and bind overloads route through ViewDataBinding, which creates the
 * concrete subclass registered for the layout; overloads without a component argument substitute
 * DataBindingUtil's default component. The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public abstract class DialogPhoneEmailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogPhoneEmailBindingImpl passes 0.
   */
  protected DialogPhoneEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, LinearLayout llCancel, LinearLayout llEmail, LinearLayout llPhone,
      TextView tvEmail, TextView tvPhone, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.llCancel = llCancel;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.view = view;
  }

  @NonNull
  public static DialogPhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhoneEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<DialogPhoneEmailBinding>inflateInternal(inflater, R.layout.dialog_phone_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPhoneEmailBinding>inflateInternal(inflater, R.layout.dialog_phone_email, null, false, component);
  }

  public static DialogPhoneEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPhoneEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class map the view to this layout's binding; the cast
    // assumes the view came from dialog_phone_email.
    return (DialogPhoneEmailBinding)bind(component, view, R.layout.dialog_phone_email);
  }
}
