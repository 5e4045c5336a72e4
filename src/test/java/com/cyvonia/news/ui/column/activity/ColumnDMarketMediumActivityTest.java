package com.cyvonia.news.ui.column.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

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

/** The rating-agency column lists the agencies with their volume and share, and a row opens the agency's page; the issuer comparison takes an issuer picked from its add bar. */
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
        // Runs main-looper work delayed by up to 300 ms after the replies, so the rows are bound
        // before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue("agencies: " + texts, texts.contains("中诚信国际信用评级有限责任公司") && texts.contains("联合资信评估股份有限公司"));
        assertTrue("volume and share: " + texts, texts.contains("52310.50亿") && texts.contains("28.40%"));

        RecyclerView list = activity.findViewById(R.id.rv_activity_dmarket_medium);
        // findViewByPosition returns null for a row that isn't laid out, and the next assertion
        // reports that.
        View first = list.getLayoutManager().findViewByPosition(0);
        assertNotNull(first);
        first.performClick();
        // Robolectric records startActivity instead of acting on it; getNextStartedActivity
        // returns that intent, or null if the click started nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a row opens nothing", next);
        assertEquals("com.cyvonia.news.ui.column.activity.ColumnDMarketMediumDetailsActivity", next.getComponent().getClassName());
    }

    @Test
    public void theIssuerComparisonTakesAnIssuerFromItsAddBar() {
        Class<? extends Activity> screen = ColumnDMarketAllActivity.class;
        // as the SubjectContrast tile starts it; its add bar opens the issuer search
        Activity compare = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.tap(compare.getWindow().getDecorView(), "添加主体");
        // The add bar starts the search for a result, and its recorded intent is used to build the
        // search screen, so the same intent can be matched on the way back.
        Intent pick = shadowOf(compare).getNextStartedActivityForResult().intent;
        assertEquals(ColumnDMarketBodySearchActivity.class.getName(), pick.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(ColumnDMarketBodySearchActivity.class, pick).setup().get();
        ((EditText) search.findViewById(R.id.et_fragment_data_search)).setText("财政");
        // Typing the keyword is what sends the search; this wait lets its rows arrive before one
        // of them is tapped.
        StartApp.waitForReplies(Duration.ofSeconds(2));
        StartApp.tap(search.getWindow().getDecorView(), "中华人民共和国财政部");
        // Delivers the search's result code and intent to the comparison, as onActivityResult
        // would receive them.
        shadowOf(compare).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        StartApp.waitForReplies(Duration.ofSeconds(2));

        // the table shows each field name level with the picked issuer's value, beside it
        View window = compare.getWindow().getDecorView();
        View label = StartApp.find(window, "注册资本");
        View value = StartApp.find(window, "50000亿");
        assertNotNull(StartApp.visibleTexts(window).toString(), label);
        assertNotNull(StartApp.visibleTexts(window).toString(), value);
        // getLocationOnScreen fills x into index 0 and y into index 1. Equal y means the same row,
        // and a larger x for the value means it sits to the label's right.
        int[] at = new int[2];
        int[] valueAt = new int[2];
        label.getLocationOnScreen(at);
        value.getLocationOnScreen(valueAt);
        assertEquals("not level", at[1], valueAt[1]);
        assertTrue("not beside", valueAt[0] > at[0]);
    }
}
