// Stand-in for Umeng share (com.umeng.socialize.UMShareAPI): no third-party sign-in here; asking for a platform's user
// info answers as if the user declined.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private UMShareConfig config = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    /** No platform screen is ever opened, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> listener.onCancel(platform, 0));
    }
}
