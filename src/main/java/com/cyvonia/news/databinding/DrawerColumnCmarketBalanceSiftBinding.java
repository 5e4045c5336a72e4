/*
 * View binding for a filter drawer layout whose root is a LinearLayout and whose only kept view is
 * that root. inflate builds the layout, attaches it only on request and wraps it through bind.
 * bind checks for null and then casts.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonia.news.R;

/**
 * View binding for drawer_column_cmarket_balance_sift, the first filter drawer; the activity looks
 * its views up by id.
 */
public final class DrawerColumnCmarketBalanceSiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DrawerColumnCmarketBalanceSiftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerColumnCmarketBalanceSiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerColumnCmarketBalanceSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with the parent only supplying layout params. When
    // attachToParent is true, the parent must be non-null, because the root is added to it
    // directly.
    View root = inflater.inflate(R.layout.drawer_column_cmarket_balance_sift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerColumnCmarketBalanceSiftBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root is rejected here, before the cast is reached.
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new DrawerColumnCmarketBalanceSiftBinding((LinearLayout) rootView);
  }
}
