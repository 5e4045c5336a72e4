/*
 * Connects a MainFirstRecyclerViewFragment to its layout. The constructor stores five views in the
 * fragment and sends taps on the net-fail and load-fail panels to the fragment's two handlers
 * through debounced listeners. The panel views are also kept here so that unbind(), which may run
 * only once, can null the fields and then detach both listeners.
 */
package com.cyvonia.news.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;

public class MainFirstRecyclerViewFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; a second unbind() sees this and throws.
   */
  private MainFirstRecyclerViewFragment target;

  private View netFailView;

  private View loadFailView;

  @UiThread
  public MainFirstRecyclerViewFragment_ViewBinding(final MainFirstRecyclerViewFragment target,
      View source) {
    this.target = target;

    View view;
    // If any id is missing from source or has another view class, IllegalStateException names the
    // quoted field and binding stops there.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_first_main_recycler, "field 'recyclerView'", RecyclerView.class);
    target.recyclerLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_first_main_recycler, "field 'recyclerLayout'", LinearLayout.class);
    // loadNullLayout is stored but gets no listener, unlike the two failure panels below.
    target.loadNullLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_first_main_load_null, "field 'loadNullLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_first_main_net_fail, "field 'netFailLayout' and method 'onNetFailClick'");
    target.netFailLayout = Utils.castView(view, R.id.ll_fragment_first_main_net_fail, "field 'netFailLayout'", LinearLayout.class);
    netFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNetFailClick(v);
      }
    });
    // Taps on the load-fail panel call onLoadFailClick(). The net-fail panel above calls onNetFailClick().
    view = Utils.findRequiredView(source, R.id.ll_fragment_first_main_load_fail, "field 'loadFailLayout' and method 'onLoadFailClick'");
    target.loadFailLayout = Utils.castView(view, R.id.ll_fragment_first_main_load_fail, "field 'loadFailLayout'", LinearLayout.class);
    loadFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoadFailClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFirstRecyclerViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerLayout = null;
    target.loadNullLayout = null;
    target.netFailLayout = null;
    target.loadFailLayout = null;

    // Detaching the listeners ends their captured reference to the fragment, so these views no
    // longer call into it after unbind().
    netFailView.setOnClickListener(null);
    netFailView = null;
    loadFailView.setOnClickListener(null);
    loadFailView = null;
  }
}
