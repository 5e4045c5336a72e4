/*
 * Binds the item_list_special layout to typed fields. inflate builds the view tree from that
 * layout, optionally adds it to a parent, and hands it to bind. bind looks up eight child views by
 * ID and passes them, with the root, to the private constructor. Both paths end in bind, so a
 * layout missing any of the eight IDs fails the same way. The root must be a LinearLayout, since
 * bind casts it. All fields are final and set once, so a binding refers to one fixed view tree.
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
import com.cyvonia.news.widget.ImageViewPlus;

@SuppressWarnings("ALL")
public final class ItemListSpecialBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, whose covariant return type lets callers use
   * it as a LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewPlus ivItemListSpecialLogo;

  @NonNull
  public final LinearLayout llItemListSpecialContent;

  @NonNull
  public final LinearLayout llItemListSpecialHead;

  @NonNull
  public final LinearLayout llListSpecialFollowAuthor;

  @NonNull
  public final TextView tvItemListSpecialDesc;

  @NonNull
  public final TextView tvItemListSpecialHead;

  @NonNull
  public final TextView tvItemListSpecialTitle;

  @NonNull
  public final TextView tvListSpecialFollowAuthor;

  /**
   * Private so instances come only from bind, which has already checked that none of the eight
   * child views is null.
   */
  private ItemListSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewPlus ivItemListSpecialLogo,
      @NonNull LinearLayout llItemListSpecialContent, @NonNull LinearLayout llItemListSpecialHead,
      @NonNull LinearLayout llListSpecialFollowAuthor, @NonNull TextView tvItemListSpecialDesc,
      @NonNull TextView tvItemListSpecialHead, @NonNull TextView tvItemListSpecialTitle,
      @NonNull TextView tvListSpecialFollowAuthor) {
    this.rootView = rootView;
    this.ivItemListSpecialLogo = ivItemListSpecialLogo;
    this.llItemListSpecialContent = llItemListSpecialContent;
    this.llItemListSpecialHead = llItemListSpecialHead;
    this.llListSpecialFollowAuthor = llListSpecialFollowAuthor;
    this.tvItemListSpecialDesc = tvItemListSpecialDesc;
    this.tvItemListSpecialHead = tvItemListSpecialHead;
    this.tvItemListSpecialTitle = tvItemListSpecialTitle;
    this.tvListSpecialFollowAuthor = tvListSpecialFollowAuthor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so the parent only supplies layout params
    // for the root. Attaching is done by the addView call below, which keeps the inflated root,
    // not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.item_list_special, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSpecialBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup returns null, the break leaves the
    // block with this still set, so the message below names the first missing view in lookup
    // order.
    int id;
    // Each break skips the constructor call and falls through to the exception, so the return
    // inside this block is reached only when all eight views were found.
    missingId: {
      id = R.id.iv_item_list_special_logo;
      ImageViewPlus ivItemListSpecialLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemListSpecialLogo == null) {
        break missingId;
      }

      id = R.id.ll_item_list_special_content;
      LinearLayout llItemListSpecialContent = ViewBindings.findChildViewById(rootView, id);
      if (llItemListSpecialContent == null) {
        break missingId;
      }

      id = R.id.ll_item_list_special_head;
      LinearLayout llItemListSpecialHead = ViewBindings.findChildViewById(rootView, id);
      if (llItemListSpecialHead == null) {
        break missingId;
      }

      id = R.id.ll_list_special_follow_author;
      LinearLayout llListSpecialFollowAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llListSpecialFollowAuthor == null) {
        break missingId;
      }

      id = R.id.tv_item_list_special_desc;
      TextView tvItemListSpecialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemListSpecialDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_list_special_head;
      TextView tvItemListSpecialHead = ViewBindings.findChildViewById(rootView, id);
      if (tvItemListSpecialHead == null) {
        break missingId;
      }

      id = R.id.tv_item_list_special_title;
      TextView tvItemListSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemListSpecialTitle == null) {
        break missingId;
      }

      id = R.id.tv_list_special_follow_author;
      TextView tvListSpecialFollowAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvListSpecialFollowAuthor == null) {
        break missingId;
      }

      return new ItemListSpecialBinding((LinearLayout) rootView, ivItemListSpecialLogo,
          llItemListSpecialContent, llItemListSpecialHead, llListSpecialFollowAuthor,
          tvItemListSpecialDesc, tvItemListSpecialHead, tvItemListSpecialTitle,
          tvListSpecialFollowAuthor);
    }
    // Example: if the four views from the logo through ll_list_special_follow_author are found but
    // tv_item_list_special_desc is not, id still holds that view's ID here. The message then ends
    // with its full resource name as getResourceName returns it, and the three later IDs are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
