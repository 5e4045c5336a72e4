/*
 * Binds the banner layout: ten views under a RelativeLayout root, including the pager, default
 * image, title and indicator views. inflate passes the inflated root to bind. bind looks up each
 * child by id in order, stops at the first absent one and throws with its resource name, and
 * otherwise builds the holder. baseLayout is not looked up: it is the root itself, so it and
 * getRoot return the same object.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.banner.view.ArcShapeView;
import com.cyvonia.news.widget.banner.view.BannerViewPager;

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArcShapeView bannerArcView;

  /**
   * Same object as rootView. bind assigns it by a cast rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  /**
   * Looked up as bannerDefaultImage. Likewise, title comes from bannerTitle and viewPager from
   * bannerViewPager.
   */
  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final BannerViewPager viewPager;

  @NonNull
  public final LinearLayout circleIndicator;

  @NonNull
  public final LinearLayout indicatorInside;

  @NonNull
  public final TextView numIndicator;

  @NonNull
  public final TextView numIndicatorInside;

  @NonNull
  public final LinearLayout titleView;

  private BannerBinding(@NonNull RelativeLayout rootView, @NonNull ArcShapeView bannerArcView,
      @NonNull RelativeLayout baseLayout, @NonNull ImageView defaultImage, @NonNull TextView title,
      @NonNull BannerViewPager viewPager, @NonNull LinearLayout circleIndicator,
      @NonNull LinearLayout indicatorInside, @NonNull TextView numIndicator,
      @NonNull TextView numIndicatorInside, @NonNull LinearLayout titleView) {
    this.rootView = rootView;
    this.bannerArcView = bannerArcView;
    this.baseLayout = baseLayout;
    this.defaultImage = defaultImage;
    this.title = title;
    this.viewPager = viewPager;
    this.circleIndicator = circleIndicator;
    this.indicatorInside = indicatorInside;
    this.numIndicator = numIndicator;
    this.numIndicatorInside = numIndicatorInside;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is true, addView below attaches the root,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in order, bannerArcView first and titleView last. For example, if both
   * bannerTitle and numIndicator are missing, id still holds bannerTitle when the block is left,
   * so that is the name reported.
   */
  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bannerArcView;
      ArcShapeView bannerArcView = ViewBindings.findChildViewById(rootView, id);
      if (bannerArcView == null) {
        break missingId;
      }

      // Does no lookup and does not change id; the root itself is the base layout. A root that is
      // not a RelativeLayout throws ClassCastException here, after bannerArcView has already been
      // found.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.bannerDefaultImage;
      ImageView defaultImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultImage == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      LinearLayout circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.indicatorInside;
      LinearLayout indicatorInside = ViewBindings.findChildViewById(rootView, id);
      if (indicatorInside == null) {
        break missingId;
      }

      id = R.id.numIndicator;
      TextView numIndicator = ViewBindings.findChildViewById(rootView, id);
      if (numIndicator == null) {
        break missingId;
      }

      id = R.id.numIndicatorInside;
      TextView numIndicatorInside = ViewBindings.findChildViewById(rootView, id);
      if (numIndicatorInside == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root reaches the constructor twice, once
      // as rootView and once as baseLayout.
      return new BannerBinding((RelativeLayout) rootView, bannerArcView, baseLayout, defaultImage,
          title, viewPager, circleIndicator, indicatorInside, numIndicator, numIndicatorInside,
          titleView);
    }
    // The message shows the id as package:type/entry, so a missing pager produces a name ending in
    // id/bannerViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
