package com.cyvonia.news.ui.column.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.cyvonia.news.StartApp;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The bond search lists the bonds of the typed keyword. */
@RunWith(RobolectricTestRunner.class)
public class ColumnDMarketBondSearchActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @After
    public void undivert() {
        // Needed here as well, because the borrowed helper diverts the server and does not undo
        // the diversion itself.
        StartApp.server.divert(null);
    }

    @Test
    public void aLateReplyToTheEarlierKeywordLeavesTheLaterKeywordsBonds() throws Exception {
        Class<? extends Activity> screen = ColumnDMarketBondSearchActivity.class;
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // Expects the later keyword's single bond, although the earlier keyword's reply arrives
        // last.
        assertEquals(List.of("CDB 2.62 10/20/32"), ColumnDMarketBondComparedSearchActivityTest.typeQuicklyLastReplyToFirst(activity));
    }
}
