/*
 * Wraps an item_column_edmarket_hibor_details layout that has no child views bound, so the binding
 * holds only its LinearLayout root. inflate creates the tree and optionally attaches it before
 * calling bind, which only checks for null and casts.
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
 * 单条item数据
 */
public final class ItemColumnEdmarketHiborDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemColumnEdmarketHiborDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnEdmarketHiborDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnEdmarketHiborDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_column_edmarket_hibor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnEdmarketHiborDetailsBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard. A null root throws
    // NullPointerException with message rootView, and a root that is not a LinearLayout fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemColumnEdmarketHiborDetailsBinding((LinearLayout) rootView);
  }
}
