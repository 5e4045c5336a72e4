/*
 * Holds the CustomSlidingTablayout and ViewPager of the fragment_search_all layout under a
 * LinearLayout root. inflate builds the tree, optionally attaches it, and calls bind. bind finds
 * the CustomSlidingTablayout first and the pager second, returning the holder only when both exist
 * and otherwise throwing with the missing id's name.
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

public final class FragmentSearchAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSlidingTablayout tabsActivitySearch;

  @NonNull
  public final ViewPager vpActivitySearch;

  private FragmentSearchAllBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSlidingTablayout tabsActivitySearch, @NonNull ViewPager vpActivitySearch) {
    this.rootView = rootView;
    this.tabsActivitySearch = tabsActivitySearch;
    this.vpActivitySearch = vpActivitySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root is returned and parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search_all, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Looked up first, so when both views are absent the error names tabs_activity_search.
      id = R.id.tabs_activity_search;
      CustomSlidingTablayout tabsActivitySearch = ViewBindings.findChildViewById(rootView, id);
      if (tabsActivitySearch == null) {
        break missingId;
      }

      id = R.id.vp_activity_search;
      ViewPager vpActivitySearch = ViewBindings.findChildViewById(rootView, id);
      if (vpActivitySearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentSearchAllBinding((LinearLayout) rootView, tabsActivitySearch,
          vpActivitySearch);
    }
    // The resource name has the form package:type/entry, for example
    // "com.cyvonia.news:id/vp_activity_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
