/*
 * Attaches a HomeSpecialViewFragment to its inflated layout. The constructor fills thirteen view
 * fields from source and hooks the no-messages and net-fail panels to onLoadNullClick() and
 * onNetFailClick() through debounced listeners. Those two panels are also held in this object so
 * that unbind() can strip their listeners. unbind() clears every field it set and must be called
 * only once, since the cleared target makes a second call throw.
 */
package com.cyvonia.news.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;

public class HomeSpecialViewFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind(). Null here means the bindings are already
   * cleared.
   */
  private HomeSpecialViewFragment target;

  private View noMessagesView;

  private View netFailView;

  @UiThread
  public HomeSpecialViewFragment_ViewBinding(final HomeSpecialViewFragment target, View source) {
    this.target = target;

    View view;
    // If source lacks this id or the view is not a RecyclerView, IllegalStateException is thrown
    // with the quoted field text and the remaining lookups never run.
    target.newsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_special_home_recycler, "field 'newsRecyclerView'", RecyclerView.class);
    // The same View fills loadNullLayout and noMessagesView. The plain reference lets unbind()
    // detach the listener after the fragment field is nulled.
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_special_load_null, "field 'loadNullLayout' and method 'onLoadNullClick'");
    target.loadNullLayout = Utils.castView(view, R.id.ll_fragment_home_special_load_null, "field 'loadNullLayout'", LinearLayout.class);
    noMessagesView = view;
    // A tap on the no-messages panel calls onLoadNullClick(). The debouncing listener drops
    // repeat taps that arrive before the main thread moves on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoadNullClick(v);
      }
    });
    // Same pattern as the panel above: one lookup serves both the netFailLayout field and the
    // onNetFailClick() binding, and the raw view is kept in netFailView.
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_special_net_fail, "field 'netFailLayout' and method 'onNetFailClick'");
    target.netFailLayout = Utils.castView(view, R.id.ll_fragment_home_special_net_fail, "field 'netFailLayout'", LinearLayout.class);
    netFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNetFailClick(v);
      }
    });
    // From here on the views are only stored. None of them gets a listener, so unbind() only nulls
    // them.
    target.freshImage = Utils.findRequiredViewAsType(source, R.id.iv_fragment_recycler_special_fresh, "field 'freshImage'", ImageView.class);
    target.specialRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_special_home_recycler_special, "field 'specialRecyclerView'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_recycler_special_fresh, "field 'freshLayout'", LinearLayout.class);
    target.followRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_special_home_recycler_special_follow, "field 'followRecyclerView'", RecyclerView.class);
    target.followLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_recycler_special_follow, "field 'followLayout'", LinearLayout.class);
    target.followTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_recycler_special_follow_top, "field 'followTopLayout'", LinearLayout.class);
    target.likeTab = Utils.findRequiredViewAsType(source, R.id.tv_special_home_recycler_head_like, "field 'likeTab'", TextView.class);
    target.newsTab = Utils.findRequiredViewAsType(source, R.id.tv_special_home_recycler_head_news, "field 'newsTab'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nScrollView, "field 'scrollView'", NestedScrollView.class);
    // moreView is taken as a plain View with no cast, so the field's declared type must accept a
    // View. It gets no listener here.
    target.moreView = Utils.findRequiredView(source, R.id.ll_more, "field 'moreView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSpecialViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views after unbind(). Fragment code that reads
    // them afterwards will see null.
    target.newsRecyclerView = null;
    target.loadNullLayout = null;
    target.netFailLayout = null;
    target.freshImage = null;
    target.specialRecyclerView = null;
    target.freshLayout = null;
    target.followRecyclerView = null;
    target.followLayout = null;
    target.followTopLayout = null;
    target.likeTab = null;
    target.newsTab = null;
    target.scrollView = null;
    target.moreView = null;

    // The listeners capture target, so detaching them here stops later taps from reaching the
    // fragment whose view fields are now null.
    noMessagesView.setOnClickListener(null);
    noMessagesView = null;
    netFailView.setOnClickListener(null);
    netFailView = null;
  }
}
