/*
 * Binds the back icon and confirm button of PasswordChangeSuccessActivity from source into its
 * fields. Each tap goes through a debouncing listener to onBackClick or onConfirmClick, along with
 * the tapped view. unbind nulls both fields and removes both listeners, and may run once only.
 */
package com.cyvonia.news.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PasswordChangeSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the null check there rejects a second call.
   */
  private PasswordChangeSuccessActivity target;

  private View viewBack;

  private View viewConfirm;

  /**
   * Must run on the main thread; an absent id, or a view that is not an ImageView or Button
   * respectively, throws IllegalStateException.
   */
  @UiThread
  public PasswordChangeSuccessActivity_ViewBinding(final PasswordChangeSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_activity_change_password_success_back, "field 'backIcon' and method 'onBackClick'");
    target.backIcon = Utils.castView(
      view,
      R.id.iv_activity_change_password_success_back,
      "field 'backIcon'",
      ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_change_password_success_confirm, "field 'confirmButton' and method 'onConfirmClick'");
    target.confirmButton = Utils.castView(
      view,
      R.id.btn_activity_change_password_success_confirm,
      "field 'confirmButton'",
      Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields makes the binder single-use.
    PasswordChangeSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIcon = null;
    target.confirmButton = null;

    // Removing the listeners drops each view's captured reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
