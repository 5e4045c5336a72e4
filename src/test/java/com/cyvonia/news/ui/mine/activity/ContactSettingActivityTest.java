package com.cyvonia.news.ui.mine.activity;

import static com.cyvonia.news.StartApp.visibleTexts;
import static com.cyvonia.news.StartApp.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * Customer service: the contacts come through ContactPresenter from the server, and tapping the
 * phone row dials it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ContactSettingActivityTest {

    @Test
    public void listsTheContactsAndDialsThePhone() throws Exception {
        // The server is assigned before the activity is built, because the contacts are asked for
        // while the activity is set up.
        StartApp.server = StandInServer.start();
        ContactSettingActivity activity = Robolectric.buildActivity(ContactSettingActivity.class).setup().get();
        waitForReplies(Duration.ofSeconds(5));

        RecyclerView list = activity.findViewById(R.id.rv_activity_setting_contacts_back);
        List<String> texts = visibleTexts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("客服电话", "400-000-0000", "客服邮箱", "service@company.example")));

        // Position 0 must be the phone row. findViewHolderForAdapterPosition returns null for a
        // row that is not laid out, which the fixed screen size from @Config avoids.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item_contact_setting).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }
}
