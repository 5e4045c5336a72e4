/*
 * Renders two industry screens with native graphics on a fixed 360×720 dp xhdpi screen, so chart
 * drawing and the saved screenshot run at a known size. The first test reads the scatter chart's
 * data sets and checks one sector's point and label against the served values. The second opens
 * the rating picker, checks its rows in order, picks a rating and confirms. It then checks the new
 * rating reached both the screen's label and a request.
 */
package com.cyvonia.news.ui.column.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.github.mikephil.oldcharting.charts.ScatterChart;
import com.github.mikephil.oldcharting.data.ChartData;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.ScatterDataSet;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The industry overview, opened from the column grid, plots each sector's duration and yield from the stand-in;
 * 评级与收益率 starts on all ratings and offers each rating.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ColumnCMarketAllActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; the second test clears its request log before confirming.
        StartApp.server = StandInServer.start();
    }

    @Test
    public void overviewPlotsTheServedSectors() throws Exception {
        Activity activity = Robolectric.buildActivity(ColumnCMarketAllActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ColumnCMarketAllActivity.class)).setup().get();
        // A longer wait than elsewhere, since the chart's data must arrive before getData() is
        // read.
        StartApp.waitForReplies(Duration.ofSeconds(5));

        ScatterChart chart = activity.findViewById(R.id.scatter_chart);
        ChartData<?> data = chart.getData();
        // Six data sets are expected; index 3 is read below as one sector's single point.
        assertEquals(6, data.getDataSetCount());
        // industry_overview.json: 地产债 (slot 3) at 1.93 years, 4.87 %
        List<Entry> property = ((ScatterDataSet) data.getDataSetByIndex(3)).getValues();
        // A tolerance of 1e-4 absorbs float rounding of the decimals in the reply.
        assertEquals(1.93f, property.get(0).getX(), 1e-4f);
        assertEquals(4.87f, property.get(0).getY(), 1e-4f);
        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("地产债") && texts.contains("4.87%"));

        // Writes a PNG under target/screenshots of the rendered window, drawn with native graphics
        // at the configured size.
        StartApp.screenshot(activity.getWindow().getDecorView(), new File("target/screenshots/industry_overview.png"));
    }

    @Test
    public void ratingAndYieldStartsOnAllRatingsAndPicksAaa() throws Exception {
        Activity activity = Robolectric.buildActivity(ColumnRatingAndYiedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ColumnRatingAndYiedActivity.class)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        View window = activity.getWindow().getDecorView();

        // the screen asks for rating "0" first: its picker reads the config's first entry, 全部, and offers AAA after it
        StartApp.tap(window, "全部");
        // Idling lets the picker dialog show so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The whole list is compared, the choices and then the two buttons, so an extra, missing
        // or reordered entry fails.
        assertEquals(List.of("全部", "AAA", "AA+", "AA", "取消", "确定"), StartApp.visibleTexts(picker.getWindow().getDecorView()));
        StartApp.tap(picker.getWindow().getDecorView(), "AAA");
        // Cleared after tapping AAA and before confirming, so only requests sent by the confirm
        // can match below.
        StartApp.server.requests.clear();
        StartApp.click(picker, R.id.tv_confirm);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // The label that showed 全部 must now read AAA.
        assertNotNull(StartApp.find(window, "AAA"));
        assertTrue(StartApp.server.requests.toString(), StartApp.server.requests.stream().anyMatch(r -> "AAA".equals(r.get("rating"))));
    }
}
