/*
 * Binds the layout_date_select_single layout with the same fields and the same ids as
 * LayoutDateSelectBinding, differing only in the layout resource it inflates. bind collects one
 * LinearLayout and four TextViews by id, takes the root itself as containerLayout, and throws
 * naming the first absent id. Both inflate overloads pass through bind.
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

public final class LayoutDateSelectSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Holds the root itself, the same view getRoot returns.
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

  private LayoutDateSelectSingleBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDateSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params for the new root. Attaching happens below and
    // needs a non-null parent; the one-argument overload passes null and never attaches.
    View root = inflater.inflate(R.layout.layout_date_select_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateSelectSingleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the child being searched. If ll_bottom_2 and tv_clean exist but tv_confirm does
    // not, the break leaves id at R.id.tv_confirm, and tv_contacts and tv_opening_time are never
    // searched.
    missingId: {
      id = R.id.ll_bottom_2;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // There is no lookup and no id update here: the root is reused, so this step cannot trigger
      // the break. It can only raise ClassCastException if the root is not a LinearLayout.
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

      return new LayoutDateSelectSingleBinding((LinearLayout) rootView, bottomLayout, containerLayout,
          cleanText, confirmText, contactsText, openingTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
