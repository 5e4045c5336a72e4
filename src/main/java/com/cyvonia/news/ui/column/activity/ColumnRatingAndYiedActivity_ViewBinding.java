/*
 * Binds three views of ColumnRatingAndYiedActivity from source, the first of which also carries a
 * debounced click into onBackClick. The pager field is typed SignMoreViewPager, so the layout must
 * supply that class under its id or the constructor throws. unbind clears the fields, then the
 * listener, and runs only once.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.widget.market.SignMoreViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the back image, tab strip and SignMoreViewPager, and sends back-image clicks to
 * onBackClick().
 */
public class ColumnRatingAndYiedActivity_ViewBinding implements Unbinder {
  private ColumnRatingAndYiedActivity target;

  private View viewBack;

  @UiThread
  public ColumnRatingAndYiedActivity_ViewBinding(final ColumnRatingAndYiedActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup happens before castView so that the same untyped view can be both retained for
    // unbind and stored as an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backButton' and method 'onBackClick'");
    target.backButton = Utils.castView(view, R.id.iv_back, "field 'backButton'", ImageView.class);
    // Kept so unbind can still remove the listener after it has nulled target.backButton.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_column_rating_yied_recycler_bottom, "field 'tabLayout'", CustomSlidingTablayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_activity_column_rating_yied_recycler_bottom, "field 'viewPager'", SignMoreViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnRatingAndYiedActivity target = this.target;
    // Calling unbind twice throws here without touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Without this, the back image would keep a listener holding the activity after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
