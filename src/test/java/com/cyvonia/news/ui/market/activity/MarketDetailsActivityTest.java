package com.cyvonia.news.ui.market.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.cyvonia.news.R;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/** Job 11: a bond's quote page, opened from a bond row with its id, shows the served quote; the star adds it to the watchlist. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MarketDetailsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void showsTheQuoteAndCollectsTheBond() {
        MyApplication.accessToken = StartApp.server.loginAs("13800000002");
        // the bond rows (watchlist, search, rankings) start it with the bond's id
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketDetailsActivity.class).putExtra("id", "3002");
        Activity activity = Robolectric.buildActivity(MarketDetailsActivity.class, intent).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));

        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("22国开10"));
        assertTrue(texts.toString(), texts.contains("国家开发银行"));
        assertTrue(texts.toString(), texts.contains("101.20"));
        assertTrue(texts.toString(), texts.contains("2.45%"));

        activity.findViewById(R.id.ll_activity_market_details_bottom_collect).performClick();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        assertEquals("3002", StartApp.server.requests.stream().filter(r -> r.get("@path").equals("/d1/optional/toggle.html"))
                .findFirst().orElseThrow(AssertionError::new).get("id"));
        ImageView star = activity.findViewById(R.id.iv_activity_market_details_bottom_collect);
        assertEquals(ContextCompat.getDrawable(activity, R.drawable.icon_market_collect_check).getConstantState(),
                star.getDrawable().getCurrent().getConstantState());
    }
}
