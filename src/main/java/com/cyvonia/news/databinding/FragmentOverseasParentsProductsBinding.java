/*
 * Wraps the FrameLayout root of R.layout.fragment_overseas_parents_products. The layout needs no
 * child lookups, so bind only checks for null and casts.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonia.news.R;

/**
 * View binding for fragment_overseas_parents_products; its child fragments go into
 * fragment_container.
 */
public final class FragmentOverseasParentsProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentOverseasParentsProductsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverseasParentsProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverseasParentsProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so root is always the layout itself.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_overseas_parents_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverseasParentsProductsBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and give an instance whose getRoot()
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a FrameLayout, or the cast throws ClassCastException.
    return new FragmentOverseasParentsProductsBinding((FrameLayout) rootView);
  }
}
