package com.cyvonia.news.ui.column.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** Job 13, maturity distribution: the chart sums the maturing volume by month, and the list shows the bonds of the picked month and type. */
@RunWith(RobolectricTestRunner.class)
public class ColumnAMarketDeadlineActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void thePickedMonthsBondsOfTheChosenType() throws Exception {
        Class<? extends Activity> screen = ColumnAMarketDeadlineActivity.class;
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        View window = activity.getWindow().getDecorView();
        List<String> texts = StartApp.visibleTexts(window);
        // the largest month: 26国开03 alone, 8000
        assertTrue("chart: " + texts, texts.contains("8000.0(发行规模：百万)"));
        assertOneMonth(texts);

        StartApp.tap(window, "类型");
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "城投债");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idle();
        texts = StartApp.visibleTexts(window);
        // city bonds: April holds two (800 + 2000)
        assertTrue("chart: " + texts, texts.contains("2800.0(发行规模：百万)"));
        assertOneMonth(texts);
        assertFalse(texts.toString(), texts.contains("产业债") || texts.contains("金融债"));
    }

    /** The list holds the bonds of the month picked on the chart, and only those. */
    private static void assertOneMonth(List<String> texts) {
        Set<String> months = texts.stream().filter(t -> t.matches("\\d{4}-\\d{2}-\\d{2}")).map(t -> t.substring(0, 7)).collect(Collectors.toSet());
        assertEquals(texts.toString(), 1, months.size());
    }
}
