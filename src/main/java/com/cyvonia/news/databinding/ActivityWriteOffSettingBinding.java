/*
 * Keeps the back image and the web view of activity_write_off_setting, found by id under a
 * LinearLayout root. inflate hands the inflated root to bind, which throws with the id's resource
 * name if either view is absent. Otherwise bind builds the holder, whose fields never change.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivityWriteOffSettingBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrivacyBack;

  @NonNull
  public final WebView webviewPrivacy;

  private ActivityWriteOffSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrivacyBack, @NonNull WebView webviewPrivacy) {
    this.rootView = rootView;
    this.ivPrivacyBack = ivPrivacyBack;
    this.webviewPrivacy = webviewPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteOffSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView below, so attachToParent true needs a non-null
    // parent; a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_write_off_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The field names differ from the ids: ivPrivacyBack is looked up as
   * iv_activity_setting_privacy_back and webviewPrivacy as webview_activity_setting_privacy. An
   * error message names the id, not the field.
   */
  @NonNull
  public static ActivityWriteOffSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves the block for the error path; the block's last statement returns, so the
    // error path runs only after a break.
    missingId: {
      id = R.id.iv_activity_setting_privacy_back;
      ImageView ivPrivacyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyBack == null) {
        break missingId;
      }

      id = R.id.webview_activity_setting_privacy;
      WebView webviewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (webviewPrivacy == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWriteOffSettingBinding((LinearLayout) rootView, ivPrivacyBack,
          webviewPrivacy);
    }
    // The message shows the id as package:type/entry, for example ending in
    // id/webview_activity_setting_privacy when the web view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
