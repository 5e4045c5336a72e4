/*
 * Exposes the views of the activity_about_we layout as final fields and offers static factories
 * that inflate that layout or bind an existing view to it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_about_we. Every bind overload ends in the
 * base bind with the same layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the references handed to it,
 * so a concrete subclass has to find the views and pass them in.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

/**
 * Abstract, so instances come from the static factories, which return the concrete binding the
 * data binding library picks for this layout.
 */
public abstract class ActivityAboutWeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clPrivacy;

  /**
   * A nested binding for an included layout rather than a plain view; the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final View view1;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks; each
   * view argument is stored in its field unchanged.
   */
  protected ActivityAboutWeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAgreement, ConstraintLayout clContact, ConstraintLayout clFeedback,
      ConstraintLayout clPrivacy, LayoutToolbarBinding toolbar, ImageView ivLogo,
      TextView tvAgreement, TextView tvContact, TextView tvFeedback, TextView tvPrivacy,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAgreement = clAgreement;
    this.clContact = clContact;
    this.clFeedback = clFeedback;
    this.clPrivacy = clPrivacy;
    this.toolbar = toolbar;
    this.ivLogo = ivLogo;
    this.tvAgreement = tvAgreement;
    this.tvContact = tvContact;
    this.tvFeedback = tvFeedback;
    this.tvPrivacy = tvPrivacy;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so every three-argument call reaches the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as Object.
  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutWeBinding>inflateInternal(inflater, R.layout.activity_about_we, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated hierarchy without attaching it to
    // any parent.
    return ViewDataBinding.<ActivityAboutWeBinding>inflateInternal(inflater, R.layout.activity_about_we, null, false, component);
  }

  public static ActivityAboutWeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutWeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the activity_about_we layout id, and its result is cast to this type.
    return (ActivityAboutWeBinding)bind(component, view, R.layout.activity_about_we);
  }
}
