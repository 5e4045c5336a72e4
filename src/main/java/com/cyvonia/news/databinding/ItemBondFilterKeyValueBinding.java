/*
 * Holds the views of the item_bond_filter_key_value layout: a LinearLayout root and the two text
 * views tv_bond_key and tv_bond_value. Inflating calls bind, which collects the text views and
 * passes them, together with the root, to the private constructor.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemBondFilterKeyValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, exposed under a second name.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvBondKey;

  @NonNull
  public final TextView tvBondValue;

  private ItemBondFilterKeyValueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView tvBondKey, @NonNull TextView tvBondValue) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvBondKey = tvBondKey;
    this.tvBondValue = tvBondValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBondFilterKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBondFilterKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_bond_filter_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBondFilterKeyValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup for layout: the root itself is used, since
      // ViewBindings.findChildViewById searches only below the view it is given.
      LinearLayout layout = (LinearLayout) rootView;

      // tv_bond_key is checked before tv_bond_value, so if both are absent the exception names the
      // key view.
      id = R.id.tv_bond_key;
      TextView tvBondKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBondKey == null) {
        break missingId;
      }

      id = R.id.tv_bond_value;
      TextView tvBondValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBondValue == null) {
        break missingId;
      }

      return new ItemBondFilterKeyValueBinding((LinearLayout) rootView, layout, tvBondKey,
          tvBondValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
