/*
 * Connects the contact settings screen to its layout. The constructor stores the back icon, the QR
 * container, the QR image and a list in the activity. It attaches debounced listeners to the back
 * icon and the save-QR view, which call onBackClicked and onSaveQrClicked. unbind nulls the four
 * fields, removes both listeners and throws if it has already run.
 */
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

public class ContactSettingActivity_ViewBinding implements Unbinder {
  private ContactSettingActivity target;

  private View backView;

  private View saveQrView;

  @UiThread
  public ContactSettingActivity_ViewBinding(final ContactSettingActivity target, View source) {
    this.target = target;

    View view;
    // The same view is cast to ImageView for backButton and receives the back listener.
    view = Utils.findRequiredView(source, R.id.iv_activity_setting_contacts_back, "field 'backButton' and method 'onBackClicked'");
    target.backButton = Utils.castView(view, R.id.iv_activity_setting_contacts_back, "field 'backButton'", ImageView.class);
    backView = view;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClicked(view);
      }
    });
    // qrLayout is bound as a plain View with no type check, so any view type at R.id.ll_QR fits.
    target.qrLayout = Utils.findRequiredView(source, R.id.ll_QR, "field 'qrLayout'");
    target.qrImage = Utils.findRequiredViewAsType(source, R.id.iv_QR, "field 'qrImage'", ImageView.class);
    // The list's id ends in _back like the back icon's, but it is a separate id looked up as a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_setting_contacts_back, "field 'recyclerView'", RecyclerView.class);
    // The activity's saveView is not set here. This binding keeps the save-QR view itself, so that
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_save_qr, "method 'onSaveQrClicked'");
    saveQrView = view;
    saveQrView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSaveQrClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactSettingActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.qrLayout = null;
    target.qrImage = null;
    target.recyclerView = null;

    // Both listeners are removed after the fields are nulled, dropping their references to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    saveQrView.setOnClickListener(null);
    saveQrView = null;
  }
}
