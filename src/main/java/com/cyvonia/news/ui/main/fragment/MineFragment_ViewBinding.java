/*
 * Connects MineFragment's layout to the fragment. The constructor looks up each view by resource
 * id in the given root view, stores it in the matching fragment field, and attaches a click
 * listener that forwards the tapped view to a fragment handler. The thirteen clickable views are
 * also kept in target1 to target13, so that unbind() can null the fragment's view fields and
 * remove those listeners. The constructor runs first, on the UI thread. unbind() may run only once
 * per binding, and a second call throws IllegalStateException.
 */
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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It stays non-null from construction until unbind() sets it to null, and
   * that null is how a later unbind() call detects that the bindings were already cleared.
   */
  private MineFragment target;

  /**
   * Each targetN holds the clickable view itself so that unbind() can detach its listener.
   * target13 holds the contact QR code row, which this binding assigns to no fragment field.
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

    // Reused for each clickable view, and copied into its targetN slot before the next lookup
    // overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_mine_like, "field 'likeLayout' and method 'onLikeClick'");
    // castView checks the found view against LinearLayout before assigning it. The description
    // string only feeds the error message.
    target.likeLayout = Utils.castView(view, R.id.ll_mine_like, "field 'likeLayout'", LinearLayout.class);
    target1 = view;
    // DebouncingOnClickListener lets one click through, then ignores clicks on any debounced view
    // until a runnable posted to the main thread re-enables them. Tapping likeLayout and then
    // historyLayout within the same frame therefore runs only onLikeClick. The anonymous listener
    // captures target, so this view keeps the fragment reachable until unbind() removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onLikeClick(v);
      }
    });
    // The history row repeats the like row's steps: required lookup, cast, store in target2, then
    // forward clicks to onHistoryClick.
    view = Utils.findRequiredView(source, R.id.ll_mine_history, "field 'historyLayout' and method 'onHistoryClick'");
    target.historyLayout = Utils.castView(view, R.id.ll_mine_history, "field 'historyLayout'", LinearLayout.class);
    target2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onHistoryClick(v);
      }
    });
    // loginLayout and inviteImage are optional lookups and may stay null when the layout lacks
    // them, so the fragment has to check them before use.
    target.loginLayout = Utils.findOptionalViewAsType(source, R.id.ll_mine_login, "field 'loginLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_collect, "field 'collectLayout' and method 'onCollectClick'");
    target.collectLayout = Utils.castView(view, R.id.ll_mine_collect, "field 'collectLayout'", LinearLayout.class);
    target3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onCollectClick(v);
      }
    });
    // The messages, information, setting and recommend rows follow the same sequence and take
    // target4 to target7 in that order.
    view = Utils.findRequiredView(source, R.id.ll_mine_messages, "field 'messagesLayout' and method 'onMessagesClick'");
    target.messagesLayout = Utils.castView(view, R.id.ll_mine_messages, "field 'messagesLayout'", LinearLayout.class);
    target4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onMessagesClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_information, "field 'informationLayout' and method 'onInformationClick'");
    target.informationLayout = Utils.castView(view, R.id.ll_mine_information, "field 'informationLayout'", LinearLayout.class);
    target5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onInformationClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_setting, "field 'settingLayout' and method 'onSettingClick'");
    target.settingLayout = Utils.castView(view, R.id.ll_mine_setting, "field 'settingLayout'", LinearLayout.class);
    target6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onSettingClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_recommend, "field 'recommendLayout' and method 'onRecommendClick'");
    target.recommendLayout = Utils.castView(view, R.id.ll_mine_recommend, "field 'recommendLayout'", LinearLayout.class);
    target7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onRecommendClick(v);
      }
    });
    // The username text and the head logo both lead to login, but through two different methods:
    // onNameClick and onHeadClick.
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_username, "field 'usernameText' and method 'onNameClick'");
    target.usernameText = Utils.castView(view, R.id.tv_fragment_mine_username, "field 'usernameText'", TextView.class);
    target8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onNameClick(v);
      }
    });
    // Tapping the description calls onInviteClick, while the QR code row further down calls
    // onContactClick.
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_desc, "field 'descText' and method 'onInviteClick'");
    target.descText = Utils.castView(view, R.id.tv_fragment_mine_desc, "field 'descText'", TextView.class);
    target9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onInviteClick(v);
      }
    });
    // headImage is cast to ImageViewPlus, so the layout must use that widget class for this id. A
    // plain ImageView makes castView throw.
    view = Utils.findRequiredView(source, R.id.iv_plus_fragment_mine_head_logo, "field 'headImage' and method 'onHeadClick'");
    target.headImage = Utils.castView(view, R.id.iv_plus_fragment_mine_head_logo, "field 'headImage'", ImageViewPlus.class);
    target10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onHeadClick(v);
      }
    });
    // target11 and target12 hold the two share rows. Both are required lookups, so unbind() can
    // clear their listeners without null checks.
    view = Utils.findRequiredView(source, R.id.ll_mine_enter_share_details, "field 'shareDetailsLayout' and method 'onInviteShareClick'");
    target.shareDetailsLayout = Utils.castView(view, R.id.ll_mine_enter_share_details, "field 'shareDetailsLayout'", LinearLayout.class);
    target11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onInviteShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_share, "field 'shareLayout' and method 'onShareFriendClick'");
    target.shareLayout = Utils.castView(view, R.id.ll_mine_share, "field 'shareLayout'", LinearLayout.class);
    target12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onShareFriendClick(v);
      }
    });
    // shareDivider is required but gets no click handler, so it has no targetN slot and is only
    // nulled in unbind().
    target.shareDivider = Utils.findRequiredView(source, R.id.view_mine_share, "field 'shareDivider'");
    target.inviteImage = Utils.findOptionalViewAsType(source, R.id.iv_mine_enter_share_details, "field 'inviteImage'", ImageView.class);
    // The description names only the method, so a missing id is reported against onContactClick
    // alone.
    view = Utils.findRequiredView(source, R.id.ll_mine_contact_qrcode, "method 'onContactClick'");
    target13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onContactClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the statements below can still
    // reach the fragment after this.target is null.
    MineFragment target = this.target;
    // A second call finds target null and throws here, before the listener removals could
    // dereference targetN slots the first call already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, including the optional loginLayout and
    // inviteImage and the listener-less shareDivider, so the fragment holds no views afterwards.
    target.likeLayout = null;
    target.historyLayout = null;
    target.loginLayout = null;
    target.collectLayout = null;
    target.messagesLayout = null;
    target.informationLayout = null;
    target.settingLayout = null;
    target.recommendLayout = null;
    target.usernameText = null;
    target.descText = null;
    target.headImage = null;
    target.shareDetailsLayout = null;
    target.shareLayout = null;
    target.shareDivider = null;
    target.inviteImage = null;

    // Removing each listener drops the anonymous class that captured the fragment, and nulling the
    // slot then releases the view. All thirteen lookups were required, so none of target1 to
    // target13 is null here.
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
