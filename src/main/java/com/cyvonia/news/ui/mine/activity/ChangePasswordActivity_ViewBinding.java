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

/**
 * Binds ChangePasswordActivity: the back icon, three password fields with their eye icons, three
 * clear containers, the confirm button and the protocol text, plus eight click handlers.
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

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

    View view;
    // ivBack is only stored and gets no listener here; the back handler is attached to a different
    // id below.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_activity_change_password_back, "field 'ivBack'", ImageView.class);
    // etPassword uses the old-password id; etPassword1 and etPassword2 use the new and new_1 ids.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_change_password_activity_change_password_old, "field 'etPassword'", EditText.class);
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_change_password_activity_change_password_new, "field 'etPassword1'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_change_password_activity_change_password_new_1, "field 'etPassword2'", EditText.class);
    // The same view instance backs both btnConfirm and the confirm listener.
    view = Utils.findRequiredView(source, R.id.btn_change_password_activity_change_confirm, "field 'btnConfirm' and method 'confirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_change_password_activity_change_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.confirm();
      }
    });
    // The eye icons are only stored. The visiblePassword clicks are attached to the ll_..._visible
    // views below, not to these icons.
    target.ivEyes = Utils.findRequiredViewAsType(source, R.id.iv_change_password_activity_change_password_visible, "field 'ivEyes'", ImageView.class);
    target.ivEyes1 = Utils.findRequiredViewAsType(source, R.id.iv_change_password_activity_change_password_visible_1, "field 'ivEyes1'", ImageView.class);
    target.ivEyes2 = Utils.findRequiredViewAsType(source, R.id.iv_change_password_activity_change_password_visible_2, "field 'ivEyes2'", ImageView.class);
    target.tvPrivateTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_change_password_protocol, "field 'tvPrivateTip'", TextView.class);
    // The clear containers map in order: clean_one to cleanOne, clean_two to cleanTwo, clean_three
    // to cleanThree.
    view = Utils.findRequiredView(source, R.id.ll_activity_change_password_new_password_clean_one, "field 'llCleanOne' and method 'cleanOne'");
    target.llCleanOne = Utils.castView(view, R.id.ll_activity_change_password_new_password_clean_one, "field 'llCleanOne'", LinearLayout.class);
    cleanOneView = view;
    cleanOneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.cleanOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_change_password_new_password_clean_two, "field 'llCleanTwo' and method 'cleanTwo'");
    target.llCleanTwo = Utils.castView(view, R.id.ll_activity_change_password_new_password_clean_two, "field 'llCleanTwo'", LinearLayout.class);
    cleanTwoView = view;
    cleanTwoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.cleanTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_change_password_new_password_clean_three, "field 'llCleanThree' and method 'cleanThree'");
    target.llCleanThree = Utils.castView(view, R.id.ll_activity_change_password_new_password_clean_three, "field 'llCleanThree'", LinearLayout.class);
    cleanThreeView = view;
    cleanThreeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.cleanThree();
      }
    });
    // Back is attached to iv_activity_password_confirm_back, which differs from the ivBack id
    // above, so both ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_activity_password_confirm_back, "method 'back'");
    backView = view;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
    // The visibility handlers pair by suffix: no suffix to visiblePassword, _1 to
    // visiblePassword1, _2 to visiblePassword2.
    view = Utils.findRequiredView(source, R.id.ll_change_password_activity_change_password_visible, "method 'visiblePassword'");
    visibleView = view;
    visibleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.visiblePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password_activity_change_password_visible_1, "method 'visiblePassword1'");
    visibleView1 = view;
    visibleView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.visiblePassword1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password_activity_change_password_visible_2, "method 'visiblePassword2'");
    visibleView2 = view;
    visibleView2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.visiblePassword2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A repeated unbind throws here, before it can touch the eight listener views, which the first
    // call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etPassword = null;
    target.etPassword1 = null;
    target.etPassword2 = null;
    target.btnConfirm = null;
    target.ivEyes = null;
    target.ivEyes1 = null;
    target.ivEyes2 = null;
    target.tvPrivateTip = null;
    target.llCleanOne = null;
    target.llCleanTwo = null;
    target.llCleanThree = null;

    // All eight listeners capture the activity, so each one is cleared before its reference is
    // dropped.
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
