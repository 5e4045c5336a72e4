package com.cyvonia.news.ui.market.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.newjiuqi.bean.MarketToTradeBondEvent;
import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineDataSet;
import com.jaydenxiao.common.base.BaseFragmentAdapter;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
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
 * A bond row opens the bond's quote details; the header shows the served quote, the charts draw its prices,
 * the collect icon tells whether the user watches the bond, and the related news are the bond's own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MarketDetailsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void quoteHeaderAndCharts() throws Exception {
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        // the bond rows (MarketDataFragment, MarketSelectFragment, ...) pass the row's id as "id"
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MarketDetailsActivity.class).putExtra("id", "3001");
        MarketDetailsActivity activity = Robolectric.buildActivity(MarketDetailsActivity.class, open).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));

        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue("quote header: " + texts, texts.containsAll(List.of("23附息国债05", "100.52", "-0.08", "-0.08%", "2.31%", "中华人民共和国财政部")));

        // a live bond opens on the five-day chart, drawn from the first to the last of its 20 quotes
        View fiveDay = activity.findViewById(R.id.chart_activity_market_details_five_day);
        assertTrue(fiveDay.isShown());
        List<Entry> line = ((LineDataSet) ((Chart) fiveDay.findViewById(R.id.line_chart)).getData().getDataSetByIndex(0)).getValues();
        assertEquals(100.71f, line.get(0).getY(), 1e-4f);
        assertEquals(100.52f, line.get(line.size() - 1).getY(), 1e-4f);

        // the intraday tab: the day's hourly quotes, drawn minute by minute from 00:00 to 16:00
        activity.findViewById(R.id.tv_activity_market_details_child_tab_chart_one).performClick();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        View intraday = activity.findViewById(R.id.chart_activity_market_details_top_line_now);
        assertTrue(intraday.isShown() && !fiveDay.isShown());
        line = ((LineDataSet) ((Chart) intraday.findViewById(R.id.line_chart)).getData().getDataSetByIndex(0)).getValues();
        assertTrue(line.size() >= 16 * 60 + 1);
        assertEquals(100.60f, line.get(0).getY(), 1e-4f);
        assertEquals(100.52f, line.get(line.size() - 1).getY(), 1e-4f);

        // the three-month tab: the history chart with the 20 served closes, oldest first
        activity.findViewById(R.id.tv_activity_market_details_child_tab_chart_three).performClick();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        View history = activity.findViewById(R.id.chart_activity_market_details_top_line);
        assertTrue(history.isShown() && !intraday.isShown());
        line = ((LineDataSet) ((Chart) history.findViewById(R.id.line_chart)).getData().getDataSetByIndex(0)).getValues();
        assertEquals(20, line.size());
        assertEquals(100.90f, line.get(0).getY(), 1e-4f);
        assertEquals(100.52f, line.get(19).getY(), 1e-4f);

        // 3001 is on the user's watchlist (watchlist.json): its 自选 asks before it removes the bond
        ImageView collect = activity.findViewById(R.id.iv_activity_market_details_bottom_collect);
        assertEquals(R.drawable.icon_market_collect_check, shadowOf(collect.getDrawable()).getCreatedFromResId());
        StartApp.tap(activity.getWindow().getDecorView(), "自选");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue("no removal question", ask.isShowing() && ask.findViewById(R.id.tv_dialog_market_delete_like_tip_confirm) != null);
        StartApp.click(ask, R.id.tv_dialog_market_delete_like_tip_cancel);
        assertEquals(R.drawable.icon_market_collect_check, shadowOf(collect.getDrawable()).getCreatedFromResId());

        // 相关资讯: the news that name the bond (news.json bond_ids)
        ViewPager pages = activity.findViewById(R.id.vp_activity_market_details_bottom);
        pages.setCurrentItem(2);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        List<String> news = StartApp.visibleTexts(((BaseFragmentAdapter) pages.getAdapter()).getItem(2).getView());
        assertTrue("related news: " + news, news.containsAll(List.of("十年期国债收益率小幅下行", "财政部公布下月国债发行安排")));
        assertFalse(news.contains("央行开展逆回购操作，资金面保持平稳"));

        StartApp.screenshot(activity.getWindow().getDecorView(), new File("target/screenshots/market-details.png"));
    }

    @Test
    public void tradeButtonsOfTheBottomBar() throws Exception {
        // a bond of the bond exchange (trade_bonds.json): its 交易 takes a trade user to the trade ticket with the bond
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MarketDetailsActivity.class).putExtra("id", "9101");
        MarketDetailsActivity activity = Robolectric.buildActivity(MarketDetailsActivity.class, open).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        assertTrue(activity.findViewById(R.id.fl_bond_tab).isShown());
        assertFalse(activity.findViewById(R.id.ll_trade).isShown());
        StartApp.tap(activity.getWindow().getDecorView(), "交易");
        MarketToTradeBondEvent toTicket = EventBus.getDefault().removeStickyEvent(MarketToTradeBondEvent.class);
        assertEquals("9101", toTicket.getId());
        assertTrue(activity.isFinishing());

        // a user without a trade account gets no 交易 there
        MyApplication.accessToken = StartApp.server.loginAs("13800000002");
        activity = Robolectric.buildActivity(MarketDetailsActivity.class, open).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        assertFalse(activity.findViewById(R.id.fl_bond_tab).isShown());

        // an offshore quote's bond: 去交易 opens its trade page outside the app
        activity = Robolectric.buildActivity(MarketDetailsActivity.class, open.putExtra("id", "ob1")).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        StartApp.tap(activity.getWindow().getDecorView(), "去交易");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://trade.example.com/", page.getDataString());
    }

    @Test
    public void aHistoryReplyAfterTheFiveDayTabWasChosenStaysOffScreen() throws Exception {
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MarketDetailsActivity.class).putExtra("id", "3001");
        MarketDetailsActivity activity = Robolectric.buildActivity(MarketDetailsActivity.class, open).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        // 三月, then 五日 before the three months' reply is in: the five-day chart alone shows
        activity.findViewById(R.id.tv_activity_market_details_child_tab_chart_three).performClick();
        activity.findViewById(R.id.tv_activity_market_details_child_tab_chart_two).performClick();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        assertTrue(activity.findViewById(R.id.chart_activity_market_details_five_day).isShown());
        assertFalse(activity.findViewById(R.id.chart_activity_market_details_top_line).isShown());
    }
}
