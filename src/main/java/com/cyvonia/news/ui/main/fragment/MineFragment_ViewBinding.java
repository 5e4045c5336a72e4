package com.cyvonia.news.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.ImageViewPlus;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MineFragment's views and click handlers from the given root view, and unbind() reverses
 * every assignment the constructor makes. An instance is single-use: once unbound, it cannot be
 * bound again.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each targetN holds the clickable view itself so that unbind() can detach its listener.
   * target13 is the only reference to the contact QR code row, which has no field on the fragment.
   */
  private View target1;

  private View target2;

  private View target3;

  private View target4;

  private View target5;

  private View target6;

  private View target7;

  private View target8;

  private View target9;

  private View target10;

  private View target11;

  private View target12;

  private View target13;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_mine_like, "field 'llLike' and method 'enterLike'");
    target.llLike = Utils.castView(view, R.id.ll_mine_like, "field 'llLike'", LinearLayout.class);
    target1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.enterLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_history, "field 'llHistory' and method 'enterHistory'");
    target.llHistory = Utils.castView(view, R.id.ll_mine_history, "field 'llHistory'", LinearLayout.class);
    target2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.enterHistory();
      }
    });
    // llLogin and ivShareDetails are optional lookups and may stay null when the layout lacks
    // them, so the fragment has to check them before use.
    target.llLogin = Utils.findOptionalViewAsType(source, R.id.ll_mine_login, "field 'llLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_collect, "field 'llCollect' and method 'enterCollect'");
    target.llCollect = Utils.castView(view, R.id.ll_mine_collect, "field 'llCollect'", LinearLayout.class);
    target3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.enterCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_messages, "field 'llMessages' and method 'enterMessages'");
    target.llMessages = Utils.castView(view, R.id.ll_mine_messages, "field 'llMessages'", LinearLayout.class);
    target4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.enterMessages();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_information, "field 'llInformation' and method 'enterInformation'");
    target.llInformation = Utils.castView(view, R.id.ll_mine_information, "field 'llInformation'", LinearLayout.class);
    target5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.enterInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_setting, "field 'llSetting' and method 'enterSetting'");
    target.llSetting = Utils.castView(view, R.id.ll_mine_setting, "field 'llSetting'", LinearLayout.class);
    target6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.enterSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_recommend, "field 'llRecommend' and method 'enterRecommend'");
    target.llRecommend = Utils.castView(view, R.id.ll_mine_recommend, "field 'llRecommend'", LinearLayout.class);
    target7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.enterRecommend();
      }
    });
    // The username text and the head logo both lead to login, but through two different methods:
    // enterLogin1 and enterLogin.
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_username, "field 'tvUsername' and method 'enterLogin1'");
    target.tvUsername = Utils.castView(view, R.id.tv_fragment_mine_username, "field 'tvUsername'", TextView.class);
    target8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.enterLogin1();
      }
    });
    // Tapping the description calls showContactDialog, while the QR code row further down calls
    // showContact.
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_desc, "field 'tvDesc' and method 'showContactDialog'");
    target.tvDesc = Utils.castView(view, R.id.tv_fragment_mine_desc, "field 'tvDesc'", TextView.class);
    target9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.showContactDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo' and method 'enterLogin'");
    target.ivHeadLogo = Utils.castView(view, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo'", ImageViewPlus.class);
    target10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.enterLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_enter_share_details, "field 'llMineShareDetails' and method 'enterShareDetails'");
    target.llMineShareDetails = Utils.castView(view, R.id.ll_mine_enter_share_details, "field 'llMineShareDetails'", LinearLayout.class);
    target11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.enterShareDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_share, "field 'llShare' and method 'enterShare'");
    target.llShare = Utils.castView(view, R.id.ll_mine_share, "field 'llShare'", LinearLayout.class);
    target12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.enterShare();
      }
    });
    // viewShare is required but gets no click handler, so it has no targetN slot and is only
    // nulled in unbind().
    target.viewShare = Utils.findRequiredView(source, R.id.view_mine_share, "field 'viewShare'");
    target.ivShareDetails = Utils.findOptionalViewAsType(source, R.id.iv_mine_enter_share_details, "field 'ivShareDetails'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_contact_qrcode, "method 'showContact'");
    target13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.showContact();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call fails here because this.target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLike = null;
    target.llHistory = null;
    target.llLogin = null;
    target.llCollect = null;
    target.llMessages = null;
    target.llInformation = null;
    target.llSetting = null;
    target.llRecommend = null;
    target.tvUsername = null;
    target.tvDesc = null;
    target.ivHeadLogo = null;
    target.llMineShareDetails = null;
    target.llShare = null;
    target.viewShare = null;
    target.ivShareDetails = null;

    // Removing each listener drops the anonymous class's hold on the fragment. Nulling the
    // fragment fields alone would still route clicks to it.
    target1.setOnClickListener(null);
    target1 = null;
    target2.setOnClickListener(null);
    target2 = null;
    target3.setOnClickListener(null);
    target3 = null;
    target4.setOnClickListener(null);
    target4 = null;
    target5.setOnClickListener(null);
    target5 = null;
    target6.setOnClickListener(null);
    target6 = null;
    target7.setOnClickListener(null);
    target7 = null;
    target8.setOnClickListener(null);
    target8 = null;
    target9.setOnClickListener(null);
    target9 = null;
    target10.setOnClickListener(null);
    target10 = null;
    target11.setOnClickListener(null);
    target11 = null;
    target12.setOnClickListener(null);
    target12 = null;
    target13.setOnClickListener(null);
    target13 = null;
  }
}
