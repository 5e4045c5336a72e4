/*
 * Diverts the server so that every request it receives lands in a queue and gets a fixed success
 * reply. It then builds the signed user-info parameters, sends them through HomeModel.getUserInfo,
 * and checks the request's method, path, header and form fields. The token field is checked
 * against a SHA-1 computed over the sorted query string. Last, it runs the main looper until the
 * subscriber has received the reply.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.model.HomeModel;
import com.cyvonia.news.utils.ParamSigner;

import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.Dispatcher;
import server.StandInServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A model request goes to the server named by the "news.api.url" setting, with the login token,
 * the common parameters and the "token" signature that the callers set.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedRequestTest {

    @Test
    public void userInfoRequestIsSignedAndReachesTheConfiguredServer() throws Exception {
        StandInServer standIn = StandInServer.start();
        // A blocking queue, because the dispatcher runs on the server's thread while the test
        // thread waits on poll.
        BlockingQueue<RecordedRequest> server = new LinkedBlockingQueue<>();
        MockResponse reply = new MockResponse().setBody("{\"status\":\"success\",\"msg\":\"ok\"}");
        standIn.divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                server.add(request);
                return reply;
            }
        });
        try {
            MyApplication.accessToken = "abc123";
            // Built as MainActivity builds its user-info request.
            Map<String, Object> body = new HashMap<>();
            body.put("access_token", MyApplication.accessToken);
            // The assertion below expects this value to arrive on the server as "0".
            body.put("tradition_chinese", MyApplication.initialState);
            body.put("platform", "android");
            body.put("version", "v2");
            // The expected signed string lists the keys alphabetically: access_token, platform,
            // tradition_chinese, version.
            Map<String, Object> params = ParamSigner.sortParams(body);
            String query = "";
            // Joins the pairs as key=value separated by "&", with no URL encoding, so the
            // signature covers the raw values.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (!query.equals("")) {
                    query += "&";
                }
                query += entry.getKey() + "=" + entry.getValue();
            }
            // The token is added after the signature is computed, so it is not part of the signed
            // string.
            params.put("token", MyApplication.computeSignature(query));

            // A one-element array, so the lambdas can write to it; it ends up holding either the
            // parsed bean or the error.
            Object[] result = new Object[1];
            new HomeModel().getUserInfo(params).subscribe(bean -> result[0] = bean, error -> result[0] = error);

            RecordedRequest request = server.poll(10, TimeUnit.SECONDS);
            assertNotNull("no request reached the server", request);
            assertEquals("POST", request.getMethod());
            assertEquals("/user/get_user_info.html", request.getPath());
            assertEquals("no-cache", request.getHeader("Cache-Control"));
            Map<String, String> form = new HashMap<>();
            // split with limit 2 keeps any "=" inside a value; each side is URL-decoded
            // separately.
            for (String pair : request.getBody().readUtf8().split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
            assertEquals("abc123", form.get("access_token"));
            assertEquals("0", form.get("tradition_chinese"));
            assertEquals("android", form.get("platform"));
            assertEquals("v2", form.get("version"));
            assertEquals(sha1("access_token=abc123&platform=android&tradition_chinese=0&version=v2"), form.get("token"));

            long end = System.currentTimeMillis() + 10_000;
            // Idles the main looper so that callbacks posted to it can run, checking every 20 ms
            // and giving up after 10 s.
            while (result[0] == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertNotNull("no reply reached the model's subscriber", result[0]);
            // An error would also fill result[0]; the class name tells the parsed reply apart from
            // an error.
            assertEquals("com.cyvonia.news.bean.BaseDataListBean", result[0].getClass().getName());
        } finally {
            // In finally, so the server gives its own replies again even when an assertion above
            // fails.
            standIn.divert(null);
        }
    }

    private static String sha1(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Two uppercase hex digits per byte: the 20 digest bytes give 40 characters, matching how
        // the token is compared.
        for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"))) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
