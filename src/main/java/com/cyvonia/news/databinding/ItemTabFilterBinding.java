/*
 * Binds the item_tab_filter layout, whose LinearLayout root is also exposed as tabLayout, so both
 * fields refer to the same view. bind only has to find tv_tab_name; if it is absent, a
 * NullPointerException names that ID.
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

public final class ItemTabFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 选项卡布局
   */
  @NonNull
  public final LinearLayout tabLayout;

  /**
   * 选项卡名字
   */
  @NonNull
  public final TextView tabNameText;

  private ItemTabFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabLayout,
      @NonNull TextView tabNameText) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabNameText = tabNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; the parent, if given, only supplies LayoutParams
    // here.
    View root = inflater.inflate(R.layout.item_tab_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabFilterBinding bind(@NonNull View rootView) {
    // The root is the tab layout itself, so no lookup is needed; a root that is not a LinearLayout
    // throws ClassCastException.
    LinearLayout tabLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_tab_name;
      TextView tabNameText = ViewBindings.findChildViewById(rootView, id);
      if (tabNameText == null) {
        break missingId;
      }

      // The same object is passed twice, once as rootView and once as tabLayout.
      return new ItemTabFilterBinding((LinearLayout) rootView, tabLayout, tabNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
