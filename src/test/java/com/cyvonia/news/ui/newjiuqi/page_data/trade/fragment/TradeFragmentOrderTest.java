/*
 * Exercises the main screen's trade tab. A bond picked through the search screen enables the
 * ticket and is ordered, and a second keyword replaces the first keyword's results. Out-of-range
 * face value and limit price are stopped by toasts before any confirmation, a refused order shows
 * a failure dialog, and the price step is checked under a comma-decimal locale. One StandInServer
 * serves the class, and @After calls divert(null) after each test. openTradeTab posts a sticky
 * TradeBondEvent before the main screen starts, the same way the bond search hands over a pick.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.trade.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.newjiuqi.bean.TradeBondEvent;

import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.SpUtils;
import server.StandInServer;

/**
 * The trade tab's orders: a bond picked in the tab's search is ordered from the tab; face value and limit price
 * bounds before the confirmation, and a refused order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class TradeFragmentOrderTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @After
    public void undivert() {
        // Runs even when a test fails, so a diverted dispatcher never carries into the next test.
        StartApp.server.divert(null);
    }

    @Test
    public void aBondPickedInTheSearchIsOrderedFromTheTab() throws Exception {
        // Drops sticky events, such as the TradeBondEvent openTradeTab posts, so the ticket starts
        // with no bond and btn_buy disabled.
        EventBus.getDefault().removeAllStickyEvents();
        // Clears the log, so the save-order request found below is this test's own order.
        StartApp.server.requests.clear();
        StartApp.logIn("13800000001");
        Activity main = StartApp.launchToMain();
        StartApp.openTab(main, R.id.rl_main_menu_trade);
        // With no bond picked yet, buying must be disabled.
        assertFalse("an order before a bond is picked", main.findViewById(R.id.btn_buy).isEnabled());

        main.findViewById(R.id.ll_search).performClick();
        Activity search = StartApp.follow(main, Duration.ZERO);
        ((EditText) search.findViewById(R.id.et_fragment_data_search)).setText("CNFIN");
        // Typing the keyword starts the search; the wait lets its results arrive.
        StartApp.waitForReplies(Duration.ofSeconds(3));
        RecyclerView results = search.findViewById(R.id.rv_activity_market_search);
        List<String> found = StartApp.visibleTexts(results);
        assertTrue("search results: " + found, found.contains("CNFIN 3.8 11/02/27") && !found.contains("HZCT 4.5 03/15/28"));
        // Picking a result closes the search screen and hands the bond back to the tab.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(search.isFinishing());
        StartApp.waitForReplies(Duration.ofSeconds(3));

        // the ticket holds the picked bond: buy, then confirm
        assertTrue("no bond on the ticket", main.findViewById(R.id.btn_buy).isEnabled());
        main.findViewById(R.id.btn_buy).performClick();
        StartApp.click(ShadowDialog.getLatestDialog(), R.id.tv_confirm);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        Map<String, String> order = StartApp.server.requests.stream()
                .filter(r -> "/v1/bond-exchange/save-order.html".equals(r.get("@path"))).findFirst().orElse(null);
        assertNotNull("no order reached the stand-in", order);
        // The order carries the ISIN of the CNFIN bond that was picked.
        assertEquals("XS2587654322", order.get("isin"));
    }

    @Test
    public void aNewKeywordReplacesTheLastKeywordsResults() throws Exception {
        StartApp.logIn("13800000001");
        Activity main = StartApp.launchToMain();
        StartApp.openTab(main, R.id.rl_main_menu_trade);
        main.findViewById(R.id.ll_search).performClick();
        Activity search = StartApp.follow(main, Duration.ZERO);
        EditText input = search.findViewById(R.id.et_fragment_data_search);
        input.setText("HZCT");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // The second keyword's results must replace the first's, so the HZCT bond has to be gone
        // once CNFIN's reply arrives.
        input.setText("CNFIN");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        List<String> found = StartApp.visibleTexts(search.findViewById(R.id.rv_activity_market_search));
        assertTrue("search results: " + found, found.contains("CNFIN 3.8 11/02/27") && !found.contains("HZCT 4.5 03/15/28"));
    }

    @Test
    public void outOfRangeOrderIsStoppedBeforeConfirmation() {
        Activity main = openTradeTab();
        // Counts the dialogs already shown, so the last check can tell whether a new one opened.
        int shown = ShadowDialog.getShownDialogs().size();
        ((EditText) main.findViewById(R.id.et_value)).setText("199");
        main.findViewById(R.id.btn_buy).performClick();
        // 199 is one below the 200k minimum face value.
        assertEquals("面值不能小于200k", ShadowToast.getTextOfLatestToast());

        ((EditText) main.findViewById(R.id.et_value)).setText("200");
        ((EditText) main.findViewById(R.id.et_price_limit)).setText("1000.5");
        // Face value now sits at the 200 minimum, so only the limit price is wrong: 1000.5 is
        // above the 1000 maximum, checked here on the sell side.
        main.findViewById(R.id.btn_sell).performClick();
        assertEquals("限价不能大于1000", ShadowToast.getTextOfLatestToast());
        // Neither rejected order may reach the confirmation dialog.
        assertEquals("a confirmation opened", shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refusedOrderShowsTheFailureTip() {
        Activity main = openTradeTab();
        // From here on, every save-order request gets a body with code 500.
        StartApp.answer("/v1/bond-exchange/save-order.html", new MockResponse().setBody("{\"code\":500,\"msg\":\"market closed\"}"));
        main.findViewById(R.id.btn_buy).performClick();
        StartApp.click(ShadowDialog.getLatestDialog(), R.id.tv_confirm);
        StartApp.waitForReplies(Duration.ofSeconds(3));

        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("订单提交失败", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        // On failure only the tip dialog shows; the order-record screen must not open.
        assertNull("the order record opened", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void thePriceStepsInACommaLocale() {
        Locale locale = Locale.getDefault();
        // Under Germany's locale the default decimal separator is a comma, so the step is checked
        // where parsing or formatting by locale would differ.
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity main = openTradeTab();
            EditText price = main.findViewById(R.id.et_price_limit);
            price.setText("99.500");
            main.findViewById(R.id.iv_price_limit_increase).performClick();
            main.findViewById(R.id.iv_price_limit_increase).performClick();
            // Two increases from 99.500 give 99.502, a step of 0.001, still written with a dot and
            // three decimals under the comma locale.
            assertEquals("99.502", price.getText().toString());
        } finally {
            // Puts the JVM-wide default locale back even when the check fails.
            Locale.setDefault(locale);
        }
    }

    /** A trading user picks bond 9101 (as the bond search posts it) and opens the trade tab. */
    private static Activity openTradeTab() {
        // Stores the trading flag 1 under USER_TYPE_IS_TRADE before the main screen starts.
        SpUtils.putInt(RuntimeEnvironment.getApplication(), "USER_TYPE_IS_TRADE", 1);
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        TradeBondEvent event = new TradeBondEvent();
        event.setId("9101");
        // Posted as sticky, so the trade tab still receives bond 9101 when it registers after
        // startMain, later than the post.
        EventBus.getDefault().postSticky(event);
        Activity main = StartApp.startMain();
        StartApp.waitForReplies(Duration.ofSeconds(2));
        StartApp.openTab(main, R.id.rl_main_menu_trade);
        return main;
    }
}
