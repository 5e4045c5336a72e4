/*
 * Looks up the information screen's views inside source through ButterKnife's Utils and stores
 * them in InformationActivity's fields. It also wires eight clickable views to the activity's
 * handlers through debouncing listeners. The constructor does every lookup in one pass, and an id
 * absent from source or a view of the wrong type throws IllegalStateException before any later
 * view is bound. Each clickable view is also kept in a private field of this binder. unbind uses
 * those fields: it nulls the activity fields, then clears the listeners, and it may run once only.
 */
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

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value marks the binding as already
   * cleared.
   */
  private InformationActivity target;

  /**
   * Each of these view fields holds a view that has a click listener, solely so unbind can reach
   * it again and remove the listener.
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
   * Must run on the main thread. Each required lookup's description string names the field and the
   * handler it serves, so a failure message points at both.
   */
  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_activity_information_back, "field 'backIcon' and method 'onBackClick'");
    target.backIcon = Utils.castView(
      view,
      R.id.iv_activity_information_back,
      "field 'backIcon'",
      ImageView.class);
    viewBack = view;
    // The anonymous listener captures target, so the view holds the activity until unbind removes
    // the listener. The tapped view is passed through to onBackClick, as with every handler in
    // this binder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_information_photo, "field 'photoLayout' and method 'onPhotoClick'");
    target.photoLayout = Utils.castView(
      view,
      R.id.ll_activity_information_photo,
      "field 'photoLayout'",
      LinearLayout.class);
    viewPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClick(p0);
      }
    });
    // Both switches are bound as fields only; no listener is set here, so toggling them reaches no
    // handler through this binder.
    target.wxSwitch = Utils.findRequiredViewAsType(source, R.id.sb_activity_information_bind_wx, "field 'wxSwitch'", SwitchButton.class);
    target.sinaSwitch = Utils.findRequiredViewAsType(source, R.id.sb_activity_information_bind_sina, "field 'sinaSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_information_nick_name, "field 'nickNameLayout' and method 'onNickNameClick'");
    target.nickNameLayout = Utils.castView(
      view,
      R.id.ll_activity_information_nick_name,
      "field 'nickNameLayout'",
      LinearLayout.class);
    viewNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNickNameClick(p0);
      }
    });
    // nameLayout is bound as a field only, unlike the neighbouring nick-name and phone rows, so
    // tapping it calls no handler from here.
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_information_name, "field 'nameLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_information_phone, "field 'phoneLayout' and method 'onPhoneClick'");
    target.phoneLayout = Utils.castView(
      view,
      R.id.ll_activity_information_phone,
      "field 'phoneLayout'",
      LinearLayout.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_information_change_password, "field 'passwordLayout' and method 'onPasswordClick'");
    target.passwordLayout = Utils.castView(
      view,
      R.id.ll_activity_information_change_password,
      "field 'passwordLayout'",
      LinearLayout.class);
    viewChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_information_quite, "field 'logoutLayout' and method 'onLogoutClick'");
    target.logoutLayout = Utils.castView(
      view,
      R.id.ll_activity_information_quite,
      "field 'logoutLayout'",
      LinearLayout.class);
    viewQuite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_information_write_offer, "field 'writeOfferLayout' and method 'onWriteOfferClick'");
    target.writeOfferLayout = Utils.castView(
      view,
      R.id.ll_activity_information_write_offer,
      "field 'writeOfferLayout'",
      LinearLayout.class);
    viewWriteOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteOfferClick(p0);
      }
    });
    // The avatar and the four text views are display-only fields with no listeners. avatarView
    // must be declared as ImageViewPlus or a supertype for the cast to succeed.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.iv_activity_information_photo, "field 'avatarView'", ImageViewPlus.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.tv_activity_information_username, "field 'userNameText'", TextView.class);
    target.nickNameText = Utils.findRequiredViewAsType(source, R.id.tv_activity_information_nick_name, "field 'nickNameText'", TextView.class);
    target.realNameText = Utils.findRequiredViewAsType(source, R.id.tv_activity_information_name, "field 'realNameText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.tv_activity_information_phone, "field 'phoneText'", TextView.class);
    // The my-card row is bound for its handler only, so the activity gets no field for it and
    // viewMyCard is the single reference to it.
    view = Utils.findRequiredView(source, R.id.ll_my_card, "method 'onMyCardClick'");
    viewMyCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyCardClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 15 view fields in the activity so it does not keep views from this layout after
    // unbinding.
    target.backIcon = null;
    target.photoLayout = null;
    target.wxSwitch = null;
    target.sinaSwitch = null;
    target.nickNameLayout = null;
    target.nameLayout = null;
    target.phoneLayout = null;
    target.passwordLayout = null;
    target.logoutLayout = null;
    target.writeOfferLayout = null;
    target.avatarView = null;
    target.userNameText = null;
    target.nickNameText = null;
    target.realNameText = null;
    target.phoneText = null;

    // Detaches all 8 listeners, dropping each view's reference to the captured activity, then
    // drops this binder's own reference to the view.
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
