/*
 * Binds the view_add_main_body_item layout, a RelativeLayout root with two ImageViews and two
 * TextViews, to public fields. inflate creates the tree and forwards its root to bind. bind
 * requires all four children and throws a NullPointerException naming the first missing ID.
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

public final class ViewAddMainBodyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActivityDmarketAllBody;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvActivityDmarketAllBody;

  @NonNull
  public final TextView tvOriginalName;

  /**
   * Private; instances are built only by bind once all four lookups have succeeded.
   */
  private ViewAddMainBodyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActivityDmarketAllBody, @NonNull ImageView ivDot,
      @NonNull TextView tvActivityDmarketAllBody, @NonNull TextView tvOriginalName) {
    this.rootView = rootView;
    this.ivActivityDmarketAllBody = ivActivityDmarketAllBody;
    this.ivDot = ivDot;
    this.tvActivityDmarketAllBody = tvActivityDmarketAllBody;
    this.tvOriginalName = tvOriginalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddMainBodyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the root during inflation but does not receive it then.
   * The root is added to the parent only through addView, and only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ViewAddMainBodyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_add_main_body_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are tried in the order iv_activity_dmarket_all_body, iv_dot, tv_activity_dmarket_all_body,
   * tv_original_name. If only iv_dot is missing, id still holds it at the break and the message
   * names it.
   */
  @NonNull
  public static ViewAddMainBodyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_activity_dmarket_all_body;
      ImageView ivActivityDmarketAllBody = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityDmarketAllBody == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tv_activity_dmarket_all_body;
      TextView tvActivityDmarketAllBody = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDmarketAllBody == null) {
        break missingId;
      }

      id = R.id.tv_original_name;
      TextView tvOriginalName = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ViewAddMainBodyItemBinding((RelativeLayout) rootView, ivActivityDmarketAllBody,
          ivDot, tvActivityDmarketAllBody, tvOriginalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
