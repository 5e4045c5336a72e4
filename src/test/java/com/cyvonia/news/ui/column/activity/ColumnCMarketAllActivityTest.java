package com.cyvonia.news.ui.column.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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

import server.StandInServer;

/** Job 15: the industry overview, opened from the column grid, plots each sector's duration and yield from the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ColumnCMarketAllActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void overviewPlotsTheServedSectors() throws Exception {
        Activity activity = Robolectric.buildActivity(ColumnCMarketAllActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ColumnCMarketAllActivity.class)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));

        ScatterChart chart = activity.findViewById(R.id.scatter_chart);
        ChartData<?> data = chart.getData();
        assertEquals(6, data.f());
        // industry_overview.json: 地产债 (slot 3) at 1.93 years, 4.87 %
        List<Entry> property = ((ScatterDataSet) data.e(3)).X0();
        assertEquals(1.93f, property.get(0).j(), 1e-4f);
        assertEquals(4.87f, property.get(0).e(), 1e-4f);
        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("地产债") && texts.contains("4.87%"));

        StartApp.screenshot(activity.getWindow().getDecorView(), new File("target/screenshots/industry_overview.png"));
    }
}
