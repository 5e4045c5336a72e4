package com.cyvonia.news.ui.newjiuqi.page_data.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
import org.robolectric.annotation.Config;

import server.StandInServer;

/** Bond screener (job 20): a searched code lists the stand-in's matching bonds in the results. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class BondFilterResultsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void searchListsMatchingBonds() throws Exception {
        Class<? extends Activity> screen = BondFilterResultsActivity.class;
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(2));

        EditText code = activity.findViewById(R.id.et_search);
        code.setText("城投");
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue("results: " + texts, texts.contains("21城投债01"));
        assertTrue(texts.contains("21城投债02"));
        assertFalse(texts.contains("22国开10"));
    }
}
