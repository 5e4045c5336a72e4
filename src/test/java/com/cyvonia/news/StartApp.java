package com.cyvonia.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import prefs.SpUtils;
import server.StandInServer;

/**
 * The start command (README, "Start the app"): starts the server stand-in and the app as Android
 * does, from the manifest's launcher activity, accepts the privacy consent, follows the splash to
 * MainActivity and its default tab, prints the visible texts and writes target/start-screen.png.
 * Left out of the normal test run; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    public static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Activity main = launchToMain();
        View screen = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getName());
        for (String text : visibleTexts(screen)) {
            System.out.println(text);
        }
        File png = new File("target/start-screen.png");
        screenshot(screen, png);
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /** Resolves the launcher activity from the manifest, as the home screen does, and starts it. */
    public static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        String name = found.get(0).activityInfo.name;
        intent.setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the app from its launcher, accepts the privacy consent and returns the screen the splash opens, its replies in. */
    public static Activity launchToMain() throws ClassNotFoundException {
        Activity splash = launch();
        click(ShadowDialog.getLatestDialog(), R.id.tv_dialog_main_first_like_tip_confirm);
        Activity main = follow(splash, Duration.ofSeconds(4));
        if (main == null) {
            throw new AssertionError("the splash started no activity; requests: " + server.requests);
        }
        waitForReplies(Duration.ofSeconds(3));
        return main;
    }

    /** A user who logged in before: the stand-in's token for phone, in the prefs and in memory. */
    public static void logIn(String phone) {
        String token = server.loginAs(phone);
        SpUtils.putString(MyApplication.appContext, "access_token", token);
        MyApplication.accessToken = token;
    }

    /** MainActivity, started as the splash starts it. */
    public static Activity startMain() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    /** Taps a bottom tab of MainActivity and lets its replies in; the screens started until then are dropped. */
    public static void openTab(Activity main, int tab) {
        main.findViewById(tab).performClick();
        waitForReplies(Duration.ofSeconds(4));
        shadowOf(main).clearNextStartedActivities();
    }

    /** Has the stand-in give reply to the requests for path, and its own replies to the others, until divert(null). */
    public static void answer(String path, MockResponse reply) {
        server.divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getRequestUrl().encodedPath().equals(path) ? reply : server.dispatch(request);
            }
        });
    }

    /** Taps a view of a dialog, as a user would. */
    public static void click(Dialog dialog, int id) {
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the network replies arrive and the given time pass on the main looper, then builds and
     * shows the activity that {@code from} started; null if it started none.
     */
    public static Activity follow(Activity from, Duration time) {
        waitForReplies(Duration.ofSeconds(2));
        shadowOf(Looper.getMainLooper()).idleFor(time);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper while the replies of the stand-in come in, until it has been quiet a while. */
    public static void waitForReplies(Duration max) {
        long end = System.currentTimeMillis() + max.toMillis();
        int seen = -1;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 10) {
            shadowOf(Looper.getMainLooper()).idle();
            int now = server.requests.size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The shown TextView whose text is text, or null. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view that shows text, or the parent that takes its taps, as a user would. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap shows " + text);
        }
        view.performClick();
    }

    /** Lays the list out again at its size, as the next frame would after a scroll. */
    public static void relayout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    /** Draws the view into a bitmap and writes it as PNG. */
    public static void screenshot(View view, File png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
