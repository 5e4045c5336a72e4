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

/**
 * Binds the views and click handlers of MessagesSelectListActivity. Call unbind exactly once;
 * after that this binding cannot be reused.
 */
public class MessagesSelectListActivity_ViewBinding implements Unbinder {
  private MessagesSelectListActivity target;

  private View netFailView;

  private View loadFailView;

  private View upView;

  private View settingView;

  private View backView;

  /**
   * Every id must exist in source's layout. Each clickable view is also kept in a field of this
   * class so unbind can detach its listener.
   */
  @UiThread
  public MessagesSelectListActivity_ViewBinding(MessagesSelectListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_messages_select_abnormal, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_messages_select_abnormal_recycler, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_messages_select_abnormal_datetime, "field 'tvDateTime'", TextView.class);
    target.rl_filling = Utils.findRequiredViewAsType(source, R.id.rl_filling, "field 'rl_filling'", RelativeLayout.class);
    target.llDateTime = Utils.findRequiredViewAsType(source, R.id.ll_activity_messages_select_abnormal_datetime, "field 'llDateTime'", LinearLayout.class);
    target.llNoMessages = Utils.findRequiredViewAsType(source, R.id.ll_activity_messages_select_abnormal_load_null, "field 'llNoMessages'", LinearLayout.class);
    // One lookup gives both the llNetFail field and the view whose click calls loadNull.
    view = Utils.findRequiredView(source, R.id.ll_activity_messages_select_abnormal_net_fail, "field 'llNetFail' and method 'loadNull'");
    target.llNetFail = Utils.castView(view, R.id.ll_activity_messages_select_abnormal_net_fail, "field 'llNetFail'", LinearLayout.class);
    netFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadNull();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_messages_select_abnormal_load_fail, "field 'llLoadFail' and method 'loadFail'");
    target.llLoadFail = Utils.castView(view, R.id.ll_activity_messages_select_abnormal_load_fail, "field 'llLoadFail'", LinearLayout.class);
    loadFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadFail();
      }
    });
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_activity_messages_select_abnormal_tab, "field 'rlTab'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_messages_select_abnormal_up, "field 'iv_Up' and method 'scrollUp'");
    target.iv_Up = Utils.castView(view, R.id.iv_activity_messages_select_abnormal_up, "field 'iv_Up'", ImageView.class);
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scrollUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_messages_select_abnormal_setting, "field 'iv_setting' and method 'showSetting'");
    target.iv_setting = Utils.castView(view, R.id.iv_activity_messages_select_abnormal_setting, "field 'iv_setting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSetting();
      }
    });
    // The back view has no field on the activity, so backView is the only reference kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_activity_messages_select_abnormal_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MessagesSelectListActivity target = this.target;
    // A second unbind fails here instead of clearing an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later unbind call hits the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tvDateTime = null;
    target.rl_filling = null;
    target.llDateTime = null;
    target.llNoMessages = null;
    target.llNetFail = null;
    target.llLoadFail = null;
    target.rlTab = null;
    target.iv_Up = null;
    target.iv_setting = null;

    // The anonymous handlers capture the activity, so removing them stops these views from holding
    // on to it.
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
