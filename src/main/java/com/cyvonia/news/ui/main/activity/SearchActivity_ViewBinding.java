/*
 * Connects SearchActivity to its layout. The constructor stores the search field and the back text
 * in activity fields. It registers debounced click handlers on the back text and on the clear
 * container, forwarding to onBackClick and onClearClick. unbind, allowed once, nulls target and
 * both fields and detaches both listeners.
 */
package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which treats null as already cleared and throws.
   */
  private SearchActivity target;

  private View backView;

  private View clearView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    View view;
    // searchEdit is stored without listeners. A missing id or a non-EditText view makes the lookup
    // throw.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_activity_search, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_search_back, "field 'backText' and method 'onBackClick'");
    target.backText = Utils.castView(view, R.id.tv_activity_search_back, "field 'backText'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    // The activity's clearView is not set here. This clearView is kept only so unbind can detach
    // the onClearClick handler.
    view = Utils.findRequiredView(source, R.id.ll_activity_search_clear, "method 'onClearClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.backText = null;

    // Both click views are always set by the constructor, so they are dereferenced here without
    // checks. Removing the listeners stops clicks reaching the activity through the captured
    // target.
    backView.setOnClickListener(null);
    backView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
