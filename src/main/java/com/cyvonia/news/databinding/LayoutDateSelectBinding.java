/*
 * Binds the layout_date_select layout: a LinearLayout root plus one LinearLayout and four TextView
 * children found by id. inflate builds the hierarchy and passes it to bind, which returns a
 * binding holding every view or throws naming the first missing id. The root appears twice, as
 * rootView and as the public containerLayout field.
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

public final class LayoutDateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Holds the same object getRoot returns. bind assigns it without a lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView cleanText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contactsText;

  @NonNull
  public final TextView openingTimeText;

  private LayoutDateSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout containerLayout,
      @NonNull TextView cleanText, @NonNull TextView confirmText, @NonNull TextView contactsText,
      @NonNull TextView openingTimeText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.containerLayout = containerLayout;
    this.cleanText = cleanText;
    this.confirmText = confirmText;
    this.contactsText = contactsText;
    this.openingTimeText = openingTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching only borrows its layout params; the one-argument
    // overload passes null for it. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_bottom_2;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root is taken directly, not searched for. id is left at R.id.ll_bottom_2, which is
      // harmless because that lookup already succeeded and the next step reassigns id before any
      // break. A root that is not a LinearLayout fails here with ClassCastException before the
      // text views are checked.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_clean;
      TextView cleanText = ViewBindings.findChildViewById(rootView, id);
      if (cleanText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView contactsText = ViewBindings.findChildViewById(rootView, id);
      if (contactsText == null) {
        break missingId;
      }

      id = R.id.tv_opening_time;
      TextView openingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (openingTimeText == null) {
        break missingId;
      }

      return new LayoutDateSelectBinding((LinearLayout) rootView, bottomLayout, containerLayout,
          cleanText, confirmText, contactsText, openingTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
