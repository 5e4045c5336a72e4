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
 * Binds MarketDetailsRelatedNewsFragment with the same ids and handlers as
 * MarketDetailsNewsFragment_ViewBinding, so both layouts must define these ids.
 */
public class MarketDetailsRelatedNewsFragment_ViewBinding implements Unbinder {
  private MarketDetailsRelatedNewsFragment target;

  private View netFailView;

  private View loadFailView;

  @UiThread
  public MarketDetailsRelatedNewsFragment_ViewBinding(final MarketDetailsRelatedNewsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_first_main_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.llRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_fragment_first_main_recycler, "field 'llRecyclerView'", LinearLayout.class);
    target.llNoMessages = Utils.findRequiredViewAsType(source, R.id.ll_fragment_first_main_load_null, "field 'llNoMessages'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_first_main_net_fail, "field 'llNetFail' and method 'loadFail'");
    target.llNetFail = Utils.castView(view, R.id.ll_fragment_first_main_net_fail, "field 'llNetFail'", LinearLayout.class);
    netFailView = view;
    // Clicks on the net-fail view go to loadFail. The anonymous listener holds target until unbind
    // clears it.
    netFailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.loadFail();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_first_main_load_fail, "field 'llLoadFail' and method 'loadNull'");
    target.llLoadFail = Utils.castView(view, R.id.ll_fragment_first_main_load_fail, "field 'llLoadFail'", LinearLayout.class);
    loadFailView = view;
    // Clicks on the load-fail view go to loadNull, not loadFail.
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
    MarketDetailsRelatedNewsFragment target = this.target;
    // Because this throws before any clearing, a repeated unbind never reaches the listener fields
    // below, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llRecyclerView = null;
    target.llNoMessages = null;
    target.llNetFail = null;
    target.llLoadFail = null;

    netFailView.setOnClickListener(null);
    netFailView = null;
    loadFailView.setOnClickListener(null);
    loadFailView = null;
  }
}
