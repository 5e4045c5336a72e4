/*
 * Binds the settings screen: inflate loads activity_setting without attaching, adds the root to
 * the parent by hand when asked, and calls bind. bind resolves twelve required views under the
 * LinearLayout root in declaration order: the back icon, seven LinearLayout rows, a SwitchButton
 * and three text views. It stops with a NullPointerException that names the first missing id. Only
 * a complete set reaches the private constructor, so callers can use every field without null
 * checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.suke.widget.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from iv_activity_information_back, an id outside the activity_setting naming, so the
   * layout must keep that exact id.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Bound from ll_activity_about_me, which also lacks the activity_setting prefix.
   */
  @NonNull
  public final LinearLayout llAboutMe;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llUpdate;

  /**
   * A com.suke.widget.SwitchButton, not a platform view; the generic lookup casts at the
   * assignment in bind, so the layout must declare this class or a ClassCastException follows.
   */
  @NonNull
  public final SwitchButton sbWifiPhoto;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvUpdateName;

  @NonNull
  public final TextView tvTest;

  /**
   * Private: only bind builds an instance, and only after all twelve lookups returned views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAboutMe, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llProtocol,
      @NonNull LinearLayout llPush, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llUpdate, @NonNull SwitchButton sbWifiPhoto,
      @NonNull TextView tvClearCache, @NonNull TextView tvUpdateName, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAboutMe = llAboutMe;
    this.llClearCache = llClearCache;
    this.llPrivacy = llPrivacy;
    this.llProtocol = llProtocol;
    this.llPush = llPush;
    this.llQuestion = llQuestion;
    this.llUpdate = llUpdate;
    this.sbWifiPhoto = sbWifiPhoto;
    this.tvClearCache = tvClearCache;
    this.tvUpdateName = tvUpdateName;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so that bind always works on the root alone.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if sb_activity_information_wifi_photo is missing, the eight lookups before it
    // succeed, id keeps that value, and the error names it as
    // package:id/sb_activity_information_wifi_photo.
    missingId: {
      id = R.id.iv_activity_information_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_activity_about_me;
      LinearLayout llAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (llAboutMe == null) {
        break missingId;
      }

      id = R.id.ll_activity_setting_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_activity_setting_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_activity_setting_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_activity_setting_push;
      LinearLayout llPush = ViewBindings.findChildViewById(rootView, id);
      if (llPush == null) {
        break missingId;
      }

      id = R.id.ll_activity_setting_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_activity_setting_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.sb_activity_information_wifi_photo;
      // The declared type SwitchButton is checked when the found view is assigned here.
      SwitchButton sbWifiPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sbWifiPhoto == null) {
        break missingId;
      }

      id = R.id.tv_activity_setting_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_activity_setting_update_name;
      TextView tvUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateName == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top view to be one.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, llAboutMe, llClearCache,
          llPrivacy, llProtocol, llPush, llQuestion, llUpdate, sbWifiPhoto, tvClearCache,
          tvUpdateName, tvTest);
    }
    // Reached only through a break, so id always holds the value whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
