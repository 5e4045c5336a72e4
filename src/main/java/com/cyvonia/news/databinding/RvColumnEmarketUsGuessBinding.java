/*
 * Gives typed access to the two TextViews of the rv_column_emarket_us_guess layout, whose root is
 * a LinearLayout. inflate builds the view tree and forwards its root to bind. bind looks up both
 * children by ID and throws a NullPointerException naming whichever one is absent first.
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

public final class RvColumnEmarketUsGuessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColumnEmarketUsGuessHeadDesc;

  @NonNull
  public final TextView tvColumnEmarketUsGuessHeadTitle;

  private RvColumnEmarketUsGuessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvColumnEmarketUsGuessHeadDesc,
      @NonNull TextView tvColumnEmarketUsGuessHeadTitle) {
    this.rootView = rootView;
    this.tvColumnEmarketUsGuessHeadDesc = tvColumnEmarketUsGuessHeadDesc;
    this.tvColumnEmarketUsGuessHeadTitle = tvColumnEmarketUsGuessHeadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static RvColumnEmarketUsGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvColumnEmarketUsGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_column_emarket_us_guess, parent, false);
    // Passing attachToParent true with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvColumnEmarketUsGuessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description view is checked before the title, so when both are missing the message
      // reports the description ID.
      id = R.id.tv_column_emarket_us_guess_head_desc;
      TextView tvColumnEmarketUsGuessHeadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnEmarketUsGuessHeadDesc == null) {
        break missingId;
      }

      id = R.id.tv_column_emarket_us_guess_head_title;
      TextView tvColumnEmarketUsGuessHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnEmarketUsGuessHeadTitle == null) {
        break missingId;
      }

      return new RvColumnEmarketUsGuessBinding((LinearLayout) rootView, tvColumnEmarketUsGuessHeadDesc,
          tvColumnEmarketUsGuessHeadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
