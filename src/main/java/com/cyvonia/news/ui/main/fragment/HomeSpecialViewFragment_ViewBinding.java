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

/**
 * Binds HomeSpecialViewFragment's lists, header texts and scroll view. The no-messages and
 * net-fail panels are the only views given click handlers.
 */
public class HomeSpecialViewFragment_ViewBinding implements Unbinder {
  private HomeSpecialViewFragment target;

  private View noMessagesView;

  private View netFailView;

  @UiThread
  public HomeSpecialViewFragment_ViewBinding(final HomeSpecialViewFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_special_home_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The same View fills llNoMessages and noMessagesView. The plain reference lets unbind()
    // detach the listener after the fragment field is nulled.
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_special_load_null, "field 'llNoMessages' and method 'enterAllZhuanlan'");
    target.llNoMessages = Utils.castView(view, R.id.ll_fragment_home_special_load_null, "field 'llNoMessages'", LinearLayout.class);
    noMessagesView = view;
    // A tap on the no-messages panel calls enterAllZhuanlan(). The debouncing listener drops
    // repeat taps that arrive before the main thread moves on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enterAllZhuanlan();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_special_net_fail, "field 'llNetFail' and method 'loadFail'");
    target.llNetFail = Utils.castView(view, R.id.ll_fragment_home_special_net_fail, "field 'llNetFail'", LinearLayout.class);
    netFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadFail();
      }
    });
    target.ivFresh = Utils.findRequiredViewAsType(source, R.id.iv_fragment_recycler_special_fresh, "field 'ivFresh'", ImageView.class);
    target.mRecyclerViewSpecial = Utils.findRequiredViewAsType(source, R.id.rv_special_home_recycler_special, "field 'mRecyclerViewSpecial'", RecyclerView.class);
    target.llFresh = Utils.findRequiredViewAsType(source, R.id.ll_fragment_recycler_special_fresh, "field 'llFresh'", LinearLayout.class);
    target.mRecyclerViewSpecialFollow = Utils.findRequiredViewAsType(source, R.id.rv_special_home_recycler_special_follow, "field 'mRecyclerViewSpecialFollow'", RecyclerView.class);
    target.llEnterFollow = Utils.findRequiredViewAsType(source, R.id.ll_fragment_recycler_special_follow, "field 'llEnterFollow'", LinearLayout.class);
    target.llFollowTop = Utils.findRequiredViewAsType(source, R.id.ll_fragment_recycler_special_follow_top, "field 'llFollowTop'", LinearLayout.class);
    target.tvHeadLike = Utils.findRequiredViewAsType(source, R.id.tv_special_home_recycler_head_like, "field 'tvHeadLike'", TextView.class);
    target.tvHeadNews = Utils.findRequiredViewAsType(source, R.id.tv_special_home_recycler_head_news, "field 'tvHeadNews'", TextView.class);
    target.nScrollView = Utils.findRequiredViewAsType(source, R.id.nScrollView, "field 'nScrollView'", NestedScrollView.class);
    // ll_more is taken as a plain View with no cast, so the field's declared type must accept a
    // View. It gets no listener here.
    target.ll_more = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSpecialViewFragment target = this.target;
    // this.target is nulled first, so calling unbind() twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llNoMessages = null;
    target.llNetFail = null;
    target.ivFresh = null;
    target.mRecyclerViewSpecial = null;
    target.llFresh = null;
    target.mRecyclerViewSpecialFollow = null;
    target.llEnterFollow = null;
    target.llFollowTop = null;
    target.tvHeadLike = null;
    target.tvHeadNews = null;
    target.nScrollView = null;
    target.ll_more = null;

    // The listeners captured target directly, so they must be removed for these views to stop
    // referencing the fragment.
    noMessagesView.setOnClickListener(null);
    noMessagesView = null;
    netFailView.setOnClickListener(null);
    netFailView = null;
  }
}
