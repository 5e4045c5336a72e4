package com.cyvonia.news.ui.market.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.jaydenxiao.common.base.BaseFragmentAdapter;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * From the launcher to the data tab, which shows the rate ticker, the movement alerts and the rise/fall
 * rankings; each category and list tab ranks its own bonds, in the order of the tapped column.
 */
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

        // 城投 (category city): its two bonds, the larger rise first
        ViewPager categories = window.findViewById(R.id.vp_top_market_data);
        categories.setCurrentItem(2);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        Fragment city = page(categories, 2);
        assertEquals(List.of("24杭州城投MTN002 2050019", "23渝城投01 2050020"), names(ranking(city, 0)));
        // its 高收益 list (type rank)
        ViewPager lists = city.requireView().findViewById(R.id.vp_activity_market_item_recycler_bottom);
        lists.setCurrentItem(2);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        assertEquals(List.of("23渝城投01 2050020"), names(ranking(city, 2)));

        // tapping 涨跌幅 twice ranks the city bonds by rise, smallest first
        lists.setCurrentItem(0);
        View riseAndFall = ranking(city, 0).requireView().findViewById(R.id.ll_rise_and_fall);
        riseAndFall.performClick();
        StartApp.waitForReplies(Duration.ofSeconds(2));
        riseAndFall.performClick();
        StartApp.waitForReplies(Duration.ofSeconds(2));
        assertEquals(List.of("23渝城投01 2050020", "24杭州城投MTN002 2050019"), names(ranking(city, 0)));
    }

    @Test
    public void rateTickerShowsEveryServedRate() throws Exception {
        Activity main = StartApp.launchToMain();
        StartApp.openTab(main, R.id.rl_main_menu_data);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // six served rates fill two ticker pages; the second starts with the fourth rate
        ViewPager ticker = main.findViewById(R.id.vp_layout_top_market_data);
        ticker.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = StartApp.visibleTexts(ticker);
        assertTrue("second ticker page: " + texts, texts.contains("HIBOR隔夜"));
    }

    @Test
    public void aBondTablesTipIconShowsItsSectionsTip() throws Exception {
        // the table's second row starts a section with a tip
        StartApp.answer("/d1/bond/index.html", new MockResponse().setBody("{\"code\":200,\"msg\":\"success\",\"data\":{\"count\":2,\"list\":["
                + "{\"id\":202,\"bond_name\":\"25附息国债16\",\"name\":\"国债\"},"
                + "{\"id\":203,\"bond_name\":\"26国开05\",\"name\":\"政金债\",\"new_time\":true,\"tip\":\"政策性银行发行的债券\"}]}}"));
        try {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            MarketBondDataRecyclerItemViewFragment table = new MarketBondDataRecyclerItemViewFragment();
            Bundle args = new Bundle();
            args.putString("market_data_type", "gov");
            args.putString("type", "invest");
            table.setArguments(args);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, table).commitNow();
            StartApp.waitForReplies(Duration.ofSeconds(3));

            RecyclerView rows = table.requireView().findViewById(R.id.rv_fragment_market_data_item_recycler);
            StartApp.relayout(rows);
            rows.getChildAt(1).findViewById(R.id.iv_item_market_data_recycler_tip).performClick();
            List<String> texts = StartApp.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("政金债") && texts.contains("政策性银行发行的债券"));
        } finally {
            StartApp.server.divert(null);
        }
    }

    private static Fragment page(ViewPager pager, int index) {
        return ((BaseFragmentAdapter) pager.getAdapter()).getItem(index);
    }

    /** The bond names (name and code) of a ranking list, top to bottom. */
    private static List<String> names(Fragment ranking) {
        return StartApp.visibleTexts(ranking.requireView().findViewById(R.id.rl_left)).stream()
                .filter(t -> t.matches(".* \\d{7}")).collect(Collectors.toList());
    }

    /** The ranking list of a category page's list tab. */
    private static Fragment ranking(Fragment category, int index) {
        return page(category.requireView().findViewById(R.id.vp_activity_market_item_recycler_bottom), index);
    }
}
