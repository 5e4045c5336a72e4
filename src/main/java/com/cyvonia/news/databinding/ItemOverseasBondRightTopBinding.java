/*
 * Wraps the item_overseas_bond_right_top layout as a ViewBinding that keeps only its LinearLayout
 * root, with no child views. inflate creates the view, adds it to the parent if asked, and passes
 * it to bind, which only checks the root for null and casts it.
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
 * View binding for item_overseas_bond_right_top, the header row above the scrolling bond columns;
 * only its root is bound.
 */
public final class ItemOverseasBondRightTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOverseasBondRightTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverseasBondRightTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverseasBondRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the value passed to bind is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_overseas_bond_right_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverseasBondRightTopBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case this method rejects.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ItemOverseasBondRightTopBinding((LinearLayout) rootView);
  }
}
