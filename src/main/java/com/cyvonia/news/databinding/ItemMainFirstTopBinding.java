/*
 * Binds the item_main_first_top layout, a LinearLayout root holding one image view and one text
 * view. inflate builds the tree, optionally adds it to the parent, then calls bind. bind finds
 * both children by ID, the image first, and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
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

@SuppressWarnings("ALL")
public final class ItemMainFirstTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMainFirstHotTopMenuPhoto;

  @NonNull
  public final TextView tvItemMainFirstHotTopMenuName;

  private ItemMainFirstTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemMainFirstHotTopMenuPhoto,
      @NonNull TextView tvItemMainFirstHotTopMenuName) {
    this.rootView = rootView;
    this.ivItemMainFirstHotTopMenuPhoto = ivItemMainFirstHotTopMenuPhoto;
    this.tvItemMainFirstHotTopMenuName = tvItemMainFirstHotTopMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFirstTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFirstTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null; it is used only to make layout params, never to attach, so attaching
    // stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.item_main_first_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFirstTopBinding bind(@NonNull View rootView) {
    int id;
    // If the image is missing, the text view is never searched, so the message reports one absent
    // ID even when both are absent.
    missingId: {
      id = R.id.iv_item_main_first_hot_top_menu_photo;
      ImageView ivItemMainFirstHotTopMenuPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMainFirstHotTopMenuPhoto == null) {
        break missingId;
      }

      id = R.id.tv_item_main_first_hot_top_menu_name;
      TextView tvItemMainFirstHotTopMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMainFirstHotTopMenuName == null) {
        break missingId;
      }

      return new ItemMainFirstTopBinding((LinearLayout) rootView, ivItemMainFirstHotTopMenuPhoto,
          tvItemMainFirstHotTopMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a root holding only the text view fails at the first lookup, and the message names
    // iv_item_main_first_hot_top_menu_photo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
