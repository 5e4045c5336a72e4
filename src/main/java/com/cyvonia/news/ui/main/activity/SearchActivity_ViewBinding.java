package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import g.b_2;
import g.c_2;

/**
 * Binds SearchActivity's search field, back text and clear button.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View backView;

  private View clearView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = c_2.c(source, R.id.et_activity_search, "field 'etSearch'", EditText.class);
    view = c_2.b(source, R.id.tv_activity_search_back, "field 'tvBack' and method 'back'");
    target.tvBack = c_2.a(view, R.id.tv_activity_search_back, "field 'tvBack'", TextView.class);
    backView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.back();
      }
    });
    // The clear container has no activity field. clearView is kept only so unbind can detach the
    // clearText handler.
    view = c_2.b(source, R.id.ll_activity_search_clear, "method 'clearText'");
    clearView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.clearText();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Throws if unbind is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvBack = null;

    // Both handlers reference the activity, so they are removed here.
    backView.setOnClickListener(null);
    backView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
