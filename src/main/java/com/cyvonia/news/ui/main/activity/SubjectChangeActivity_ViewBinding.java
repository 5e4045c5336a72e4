package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;
import com.yangbin.view.FilterTabView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubjectChangeActivity_ViewBinding implements Unbinder {
  private SubjectChangeActivity target;

  private View backView;

  @UiThread
  public SubjectChangeActivity_ViewBinding(final SubjectChangeActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_right, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_left, "field 'mRecyclerViewLeft'", RecyclerView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_activity_column_emarket_china_list, "field 'llAll'", LinearLayout.class);
    target.pulltorefreshview = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'pulltorefreshview'", AbPullToRefreshView.class);
    target.hsrRightTop = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_top, "field 'hsrRightTop'", SyncHorizontalScrollView.class);
    target.hsrRightBottom = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_bottom, "field 'hsrRightBottom'", SyncHorizontalScrollView.class);
    target.filterTabView = Utils.findRequiredViewAsType(source, R.id.ftb_filter, "field 'filterTabView'", FilterTabView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_column_emarket_china_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRecyclerViewLeft = null;
    target.llAll = null;
    target.pulltorefreshview = null;
    target.hsrRightTop = null;
    target.hsrRightBottom = null;
    target.filterTabView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
