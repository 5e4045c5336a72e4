/*
 * Binds SearchAllFragment's pager and tab strip as optional views, so either field is null when
 * the layout lacks its id, and attaches no click listeners. unbind() nulls both fields and throws
 * IllegalStateException on any call after the first.
 */
package com.cyvonia.news.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

import butterknife.internal.Utils;

public class SearchAllFragment_ViewBinding implements Unbinder {
  private SearchAllFragment target;

  @UiThread
  public SearchAllFragment_ViewBinding(SearchAllFragment target, View source) {
    this.target = target;

    target.vpSearch = Utils.findOptionalViewAsType(source, R.id.vp_activity_search, "field 'vpSearch'", ViewPager.class);
    target.tbSearch = Utils.findOptionalViewAsType(source, R.id.tabs_activity_search, "field 'tbSearch'", CustomSlidingTablayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllFragment target = this.target;
    // The null target marks a binding that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpSearch = null;
    target.tbSearch = null;
  }
}
