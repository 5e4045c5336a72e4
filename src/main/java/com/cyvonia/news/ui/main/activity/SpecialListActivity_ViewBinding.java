package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SpecialListActivity_ViewBinding implements Unbinder {
  private SpecialListActivity target;

  private View backView;

  @UiThread
  public SpecialListActivity_ViewBinding(final SpecialListActivity target, View source) {
    this.target = target;

    View view;
    target.tbSpecial = Utils.findRequiredViewAsType(source, R.id.tabs_activity_special_list, "field 'tbSpecial'", CustomSlidingTablayout.class);
    target.vpSpecial = Utils.findRequiredViewAsType(source, R.id.vp_activity_special_list, "field 'vpSpecial'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_special_list_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_activity_special_list_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_special_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_special_list, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llNoMessages = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_special_load_null, "field 'llNoMessages'", LinearLayout.class);
    target.llNetFail = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_special_net_fail, "field 'llNetFail'", LinearLayout.class);
    target.llLoadFail = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_special_load_fail, "field 'llLoadFail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSpecial = null;
    target.vpSpecial = null;
    target.ivBack = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.llNoMessages = null;
    target.llNetFail = null;
    target.llLoadFail = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
