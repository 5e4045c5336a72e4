// Stand-in for Umeng share (com.umeng.socialize.media.UMImage): an image to share (bitmap, resource or url), with a
// thumbnail.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Object image;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        image = bitmap;
    }

    public UMImage(Context context, int resource) {
        image = resource;
    }

    public UMImage(Context context, String url) {
        image = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
