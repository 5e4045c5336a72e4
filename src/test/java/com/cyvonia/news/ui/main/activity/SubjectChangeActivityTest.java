package com.cyvonia.news.ui.main.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

import server.StandInServer;

/** Rating changes: the table lists the stand-in's issuers with their change and agency, and narrows them by grade. */
@RunWith(RobolectricTestRunner.class)
public class SubjectChangeActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void tableShowsTheRatingChanges() throws Exception {
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        // as the home tab's "look all" and the tool grid start it
        SubjectChangeActivity activity = Robolectric.buildActivity(SubjectChangeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubjectChangeActivity.class)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue("issuers not shown: " + texts, texts.contains("某城投集团") && texts.contains("某科技股份"));
        assertTrue("changes not shown: " + texts, texts.contains("下调") && texts.contains("标普"));

        // 投机级 keeps the issuers rated below investment grade
        View window = activity.getWindow().getDecorView();
        tapGrades(window, "投机级");
        shadowOf(Looper.getMainLooper()).idle();
        texts = StartApp.visibleTexts(window);
        assertTrue("speculative grade: " + texts, texts.contains("某地产控股") && texts.contains("某航运控股"));
        assertFalse(texts.toString(), texts.contains("某城投集团"));
    }

    @Test
    public void searchNarrowsByTheGradeChosenLast() throws Exception {
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        // as the table's title rows and the search icon start it
        SubjectChangeSearchActivity search = Robolectric.buildActivity(SubjectChangeSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubjectChangeSearchActivity.class)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        View window = search.getWindow().getDecorView();
        tapGrades(window, "投机级");

        // the user changes the choice to 投资级 alone: the table shows those issuers, not the earlier grade's
        tapGrades(window, "投机级", "投资级");
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = StartApp.visibleTexts(window);
        assertTrue("investment grade: " + texts, texts.contains("某城投集团"));
        assertFalse(texts.toString(), texts.contains("某地产控股"));
    }

    /** Opens the 投资级别 filter, taps the given grades in it and confirms. */
    private static void tapGrades(View window, String... grades) {
        StartApp.tap(window, "投资级别 ▾");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (String grade : grades) {
            StartApp.tap(popup, grade);
        }
        StartApp.tap(popup, "确定");
        StartApp.waitForReplies(Duration.ofSeconds(3));
    }
}
