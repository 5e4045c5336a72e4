/*
 * Follows one trading user through the whole order path: the main screen's 交易 tab, the quote
 * panel, an order ticket, a confirm dialog, the trade records and the modify screen. At each
 * screen it checks the texts and the order parameters the StandInServer records. Each step clicks,
 * takes the next activity through StartApp.follow, then waits for replies before reading texts.
 * The server starts once for the class, and the order is found in its request log by path.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.trade.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * Bond trading: from the 交易 tab a trading user opens the quote panel, which lists the stand-in's quotes; an
 * order placed on a quote through the confirm popup reaches the stand-in, then shows in the trade records, whose 改单
 * opens it for modifying.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class QuotePanelActivityTest {
    /**
     * A package prefix, so the screens are compared by class name as strings.
     */
    private static final String SCREENS = "com.cyvonia.news.ui.newjiuqi.page_data.trade.activity.";

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once; its request log lasts across the class, and findFirst below takes the
        // first save-order request in it.
        StartApp.server = StandInServer.start();
    }

    @Test
    public void quotesAreListedAndAnOrderPlacedOnOneShowsInTheRecords() throws Exception {
        // a trading user (users.json: is_trade 1), logged in before
        StartApp.logIn("13800000001");
        Activity main = StartApp.launchToMain();
        // The 交易 tab must be visible for this trading user before the test opens it.
        assertEquals("no 交易 tab", View.VISIBLE, main.findViewById(R.id.rl_main_menu_trade).getVisibility());
        StartApp.openTab(main, R.id.rl_main_menu_trade);

        // the quote panel
        main.findViewById(R.id.ll_open_account).performClick();
        // The panel is the activity the ll_open_account click started.
        Activity panel = StartApp.follow(main, Duration.ZERO);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        assertNotNull("the 报价面板 entry opened nothing", panel);
        assertEquals(SCREENS + "QuotePanelActivity", panel.getClass().getName());
        List<String> texts = StartApp.visibleTexts(panel.getWindow().getDecorView());
        assertTrue("quotes not listed: " + texts, texts.contains("HZCT 4.5 03/15/28"));
        assertTrue(texts.contains("CNFIN 3.8 11/02/27"));
        assertTrue(texts.contains("XS2712345673"));

        // an open quote opens the order ticket with its bond
        RecyclerView list = panel.findViewById(R.id.recyclerView);
        // Position 0 is expected to be an open quote; the ticket it opens shows bond XS2601234561.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity ticket = StartApp.follow(panel, Duration.ZERO);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        assertNotNull("the quote opened nothing", ticket);
        assertEquals(SCREENS + "QuoteTradeOrderActivity", ticket.getClass().getName());
        assertTrue(StartApp.visibleTexts(ticket.getWindow().getDecorView()).contains("XS2601234561"));

        // buy, then confirm in the popup
        ticket.findViewById(R.id.btn_buy).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        List<String> shown = StartApp.visibleTexts(confirm.getWindow().getDecorView());
        // Before anything is sent, the popup must show the side, the bond and the 500k face value.
        assertTrue("confirm popup: " + shown, shown.contains("买入") && shown.contains("XS2601234561") && shown.contains("500k"));
        StartApp.click(confirm, R.id.tv_confirm);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        Map<String, String> order = StartApp.server.requests.stream()
                .filter(r -> "/v1/bond-exchange/save-order.html".equals(r.get("@path"))).findFirst().orElse(null);
        assertNotNull("no order reached the stand-in", order);
        // A buy goes out as trading_type "1", and face_value goes out as 500, the popup's 500k
        // without its suffix.
        assertEquals("XS2601234561", order.get("isin"));
        assertEquals("1", order.get("trading_type"));
        assertEquals("500", order.get("face_value"));

        // the records list it among the user's own orders
        Activity records = StartApp.follow(ticket, Duration.ZERO);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        assertNotNull("no trade records after the order", records);
        assertEquals(SCREENS + "TradeRecordActivity", records.getClass().getName());
        List<String> rows = StartApp.visibleTexts(records.getWindow().getDecorView());
        assertTrue("order not in the records: " + rows, rows.contains("XS2601234561"));
        assertTrue(rows.contains("委托中"));
        // Another user's bond must not be listed, since the records hold only this user's orders.
        assertFalse("another user's order listed", rows.contains("XS2712345673"));

        // its 改单 opens 修改交易 on the order: its bond and limit price
        RecyclerView orders = records.findViewById(R.id.rl_right_bottom);
        // The last row of the orders list is expected to be the order just placed; its
        // tv_order_modify is looked up inside that row's view.
        orders.findViewHolderForAdapterPosition(orders.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.tv_order_modify).performClick();
        Activity modify = StartApp.follow(records, Duration.ZERO);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        List<String> form = StartApp.visibleTexts(modify.getWindow().getDecorView());
        // The modify form carries the order's bond name, its ISIN and its limit price to three
        // decimals.
        assertTrue("modify screen: " + form, form.contains("HZCT 4.5 03/15/28") && form.contains("XS2601234561") && form.contains("99.750"));
    }
}
