/*
 * Drives the overseas screen's tabs against the StandInServer: the first tab's policy titles, the
 * institution list on the tab at index 2, one institution's detail limited to its own bonds, and
 * the products tab at index 1 with its bond search and filter. Each test starts its own server and
 * assigns it to StartApp.server before it builds an activity. openProductsTab is the shared way to
 * reach the products tab. After each tab switch the main looper is idled and then the test waits
 * for replies, so the queued tab change runs before the wait.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.databinding.FragmentOverseasProductsBondSearchBinding;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** Overseas expansion: the policies tab lists the stand-in's policies; the institutions tab its institutions; an institution its own bonds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class OverseasManagementActivityTest {

    @Test
    public void policiesThenInstitutions() throws Exception {
        // A server per test rather than one for the class, so no earlier test's server state
        // carries in.
        StartApp.server = StandInServer.start();
        OverseasManagementActivity activity = Robolectric.buildActivity(OverseasManagementActivity.class).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        View screen = activity.getWindow().getDecorView();
        List<String> texts = StartApp.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("跨境理财通"));
        assertTrue(texts.toString(), texts.contains("跨境理财通业务试点实施细则修订"));
        assertTrue(texts.toString(), texts.contains("南向通投资额度管理办法"));

        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Tabs are zero-based, so index 2 is the third tab, the institutions.
        tabs.getTabAt(2).select();
        // Runs the queued tab change on the main looper first; otherwise the wait for replies
        // could end before any request is sent.
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        texts = StartApp.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("港湾证券（香港）有限公司"));
        assertTrue(texts.toString(), texts.contains("南洋银行理财部"));
    }

    @Test
    public void anInstitutionListsItsOwnBonds() throws Exception {
        StartApp.server = StandInServer.start();
        // as the institutions tab opens a row
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverseasInstitutionsDetailsActivity.class).putExtra("id", "501");
        // The "id" extra goes in as a String, as the institutions tab sets it; only institution
        // 501's bonds are expected.
        OverseasInstitutionsDetailsActivity activity = Robolectric.buildActivity(OverseasInstitutionsDetailsActivity.class, intent).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("HZCT 4.5 03/15/28") && texts.contains("GDPROP 6.2 06/30/26"));
        // Another institution's bond must be absent, which shows the list is filtered by the id
        // rather than listing every bond.
        assertFalse(texts.toString(), texts.contains("CNFIN 3.8 11/02/27"));
    }

    /** The screen, on its products tab. */
    private static OverseasManagementActivity openProductsTab() throws Exception {
        StartApp.server = StandInServer.start();
        OverseasManagementActivity activity = Robolectric.buildActivity(OverseasManagementActivity.class).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Index 1, selected just above, is the products tab; idling runs the queued change before
        // the wait for its replies.
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        return activity;
    }

    @Test
    public void theBondSearchBindingsRootLayoutIsTheSearchRoot() throws Exception {
        OverseasManagementActivity activity = openProductsTab();
        View screen = activity.getWindow().getDecorView();

        // the products tab's search icon opens the bond search
        screen.findViewById(R.id.search_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the bond search fragment by its tag; requireView throws if the fragment has no
        // view yet, which the idle above avoids.
        View search = activity.getSupportFragmentManager().findFragmentByTag("products_bond_search").requireView();
        // The binding's rootLayout must be the very view the fragment returned as its root.
        assertSame(search, DataBindingUtil.<FragmentOverseasProductsBondSearchBinding>getBinding(search).rootLayout);
    }

    @Test
    public void aBondFilterWithoutDatesHoldsThroughARefresh() throws Exception {
        OverseasManagementActivity activity = openProductsTab();
        View screen = activity.getWindow().getDecorView();

        // the products tab's filter: 美元, then 查询 with no maturity dates picked
        screen.findViewById(R.id.filter_icon).performClick();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        StartApp.tap(screen, "美元");
        // Clears the log right before 查询, so the first bond-list request found below is the one
        // the query sent and not one from opening the tab.
        StartApp.server.requests.clear();
        StartApp.tap(screen, "查询");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // Each recorded request is read as a map, with its path under "@path" and its parameters
        // under their own names.
        Map<String, String> query = StartApp.server.requests.stream()
                .filter(r -> "/v1/jq-cross-financial-product/bond-list.html".equals(r.get("@path"))).findFirst().orElse(null);
        assertNotNull("no bond query: " + StartApp.server.requests, query);
        // When no maturity dates are picked, no maturity parameter may be sent at all.
        assertFalse("the placeholder dates went out: " + query, query.containsKey("maturity"));

        // a pull to refresh keeps the filter
        View row = StartApp.find(screen, "HZCT 4.5 03/15/28");
        assertNotNull("the dollar bond: " + StartApp.visibleTexts(screen), row);
        while (!(row instanceof SmartRefreshLayout)) {
            row = (View) row.getParent();
        }
        ((SmartRefreshLayout) row).autoRefresh();
        // Gives the refresh two seconds of looper time before waiting for the reload's replies.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StartApp.waitForReplies(Duration.ofSeconds(3));
        List<String> texts = StartApp.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("HZCT 4.5 03/15/28"));
        // The bond the filter excluded is still excluded after the refresh, so the filter survived
        // it.
        assertFalse(texts.toString(), texts.contains("CNFIN 3.8 11/02/27"));
    }
}
