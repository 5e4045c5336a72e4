package com.cyvonia.news.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds LocationActivity's code list, input field and two image buttons. clearCodeText and back
 * are its click handlers.
 */
public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  private View viewDelete;

  private View viewBack;

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    target.rvCode = Utils.findRequiredViewAsType(source, R.id.rv_activity_location_code, "field 'rvCode'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_location_delete, "field 'ivDelete' and method 'clearCodeText'");
    target.ivDelete = Utils.castView(
      view,
      R.id.iv_activity_location_delete,
      "field 'ivDelete'",
      ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCodeText();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_location_code_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(
      view,
      R.id.iv_activity_location_code_back,
      "field 'ivBack'",
      ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // etCode is bound as a field only. clearCodeText is triggered from ivDelete, not from this
    // view.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_activity_location_code, "field 'etCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCode = null;
    target.ivDelete = null;
    target.ivBack = null;
    target.etCode = null;

    // Both listeners must be removed here, or the two views keep holding the activity after
    // unbind.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
