package com.cyvonia.news.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ContactSettingActivity's back icon, QR container and image, the contacts list, and a
 * save-QR click.
 */
public class ContactSettingActivity_ViewBinding implements Unbinder {
  private ContactSettingActivity target;

  private View backView;

  private View saveQrView;

  @UiThread
  public ContactSettingActivity_ViewBinding(final ContactSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_activity_setting_contacts_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_activity_setting_contacts_back, "field 'ivBack'", ImageView.class);
    backView = view;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
    // ll_QR is bound as a plain View with no type check, so any view type at R.id.ll_QR fits.
    target.ll_QR = Utils.findRequiredView(source, R.id.ll_QR, "field 'll_QR'");
    target.iv_QR = Utils.findRequiredViewAsType(source, R.id.iv_QR, "field 'iv_QR'", ImageView.class);
    // The list id ends in _back like the back icon's id above, but the two ids are distinct.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_setting_contacts_back, "field 'mRecyclerView'", RecyclerView.class);
    // The save-QR view is not stored on the activity. Only this binding keeps it, so that unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_save_qr, "method 'SaveQR'");
    saveQrView = view;
    saveQrView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.SaveQR();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ll_QR = null;
    target.iv_QR = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    saveQrView.setOnClickListener(null);
    saveQrView = null;
  }
}
