package com.cyvonia.news.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.ImageViewPlus;
import com.suke.widget.SwitchButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of InformationActivity into its fields and routes their clicks to its handler
 * methods. unbind reverses both and may run only once.
 */
public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  /**
   * Each viewX field keeps a clicked view only so unbind can remove its listener. Nothing else in
   * this class reads them.
   */
  private View viewBack;

  private View viewPhoto;

  private View viewNickName;

  private View viewPhone;

  private View viewChangePassword;

  private View viewQuite;

  private View viewWriteOff;

  private View viewMyCard;

  /**
   * Runs on the main thread. Every id below must exist in source, which is the view tree this
   * activity was inflated into.
   */
  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method tied to this id, so keep it in
    // step when renaming either one.
    view = Utils.findRequiredView(source, R.id.iv_activity_information_back, "field 'ivBack' and method 'back'");
    // The same id is passed again so the cast reports the view just found. The class given here
    // must match the field's declared type.
    target.ivBack = Utils.castView(
      view,
      R.id.iv_activity_information_back,
      "field 'ivBack'",
      ImageView.class);
    viewBack = view;
    // The listener captures the final target, so this view keeps the activity reachable until
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_information_photo, "field 'llPhoto' and method 'changePhoto'");
    target.llPhoto = Utils.castView(
      view,
      R.id.ll_activity_information_photo,
      "field 'llPhoto'",
      LinearLayout.class);
    viewPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhoto();
      }
    });
    // The two switches are bound as fields only; no listener is attached to them here.
    target.sbWx = Utils.findRequiredViewAsType(source, R.id.sb_activity_information_bind_wx, "field 'sbWx'", SwitchButton.class);
    target.sbSina = Utils.findRequiredViewAsType(source, R.id.sb_activity_information_bind_sina, "field 'sbSina'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_information_nick_name, "field 'llNickName' and method 'changeNickName'");
    target.llNickName = Utils.castView(
      view,
      R.id.ll_activity_information_nick_name,
      "field 'llNickName'",
      LinearLayout.class);
    viewNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeNickName();
      }
    });
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_activity_information_name, "field 'llName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_information_phone, "field 'llPhone' and method 'changePhone'");
    target.llPhone = Utils.castView(
      view,
      R.id.ll_activity_information_phone,
      "field 'llPhone'",
      LinearLayout.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_information_change_password, "field 'llChangePassword' and method 'changePassword'");
    target.llChangePassword = Utils.castView(
      view,
      R.id.ll_activity_information_change_password,
      "field 'llChangePassword'",
      LinearLayout.class);
    viewChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_information_quite, "field 'llQuite' and method 'quite'");
    target.llQuite = Utils.castView(
      view,
      R.id.ll_activity_information_quite,
      "field 'llQuite'",
      LinearLayout.class);
    viewQuite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quite();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_information_write_offer, "field 'llWriteOff' and method 'clickWriteOff'");
    target.llWriteOff = Utils.castView(
      view,
      R.id.ll_activity_information_write_offer,
      "field 'llWriteOff'",
      LinearLayout.class);
    viewWriteOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWriteOff();
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_activity_information_photo, "field 'ivPhoto'", ImageViewPlus.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_activity_information_username, "field 'tvUsername'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_activity_information_nick_name, "field 'tvNickName'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_activity_information_name, "field 'tvRealName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_activity_information_phone, "field 'tvPhone'", TextView.class);
    // This row gets a click handler but no field on the activity. viewMyCard is its only
    // reference, and unbind needs it to detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_my_card, "method 'clickMyCard'");
    viewMyCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be cleared first. A second call then sees null and
    // throws instead of clearing twice.
    InformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, including those that never had a
    // listener.
    target.ivBack = null;
    target.llPhoto = null;
    target.sbWx = null;
    target.sbSina = null;
    target.llNickName = null;
    target.llName = null;
    target.llPhone = null;
    target.llChangePassword = null;
    target.llQuite = null;
    target.llWriteOff = null;
    target.ivPhoto = null;
    target.tvUsername = null;
    target.tvNickName = null;
    target.tvRealName = null;
    target.tvPhone = null;

    // Removing each listener drops the reference it holds to the activity. Every view given a
    // listener in the constructor must be listed here.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPhoto.setOnClickListener(null);
    viewPhoto = null;
    viewNickName.setOnClickListener(null);
    viewNickName = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
    viewQuite.setOnClickListener(null);
    viewQuite = null;
    viewWriteOff.setOnClickListener(null);
    viewWriteOff = null;
    viewMyCard.setOnClickListener(null);
    viewMyCard = null;
  }
}
