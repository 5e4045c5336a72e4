package com.cyvonia.news.ui.market.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MarketDetailsNewsFragment's list, empty-state and failure views, and wires two retry
 * clicks. MarketDetailsRelatedNewsFragment binds the same ids, so both layouts must define them.
 */
public class MarketDetailsNewsFragment_ViewBinding implements Unbinder {
  private MarketDetailsNewsFragment target;

  private View netFailView;

  private View loadFailView;

  @UiThread
  public MarketDetailsNewsFragment_ViewBinding(final MarketDetailsNewsFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_first_main_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.llRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_fragment_first_main_recycler, "field 'llRecyclerView'", LinearLayout.class);
    target.llNoMessages = Utils.findRequiredViewAsType(source, R.id.ll_fragment_first_main_load_null, "field 'llNoMessages'", LinearLayout.class);
    // One lookup serves both the field and the click listener, so llNetFail and netFailView are
    // the same view.
    view = Utils.findRequiredView(source, R.id.ll_fragment_first_main_net_fail, "field 'llNetFail' and method 'loadFail'");
    target.llNetFail = Utils.castView(view, R.id.ll_fragment_first_main_net_fail, "field 'llNetFail'", LinearLayout.class);
    netFailView = view;
    netFailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.loadFail();
      }
    });
    // The load-fail view calls loadNull, while the net-fail view above calls loadFail.
    view = Utils.findRequiredView(source, R.id.ll_fragment_first_main_load_fail, "field 'llLoadFail' and method 'loadNull'");
    target.llLoadFail = Utils.castView(view, R.id.ll_fragment_first_main_load_fail, "field 'llLoadFail'", LinearLayout.class);
    loadFailView = view;
    loadFailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.loadNull();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDetailsNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llRecyclerView = null;
    target.llNoMessages = null;
    target.llNetFail = null;
    target.llLoadFail = null;

    // The anonymous listener captures target, so it is cleared before the view reference is
    // dropped; otherwise the view keeps the fragment reachable.
    netFailView.setOnClickListener(null);
    netFailView = null;
    loadFailView.setOnClickListener(null);
    loadFailView = null;
  }
}
