package com.cyvonia.news.ui.market.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The 行情 tab shows the logged-in user's watchlist from the stand-in; a row opens that bond's details; an
 * order saved in the editor is the order of the tab when the app is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MarketSelectFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void watchlistRowsShowAndOpenTheBond() throws Exception {
        // users.json 13800000001 watches 3001 and 3003 (watchlist.json)
        StartApp.logIn("13800000001");
        Activity main = StartApp.launchToMain();
        StartApp.openTab(main, R.id.rl_main_menu_market);

        RecyclerView list = main.findViewById(R.id.rv_fragment_market_select_list);
        List<String> rows = StartApp.visibleTexts(list);
        assertTrue("watchlist: " + rows, rows.contains("23附息国债05") && rows.contains("21城投债01"));
        // A bond this user does not watch must not appear among the rows.
        assertFalse("another bond listed: " + rows, rows.contains("22国开10"));

        // Row 0 is expected to be 3001, the first watched bond, and the opened details screen
        // receives that id as the string extra id.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the row opened nothing", opened);
        assertEquals(MarketDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3001", opened.getStringExtra("id"));
    }

    @Test
    public void anEmptyWatchlistOffersRecommendationsThatTheAddButtonWatches() throws Exception {
        // 13800000002 watches nothing: the tab offers the recommendations, all selected; "add" watches them
        StartApp.logIn("13800000002");
        Activity main = StartApp.launchToMain();
        StartApp.openTab(main, R.id.rl_main_menu_market);
        RecyclerView list = main.findViewById(R.id.rv_fragment_market_select_list);
        // For this user the list holds no text until add is pressed.
        assertTrue("a watchlist before adding: " + StartApp.visibleTexts(list), StartApp.visibleTexts(list).isEmpty());

        main.findViewById(R.id.tv_fragment_market_select_add_data).performClick();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        List<String> rows = StartApp.visibleTexts(list);
        // Once the add reply is in, the list shows a recommended bond, so the recommendations were
        // put on the watchlist.
        assertTrue("recommendations not watched: " + rows, rows.contains("23附息国债05"));
    }

    @Test
    public void aWatchlistOrderSavedInTheEditorStaysAfterReopening() throws Exception {
        StartApp.logIn("13800000001");
        Activity main = StartApp.launchToMain();
        StartApp.openTab(main, R.id.rl_main_menu_market);
        // Moves row 1, the second bond in this user's order, above row 0 and saves the new order.
        moveToTop(main, 1);

        // the app opened again (the consent is given, so the splash goes straight on to the main screen)
        Activity again = StartApp.startMain();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        StartApp.openTab(again, R.id.rl_main_menu_market);
        List<String> rows = StartApp.visibleTexts(again.findViewById(R.id.rv_fragment_market_select_list));
        // Both titles must be present and the moved bond must come first, which holds only if the
        // saved order was read back when the app opened again.
        assertTrue("saved order: " + rows, rows.indexOf("21城投债01") >= 0 && rows.indexOf("21城投债01") < rows.indexOf("23附息国债05"));
        // back to the order the other tests read
        moveToTop(again, 1);
    }

    @Test
    public void aTickedRowLeavesTheEditorOnlyAfterTheDeleteTipIsConfirmed() throws Exception {
        StartApp.logIn("13800000001");
        Activity main = StartApp.launchToMain();
        StartApp.openTab(main, R.id.rl_main_menu_market);
        StartApp.tap(main.getWindow().getDecorView(), "编辑自选");
        Activity editor = StartApp.follow(main, Duration.ZERO);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        RecyclerView rows = editor.findViewById(R.id.rv_activity_market_edit_select);
        List<String> before = StartApp.visibleTexts(rows);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        String ticked = ((TextView) first.findViewById(R.id.tv_item_market_edit_select_recycler_value_name)).getText().toString();
        // The count is taken before any delete, so the final check can expect exactly one row
        // fewer.
        int count = rows.getAdapter().getItemCount();
        first.findViewById(R.id.iv_item_market_edit_select_checkbox).performClick();

        StartApp.tap(editor.getWindow().getDecorView(), "删除");
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StartApp.tap(tip, "取消");
        // Idling the main looper lets any work posted by the cancel run before the rows are
        // compared.
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling the tip must leave every row text as it was.
        assertEquals(before, StartApp.visibleTexts(rows));

        StartApp.tap(editor.getWindow().getDecorView(), "删除");
        StartApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认删除");
        shadowOf(Looper.getMainLooper()).idle();
        // After the confirmed delete the list is laid out again, so the row views read next match
        // the adapter.
        StartApp.relayout(rows);
        List<String> after = StartApp.visibleTexts(rows);
        assertEquals(count - 1, rows.getAdapter().getItemCount());
        assertFalse("the ticked row stayed: " + after, after.contains(ticked));
    }

    @Test
    public void deletingTheRowsOfSelectAllUnticksIt() throws Exception {
        StartApp.logIn("13800000001");
        Activity main = StartApp.launchToMain();
        StartApp.openTab(main, R.id.rl_main_menu_market);
        StartApp.tap(main.getWindow().getDecorView(), "编辑自选");
        Activity editor = StartApp.follow(main, Duration.ZERO);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        CheckBox all = editor.findViewById(R.id.cb_activity_market_edit_select_bottom);
        all.performClick();
        StartApp.tap(editor.getWindow().getDecorView(), "删除");
        StartApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认删除");
        // Deleting every ticked row leaves none, and the select-all box must then be unticked too.
        assertFalse("select-all stays ticked over no rows", all.isChecked());
    }

    /** Opens the watchlist editor (编辑自选), moves a row to the top with its 置顶 and confirms. */
    private static void moveToTop(Activity main, int row) {
        StartApp.tap(main.getWindow().getDecorView(), "编辑自选");
        // Picks up the editor activity that the tap started from the main screen.
        Activity editor = StartApp.follow(main, Duration.ZERO);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        RecyclerView rows = editor.findViewById(R.id.rv_activity_market_edit_select);
        StartApp.tap(rows.findViewHolderForAdapterPosition(row).itemView, "置顶");
        // Advances the main looper by 200 ms so that delayed work posted by the 置顶 tap runs before
        // the confirm.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        editor.findViewById(R.id.tv_activity_market_edit_select_confirm).performClick();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // An editor still open after the wait fails the move.
        assertTrue("the editor stayed open", editor.isFinishing());
    }
}
