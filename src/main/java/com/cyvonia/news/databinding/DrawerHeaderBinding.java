/*
 * Holds direct references to the views of the drawer_header layout, so callers reach its header
 * views without repeated id lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind looks up every required child by id and stops at the first one that is absent,
 * then either builds the binding or throws an exception naming that id. The constructor is
 * private, so bind is the only way to get an instance, and every public field is final and set
 * once there. getRoot returns the LinearLayout that the lookups searched.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.ImageViewPlus;

public final class DrawerHeaderBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot. bind casts the passed view to
   * LinearLayout, so a layout whose top view is another class fails with ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final LinearLayout contactQrcodeLayout;

  @NonNull
  public final TextView descText;

  /**
   * Typed as ImageViewPlus, so the view under iv_plus_fragment_mine_head_logo must be that class
   * or a subclass. A view of another class under that id makes bind fail with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final ImageViewPlus headLogo;

  @NonNull
  public final LinearLayout informationLayout;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout messagesLayout;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout shareDetailsLayout;

  @NonNull
  public final ImageView shareDetailsIcon;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView usernameText;

  /**
   * Typed only as View, so a view of any class under view_mine_share satisfies its lookup.
   */
  @NonNull
  public final View shareView;

  /**
   * Only bind calls this, and only after each child view has passed its null check, so no child
   * field of any instance is null.
   */
  private DrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectLayout, @NonNull LinearLayout contactQrcodeLayout,
      @NonNull TextView descText, @NonNull ImageViewPlus headLogo,
      @NonNull LinearLayout informationLayout, @NonNull LinearLayout likeLayout,
      @NonNull LinearLayout loginLayout, @NonNull LinearLayout messagesLayout,
      @NonNull LinearLayout recommendLayout, @NonNull LinearLayout settingLayout,
      @NonNull LinearLayout shareDetailsLayout, @NonNull ImageView shareDetailsIcon,
      @NonNull LinearLayout shareLayout, @NonNull TextView usernameText, @NonNull View shareView) {
    this.rootView = rootView;
    this.collectLayout = collectLayout;
    this.contactQrcodeLayout = contactQrcodeLayout;
    this.descText = descText;
    this.headLogo = headLogo;
    this.informationLayout = informationLayout;
    this.likeLayout = likeLayout;
    this.loginLayout = loginLayout;
    this.messagesLayout = messagesLayout;
    this.recommendLayout = recommendLayout;
    this.settingLayout = settingLayout;
    this.shareDetailsLayout = shareDetailsLayout;
    this.shareDetailsIcon = shareDetailsIcon;
    this.shareLayout = shareLayout;
    this.usernameText = usernameText;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while keeping it detached. This way the call returns the layout root itself rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor. Control falls through to
    // the exception below, with id still holding the id that failed.
    missingId: {
      // Lookups run in alphabetical order of id names, not field order, and that order decides
      // which id is reported when several are absent. For example, if ll_mine_collect and
      // tv_fragment_mine_username were both missing, the message would name ll_mine_collect.
      id = R.id.iv_mine_enter_share_details;
      ImageView shareDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareDetailsIcon == null) {
        break missingId;
      }

      id = R.id.iv_plus_fragment_mine_head_logo;
      ImageViewPlus headLogo = ViewBindings.findChildViewById(rootView, id);
      if (headLogo == null) {
        break missingId;
      }

      id = R.id.ll_mine_collect;
      LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.ll_mine_contact_qrcode;
      LinearLayout contactQrcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactQrcodeLayout == null) {
        break missingId;
      }

      id = R.id.ll_mine_enter_share_details;
      LinearLayout shareDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareDetailsLayout == null) {
        break missingId;
      }

      id = R.id.ll_mine_information;
      LinearLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.ll_mine_like;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.ll_mine_login;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.ll_mine_messages;
      LinearLayout messagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesLayout == null) {
        break missingId;
      }

      id = R.id.ll_mine_recommend;
      LinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.ll_mine_setting;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.ll_mine_share;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_username;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.view_mine_share;
      View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The root cast happens last, so a
      // root that is not a LinearLayout is detected only after every child was found.
      return new DrawerHeaderBinding((LinearLayout) rootView, collectLayout, contactQrcodeLayout,
          descText, headLogo, informationLayout, likeLayout, loginLayout, messagesLayout,
          recommendLayout, settingLayout, shareDetailsLayout, shareDetailsIcon, shareLayout,
          usernameText, shareView);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
