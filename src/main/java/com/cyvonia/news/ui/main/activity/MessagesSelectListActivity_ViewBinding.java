/*
 * Connects MessagesSelectListActivity to its layout. The constructor looks up each required view
 * in source and stores eleven of them in the activity's fields. It also attaches debounced click
 * listeners to five views, each forwarding to one handler on the activity. This class keeps its
 * own reference to each of those five views so unbind can detach their listeners. unbind undoes
 * all of this: it clears target, nulls the activity fields and removes every listener, and it can
 * succeed only once per instance.
 */
package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessagesSelectListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private MessagesSelectListActivity target;

  /**
   * netFailView through backView hold the clickable views, because the constructor's local view
   * variable is gone once it returns and unbind still needs them.
   */
  private View netFailView;

  private View loadFailView;

  private View upView;

  private View settingView;

  private View backView;

  @UiThread
  public MessagesSelectListActivity_ViewBinding(MessagesSelectListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if source lacks the id or the
    // view has another type, so the layout must contain every id used in this constructor.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_messages_select_abnormal, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_messages_select_abnormal_recycler, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.dateTimeView = Utils.findRequiredViewAsType(source, R.id.tv_activity_messages_select_abnormal_datetime, "field 'dateTimeView'", TextView.class);
    target.fillingLayout = Utils.findRequiredViewAsType(source, R.id.rl_filling, "field 'fillingLayout'", RelativeLayout.class);
    target.dateTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_messages_select_abnormal_datetime, "field 'dateTimeLayout'", LinearLayout.class);
    target.loadNullLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_messages_select_abnormal_load_null, "field 'loadNullLayout'", LinearLayout.class);
    // One lookup gives both the netFailLayout field and the view whose click calls onNetFailClick.
    view = Utils.findRequiredView(source, R.id.ll_activity_messages_select_abnormal_net_fail, "field 'netFailLayout' and method 'onNetFailClick'");
    target.netFailLayout = Utils.castView(view, R.id.ll_activity_messages_select_abnormal_net_fail, "field 'netFailLayout'", LinearLayout.class);
    netFailView = view;
    // The anonymous listener captures the constructor's target parameter, not this.target. Nulling
    // the field in unbind would not stop clicks reaching the activity, so unbind also removes each
    // listener. DebouncingOnClickListener ignores further clicks until the main thread re-enables
    // it, so near-simultaneous taps do not run two handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNetFailClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_messages_select_abnormal_load_fail, "field 'loadFailLayout' and method 'onLoadFailClick'");
    target.loadFailLayout = Utils.castView(view, R.id.ll_activity_messages_select_abnormal_load_fail, "field 'loadFailLayout'", LinearLayout.class);
    loadFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoadFailClick(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.rl_activity_messages_select_abnormal_tab, "field 'tabLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_messages_select_abnormal_up, "field 'upImage' and method 'onUpClick'");
    target.upImage = Utils.castView(view, R.id.iv_activity_messages_select_abnormal_up, "field 'upImage'", ImageView.class);
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_messages_select_abnormal_setting, "field 'settingImage' and method 'onSettingClick'");
    target.settingImage = Utils.castView(view, R.id.iv_activity_messages_select_abnormal_setting, "field 'settingImage'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingClick(v);
      }
    });
    // The activity's backView is not set here, so this backView is the only reference kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_activity_messages_select_abnormal_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any other work, so a second call finds null
    // and throws instead of clearing views twice.
    MessagesSelectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields the constructor assigned are nulled. Any other field on the activity keeps
    // its value.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.dateTimeView = null;
    target.fillingLayout = null;
    target.dateTimeLayout = null;
    target.loadNullLayout = null;
    target.netFailLayout = null;
    target.loadFailLayout = null;
    target.tabLayout = null;
    target.upImage = null;
    target.settingImage = null;

    // All five click-view fields are non-null after construction, so they are dereferenced without
    // checks. Each view's listener is removed before the reference is dropped.
    netFailView.setOnClickListener(null);
    netFailView = null;
    loadFailView.setOnClickListener(null);
    loadFailView = null;
    upView.setOnClickListener(null);
    upView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
