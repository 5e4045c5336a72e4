/*
 * Connects PhotoViewActivity's tvPage and tvSave fields to the layout. A debounced click on the
 * save text calls saveImage. unbind, allowed once, nulls both fields and detaches the listener
 * held in saveView.
 */
package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  private View saveView;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    View view;
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_activity_photo_view_page, "field 'tvPage'", TextView.class);
    // A single lookup fills tvSave and registers the saveImage handler. saveImage takes no View
    // argument, so the click view is not passed on.
    view = Utils.findRequiredView(source, R.id.tv_activity_photo_view_save, "field 'tvSave' and method 'saveImage'");
    target.tvSave = Utils.castView(view, R.id.tv_activity_photo_view_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveImage();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PhotoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPage = null;
    target.tvSave = null;

    // The listener captured the constructor's target parameter, so removing it is what stops
    // clicks reaching the activity.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
