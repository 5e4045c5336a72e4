/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up six views by id in
 * source, stores them in the fragment's fields and routes taps on the tab-change container to
 * onTabChangeClick(). unbind() undoes this once by clearing those fields and the listener. The
 * binding keeps its own target and tabChangeView so that unbind() can reach them.
 */
package com.cyvonia.news.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() treats null here as a sign of a second
   * call and throws.
   */
  private HomeFragment target;

  private View tabChangeView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if source lacks the id or the view has
    // another type, and the message names the field from the quoted text. A layout missing any of
    // these ids therefore fails at bind time rather than later.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_fragment_home, "field 'tabLayout'", CustomSlidingTablayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_fragment_home, "field 'viewPager'", ViewPager.class);
    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.ll_home_tab, "field 'tabContainer'", LinearLayout.class);
    target.homeLayout = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'homeLayout'", LinearLayout.class);
    // This view is fetched as a plain View and cast afterwards. The same object must fill
    // tabChangeContainer and also stay in tabChangeView for unbind().
    view = Utils.findRequiredView(source, R.id.ll_home_tab_change, "field 'tabChangeContainer' and method 'onTabChangeClick'");
    target.tabChangeContainer = Utils.castView(view, R.id.ll_home_tab_change, "field 'tabChangeContainer'", LinearLayout.class);
    tabChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabChangeClick(v);
      }
    });
    target.tabChangeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_tab_change, "field 'tabChangeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tabContainer = null;
    target.homeLayout = null;
    target.tabChangeContainer = null;
    target.tabChangeIcon = null;

    tabChangeView.setOnClickListener(null);
    tabChangeView = null;
  }
}
