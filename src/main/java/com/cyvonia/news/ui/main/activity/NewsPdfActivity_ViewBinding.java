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

/**
 * Binds NewsPdfActivity. Its ids carry the report_word and report_pdf prefixes, so the activity's
 * layout must define them under those names.
 */
public class NewsPdfActivity_ViewBinding implements Unbinder {
  private NewsPdfActivity target;

  private View backView;

  private View shareView;

  @UiThread
  public NewsPdfActivity_ViewBinding(NewsPdfActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_activity_report_word_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_activity_report_word_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // remotePDFViewPager holds a PDFView, whatever its name suggests.
    target.remotePDFViewPager = Utils.findRequiredViewAsType(source, R.id.webview_activity_report_pdf, "field 'remotePDFViewPager'", PDFView.class);
    target.loadPdf = Utils.findRequiredViewAsType(source, R.id.load_activity_report_pdf, "field 'loadPdf'", LVCircularRingPdf.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_report_word_share, "field 'ivShare' and method 'clickShare'");
    target.ivShare = Utils.castView(view, R.id.iv_activity_report_word_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShare();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NewsPdfActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.remotePDFViewPager = null;
    target.loadPdf = null;
    target.ivShare = null;

    // Removes both click handlers so they no longer reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
