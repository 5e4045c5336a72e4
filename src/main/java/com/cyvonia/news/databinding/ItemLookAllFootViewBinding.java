/*
 * Wraps the item_look_all_foot_view layout, which exposes no child views. bind only checks the
 * root for null and casts it to LinearLayout, so it accepts any view of that type without looking
 * up IDs.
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

@SuppressWarnings("ALL")
public final class ItemLookAllFootViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLookAllFootViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookAllFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookAllFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_look_all_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookAllFootViewBinding bind(@NonNull View rootView) {
    // With no ID lookups, nothing else touches rootView before the cast, and casting null succeeds
    // in Java. Without this check a null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLookAllFootViewBinding((LinearLayout) rootView);
  }
}
