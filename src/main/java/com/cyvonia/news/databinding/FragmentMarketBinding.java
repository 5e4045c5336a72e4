/*
 * Holds typed references to the views of the fragment_market layout, a LinearLayout root with four
 * required descendants. inflate inflates the layout, adds it to the parent only when asked, and
 * passes the root to bind. bind looks each view up by id in order and throws NullPointerException
 * naming the first one absent; the root itself is cast rather than looked up.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeTabLayout;

  @NonNull
  public final LinearLayout marketSearchLayout;

  @NonNull
  public final CustomSlidingTablayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private FragmentMarketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeTabLayout, @NonNull LinearLayout marketSearchLayout,
      @NonNull CustomSlidingTablayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.homeTabLayout = homeTabLayout;
    this.marketSearchLayout = marketSearchLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done
    // separately so bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // For example, if vp_fragment_market is absent, the first three lookups succeed, id stays
    // R.id.vp_fragment_market, and the exception message ends in :id/vp_fragment_market.
    missingId: {
      id = R.id.ll_home_tab;
      LinearLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.ll_market_tab_search;
      LinearLayout marketSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketSearchLayout == null) {
        break missingId;
      }

      id = R.id.tabs_fragment_market;
      CustomSlidingTablayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_fragment_market;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentMarketBinding((LinearLayout) rootView, homeTabLayout, marketSearchLayout,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
