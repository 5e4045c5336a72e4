/*
 * Declares the data-binding type for the activity_login_card layout, with fields for the included
 * toolbar's binding and five views that a subclass constructor fills. Each static inflate and bind
 * overload either supplies DataBindingUtil's default component or takes one from the caller. It
 * then hands the layout id to ViewDataBinding, which builds the concrete binding and returns it
 * cast to this type.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public abstract class ActivityLoginCardBinding extends ViewDataBinding {
  public final LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView reloadImage;

  @NonNull
  public final LinearLayout reloadLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks. The
   * subclass passes it along with the views it matched by id.
   */
  protected ActivityLoginCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding toolbarBinding, ImageView cardImage,
      ImageView reloadImage, LinearLayout reloadLayout, TextView tipsText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.cardImage = cardImage;
    this.reloadImage = reloadImage;
    this.reloadLayout = reloadLayout;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityLoginCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any binding adapters declared on it apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and builds its binding. The cast holds as long as this layout id maps to a subclass of this
    // type.
    return (ActivityLoginCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the root detached for the caller to place.
    return (ActivityLoginCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_card, null, false, component);
  }

  public static ActivityLoginCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_login_card. The layout id tells the base class
    // which binding class to create for that view.
    return (ActivityLoginCardBinding)ViewDataBinding.bind(component, view, R.layout.activity_login_card);
  }
}
