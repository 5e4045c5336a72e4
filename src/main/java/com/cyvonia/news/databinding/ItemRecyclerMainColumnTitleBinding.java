/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and a TextView, each found once by
 * id in bind. The inflate overloads produce the root and delegate to bind. bind throws, naming the
 * first missing id, rather than returning a partial binding.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemRecyclerMainColumnTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under rv_item_main_column_title_item. This class only holds the reference and sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvItemMainColumnTitleItem;

  @NonNull
  public final TextView tvItemMainColumnTitleName;

  private ItemRecyclerMainColumnTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemMainColumnTitleItem,
      @NonNull TextView tvItemMainColumnTitleName) {
    this.rootView = rootView;
    this.rvItemMainColumnTitleItem = rvItemMainColumnTitleItem;
    this.tvItemMainColumnTitleName = tvItemMainColumnTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMainColumnTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMainColumnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a non-null parent gives layout parameters. Attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_main_column_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMainColumnTitleBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked before the TextView, so if both are missing, the message names
    // rv_item_main_column_title_item.
    missingId: {
      id = R.id.rv_item_main_column_title_item;
      RecyclerView rvItemMainColumnTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItemMainColumnTitleItem == null) {
        break missingId;
      }

      id = R.id.tv_item_main_column_title_name;
      TextView tvItemMainColumnTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMainColumnTitleName == null) {
        break missingId;
      }

      return new ItemRecyclerMainColumnTitleBinding((LinearLayout) rootView,
          rvItemMainColumnTitleItem, tvItemMainColumnTitleName);
    }
    // Turns the id left by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
