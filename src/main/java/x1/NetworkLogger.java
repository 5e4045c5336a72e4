package x1;

import android.util.Log;

/**
 * Logs the requests that BaseRepository turns into failed or error responses.
 */
public final class NetworkLogger {
    private static final String TAG = "Network";

    private NetworkLogger() {
    }

    public static void logError(Throwable e) {
        Log.e(TAG, "request error", e);
    }

    public static void logFailure(Integer code, String msg) {
        Log.e(TAG, "request failed: code " + code + ", msg " + msg);
    }
}
