/*
 * Wraps the root of the item_recycler_phone_location_code_item layout and its two TextViews, found
 * by id, in a final holder whose fields never change after construction. Callers get an instance
 * from inflate, which inflates the layout and delegates to bind, or from bind directly on a view
 * inflated elsewhere. Both paths run the same id checks.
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

public final class ItemRecyclerPhoneLocationCodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView nameText;

  private ItemRecyclerPhoneLocationCodeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPhoneLocationCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout_
    // attributes on the root are ignored until some container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPhoneLocationCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_phone_location_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPhoneLocationCodeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_item_phone_location_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_item_phone_location_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemRecyclerPhoneLocationCodeItemBinding((LinearLayout) rootView, codeText,
          nameText);
    }
    // This is reached only through a break, so id holds the first lookup that came back null,
    // checking code before name. getResourceName turns that int into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
