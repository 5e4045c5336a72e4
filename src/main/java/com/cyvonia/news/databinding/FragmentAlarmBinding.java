/*
 * Gives typed access to the fragment_alarm layout: a LinearLayout root containing search and tab
 * containers, a CustomSlidingTablayout, a tab-change icon and a ViewPager. Either inflate overload
 * builds the view tree and passes it to bind. bind is the only place instances are created: it
 * checks six ids in turn and throws with the name of the first absent id if any lookup fails.
 * getRoot hands back the root that the lookups searched.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

public final class FragmentAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout tabAlarmLayout;

  @NonNull
  public final LinearLayout tabChangeLayout;

  /**
   * Declared as CustomSlidingTablayout, so the view under tabs_fragment_alarm must be of that
   * type. A different class there makes bind fail with ClassCastException, not the missing-view
   * exception.
   */
  @NonNull
  public final CustomSlidingTablayout tabs;

  @NonNull
  public final ImageView tabChangeIcon;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout tabAlarmLayout,
      @NonNull LinearLayout tabChangeLayout, @NonNull CustomSlidingTablayout tabs,
      @NonNull ImageView tabChangeIcon, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.tabAlarmLayout = tabAlarmLayout;
    this.tabChangeLayout = tabChangeLayout;
    this.tabs = tabs;
    this.tabChangeIcon = tabChangeIcon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    missingId: {
      // Ids are looked up in alphabetical order of their names. So if both ll_tab_alarm and
      // vp_fragment_alarm were missing, the message would name ll_tab_alarm, the earlier of the
      // two.
      id = R.id.iv_alarm_tab_change;
      ImageView tabChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabChangeIcon == null) {
        break missingId;
      }

      id = R.id.ll_alarm_tab_change;
      LinearLayout tabChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabChangeLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_alarm_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab_alarm;
      LinearLayout tabAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabAlarmLayout == null) {
        break missingId;
      }

      id = R.id.tabs_fragment_alarm;
      CustomSlidingTablayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_fragment_alarm;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must also be a LinearLayout for the
      // cast to pass.
      return new FragmentAlarmBinding((LinearLayout) rootView, searchLayout, tabAlarmLayout,
          tabChangeLayout, tabs, tabChangeIcon, viewPager);
    }
    // id still holds the value whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
