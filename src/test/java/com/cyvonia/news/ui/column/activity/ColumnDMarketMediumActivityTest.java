package com.cyvonia.news.ui.column.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** Job 16: the rating-agency column lists the agencies with their volume and share, and a row opens the agency's page. */
@RunWith(RobolectricTestRunner.class)
public class ColumnDMarketMediumActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void listsTheAgenciesAndOpensOne() {
        Class<? extends Activity> screen = ColumnDMarketMediumActivity.class;
        // as the home tool grid's Agency tile starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue("agencies: " + texts, texts.contains("中诚信国际信用评级有限责任公司") && texts.contains("联合资信评估股份有限公司"));
        assertTrue("volume and share: " + texts, texts.contains("52310.50亿") && texts.contains("28.40%"));

        RecyclerView list = activity.findViewById(R.id.rv_activity_dmarket_medium);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertNotNull(first);
        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a row opens nothing", next);
        assertEquals("com.cyvonia.news.ui.column.activity.ColumnDMarketMediumDetailsActivity", next.getComponent().getClassName());
    }
}
