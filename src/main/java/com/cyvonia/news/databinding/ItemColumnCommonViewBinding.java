/*
 * Holds direct references to the dot image and two text views of one item_column_common_view
 * layout. Either inflate builds the tree and hands it to bind, or a caller passes an existing tree
 * to bind. bind resolves every child or throws, so any returned instance has all fields set.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemColumnCommonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentDot;

  @NonNull
  public final TextView lineTvContentDesc;

  @NonNull
  public final TextView lineTvContentName;

  private ItemColumnCommonViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContentDot, @NonNull TextView lineTvContentDesc,
      @NonNull TextView lineTvContentName) {
    this.rootView = rootView;
    this.ivContentDot = ivContentDot;
    this.lineTvContentDesc = lineTvContentDesc;
    this.lineTvContentName = lineTvContentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent, while a non-null
    // parent still supplies layout params; the manual addView then attaches it. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_column_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnCommonViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the first missing
    // view; if only line_tv_content_name is absent, the message ends in its
    // id/line_tv_content_name resource name.
    missingId: {
      id = R.id.iv_content_dot;
      ImageView ivContentDot = ViewBindings.findChildViewById(rootView, id);
      if (ivContentDot == null) {
        break missingId;
      }

      id = R.id.line_tv_content_desc;
      TextView lineTvContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (lineTvContentDesc == null) {
        break missingId;
      }

      id = R.id.line_tv_content_name;
      TextView lineTvContentName = ViewBindings.findChildViewById(rootView, id);
      if (lineTvContentName == null) {
        break missingId;
      }

      return new ItemColumnCommonViewBinding((LinearLayout) rootView, ivContentDot,
          lineTvContentDesc, lineTvContentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
