/*
 * Gives typed access to a layout rooted in a ConstraintLayout with two TextViews. inflate creates
 * the tree and hands it to bind. bind finds both text views by ID, builds the binding, and throws
 * a NullPointerException that names whichever ID it could not find first.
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

public final class ItemMarketRiseFallLeftBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout must be rooted in one, or a
   * ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subjectName;

  private ItemMarketRiseFallLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name, @NonNull TextView subjectName) {
    this.rootView = rootView;
    this.name = name;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketRiseFallLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent afterwards, so parent must be non-null
   * then.
   */
  @NonNull
  public static ItemMarketRiseFallLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_rise_fall_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With two steps, a tree lacking only tv_subject_name passes the first check and breaks at the
   * second, so the message names tv_subject_name.
   */
  @NonNull
  public static ItemMarketRiseFallLeftBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      return new ItemMarketRiseFallLeftBinding((ConstraintLayout) rootView, name, subjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
