package com.cyvonia.news.ui.column.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The bond compared search lists the bonds of the typed keyword. */
@RunWith(RobolectricTestRunner.class)
public class ColumnDMarketBondComparedSearchActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The server goes into a static field of StartApp, where the helper's divert and dispatch
        // calls read it.
        StartApp.server = StandInServer.start();
    }

    @After
    public void undivert() {
        StartApp.server.divert(null);
    }

    @Test
    public void aLateReplyToTheEarlierKeywordLeavesTheLaterKeywordsBonds() throws Exception {
        Class<? extends Activity> screen = ColumnDMarketBondComparedSearchActivity.class;
        // setup() takes the activity through create, start and resume, so its views exist and its
        // opening requests are sent before the wait.
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        // Lets the screen's opening requests finish before the dispatcher is diverted, so the
        // reply that gets held can only be a search.
        StartApp.waitForReplies(Duration.ofSeconds(3));
        assertEquals(List.of("CDB 2.62 10/20/32"), typeQuicklyLastReplyToFirst(activity));
    }

    /** Types 国 then 国开; the reply to 国 (two bonds) comes in after that to 国开 (one); the list's bond names. */
    static List<String> typeQuicklyLastReplyToFirst(Activity activity) throws InterruptedException {
        // Counted down once the later keyword's reply has had time to arrive; the held thread
        // waits on it at most 10 seconds, so the test still ends if the latch is never counted
        // down.
        CountDownLatch first = new CountDownLatch(1);
        // compareAndSet(false, true) succeeds for the first search request alone, so only that one
        // is held; every later request, the second keyword's included, passes straight through.
        AtomicBoolean held = new AtomicBoolean();
        StartApp.server.divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getRequestUrl().encodedPath().equals("/d2/bond-compared/search.html") && held.compareAndSet(false, true)) {
                    first.await(10, TimeUnit.SECONDS);
                }
                // Held and passed requests both end in the server's own dispatch, so the held
                // reply has the same body it would have had, only later.
                return StartApp.server.dispatch(request);
            }
        });
        EditText box = activity.findViewById(R.id.et_fragment_data_search);
        // There is no wait between the two setText calls, so both keywords are typed before either
        // reply is back.
        box.setText("国");
        box.setText("国开");
        // Lets the second keyword's reply arrive and be shown while the first is still held.
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // Releases the held reply, and the wait after it lets that reply arrive; a screen that
        // shows whatever comes last would switch back to the first keyword's two bonds.
        first.countDown();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // Keeps only texts that start with C, so other visible labels drop out; with the later
        // keyword kept, one bond name is left.
        return StartApp.visibleTexts(activity.findViewById(R.id.rv_activity_market_search)).stream().filter(t -> t.startsWith("C")).toList();
    }
}
