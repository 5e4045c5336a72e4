/*
 * Binds NewsFragment's tab strip, pager, search row, unread badge and message entry from its root
 * view. The search row is wired to enterSearch and the message entry to enterMessages, and both
 * handlers are called without the tapped view. unbind() nulls the four fields and detaches both
 * listeners, and it may run only once.
 */
package com.cyvonia.news.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  private View target1;

  private View target2;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    // tbMarket, vpMarket and tvUnread are optional lookups that get no listener. Each stays null
    // when the layout lacks its id, so the fragment must check it before use.
    target.tbMarket = Utils.findOptionalViewAsType(source, R.id.tabs_fragment_news, "field 'tbMarket'", CustomSlidingTablayout.class);
    target.vpMarket = Utils.findOptionalViewAsType(source, R.id.vp_fragment_news, "field 'vpMarket'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_news_tab_search, "field 'llSearch' and method 'enterSearch'");
    target.llSearch = Utils.castView(view, R.id.ll_news_tab_search, "field 'llSearch'", LinearLayout.class);
    target1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.enterSearch();
      }
    });
    target.tvUnread = Utils.findOptionalViewAsType(source, R.id.tv_activity_main_message_unread, "field 'tvUnread'", TextView.class);
    // The message entry gets no fragment field. target2 is its only reference, kept so that
    // unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_activity_main_message, "method 'enterMessages'");
    target2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.enterMessages();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // The null target shows this binding was already unbound, and throwing stops the second pass
    // from calling setOnClickListener on the nulled target1.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMarket = null;
    target.vpMarket = null;
    target.llSearch = null;
    target.tvUnread = null;

    target1.setOnClickListener(null);
    target1 = null;
    target2.setOnClickListener(null);
    target2 = null;
  }
}
