/*
 * Connects NewsPdfActivity to its layout. The constructor stores four views: back and share icons,
 * a PDFView and a LVCircularRingPdf loading view. The two icons also get debounced listeners that
 * call onBackClicked and onShareClicked. unbind, allowed once, nulls target and the four fields
 * and removes both listeners.
 */
package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.cyvonia.news.R;
import com.cyvonia.news.widget.LVCircularRingPdf;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewsPdfActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here means the bindings have already been released.
   */
  private NewsPdfActivity target;

  private View backView;

  private View shareView;

  @UiThread
  public NewsPdfActivity_ViewBinding(NewsPdfActivity target, View source) {
    this.target = target;

    View view;
    // The back and share ids use report_word names while the pdf and loading ids use report_pdf.
    // Each must still exist in the inflated layout, or the lookup throws.
    view = Utils.findRequiredView(source, R.id.iv_activity_report_word_back, "field 'backIcon' and method 'onBackClicked'");
    target.backIcon = Utils.castView(view, R.id.iv_activity_report_word_back, "field 'backIcon'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked(v);
      }
    });
    // pdfView holds a PDFView, not a view pager.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.webview_activity_report_pdf, "field 'pdfView'", PDFView.class);
    // loadingView must be the app's LVCircularRingPdf type, or findRequiredViewAsType throws.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.load_activity_report_pdf, "field 'loadingView'", LVCircularRingPdf.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_report_word_share, "field 'shareIcon' and method 'onShareClicked'");
    target.shareIcon = Utils.castView(view, R.id.iv_activity_report_word_share, "field 'shareIcon'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NewsPdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIcon = null;
    target.pdfView = null;
    target.loadingView = null;
    target.shareIcon = null;

    // backView and shareView are always set by the constructor, so they are dereferenced here
    // without null checks.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
