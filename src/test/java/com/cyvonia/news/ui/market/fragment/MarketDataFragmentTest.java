package com.cyvonia.news.ui.market.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Job 12: from the launcher to the data tab, which shows the rate ticker, the movement alerts and the rise/fall rankings. */
@RunWith(RobolectricTestRunner.class)
public class MarketDataFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void dataTabShowsRatesAlertsAndRankings() throws Exception {
        Activity main = StartApp.launchToMain();
        StartApp.openTab(main, R.id.rl_main_menu_data);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        View window = main.getWindow().getDecorView();
        List<String> texts = StartApp.visibleTexts(window);
        assertTrue("rate ticker: " + texts, texts.contains("SHIBOR隔夜"));
        assertTrue("movement alert: " + texts, texts.stream().anyMatch(t -> t.startsWith("26国开05")));
        // a ranking row shows the bond's name and its sub name
        assertTrue("rankings: " + texts, texts.contains("25附息国债16 2050012") && texts.contains("24华润置地MTN001 2050013"));
    }
}
