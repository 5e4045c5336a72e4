/*
 * Loads a PDF document through PdfiumCore from some source, with an optional password.
 */
package app.pdf.source;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface DocumentSource {

    PdfDocument load(Context context, PdfiumCore core, String password) throws IOException;

}
