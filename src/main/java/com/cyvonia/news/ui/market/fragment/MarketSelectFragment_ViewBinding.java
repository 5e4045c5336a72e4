/*
 * Connects the market select fragment to its layout. The constructor resolves nine views into the
 * fragment's fields and attaches debounced click listeners that forward to six fragment handlers,
 * keeping each listener view in a field of this binding. unbind first nulls the fragment's fields,
 * then removes every listener and drops the kept views. A second call throws because target is
 * already null.
 */
package com.cyvonia.news.ui.market.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.shadow.ShadowLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MarketSelectFragment: the refresh layout, two lists, the empty-state containers, the
 * unread text and six click targets. Only addDataText is both a field and a click target; the other
 * five click views are held only by this binding.
 */
public class MarketSelectFragment_ViewBinding implements Unbinder {
  private MarketSelectFragment target;

  /**
   * Each of these six views is held only to detach its listener in unbind, and each is assigned
   * once in the constructor.
   */
  private View addDataView;

  private View addFinishView;

  private View searchView;

  private View messagesView;

  private View changeView;

  private View enterEditView;

  @UiThread
  public MarketSelectFragment_ViewBinding(final MarketSelectFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id or a view that is not the requested type throws,
    // and the quoted text names the field or method in the error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_market_select, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noDataRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_no_list_market_select, "field 'noDataRecyclerView'", RecyclerView.class);
    target.selectListView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_market_select_list, "field 'selectListView'", RecyclerView.class);
    // A single lookup is reused for the addDataText field and the onAddDataClick listener.
    view = Utils.findRequiredView(source, R.id.tv_fragment_market_select_add_data, "field 'addDataText' and method 'onAddDataClick'");
    target.addDataText = Utils.castView(view, R.id.tv_fragment_market_select_add_data, "field 'addDataText'", TextView.class);
    addDataView = view;
    // The listener is Butter Knife's DebouncingOnClickListener, which drops a click that arrives
    // before clicks are re-enabled after the previous one.
    addDataView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAddDataClick(view);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_no_list_market_select_top, "field 'topLayout'", LinearLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_no_list_market_select_no_data, "field 'noDataLayout'", LinearLayout.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.sl_shadow_item_data, "field 'shadowLayout'", ShadowLayout.class);
    target.containerFragment = Utils.findRequiredViewAsType(source, R.id.fcv_container, "field 'containerFragment'", FragmentContainerView.class);
    // unreadCountText uses an activity_main id, so the fragment's layout must include a view with
    // that id.
    target.unreadCountText = Utils.findRequiredViewAsType(source, R.id.tv_activity_main_message_unread, "field 'unreadCountText'", TextView.class);
    // These click-only lookups carry method-only descriptions, since no fragment field receives
    // the view.
    view = Utils.findRequiredView(source, R.id.ll_fragment_market_select_add_finish, "method 'onAddFinishClick'");
    addFinishView = view;
    addFinishView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAddFinishClick(view);
      }
    });
    // The search and messages ids carry a select_tab prefix rather than the fragment_market_select
    // prefix used by most other views.
    view = Utils.findRequiredView(source, R.id.ll_select_tab_search, "method 'onSearchTabClick'");
    searchView = view;
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSearchTabClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_tab_messages, "method 'onMessagesTabClick'");
    messagesView = view;
    messagesView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onMessagesTabClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_market_select_add_change, "method 'onChangeClick'");
    changeView = view;
    changeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onChangeClick(view);
      }
    });
    // The enter-edit id shares the no_list naming with topLayout and noDataLayout.
    view = Utils.findRequiredView(source, R.id.ll_fragment_no_list_market_select_enter_edit, "method 'onEnterEditClick'");
    enterEditView = view;
    enterEditView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onEnterEditClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call fails the null check above instead of nulling
    // fields again.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.noDataRecyclerView = null;
    target.selectListView = null;
    target.addDataText = null;
    target.topLayout = null;
    target.noDataLayout = null;
    target.shadowLayout = null;
    target.containerFragment = null;
    target.unreadCountText = null;

    // Listeners are removed after the fields are nulled, and each removal drops an anonymous
    // listener's reference to the fragment.
    addDataView.setOnClickListener(null);
    addDataView = null;
    addFinishView.setOnClickListener(null);
    addFinishView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    messagesView.setOnClickListener(null);
    messagesView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    enterEditView.setOnClickListener(null);
    enterEditView = null;
  }
}
