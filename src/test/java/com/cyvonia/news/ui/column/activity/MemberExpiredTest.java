package com.cyvonia.news.ui.column.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.newjiuqi.dialog.UserNew48TipsPopup;
import com.cyvonia.news.ui.newjiuqi.dialog.UserVipDatePopup;
import com.cyvonia.news.ui.newjiuqi.dialog.UserVipExpiredDatePopup;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import prefs.SpUtils;
import server.StandInServer;

/** The membership check: a member whose membership ended gets the expiry popup at start, and the column screens' prompt instead of the data; a member in force gets the end date, a new user the card tips. */
@RunWith(RobolectricTestRunner.class)
public class MemberExpiredTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void expiredMemberGetsThePromptInsteadOfTheList() {
        Context app = RuntimeEnvironment.getApplication();
        // as MainActivity stores the server's member prompt for an expired member
        SpUtils.putInt(app, "member_prompt_is_expired_alert", -1);
        SpUtils.putString(app, "member_prompt_title_new", "会员已到期");
        int before = StartApp.server.requests.size();
        Activity activity = Robolectric.buildActivity(ColumnDMarketMediumActivity.class, new Intent(app, ColumnDMarketMediumActivity.class)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(2));

        assertTrue("the list was requested", StartApp.server.requests.subList(before, StartApp.server.requests.size())
                .stream().noneMatch(r -> r.get("@path").equals("/d2/banks/index.html")));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_activity_dmarket_medium)).getAdapter().getItemCount());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("会员已到期", ((TextView) prompt.findViewById(R.id.tv_dialog_mine_reg_tip_title)).getText().toString());
        assertFalse(activity.isFinishing());
        StartApp.click(prompt, R.id.rl_dialog_mine_reg_tip_confirm);
        assertTrue("confirm leaves the screen", activity.isFinishing());
    }

    /** At start, a user whose membership ended (users.json: member_end) gets the expiry popup with its date and is logged out; the columns' check is armed. */
    @Test
    public void lapsedMemberGetsTheExpiryPopupAtStart() throws Exception {
        StartApp.logIn("13800000003");
        StartApp.launchToMain();
        View popup = shownPopup(UserVipExpiredDatePopup.class);
        assertNotNull("no expiry popup", popup);
        assertEquals("2025-06-30", ((TextView) popup.findViewById(R.id.tv_content_date)).getText().toString());
        assertEquals("", MyApplication.accessToken);
        assertEquals(-1, SpUtils.getInt(RuntimeEnvironment.getApplication(), "member_prompt_is_expired_alert", 0));
    }

    /** A member whose membership is in force (set here, by the test alone) and whose card isn't approved gets its end date; no logout. */
    @Test
    public void memberInForceGetsTheEndDateAtStart() throws Exception {
        String end = LocalDate.now().plusDays(30).toString();
        JsonObject member = new JsonObject();
        member.addProperty("phone", "13900000035");
        member.addProperty("member_end", end);
        StartApp.server.data("users.json").add(member);
        StartApp.logIn("13900000035");
        StartApp.launchToMain();
        View popup = shownPopup(UserVipDatePopup.class);
        assertNotNull("no end-date popup", popup);
        assertEquals(end, ((TextView) popup.findViewById(R.id.tv_content_date)).getText().toString());
        assertNotEquals("", MyApplication.accessToken);
    }

    /** A user who registered just now and has no card gets the new user's card tips at start. */
    @Test
    public void newUserGetsTheCardTipsAtStart() throws Exception {
        // the user registers (the stand-in's register route, which RegisterActivity calls)
        new OkHttpClient().newCall(new Request.Builder().url(StartApp.server.url() + "user/register.html")
                .post(new FormBody.Builder().add("account", "13900000028").add("password", "new-28").build()).build()).execute().close();
        StartApp.logIn("13900000028");
        StartApp.launchToMain();
        assertNotNull("no card tips", shownPopup(UserNew48TipsPopup.class));
    }

    private static View shownPopup(Class<? extends View> type) {
        return ShadowDialog.getShownDialogs().stream().map(d -> ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0))
                .filter(type::isInstance).findFirst().orElse(null);
    }
}
