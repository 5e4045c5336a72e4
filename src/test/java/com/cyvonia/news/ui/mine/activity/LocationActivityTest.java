package com.cyvonia.news.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.Dispatcher;
import server.StandInServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The area-code screen asks for the codes through its presenter and shows the groups that the
 * server sends.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    @Test
    public void areaCodesFromTheServerAreListed() throws Exception {
        StandInServer standIn = StandInServer.start();
        BlockingQueue<RecordedRequest> server = new LinkedBlockingQueue<>();
        MockResponse reply = new MockResponse().setBody("{\"status\":\"success\",\"msg\":\"\",\"data\":{\"list\":["
                + "{\"group_title\":\"Asia\",\"list\":[{\"area_code\":\"+86\",\"name\":\"China\"},"
                + "{\"area_code\":\"+852\",\"name\":\"Hong Kong\"}]}]}}");
        standIn.divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                server.add(request);
                return reply;
            }
        });
        try {
            LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();

            // The request arrives on the server's thread, so poll blocks up to ten seconds and
            // returns null if nothing came.
            RecordedRequest request = server.poll(10, TimeUnit.SECONDS);
            assertNotNull("the screen sent no request", request);
            assertEquals("/common/get_area_code.html", request.getPath());

            RecyclerView codes = activity.findViewById(R.id.rv_activity_location_code);
            long end = System.currentTimeMillis() + 10_000;
            // Idling the main looper runs work posted to it, and the 20 ms sleep gives other
            // threads time. The loop ends at the first item or after ten seconds.
            while (codes.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(1, codes.getAdapter().getItemCount());
            // Measuring with spec 0 (unspecified) and laying out at 1080x1920 makes the list
            // create its child views; before layout, getChildAt(0) would be null.
            codes.measure(0, 0);
            codes.layout(0, 0, 1080, 1920);
            TextView group = codes.getChildAt(0).findViewById(R.id.tv_item_phone_location_type);
            assertEquals("Asia", group.getText().toString());
            RecyclerView entries = codes.getChildAt(0).findViewById(R.id.rv_item_phone_location_phone_code);
            assertEquals(2, entries.getAdapter().getItemCount());
        } finally {
            // divert(null) is called on every exit path, including a failed assertion.
            standIn.divert(null);
        }
    }
}
