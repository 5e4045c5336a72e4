/*
 * Wraps the item_no_data layout as a ViewBinding that holds a contact Button, the empty-state
 * block and an inner layout. inflate creates the view, adds it to the parent if asked, and calls
 * bind. bind looks up each required child in turn and throws, naming the first id it fails to
 * find.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

/**
 * View binding for item_no_data: the empty-state block and its contact button.
 */
public final class ItemNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout layoutEmpty;

  private ItemNoDataBinding(@NonNull LinearLayout rootView, @NonNull Button btnContact,
      @NonNull LinearLayout emptyView, @NonNull LinearLayout layoutEmpty) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.emptyView = emptyView;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so the value passed to bind is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.item_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so when btn_contact and layout_empty are both missing, the exception
      // names btn_contact.
      id = R.id.btn_contact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      // emptyView is the root itself, found without any lookup, so it refers to the same object as
      // rootView.
      LinearLayout emptyView = (LinearLayout) rootView;

      // Reusing id means the error path always reports whichever lookup failed last.
      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      return new ItemNoDataBinding((LinearLayout) rootView, btnContact, emptyView, layoutEmpty);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
