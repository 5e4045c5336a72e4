package com.cyvonia.news.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * Job 7, a PDF attachment: the article page's "pdfUrl" call opens the PDF screen, which downloads the
 * file; its share menu copies the article link. The PDF view itself needs the native pdfium library,
 * which Robolectric has not, so the drawn pages are not checked.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsPdfActivityTest {
    /** A one-page blank PDF, with its cross-reference table. */
    private static byte[] pdf() {
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<</Size 4/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    @Test
    public void theArticleOpensItsPdfAndShareCopiesTheLink() throws Exception {
        StartApp.server = StandInServer.start();
        StandInServer stand = StartApp.server;
        // the stand-in serves the attachment; all else as usual
        stand.divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith(".pdf")) {
                    stand.requests.add(Map.of("@path", request.getPath()));
                    return new MockResponse().setHeader("Content-Type", "application/pdf")
                            .setBody(new Buffer().write(pdf()));
                }
                return stand.dispatch(request);
            }
        });
        String page = stand.url() + "content/page.html?id=1001";
        NewsDetailsActivity article = Robolectric.buildActivity(NewsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                        .putExtra("id", "1001").putExtra("content_url", page)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));

        // the page's script asks for its attachment
        article.jsCallWebView("pdfUrl", "{\"url\": \"" + stand.url() + "files/report.pdf\"}");
        Intent opened = shadowOf(article).getNextStartedActivity();
        assertEquals(NewsPdfActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("央行开展逆回购操作，资金面保持平稳", opened.getStringExtra("content_title"));

        NewsPdfActivity screen = Robolectric.buildActivity(NewsPdfActivity.class, opened).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        stand.divert(null);
        assertTrue("the PDF was not downloaded: " + stand.requests,
                stand.requests.stream().anyMatch(r -> "/files/report.pdf".equals(r.get("@path"))));

        screen.findViewById(R.id.iv_activity_report_word_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_pop_web_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) MyApplication.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(page, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
