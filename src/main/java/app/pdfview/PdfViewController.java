/*
 * Contract for a controller around a PDFView: layout setup, rendering, paging, scrolling,
 * visibility and teardown.
 */
package app.pdfview;

import com.github.barteksc.pdfviewer.PDFView;

public interface PdfViewController {
    void onDestroy();

    void onRender();

    boolean isReady();

    void hide();

    void setPageNum(int position);

    void setScroll(float direction);

    void setupLayout(PDFView pdfView);

    void show();
}
