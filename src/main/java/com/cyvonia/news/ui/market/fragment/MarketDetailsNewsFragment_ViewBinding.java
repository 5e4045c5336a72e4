/*
 * Connects a market-details news fragment to its layout. The constructor resolves the list, the
 * content container, the empty container and the two failure containers from the root view. It
 * gives each failure container a debounced click listener that calls back into the fragment. The
 * binding keeps those two clicked views so that unbind, after nulling the fragment's fields, can
 * detach their listeners, and a second unbind throws.
 */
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

public class MarketDetailsNewsFragment_ViewBinding implements Unbinder {
  private MarketDetailsNewsFragment target;

  /**
   * Held here only so unbind can remove its listener; netFailView and loadFailView are set once in
   * the constructor.
   */
  private View netFailView;

  private View loadFailView;

  @UiThread
  public MarketDetailsNewsFragment_ViewBinding(final MarketDetailsNewsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and names
    // the quoted field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_first_main_recycler, "field 'recyclerView'", RecyclerView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_first_main_recycler, "field 'contentLayout'", LinearLayout.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_first_main_load_null, "field 'nullLayout'", LinearLayout.class);
    // One lookup serves both the field and the click listener, so netFailLayout and netFailView are
    // the same view.
    view = Utils.findRequiredView(source, R.id.ll_fragment_first_main_net_fail, "field 'netFailLayout' and method 'onNetFailClicked'");
    target.netFailLayout = Utils.castView(view, R.id.ll_fragment_first_main_net_fail, "field 'netFailLayout'", LinearLayout.class);
    netFailView = view;
    netFailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onNetFailClicked(view);
      }
    });
    // The load-fail view calls onLoadFailClicked, while the net-fail view above calls
    // onNetFailClicked.
    view = Utils.findRequiredView(source, R.id.ll_fragment_first_main_load_fail, "field 'loadFailLayout' and method 'onLoadFailClicked'");
    target.loadFailLayout = Utils.castView(view, R.id.ll_fragment_first_main_load_fail, "field 'loadFailLayout'", LinearLayout.class);
    loadFailView = view;
    loadFailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLoadFailClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDetailsNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first marks the binding as spent, so a repeat call trips the check
    // above.
    this.target = null;

    target.recyclerView = null;
    target.contentLayout = null;
    target.nullLayout = null;
    target.netFailLayout = null;
    target.loadFailLayout = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment.
    netFailView.setOnClickListener(null);
    netFailView = null;
    loadFailView.setOnClickListener(null);
    loadFailView = null;
  }
}
