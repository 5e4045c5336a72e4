/*
 * Finds LocationActivity's views in source, assigns them to its fields, and attaches debouncing
 * click listeners to the delete and back images. The two clickable views are also kept privately
 * so unbind can remove their listeners after clearing the activity's four fields.
 */
package com.cyvonia.news.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds LocationActivity's code list, input field and two image buttons. onDeleteClicked and
 * onBackClicked are its click handlers.
 */
public class LocationActivity_ViewBinding implements Unbinder {
  /**
   * A null value here means unbind has already run.
   */
  private LocationActivity target;

  private View viewDelete;

  private View viewBack;

  /**
   * Runs on the main thread. The lookups occur in order, and an id absent from source or a
   * mismatched type throws IllegalStateException and stops binding at that view.
   */
  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    target.codeList = Utils.findRequiredViewAsType(source, R.id.rv_activity_location_code, "field 'codeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_location_delete, "field 'deleteButton' and method 'onDeleteClicked'");
    target.deleteButton = Utils.castView(
      view,
      R.id.iv_activity_location_delete,
      "field 'deleteButton'",
      ImageView.class);
    viewDelete = view;
    // Each listener is its own anonymous instance that captures target and forwards the tapped
    // view to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_location_code_back, "field 'backButton' and method 'onBackClicked'");
    target.backButton = Utils.castView(
      view,
      R.id.iv_activity_location_code_back,
      "field 'backButton'",
      ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    // searchInput is bound as a field only. onDeleteClicked is triggered from deleteButton, not
    // from this view.
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.et_activity_location_code, "field 'searchInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes target into a local and clears the field first, so a repeated call fails fast.
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeList = null;
    target.deleteButton = null;
    target.backButton = null;
    target.searchInput = null;

    // Listeners are removed after the fields are nulled; the views are still reachable through
    // viewDelete and viewBack at this point.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
