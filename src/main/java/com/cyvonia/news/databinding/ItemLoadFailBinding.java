/*
 * Binds the item_load_fail layout. inflate builds the tree and calls bind, which looks up a
 * button, an image and two text views by ID in that order and returns them with the
 * ConstraintLayout root. The first ID that cannot be found ends in a NullPointerException naming
 * it.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

@SuppressWarnings("ALL")
public final class ItemLoadFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ItemLoadFailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btOk,
      @NonNull ImageView ivImg, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivImg = ivImg;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, so the
    // returned binding still wraps the inflated root.
    View root = inflater.inflate(R.layout.item_load_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadFailBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemLoadFailBinding((ConstraintLayout) rootView, btOk, ivImg, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if bt_ok and iv_img are found but tv_1 is not, the third lookup breaks out with id
    // equal to R.id.tv_1, and tv_2 is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
