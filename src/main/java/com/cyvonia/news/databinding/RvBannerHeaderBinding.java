/*
 * Binds the rv_banner_header layout, a LinearLayout root holding a Banner and two nested
 * LinearLayouts, to typed fields. Both inflate overloads inflate that layout and pass the result
 * to bind. bind resolves the three children by ID and throws if any is absent, so a returned
 * instance always has all fields set.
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

import com.cyvonia.news.R;
import com.cyvonia.news.widget.banner.Banner;

public final class RvBannerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerFragmentHomeRecycler;

  @NonNull
  public final LinearLayout llBannerFragmentHomeRecyclerIndicator;

  @NonNull
  public final LinearLayout llFragmentHomeBanner;

  private RvBannerHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerFragmentHomeRecycler,
      @NonNull LinearLayout llBannerFragmentHomeRecyclerIndicator,
      @NonNull LinearLayout llFragmentHomeBanner) {
    this.rootView = rootView;
    this.bannerFragmentHomeRecycler = bannerFragmentHomeRecycler;
    this.llBannerFragmentHomeRecyclerIndicator = llBannerFragmentHomeRecyclerIndicator;
    this.llFragmentHomeBanner = llFragmentHomeBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent to get its layout params, but the inflater never attaches
   * it. Attaching happens only through addView when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static RvBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_banner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three IDs are checked in declaration order, and only the first one not found is reported.
   * A later missing view is not mentioned in the same exception.
   */
  @NonNull
  public static RvBannerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_fragment_home_recycler;
      // The lookup returns whatever view has this ID, cast to the declared type. A view of another
      // type under this ID fails with ClassCastException rather than being treated as missing.
      Banner bannerFragmentHomeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bannerFragmentHomeRecycler == null) {
        break missingId;
      }

      id = R.id.ll_banner_fragment_home_recycler_indicator;
      LinearLayout llBannerFragmentHomeRecyclerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llBannerFragmentHomeRecyclerIndicator == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_banner;
      LinearLayout llFragmentHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentHomeBanner == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new RvBannerHeaderBinding((LinearLayout) rootView, bannerFragmentHomeRecycler,
          llBannerFragmentHomeRecyclerIndicator, llFragmentHomeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
