/*
 * Holds typed references to the four views of the activity_news_pdf layout under a LinearLayout
 * root: two ImageViews, the app's LVCircularRingPdf widget, and a PDFView from the barteksc
 * pdfviewer library. inflate builds the layout and calls bind. bind checks each id in order and
 * either returns a complete binding or throws, naming the first missing id.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.cyvonia.news.R;
import com.cyvonia.news.widget.LVCircularRingPdf;

public final class ActivityNewsPdfBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivActivityReportWordBack;

    @NonNull
    public final ImageView ivActivityReportWordShare;

    @NonNull
    public final LVCircularRingPdf loadActivityReportPdf;

    /**
     * Despite the webview prefix in its name, this field is a PDFView from the pdfviewer library.
     */
    @NonNull
    public final PDFView webviewActivityReportPdf;

    private ActivityNewsPdfBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivActivityReportWordBack,
            @NonNull ImageView ivActivityReportWordShare,
            @NonNull LVCircularRingPdf loadActivityReportPdf,
            @NonNull PDFView webviewActivityReportPdf) {
        this.rootView = rootView;
        this.ivActivityReportWordBack = ivActivityReportWordBack;
        this.ivActivityReportWordShare = ivActivityReportWordShare;
        this.loadActivityReportPdf = loadActivityReportPdf;
        this.webviewActivityReportPdf = webviewActivityReportPdf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; when attachToParent is true, the parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.activity_news_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsPdfBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the error names the first view not found.
        int id;
        // Any null lookup breaks out of this block; reaching the return means all four views
        // exist.
        missingId: {
            id = R.id.iv_activity_report_word_back;
            ImageView ivActivityReportWordBack = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityReportWordBack == null) {
                break missingId;
            }

            id = R.id.iv_activity_report_word_share;
            ImageView ivActivityReportWordShare = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityReportWordShare == null) {
                break missingId;
            }

            id = R.id.load_activity_report_pdf;
            LVCircularRingPdf loadActivityReportPdf = ViewBindings.findChildViewById(rootView, id);
            if (loadActivityReportPdf == null) {
                break missingId;
            }

            id = R.id.webview_activity_report_pdf;
            PDFView webviewActivityReportPdf = ViewBindings.findChildViewById(rootView, id);
            if (webviewActivityReportPdf == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityNewsPdfBinding((LinearLayout) rootView, ivActivityReportWordBack,
                    ivActivityReportWordShare, loadActivityReportPdf, webviewActivityReportPdf);
        }
        // For example, a layout without the PDF view reports
        // package:id/webview_activity_report_pdf.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
