/*
 * Binds the offshore bond filter layout: a LinearLayout root holding filterContainer and the query
 * and reset text views. inflate expands R.layout.fragment_offshore_bond_filter and passes the root
 * to bind, which looks up the three views in order and throws on the first missing one.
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

public final class FragmentOffshoreBondFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  /**
   * Private, so bind's null checks are the only way to create an instance.
   */
  private FragmentOffshoreBondFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterContainer, @NonNull TextView tvQuery, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffshoreBondFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffshoreBondFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; addView attaches the root when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offshore_bond_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffshoreBondFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterContainer;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      // The ids tv_Query and tv_Reset are mixed case and must match the layout exactly; the field
      // names drop the underscore.
      id = R.id.tv_Query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_Reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new FragmentOffshoreBondFilterBinding((LinearLayout) rootView, filterContainer, tvQuery,
          tvReset);
    }
    // id still holds the failing lookup, e.g. R.id.tv_Reset when only that view is absent, so its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
