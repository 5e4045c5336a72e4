/*
 * Walks the bond offer flow on StandInServer. The test logs in, opens the offer list, then opens
 * the details for offer 7002 as a row would. It checks the visible texts on each screen, and that
 * the server saw exactly one request carrying that id. Both screens need the same wait-then-idle
 * order before their texts are read.
 */
package com.cyvonia.news.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** Bond offers: the offer list shows the stand-in's offers; an offer opens its details, which show its terms. */
@RunWith(RobolectricTestRunner.class)
public class BondOfferActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void offerListAndDetails() throws Exception {
        // Login comes first so the token is in place before either screen sends a request.
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        // as the home tab's "look all" and the tool grid start it
        BondOfferActivity list = Robolectric.buildActivity(BondOfferActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BondOfferActivity.class)).setup().get();
        // Waits for the network replies to arrive; the looper idle that follows then runs the UI
        // work they posted, without which the list can still be empty.
        StartApp.waitForReplies(Duration.ofSeconds(5));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = StartApp.visibleTexts(list.getWindow().getDecorView());
        assertTrue("offers not shown: " + texts, texts.contains("某投资控股") && texts.contains("22某发03"));

        // Built as a row of the list would open it, with the id as a string extra, the same value
        // the request-log check below looks for.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BondOfferDetailsActivity.class).putExtra("id", "7002");
        BondOfferDetailsActivity details = Robolectric.buildActivity(BondOfferDetailsActivity.class, open).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        shadowOf(Looper.getMainLooper()).idle();
        texts = StartApp.visibleTexts(details.getWindow().getDecorView());
        assertTrue("details not shown: " + texts, texts.contains("某发展集团") && texts.contains("某证券（交易管理人）"));
        // Counts every logged request whose id parameter is 7002. Exactly one shows the details
        // screen asked once. The count covers the whole log, so any earlier request with that id
        // would raise it.
        assertEquals(1, StartApp.server.requests.stream().filter(r -> "7002".equals(r.get("id"))).count());
    }
}
