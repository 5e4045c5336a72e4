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
 * onViewClicked().
 */
public class ColumnRatingAndYiedActivity_ViewBinding implements Unbinder {
  private ColumnRatingAndYiedActivity target;

  private View viewBack;

  @UiThread
  public ColumnRatingAndYiedActivity_ViewBinding(final ColumnRatingAndYiedActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can still remove the listener after it has nulled target.ivBack.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tbMarketDetails = Utils.findRequiredViewAsType(source, R.id.tab_activity_column_rating_yied_recycler_bottom, "field 'tbMarketDetails'", CustomSlidingTablayout.class);
    target.vpMarketDetails = Utils.findRequiredViewAsType(source, R.id.vp_activity_column_rating_yied_recycler_bottom, "field 'vpMarketDetails'", SignMoreViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnRatingAndYiedActivity target = this.target;
    // Only the first unbind succeeds, because target is null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tbMarketDetails = null;
    target.vpMarketDetails = null;

    // Detaching the listener releases the activity that the handler captured.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
