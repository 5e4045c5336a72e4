/*
 * Fills the activity's ViewPager and CustomSlidingTablayout fields from source and turns taps on
 * the back image into onBackClicked calls through a debouncing listener. State lives in two
 * places: target, which unbind clears first so that a second unbind throws, and viewBack, whose
 * listener is removed last.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the pager and tab strip and sends back-button clicks to onBackClicked(). It assigns the
 * back view to no field of the activity, so viewBack is the only reference kept to it.
 */
public class ColumnEMarketLiborActivity_ViewBinding implements Unbinder {
  private ColumnEMarketLiborActivity target;

  private View viewBack;

  @UiThread
  public ColumnEMarketLiborActivity_ViewBinding(final ColumnEMarketLiborActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_activity_column_emarket_libor_recycler_bottom, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_column_emarket_libor_recycler_bottom, "field 'tabLayout'", CustomSlidingTablayout.class);
    // The description string is used only in the exception text when this id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.iv_activity_dmarket_body_back, "method 'onBackClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnEMarketLiborActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;

    // The listener captured target, so leaving it on viewBack would keep the activity reachable
    // from the view after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
