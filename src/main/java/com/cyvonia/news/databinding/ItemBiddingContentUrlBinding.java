/*
 * Binds the item_bidding_content_url layout, a ConstraintLayout root with one required text view,
 * and keeps final references to that view and the root. The inflate overloads inflate the layout
 * and call bind, which can also be used on a view tree inflated elsewhere.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemBiddingContentUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContentUrlName;

  private ItemBiddingContentUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContentUrlName) {
    this.rootView = rootView;
    this.tvContentUrlName = tvContentUrlName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBiddingContentUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiddingContentUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here: the view is added to parent only when attachToParent is set, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bidding_content_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiddingContentUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content_url_name;
      TextView tvContentUrlName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentUrlName == null) {
        break missingId;
      }

      return new ItemBiddingContentUrlBinding((ConstraintLayout) rootView, tvContentUrlName);
    }
    // Reached only when the lookup above returned null. id still holds tv_content_url_name, whose
    // full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
