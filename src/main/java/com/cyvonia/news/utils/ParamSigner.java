package com.cyvonia.news.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cyvonia.news.global.MyApplication;

import java.util.Map;
import java.util.TreeMap;

/**
 * Request parameter helpers. Callers join the sorted parameters as "k=v&k=v", sign that string
 * with MyApplication.computeSignature and add the result as "token".
 */
public final class ParamSigner {

    private ParamSigner() {
    }

    /**
     * A new map of the parameters ordered by key, each value as its string form.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> sortParams(Map<?, ?> params) {
        Map<String, String> sorted = new TreeMap<>();
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            sorted.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return (Map<K, V>) sorted;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** True in a debuggable build. */
    public static boolean isDebugEnabled() {
        return MyApplication.appContext != null
                && (MyApplication.appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
