/*
 * Binds a dialog layout with a LinearLayout root and one confirm TextView. inflate builds the tree
 * from the layout resource and passes it to bind. bind looks up that single id and either returns
 * the binding or throws, naming the id. The confirm id is the same one used by the start/end wheel
 * and single-date wheel bindings in this package, and each lookup is confined to its own inflated
 * tree.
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

public final class DialogColumnEmarketUsGuessTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  private DialogColumnEmarketUsGuessTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColumnEmarketUsGuessTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColumnEmarketUsGuessTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the returned view. When attachToParent is true,
    // parent must be non-null, because it is used directly for addView.
    View root = inflater.inflate(R.layout.dialog_column_emarket_us_guess_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColumnEmarketUsGuessTipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // If this lookup returns null, the break skips the return and id still holds the confirm id,
      // so the exception message names it.
      id = R.id.tv_dialog_market_delete_like_tip_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException even though the confirm view was found.
      return new DialogColumnEmarketUsGuessTipBinding((LinearLayout) rootView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
