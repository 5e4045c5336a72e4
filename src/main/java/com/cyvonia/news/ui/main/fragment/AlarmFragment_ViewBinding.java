/*
 * Binds AlarmFragment's tab row, sliding tab layout, pager, tab-change container and icon into its
 * fields, and wires two clicks: the tab-change container goes to clickTabChange and the search
 * area goes to enterSearch. Listener views are kept here so unbind can detach them after nulling
 * the fragment's fields. A second unbind call throws IllegalStateException.
 */
package com.cyvonia.news.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlarmFragment_ViewBinding implements Unbinder {
  private AlarmFragment target;

  /**
   * Same view object stored in the target's llTabChange field; kept here so the listener can still
   * be removed after that field is nulled.
   */
  private View tabChangeView;

  /**
   * The search view has no fragment field, so this is the only reference unbind can use.
   */
  private View searchView;

  @UiThread
  public AlarmFragment_ViewBinding(final AlarmFragment target, View source) {
    this.target = target;

    View view;
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab_alarm, "field 'llTab'", LinearLayout.class);
    target.tbAlarm = Utils.findRequiredViewAsType(source, R.id.tabs_fragment_alarm, "field 'tbAlarm'", CustomSlidingTablayout.class);
    target.vpAlarm = Utils.findRequiredViewAsType(source, R.id.vp_fragment_alarm, "field 'vpAlarm'", ViewPager.class);
    // One lookup feeds both the llTabChange field and its click handler.
    view = Utils.findRequiredView(source, R.id.ll_alarm_tab_change, "field 'llTabChange' and method 'clickTabChange'");
    target.llTabChange = Utils.castView(view, R.id.ll_alarm_tab_change, "field 'llTabChange'", LinearLayout.class);
    tabChangeView = view;
    // clickTabChange takes no arguments, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTabChange();
      }
    });
    target.ivTabChange = Utils.findRequiredViewAsType(source, R.id.iv_alarm_tab_change, "field 'ivTabChange'", ImageView.class);
    // Bound for its click only; enterSearch also receives no view.
    view = Utils.findRequiredView(source, R.id.ll_fragment_alarm_search, "method 'enterSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enterSearch();
      }
    });
  }

  @Override
  public void unbind() {
    AlarmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTab = null;
    target.tbAlarm = null;
    target.vpAlarm = null;
    target.llTabChange = null;
    target.ivTabChange = null;

    // Both listeners are cleared because each anonymous handler holds the fragment.
    tabChangeView.setOnClickListener(null);
    tabChangeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
