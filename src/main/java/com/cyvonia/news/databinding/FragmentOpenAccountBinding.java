/*
 * Declares the data-binding base type for fragment_open_account, exposing two buttons, an image
 * view and a title LinearLayout as fields set once in the constructor. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal, and every bind overload into ViewDataBinding.bind.
 * When no component is passed, DataBindingUtil's default component is used.
 * FragmentOpenAccountBindingImpl in this package is the subclass that supplies the field values.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public abstract class FragmentOpenAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnOpenAccount;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding; the Impl subclass passes 0, so no observable
   * fields are tracked.
   */
  protected FragmentOpenAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownload, Button btnOpenAccount, ImageView ivTip, LinearLayout llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnOpenAccount = btnOpenAccount;
    this.ivTip = ivTip;
    this.llTitle = llTitle;
  }

  @NonNull
  public static FragmentOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument fixes the
    // return type.
    return ViewDataBinding.<FragmentOpenAccountBinding>inflateInternal(inflater, R.layout.fragment_open_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenAccountBinding>inflateInternal(inflater, R.layout.fragment_open_account, null, false, component);
  }

  public static FragmentOpenAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOpenAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout's binding to produce for the view; the
    // result is cast back to this type.
    return (FragmentOpenAccountBinding)bind(component, view, R.layout.fragment_open_account);
  }
}
