/*
 * Connects the change-password screen to its layout. The constructor stores twelve views in the
 * activity's fields: the back icon, three password inputs, the confirm button, three eye icons,
 * the protocol text and three clear containers. It attaches debounced listeners to eight views
 * that call the activity's confirm, clear, back and visibility handlers, and keeps those eight
 * views so unbind can detach them. unbind nulls the twelve fields, then removes the listeners, and
 * throws if it has run before.
 */
package com.cyvonia.news.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and cleared by unbind.
   */
  private ChangePasswordActivity target;

  /**
   * These eight fields exist only so unbind can remove each listener; confirmView and the three
   * clean views are also stored in the activity under other names.
   */
  private View confirmView;

  private View cleanOneView;

  private View cleanTwoView;

  private View cleanThreeView;

  private View backView;

  private View visibleView;

  private View visibleView1;

  private View visibleView2;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    // view is reused for every lookup that both fills a field and needs a listener, so each
    // assignment to a binding field must come before the next lookup overwrites it.
    View view;
    // backImage is only stored and gets no listener here; the back handler is attached to a
    // different id below.
    target.backImage = Utils.findRequiredViewAsType(source, R.id.iv_activity_change_password_back, "field 'backImage'", ImageView.class);
    // oldPassword uses the old-password id; newPassword and confirmPassword the new and new_1 ids.
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.et_change_password_activity_change_password_old, "field 'oldPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.et_change_password_activity_change_password_new, "field 'newPassword'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.et_change_password_activity_change_password_new_1, "field 'confirmPassword'", EditText.class);
    // The same view instance backs both confirmButton and the confirm listener.
    view = Utils.findRequiredView(source, R.id.btn_change_password_activity_change_confirm, "field 'confirmButton' and method 'onConfirmClicked'");
    target.confirmButton = Utils.castView(view, R.id.btn_change_password_activity_change_confirm, "field 'confirmButton'", Button.class);
    confirmView = view;
    // The confirm listener passes the clicked view to onConfirmClicked; DebouncingOnClickListener
    // drops a click that arrives before clicks are re-enabled after the previous one.
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onConfirmClicked(view);
      }
    });
    // The eye icons are only stored. The visibility toggles are attached to the ll_..._visible
    // views below, not to these icons.
    target.oldPasswordVisibleIcon = Utils.findRequiredViewAsType(source, R.id.iv_change_password_activity_change_password_visible, "field 'oldPasswordVisibleIcon'", ImageView.class);
    target.newPasswordVisibleIcon = Utils.findRequiredViewAsType(source, R.id.iv_change_password_activity_change_password_visible_1, "field 'newPasswordVisibleIcon'", ImageView.class);
    target.confirmPasswordVisibleIcon = Utils.findRequiredViewAsType(source, R.id.iv_change_password_activity_change_password_visible_2, "field 'confirmPasswordVisibleIcon'", ImageView.class);
    // protocolText is only stored; no listener is attached to it here.
    target.protocolText = Utils.findRequiredViewAsType(source, R.id.tv_activity_change_password_protocol, "field 'protocolText'", TextView.class);
    // The clear containers map in order: clean_one to onClearOldClicked, clean_two to
    // onClearNewClicked, clean_three to onClearConfirmClicked.
    view = Utils.findRequiredView(source, R.id.ll_activity_change_password_new_password_clean_one, "field 'oldPasswordCleanLayout' and method 'onClearOldClicked'");
    // castView checks that the view already found is a LinearLayout, and throws with the field
    // name if it is not.
    target.oldPasswordCleanLayout = Utils.castView(view, R.id.ll_activity_change_password_new_password_clean_one, "field 'oldPasswordCleanLayout'", LinearLayout.class);
    cleanOneView = view;
    cleanOneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClearOldClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_change_password_new_password_clean_two, "field 'newPasswordCleanLayout' and method 'onClearNewClicked'");
    // The second clear container is cast to LinearLayout like the first, so a layout that uses
    // another type there fails here, not at click time.
    target.newPasswordCleanLayout = Utils.castView(view, R.id.ll_activity_change_password_new_password_clean_two, "field 'newPasswordCleanLayout'", LinearLayout.class);
    cleanTwoView = view;
    cleanTwoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClearNewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_change_password_new_password_clean_three, "field 'confirmPasswordCleanLayout' and method 'onClearConfirmClicked'");
    target.confirmPasswordCleanLayout = Utils.castView(view, R.id.ll_activity_change_password_new_password_clean_three, "field 'confirmPasswordCleanLayout'", LinearLayout.class);
    cleanThreeView = view;
    cleanThreeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClearConfirmClicked(view);
      }
    });
    // Back is attached to iv_activity_password_confirm_back, which differs from the backImage id
    // above, so both ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_activity_password_confirm_back, "method 'onBackClicked'");
    // The binding assigns no activity field for backView, visibleView, visibleView1 or
    // visibleView2; they are reachable only through this binding.
    backView = view;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClicked(view);
      }
    });
    // The visibility handlers pair by suffix: no suffix to onToggleOldVisibleClicked, _1 to
    // onToggleNewVisibleClicked, _2 to onToggleConfirmVisibleClicked.
    view = Utils.findRequiredView(source, R.id.ll_change_password_activity_change_password_visible, "method 'onToggleOldVisibleClicked'");
    visibleView = view;
    visibleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onToggleOldVisibleClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password_activity_change_password_visible_1, "method 'onToggleNewVisibleClicked'");
    visibleView1 = view;
    visibleView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onToggleNewVisibleClicked(view);
      }
    });
    // The confirm-password toggle uses the _2 id, the same suffix as confirmPasswordVisibleIcon
    // above.
    view = Utils.findRequiredView(source, R.id.ll_change_password_activity_change_password_visible_2, "method 'onToggleConfirmVisibleClicked'");
    visibleView2 = view;
    visibleView2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onToggleConfirmVisibleClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A null target means the bindings were already cleared, so unbind cannot be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve activity fields are nulled first, so the views cannot be reached through the
    // activity after unbind.
    target.backImage = null;
    target.oldPassword = null;
    target.newPassword = null;
    target.confirmPassword = null;
    target.confirmButton = null;
    target.oldPasswordVisibleIcon = null;
    target.newPasswordVisibleIcon = null;
    target.confirmPasswordVisibleIcon = null;
    target.protocolText = null;
    target.oldPasswordCleanLayout = null;
    target.newPasswordCleanLayout = null;
    target.confirmPasswordCleanLayout = null;

    // Removing each of the eight listeners drops its reference to the activity, and the views
    // themselves are then released from this binding.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cleanOneView.setOnClickListener(null);
    cleanOneView = null;
    cleanTwoView.setOnClickListener(null);
    cleanTwoView = null;
    cleanThreeView.setOnClickListener(null);
    cleanThreeView = null;
    backView.setOnClickListener(null);
    backView = null;
    visibleView.setOnClickListener(null);
    visibleView = null;
    visibleView1.setOnClickListener(null);
    visibleView1 = null;
    visibleView2.setOnClickListener(null);
    visibleView2 = null;
  }
}
