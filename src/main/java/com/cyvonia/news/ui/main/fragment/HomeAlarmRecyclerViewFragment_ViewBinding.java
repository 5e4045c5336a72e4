/*
 * Binds HomeAlarmRecyclerViewFragment's list, swipe-refresh layout, status layouts, important
 * toggle, date row and flash detail views, using the same ids as AlarmRecyclerViewFragment's
 * binding but storing them under this fragment's own field names. The bottom flash bar sends
 * clicks to onBackToTopClick, while the important toggle and the two failure layouts go to
 * onImportantClick, onNetFailClick and onLoadFailClick. Those four views are also held in private
 * fields here, so unbind can detach their listeners after nulling the fragment's fields. Calling
 * unbind twice throws IllegalStateException.
 */
package com.cyvonia.news.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeAlarmRecyclerViewFragment_ViewBinding implements Unbinder {
  private HomeAlarmRecyclerViewFragment target;

  /**
   * Same view as the target's bottomFlashNewLayout; kept so its listener can be removed in unbind.
   */
  private View flashView;

  /**
   * Same view as the target's importantLayout, held for listener removal.
   */
  private View importantView;

  /**
   * Same view as the target's netFailLayout, held for listener removal.
   */
  private View netFailView;

  /**
   * Same view as the target's loadFailLayout, held for listener removal.
   */
  private View loadFailView;

  @UiThread
  public HomeAlarmRecyclerViewFragment_ViewBinding(final HomeAlarmRecyclerViewFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException naming the quoted
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_alarm_recycler, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_alarm_recycler, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The bottom flash bar here calls onBackToTopClick instead of a flash handler; one lookup
    // serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_fragment_alarm_bottom_flash_new, "field 'bottomFlashNewLayout' and method 'onBackToTopClick'");
    target.bottomFlashNewLayout = Utils.castView(view, R.id.ll_fragment_alarm_bottom_flash_new, "field 'bottomFlashNewLayout'", LinearLayout.class);
    flashView = view;
    // Debounced, so a quick double tap calls onBackToTopClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackToTopClick(v);
      }
    });
    // The important toggle is stored on the fragment and forwards clicks, with the view, to
    // onImportantClick.
    view = Utils.findRequiredView(source, R.id.ll_fragment_alarm_important, "field 'importantLayout' and method 'onImportantClick'");
    target.importantLayout = Utils.castView(view, R.id.ll_fragment_alarm_important, "field 'importantLayout'", LinearLayout.class);
    importantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImportantClick(v);
      }
    });
    target.loadNullLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_alarm_load_null, "field 'loadNullLayout'", LinearLayout.class);
    // Tapping the network-failure layout calls onNetFailClick with the view.
    view = Utils.findRequiredView(source, R.id.ll_fragment_alarm_net_fail, "field 'netFailLayout' and method 'onNetFailClick'");
    target.netFailLayout = Utils.castView(view, R.id.ll_fragment_alarm_net_fail, "field 'netFailLayout'", LinearLayout.class);
    netFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNetFailClick(v);
      }
    });
    // Tapping the load-failure layout calls onLoadFailClick the same way.
    view = Utils.findRequiredView(source, R.id.ll_fragment_alarm_load_fail, "field 'loadFailLayout' and method 'onLoadFailClick'");
    target.loadFailLayout = Utils.castView(view, R.id.ll_fragment_alarm_load_fail, "field 'loadFailLayout'", LinearLayout.class);
    loadFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoadFailClick(v);
      }
    });
    target.importantText = Utils.findRequiredViewAsType(source, R.id.tv_fragment_alarm_important, "field 'importantText'", TextView.class);
    target.importantImage = Utils.findRequiredViewAsType(source, R.id.iv_fragment_alarm_important, "field 'importantImage'", ImageView.class);
    target.datetimeText = Utils.findRequiredViewAsType(source, R.id.tv_fragment_alarm_datetime, "field 'datetimeText'", TextView.class);
    target.datetimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_alarm_datetime, "field 'datetimeLayout'", LinearLayout.class);
    // These detail views use flash-details ids that this fragment's layout must also contain, or
    // binding throws.
    target.shotLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_flash_details_shot, "field 'shotLayout'", RelativeLayout.class);
    target.shotScrollView = Utils.findRequiredViewAsType(source, R.id.sv_activity_flash_details_shot, "field 'shotScrollView'", ScrollView.class);
    target.flashTimeText = Utils.findRequiredViewAsType(source, R.id.tv_activity_news_flash_time, "field 'flashTimeText'", TextView.class);
    target.flashDescText = Utils.findRequiredViewAsType(source, R.id.tv_activity_news_flash_desc, "field 'flashDescText'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAlarmRecyclerViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind call throw.
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
    target.bottomFlashNewLayout = null;
    target.importantLayout = null;
    target.loadNullLayout = null;
    target.netFailLayout = null;
    target.loadFailLayout = null;
    target.importantText = null;
    target.importantImage = null;
    target.datetimeText = null;
    target.datetimeLayout = null;
    target.shotLayout = null;
    target.shotScrollView = null;
    target.flashTimeText = null;
    target.flashDescText = null;

    // Each anonymous listener captures the fragment, so all four are detached before their
    // references are dropped.
    flashView.setOnClickListener(null);
    flashView = null;
    importantView.setOnClickListener(null);
    importantView = null;
    netFailView.setOnClickListener(null);
    netFailView = null;
    loadFailView.setOnClickListener(null);
    loadFailView = null;
  }
}
