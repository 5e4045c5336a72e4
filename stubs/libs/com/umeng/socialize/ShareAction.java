// Stand-in for Umeng share (com.umeng.socialize.ShareAction): no share SDK here; share() reports success to the
// listener, as if the platform had taken the content.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private Object media;
    private String text;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Umeng opens the platform app and may call onError or onCancel; this stub never does, and
     * without a listener does nothing.
     */
    public void share() {
        if (listener == null) return;
        final SHARE_MEDIA shared = platform;
        listener.onStart(shared);
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(shared));
    }
}
