package com.cyvonia.news.ui.main.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * A PDF attachment: the article page's "pdfUrl" call opens the PDF screen, which downloads the file from the
 * stand-in and hands its bytes to the PDF view; its share menu copies the article link. The PDF view renders through
 * the native pdfium library, which Robolectric has not: a shadow takes the bytes where pdfium would open them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NewsPdfActivityTest.PdfiumWithoutNative.class, instrumentedPackages = "com.shockwave.pdfium")
public class NewsPdfActivityTest {

    /** pdfium's entry for a document in memory, recording what it was given. */
    @Implements(value = PdfiumCore.class, isInAndroidSdk = false)
    public static class PdfiumWithoutNative {
        static volatile byte[] opened;

        @Implementation
        protected PdfDocument newDocument(byte[] data, String password) throws IOException {
            opened = data;
            throw new IOException("no native pdfium here");
        }
    }

    @Test
    public void theArticleOpensItsPdfAndShareCopiesTheLink() throws Exception {
        StartApp.server = StandInServer.start();
        StandInServer stand = StartApp.server;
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
        for (int i = 0; i < 100 && PdfiumWithoutNative.opened == null; i++) {
            StartApp.waitForReplies(Duration.ofMillis(100));
        }
        // the stand-in's file, byte for byte, reached the PDF view's document loader
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files/report.pdf")), PdfiumWithoutNative.opened);

        screen.findViewById(R.id.iv_activity_report_word_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_pop_web_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) MyApplication.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(page, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
