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

import binding.ViewClickListener;
import binding.ViewFinder;

public class SubjectChangeActivity_ViewBinding implements Unbinder {
  private SubjectChangeActivity target;

  private View backView;

  @UiThread
  public SubjectChangeActivity_ViewBinding(final SubjectChangeActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = ViewFinder.findViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_right, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewLeft = ViewFinder.findViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_left, "field 'mRecyclerViewLeft'", RecyclerView.class);
    target.llAll = ViewFinder.findViewAsType(source, R.id.ll_activity_column_emarket_china_list, "field 'llAll'", LinearLayout.class);
    target.pulltorefreshview = ViewFinder.findViewAsType(source, R.id.pulltorefreshview, "field 'pulltorefreshview'", AbPullToRefreshView.class);
    target.hsrRightTop = ViewFinder.findViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_top, "field 'hsrRightTop'", SyncHorizontalScrollView.class);
    target.hsrRightBottom = ViewFinder.findViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_bottom, "field 'hsrRightBottom'", SyncHorizontalScrollView.class);
    target.filterTabView = ViewFinder.findViewAsType(source, R.id.ftb_filter, "field 'filterTabView'", FilterTabView.class);
    view = ViewFinder.findView(source, R.id.iv_activity_column_emarket_china_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View v) {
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
