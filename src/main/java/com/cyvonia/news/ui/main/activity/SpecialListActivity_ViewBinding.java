/*
 * Binds SpecialListActivity's tab strip, pager, back image, recycler view, swipe-refresh layout
 * and three status layouts (empty, network failure, load failure) into the activity's fields, and
 * sends back-image clicks to onBackClick. The constructor looks up each id under the source view
 * and writes the result into the target's fields, so those fields must be reachable from this
 * package. unbind reverses this: it nulls every field, removes the one listener, and throws if it
 * is called a second time.
 */
package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SpecialListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means unbind has already run.
   */
  private SpecialListActivity target;

  /**
   * Kept only so unbind can remove the click listener, because that listener captures the
   * activity.
   */
  private View backView;

  @UiThread
  public SpecialListActivity_ViewBinding(final SpecialListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if source has no
    // view with this id or the view has another type, so a layout mismatch fails at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_activity_special_list, "field 'tabLayout'", CustomSlidingTablayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_activity_special_list, "field 'viewPager'", ViewPager.class);
    // One lookup serves both the backImage field and the click handler, and the description names
    // both so a failure message covers each use.
    view = Utils.findRequiredView(source, R.id.iv_activity_special_list_back, "field 'backImage' and method 'onBackClick'");
    target.backImage = Utils.castView(view, R.id.iv_activity_special_list_back, "field 'backImage'", ImageView.class);
    backView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
    // onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_special_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_special_list, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.loadNullLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_special_load_null, "field 'loadNullLayout'", LinearLayout.class);
    target.netFailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_special_net_fail, "field 'netFailLayout'", LinearLayout.class);
    target.loadFailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_special_load_fail, "field 'loadFailLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so this call can still null the
    // views while any later call sees null and throws.
    SpecialListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.backImage = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadNullLayout = null;
    target.netFailLayout = null;
    target.loadFailLayout = null;

    // Removing the listener breaks the back view's link to the activity through the anonymous
    // handler.
    backView.setOnClickListener(null);
    backView = null;
  }
}
