/*
 * Binds the activity_splash layout, whose root is a RelativeLayout, to an ImageView, a nested
 * RelativeLayout and a TextView. inflate builds the tree, then bind looks these up by id and
 * throws a NullPointerException naming the first one not found.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImage;

  /**
   * A separate RelativeLayout found beneath the root; it is a different object from rootView even
   * though both share a type.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView skipText;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImage,
      @NonNull RelativeLayout adLayout, @NonNull TextView skipText) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adLayout = adLayout;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the RelativeLayout root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so the ad image is the id reported when several are absent.
      id = R.id.iv_activity_splash_advert;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.rl_activity_splash_advert;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_splash_next;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      // Requires the root element to be a RelativeLayout, unlike the LinearLayout roots of the
      // other bindings; a mismatch throws ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, adImage, adLayout, skipText);
    }
    // For a missing skipText, the message ends in id/tv_activity_splash_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
