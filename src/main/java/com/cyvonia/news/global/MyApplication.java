package com.cyvonia.news.global;

import android.content.Context;

import com.cyvonia.news.utils.HashUtils;
import com.jaydenxiao.common.baseapp.BaseApplication;

import prefs.SpUtils;

/**
 * The application class of the manifest. Holds the values that every request sends: the login
 * token (access_token), the tradition_chinese and platform values, and the request signature.
 */
public class MyApplication extends BaseApplication {
    /** Login token sent as access_token; "" while logged out. */
    public static String accessToken = "";
    /** Value of the tradition_chinese parameter: "0" simplified Chinese. */
    public static String initialState = "0";
    /** Value of the platform parameter. */
    public static String device = "android";
    public static Context appContext;
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = this;
        // The token of the last login is kept under "access_token" until logout.
        accessToken = SpUtils.getString(this, "access_token", "");
        if (SpUtils.getBoolean(this, "frist_enter_main_private_agree", false)) {
            initThirdPartySdks();
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Starts push and analytics, once the user has accepted the privacy terms. Their stand-ins
     * (JPush, Umeng) have nothing to start.
     */
    public void initThirdPartySdks() {
    }

    /**
     * The "token" parameter: SHA-1 (upper-case hex) of the "k=v&k=v" string of the sorted
     * parameters, token itself left out.
     */
    public static String computeSignature(String query) {
        return HashUtils.sha1HexOfString(query);
    }
}
