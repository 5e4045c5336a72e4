package com.cyvonia.news.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeAlarmRecyclerViewFragment_ViewBinding implements Unbinder {
  private HomeAlarmRecyclerViewFragment target;

  private View flashView;

  private View importantView;

  private View netFailView;

  private View loadFailView;

  @UiThread
  public HomeAlarmRecyclerViewFragment_ViewBinding(final HomeAlarmRecyclerViewFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_alarm_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_alarm_recycler, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_alarm_bottom_flash_new, "field 'llFlash' and method 'reFlash'");
    target.llFlash = Utils.castView(view, R.id.ll_fragment_alarm_bottom_flash_new, "field 'llFlash'", LinearLayout.class);
    flashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reFlash();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_alarm_important, "field 'llImportant' and method 'filterImportant'");
    target.llImportant = Utils.castView(view, R.id.ll_fragment_alarm_important, "field 'llImportant'", LinearLayout.class);
    importantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterImportant();
      }
    });
    target.llNoMessages = Utils.findRequiredViewAsType(source, R.id.ll_fragment_alarm_load_null, "field 'llNoMessages'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_alarm_net_fail, "field 'llNetFail' and method 'loadFail'");
    target.llNetFail = Utils.castView(view, R.id.ll_fragment_alarm_net_fail, "field 'llNetFail'", LinearLayout.class);
    netFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadFail();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_alarm_load_fail, "field 'llLoadFail' and method 'loadNull'");
    target.llLoadFail = Utils.castView(view, R.id.ll_fragment_alarm_load_fail, "field 'llLoadFail'", LinearLayout.class);
    loadFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadNull();
      }
    });
    target.tvImportant = Utils.findRequiredViewAsType(source, R.id.tv_fragment_alarm_important, "field 'tvImportant'", TextView.class);
    target.ivImportant = Utils.findRequiredViewAsType(source, R.id.iv_fragment_alarm_important, "field 'ivImportant'", ImageView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_fragment_alarm_datetime, "field 'tvDateTime'", TextView.class);
    target.llDateTime = Utils.findRequiredViewAsType(source, R.id.ll_fragment_alarm_datetime, "field 'llDateTime'", LinearLayout.class);
    target.rlShot = Utils.findRequiredViewAsType(source, R.id.ll_activity_flash_details_shot, "field 'rlShot'", RelativeLayout.class);
    target.svShot = Utils.findRequiredViewAsType(source, R.id.sv_activity_flash_details_shot, "field 'svShot'", ScrollView.class);
    target.tvShotTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_news_flash_time, "field 'tvShotTime'", TextView.class);
    target.tvShotDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_news_flash_desc, "field 'tvShotDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAlarmRecyclerViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.llFlash = null;
    target.llImportant = null;
    target.llNoMessages = null;
    target.llNetFail = null;
    target.llLoadFail = null;
    target.tvImportant = null;
    target.ivImportant = null;
    target.tvDateTime = null;
    target.llDateTime = null;
    target.rlShot = null;
    target.svShot = null;
    target.tvShotTime = null;
    target.tvShotDesc = null;

    flashView.setOnClickListener(null);
    flashView = null;
    importantView.setOnClickListener(null);
    importantView = null;
    netFailView.setOnClickListener(null);
    netFailView = null;
    loadFailView.setOnClickListener(null);
    loadFailView = null;
  }
}
