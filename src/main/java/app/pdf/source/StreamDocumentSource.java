/*
 * Opens a PDF from an InputStream: load reads the whole stream through StreamUtils.readAll and
 * passes the result, with the password, to PdfiumCore.newDocument.
 */
package app.pdf.source;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import io.StreamUtils;

import java.io.IOException;
import java.io.InputStream;

public class StreamDocumentSource implements DocumentSource {

    private InputStream stream;

    public StreamDocumentSource(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public PdfDocument load(Context context, PdfiumCore core, String password) throws IOException {
        return core.newDocument(StreamUtils.readAll(stream), password);
    }
}
