/*
 * Opens MainActivity's third tab as a logged-in user who is not trading. The test finds the tile
 * grids in ColumnFragment's view, clicks every laid-out tile, and reduces each started intent to a
 * destination name. It then checks the set of names and its size. Last, it empties the stored
 * trade address and checks that the trading tile starts nothing and shows a toast. grids searches
 * the view tree recursively, and the tall screen qualifier leaves room for the RecyclerViews to
 * lay out their tiles.
 */
package com.cyvonia.news.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import prefs.SpUtils;
import server.StandInServer;

/** The data-tool catalogue (tab 3): it lists the stand-in's catalogue and each tile opens its tool's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ColumnFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void theCatalogueListsItsToolsAndEachTileOpensItsScreen() throws Exception {
        // a logged-in user (tiles ask logged-out users to log in first), neither trading nor opening
        MyApplication.accessToken = StartApp.server.loginAs("13800000002");
        // This is stored before the main screen starts, so the tiles read the user type from it.
        SpUtils.putInt(MyApplication.appContext, "USER_TYPE_IS_TRADE", 0);
        Activity main = StartApp.startMain();
        StartApp.waitForReplies(Duration.ofSeconds(3));

        StartApp.openTab(main, R.id.rl_main_menu_three);
        // The fragment is found by its tag, and null means that tab three never attached it.
        Fragment column = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("ColumnFragment");
        assertNotNull("tab 3 shows no fragment", column);
        View page = column.getView();
        List<String> texts = StartApp.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("一级市场", "二级市场", "信用与行业", "利率与宏观", "房地产板块")));

        // every tile opens its screen: the catalogue reaches each tool that ColumnTitleAdapter opens
        Set<String> opened = new HashSet<>();
        // getChildCount counts only the tiles a RecyclerView has laid out, so a tile outside the
        // laid-out area is never clicked.
        for (RecyclerView grid : grids(page)) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                grid.getChildAt(i).performClick();
                // getNextStartedActivity removes the intent it returns, so each call gives only
                // the intent of the click just made.
                Intent next = shadowOf(main).getNextStartedActivity();
                assertNotNull("a tile of " + StartApp.visibleTexts(grid) + " opened no screen", next);
                // the trading tile views the address that the start's xing-niu reply gave (app_info.json)
                opened.add(next.getComponent() == null ? next.getDataString() : next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            }
        }
        // Explicit intents are reduced to their class name without the package. An intent with no
        // component keeps its data URL, as the trading tile's does.
        assertTrue(opened.toString(), opened.containsAll(List.of("RealEstatePlateActivity", "OffshoreBondActivity", "OffshoreRMBMarketActivity",
                "OverseasManagementActivity", "OnlineMeetingActivity", "AdvertActivity", "ColumnEMarketUSIndexActivity", "https://trade.news.example/bond/")));
        // The set keeps each destination once, so two tiles that open the same screen count as one
        // of the 38.
        assertEquals(38, opened.size());

        // with no address (an empty trade_url, stored as the reply gives it) the tile opens nothing and says so
        SPUtils.getInstance().put("xingxiu", "");
        // The tile is found by its visible text.
        StartApp.tap(page, "合作交易");
        // No intent is queued, because the empty address stops the tile from starting a screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowToast.showedCustomToast("该功能已下线", android.R.id.message));
    }

    /**
     * This is a depth-first search. A view with the grid id is added and not searched further, and
     * a plain view without that id adds nothing.
     */
    private static List<RecyclerView> grids(View view) {
        List<RecyclerView> out = new ArrayList<>();
        if (view.getId() == R.id.rv_item_main_column_title_item) {
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(grids(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
