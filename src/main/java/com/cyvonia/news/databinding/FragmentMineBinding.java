/*
 * Wraps the views of the "mine" screen layout in typed final fields, so callers reach them without
 * findViewById. inflate expands R.layout.fragment_mine and may attach it to a parent, and both
 * inflate paths end in bind. bind resolves sixteen child views by id in a fixed order. If any one
 * is absent, bind stops at that view and throws with its resource name, so a binding is never
 * built with a null field.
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

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names don't always echo their ids: this one is looked up as iv_mine_enter_share_details,
   * and headLogo as iv_plus_fragment_mine_head_logo.
   */
  @NonNull
  public final ImageView enterShareDetailsIcon;

  @NonNull
  public final ImageViewPlus headLogo;

  @NonNull
  public final LinearLayout llMineCollect;

  @NonNull
  public final LinearLayout llMineContactQrcode;

  @NonNull
  public final LinearLayout llMineEnterShareDetails;

  @NonNull
  public final LinearLayout llMineHistory;

  @NonNull
  public final LinearLayout llMineInformation;

  @NonNull
  public final LinearLayout llMineLike;

  @NonNull
  public final LinearLayout llMineLogin;

  @NonNull
  public final LinearLayout llMineMessages;

  @NonNull
  public final LinearLayout llMineRecommend;

  @NonNull
  public final LinearLayout llMineSetting;

  @NonNull
  public final LinearLayout llMineShare;

  @NonNull
  public final TextView tvFragmentMineDesc;

  @NonNull
  public final TextView tvFragmentMineUsername;

  /**
   * Typed as plain View, so any view class under view_mine_share satisfies bind.
   */
  @NonNull
  public final View viewMineShare;

  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView enterShareDetailsIcon, @NonNull ImageViewPlus headLogo,
      @NonNull LinearLayout llMineCollect, @NonNull LinearLayout llMineContactQrcode,
      @NonNull LinearLayout llMineEnterShareDetails, @NonNull LinearLayout llMineHistory,
      @NonNull LinearLayout llMineInformation, @NonNull LinearLayout llMineLike,
      @NonNull LinearLayout llMineLogin, @NonNull LinearLayout llMineMessages,
      @NonNull LinearLayout llMineRecommend, @NonNull LinearLayout llMineSetting,
      @NonNull LinearLayout llMineShare, @NonNull TextView tvFragmentMineDesc,
      @NonNull TextView tvFragmentMineUsername, @NonNull View viewMineShare) {
    this.rootView = rootView;
    this.enterShareDetailsIcon = enterShareDetailsIcon;
    this.headLogo = headLogo;
    this.llMineCollect = llMineCollect;
    this.llMineContactQrcode = llMineContactQrcode;
    this.llMineEnterShareDetails = llMineEnterShareDetails;
    this.llMineHistory = llMineHistory;
    this.llMineInformation = llMineInformation;
    this.llMineLike = llMineLike;
    this.llMineLogin = llMineLogin;
    this.llMineMessages = llMineMessages;
    this.llMineRecommend = llMineRecommend;
    this.llMineSetting = llMineSetting;
    this.llMineShare = llMineShare;
    this.tvFragmentMineDesc = tvFragmentMineDesc;
    this.tvFragmentMineUsername = tvFragmentMineUsername;
    this.viewMineShare = viewMineShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching. Attaching is left to addView below, only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id being searched; it is assigned before each lookup so that, after a break, it
    // names the view that was not found.
    int id;
    // Each lookup that returns null breaks out of this labelled block, which skips the constructor
    // and falls through to the throw; success returns from inside the block.
    missingId: {
      id = R.id.iv_mine_enter_share_details;
      // findChildViewById searches the views below rootView for the id and returns null when
      // nothing matches.
      ImageView enterShareDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterShareDetailsIcon == null) {
        break missingId;
      }

      id = R.id.iv_plus_fragment_mine_head_logo;
      ImageViewPlus headLogo = ViewBindings.findChildViewById(rootView, id);
      if (headLogo == null) {
        break missingId;
      }

      id = R.id.ll_mine_collect;
      LinearLayout llMineCollect = ViewBindings.findChildViewById(rootView, id);
      if (llMineCollect == null) {
        break missingId;
      }

      id = R.id.ll_mine_contact_qrcode;
      LinearLayout llMineContactQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llMineContactQrcode == null) {
        break missingId;
      }

      id = R.id.ll_mine_enter_share_details;
      LinearLayout llMineEnterShareDetails = ViewBindings.findChildViewById(rootView, id);
      if (llMineEnterShareDetails == null) {
        break missingId;
      }

      id = R.id.ll_mine_history;
      LinearLayout llMineHistory = ViewBindings.findChildViewById(rootView, id);
      if (llMineHistory == null) {
        break missingId;
      }

      id = R.id.ll_mine_information;
      LinearLayout llMineInformation = ViewBindings.findChildViewById(rootView, id);
      if (llMineInformation == null) {
        break missingId;
      }

      id = R.id.ll_mine_like;
      LinearLayout llMineLike = ViewBindings.findChildViewById(rootView, id);
      if (llMineLike == null) {
        break missingId;
      }

      id = R.id.ll_mine_login;
      LinearLayout llMineLogin = ViewBindings.findChildViewById(rootView, id);
      if (llMineLogin == null) {
        break missingId;
      }

      id = R.id.ll_mine_messages;
      LinearLayout llMineMessages = ViewBindings.findChildViewById(rootView, id);
      if (llMineMessages == null) {
        break missingId;
      }

      id = R.id.ll_mine_recommend;
      LinearLayout llMineRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llMineRecommend == null) {
        break missingId;
      }

      id = R.id.ll_mine_setting;
      LinearLayout llMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMineSetting == null) {
        break missingId;
      }

      id = R.id.ll_mine_share;
      LinearLayout llMineShare = ViewBindings.findChildViewById(rootView, id);
      if (llMineShare == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_desc;
      TextView tvFragmentMineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentMineDesc == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_username;
      TextView tvFragmentMineUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentMineUsername == null) {
        break missingId;
      }

      id = R.id.view_mine_share;
      View viewMineShare = ViewBindings.findChildViewById(rootView, id);
      if (viewMineShare == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new FragmentMineBinding((LinearLayout) rootView, enterShareDetailsIcon, headLogo,
          llMineCollect, llMineContactQrcode, llMineEnterShareDetails, llMineHistory,
          llMineInformation, llMineLike, llMineLogin, llMineMessages, llMineRecommend,
          llMineSetting, llMineShare, tvFragmentMineDesc, tvFragmentMineUsername, viewMineShare);
    }
    // Example: if ll_mine_history is absent, the block breaks with id set to R.id.ll_mine_history,
    // and getResourceName yields a name of the form package:id/ll_mine_history, which ends the
    // message. Later views such as ll_mine_information are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
