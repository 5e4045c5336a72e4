/*
 * Binds SplashActivity's advert container, advert image and skip text into its fields, and clears
 * them again in unbind. No click listeners are attached, so unbind only nulls the three fields.
 * Like the other bindings, a second unbind call throws IllegalStateException.
 */
package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming its field if the id is missing under source
    // or the view has a different type.
    target.advertLayout = Utils.findRequiredViewAsType(source, R.id.rl_activity_splash_advert, "field 'advertLayout'", RelativeLayout.class);
    target.advertImage = Utils.findRequiredViewAsType(source, R.id.iv_activity_splash_advert, "field 'advertImage'", ImageView.class);
    target.skipText = Utils.findRequiredViewAsType(source, R.id.tv_activity_splash_next, "field 'skipText'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advertLayout = null;
    target.advertImage = null;
    target.skipText = null;
  }
}
