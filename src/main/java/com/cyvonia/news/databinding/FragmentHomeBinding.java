/*
 * Binds the fragment_home layout, a LinearLayout root holding a tab strip of the app's
 * CustomSlidingTablayout type, a ViewPager and the containers and icon around them, to typed
 * fields. Both inflate overloads build the tree and delegate to bind, which finds each child by
 * id, throws naming the first one missing, and otherwise builds the instance. The root is exposed
 * twice, through getRoot and through rootLayout, and both refer to the same object.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeTabChange;

  // The root layout itself, exposed as a public field
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llHomeTab;

  @NonNull
  public final LinearLayout llHomeTabChange;

  @NonNull
  public final CustomSlidingTablayout tabsFragmentHome;

  @NonNull
  public final ViewPager vpFragmentHome;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeTabChange,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout llHomeTab,
      @NonNull LinearLayout llHomeTabChange,
      @NonNull CustomSlidingTablayout tabsFragmentHome, @NonNull ViewPager vpFragmentHome) {
    this.rootView = rootView;
    this.ivHomeTabChange = ivHomeTabChange;
    this.rootLayout = rootLayout;
    this.llHomeTab = llHomeTab;
    this.llHomeTabChange = llHomeTabChange;
    this.tabsFragmentHome = tabsFragmentHome;
    this.vpFragmentHome = vpFragmentHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false avoids getting the parent back from inflate; when attachToParent is true the
    // root is added to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws from bind if the inflated layout lacks any of the five required child ids.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so the id of the view that broke out of the block is
    // the one named in the exception.
    int id;
    missingId: {
      id = R.id.iv_home_tab_change;
      ImageView ivHomeTabChange = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTabChange == null) {
        break missingId;
      }

      // This cast does no lookup and so can never trigger the missing-view path; a root that is
      // not a LinearLayout throws a ClassCastException here, after the first child lookup has
      // succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_home_tab;
      LinearLayout llHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTab == null) {
        break missingId;
      }

      id = R.id.ll_home_tab_change;
      LinearLayout llHomeTabChange = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTabChange == null) {
        break missingId;
      }

      id = R.id.tabs_fragment_home;
      // The generic lookup does not check types, so the view at tabs_fragment_home must be a
      // CustomSlidingTablayout or the assignment throws a ClassCastException.
      CustomSlidingTablayout tabsFragmentHome = ViewBindings.findChildViewById(rootView, id);
      if (tabsFragmentHome == null) {
        break missingId;
      }

      id = R.id.vp_fragment_home;
      ViewPager vpFragmentHome = ViewBindings.findChildViewById(rootView, id);
      if (vpFragmentHome == null) {
        break missingId;
      }

      // rootView and rootLayout are passed the same object, so getRoot and the public rootLayout
      // field refer to the same view.
      return new FragmentHomeBinding((LinearLayout) rootView, ivHomeTabChange, rootLayout,
          llHomeTab, llHomeTabChange, tabsFragmentHome, vpFragmentHome);
    }
    // For example, if vp_fragment_home were the only missing view, the four earlier lookups
    // succeed, id is R.id.vp_fragment_home and its full package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
