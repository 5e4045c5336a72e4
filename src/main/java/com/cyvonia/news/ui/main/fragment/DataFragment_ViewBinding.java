/*
 * Binds DataFragment's list, refresh layout, search bar pieces, tab row and filter icon, back text
 * and status layouts into its fields, and wires six click targets. The search container,
 * tab-change container, back text, network-failure and load-failure layouts forward to
 * onSearchClick, onTabChangeClick, onBackClick, onNetFailClick and onLoadFailClick, and the clear
 * button goes to onSearchClearClick; each handler receives the clicked view. Each clickable view
 * is also held in a private field here, so unbind can remove its listener after the fragment's
 * fields are nulled. unbind works once; a second call throws IllegalStateException.
 */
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

  /**
   * Same view as the target's searchLayout, held so its listener can be removed.
   */
  private View searchView;

  /**
   * Holds the tab-change container, the same view as the target's tabChangeLayout.
   */
  private View siftView;

  /**
   * Same view as the target's backText, held for listener removal.
   */
  private View backView;

  /**
   * Same view as the target's netFailLayout, held for listener removal.
   */
  private View netFailView;

  /**
   * Same view as the target's loadFailLayout, held for listener removal.
   */
  private View loadFailView;

  /**
   * The clear button has no fragment field, so this is the only reference unbind can use.
   */
  private View clearView;

  @UiThread
  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming its field if the id is missing or
    // the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_data, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_data_recycler, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.searchBarLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_data_search, "field 'searchBarLayout'", LinearLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.ll_data_top, "field 'topLayout'", LinearLayout.class);
    // One lookup feeds both the searchLayout field and onSearchClick; the description names both
    // uses for the failure message.
    view = Utils.findRequiredView(source, R.id.ll_data_search, "field 'searchLayout' and method 'onSearchClick'");
    target.searchLayout = Utils.castView(view, R.id.ll_data_search, "field 'searchLayout'", LinearLayout.class);
    searchView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick(v);
      }
    });
    // The tab-change container is stored as tabChangeLayout here and kept as siftView in this
    // binding.
    view = Utils.findRequiredView(source, R.id.ll_data_tab_change, "field 'tabChangeLayout' and method 'onTabChangeClick'");
    target.tabChangeLayout = Utils.castView(view, R.id.ll_data_tab_change, "field 'tabChangeLayout'", LinearLayout.class);
    siftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabChangeClick(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.ll_data_tab, "field 'tabLayout'", LinearLayout.class);
    // The back control is a TextView, so castView checks that type before storing it as backText.
    view = Utils.findRequiredView(source, R.id.tv_fragment_data_back, "field 'backText' and method 'onBackClick'");
    target.backText = Utils.castView(view, R.id.tv_fragment_data_back, "field 'backText'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    // The search field and filter icon are bound for access only and get no listeners.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_fragment_data_search, "field 'searchEdit'", EditText.class);
    target.filterIcon = Utils.findRequiredViewAsType(source, R.id.iv_data_tab_change, "field 'filterIcon'", ImageView.class);
    target.loadNullLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_data_load_null, "field 'loadNullLayout'", LinearLayout.class);
    // Tapping the network-failure layout calls onNetFailClick with the view.
    view = Utils.findRequiredView(source, R.id.ll_fragment_data_net_fail, "field 'netFailLayout' and method 'onNetFailClick'");
    target.netFailLayout = Utils.castView(view, R.id.ll_fragment_data_net_fail, "field 'netFailLayout'", LinearLayout.class);
    netFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNetFailClick(v);
      }
    });
    // Tapping the load-failure layout calls onLoadFailClick the same way.
    view = Utils.findRequiredView(source, R.id.ll_fragment_data_load_fail, "field 'loadFailLayout' and method 'onLoadFailClick'");
    target.loadFailLayout = Utils.castView(view, R.id.ll_fragment_data_load_fail, "field 'loadFailLayout'", LinearLayout.class);
    loadFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoadFailClick(v);
      }
    });
    // Bound for its click only, so no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_fragment_data_search_clear, "method 'onSearchClearClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClearClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, any second call sees null and throws instead of repeating the cleanup.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.searchBarLayout = null;
    target.topLayout = null;
    target.searchLayout = null;
    target.tabChangeLayout = null;
    target.tabLayout = null;
    target.backText = null;
    target.searchEdit = null;
    target.filterIcon = null;
    target.loadNullLayout = null;
    target.netFailLayout = null;
    target.loadFailLayout = null;

    // All six listeners capture the fragment, so each one is detached before its reference is
    // dropped.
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
