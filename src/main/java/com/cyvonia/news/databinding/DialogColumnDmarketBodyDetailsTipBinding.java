/*
 * Wraps a dialog layout that exposes no child views, so the binding holds only its LinearLayout
 * root. Both inflate overloads end in bind, which does no id lookups and so has no missing-view
 * error.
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

public final class DialogColumnDmarketBodyDetailsTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogColumnDmarketBodyDetailsTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColumnDmarketBodyDetailsTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColumnDmarketBodyDetailsTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_column_dmarket_body_details_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColumnDmarketBodyDetailsTipBinding bind(@NonNull View rootView) {
    // No lookup below touches rootView, so this explicit check is what turns a null argument into
    // a NullPointerException named rootView. A non-null root that is not a LinearLayout still
    // fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogColumnDmarketBodyDetailsTipBinding((LinearLayout) rootView);
  }
}
