package com.cyvonia.news.ui.column.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

import g.b_2;
import g.c_2;

/**
 * Binds the pager and tab strip and sends back-button clicks to back(). The back view has no field
 * in the activity, so viewBack is the only reference kept to it.
 */
public class ColumnEMarketLiborActivity_ViewBinding implements Unbinder {
  private ColumnEMarketLiborActivity target;

  private View viewBack;

  @UiThread
  public ColumnEMarketLiborActivity_ViewBinding(final ColumnEMarketLiborActivity target,
      View source) {
    this.target = target;

    View view;
    target.vpMarketDetails = c_2.c(source, R.id.vp_activity_column_emarket_libor_recycler_bottom, "field 'vpMarketDetails'", ViewPager.class);
    target.tbMarketDetails = c_2.c(source, R.id.tab_activity_column_emarket_libor_recycler_bottom, "field 'tbMarketDetails'", CustomSlidingTablayout.class);
    view = c_2.b(source, R.id.iv_activity_dmarket_body_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnEMarketLiborActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMarketDetails = null;
    target.tbMarketDetails = null;

    // Detached so the handler, which captured the activity, no longer holds it after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
