/*
 * Wraps the item_no_authority layout as a ViewBinding that holds one required child, the contact
 * TextView. inflate creates the view, adds it to the parent if asked, and then calls bind. bind
 * looks up the child by id and builds the binding, or throws if the child is not there.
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

/**
 * View binding for item_no_authority: the notice shown without the permission, with its contact
 * link.
 */
public final class ItemNoAuthorityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contact;

  private ItemNoAuthorityBinding(@NonNull LinearLayout rootView, @NonNull TextView contact) {
    this.rootView = rootView;
    this.contact = contact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root stays the inflated view itself; the parent is
    // used only for layout parameters. The view is then added to the parent on the next lines when
    // asked.
    View root = inflater.inflate(R.layout.item_no_authority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoAuthorityBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips to the error path below, with id still set to the id
    // that was not found.
    missingId: {
      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a root of any other type throws
      // ClassCastException.
      return new ItemNoAuthorityBinding((LinearLayout) rootView, contact);
    }
    // Turns the numeric id into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
