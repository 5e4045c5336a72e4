package com.cyvonia.news.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DataFragment_ViewBinding implements Unbinder {
  private DataFragment target;

  private View searchView;

  private View siftView;

  private View backView;

  private View netFailView;

  private View loadFailView;

  private View clearView;

  @UiThread
  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_data, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_data_recycler, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_fragment_data_search, "field 'llSearch'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_data_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_data_search, "field 'llSearchImage' and method 'clickSearch'");
    target.llSearchImage = Utils.castView(view, R.id.ll_data_search, "field 'llSearchImage'", LinearLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_tab_change, "field 'llSift' and method 'clickSift'");
    target.llSift = Utils.castView(view, R.id.ll_data_tab_change, "field 'llSift'", LinearLayout.class);
    siftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSift();
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_data_tab, "field 'llTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fragment_data_back, "field 'tvBack' and method 'clickBack'");
    target.tvBack = Utils.castView(view, R.id.tv_fragment_data_back, "field 'tvBack'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_fragment_data_search, "field 'etSearch'", EditText.class);
    target.ivTabChange = Utils.findRequiredViewAsType(source, R.id.iv_data_tab_change, "field 'ivTabChange'", ImageView.class);
    target.llNoMessages = Utils.findRequiredViewAsType(source, R.id.ll_fragment_data_load_null, "field 'llNoMessages'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_data_net_fail, "field 'llNetFail' and method 'loadFail'");
    target.llNetFail = Utils.castView(view, R.id.ll_fragment_data_net_fail, "field 'llNetFail'", LinearLayout.class);
    netFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadFail();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_data_load_fail, "field 'llLoadFail' and method 'loadNull'");
    target.llLoadFail = Utils.castView(view, R.id.ll_fragment_data_load_fail, "field 'llLoadFail'", LinearLayout.class);
    loadFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadNull();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_data_search_clear, "method 'clearText'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearText();
      }
    });
  }

  @Override
  public void unbind() {
    DataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.llSearch = null;
    target.llTop = null;
    target.llSearchImage = null;
    target.llSift = null;
    target.llTab = null;
    target.tvBack = null;
    target.etSearch = null;
    target.ivTabChange = null;
    target.llNoMessages = null;
    target.llNetFail = null;
    target.llLoadFail = null;

    searchView.setOnClickListener(null);
    searchView = null;
    siftView.setOnClickListener(null);
    siftView = null;
    backView.setOnClickListener(null);
    backView = null;
    netFailView.setOnClickListener(null);
    netFailView = null;
    loadFailView.setOnClickListener(null);
    loadFailView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
