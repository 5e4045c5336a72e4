/*
 * Builds a new PictureSelector ImageEngine on each create call. Each of its methods passes a load,
 * pause or resume to Glide. Every Glide call is guarded by ContextUtils.isValid, so a null
 * context, or one whose activity is finishing or destroyed, is skipped without error.
 */
package com.cyvonia.architecture.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The PictureSelector image engine of the app: Glide loads the album, grid and preview images.
 */
public final class ImageEngineFactory {
    private ImageEngineFactory() {
    }

    public static ImageEngine create() {
        return new ImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                if (ContextUtils.isValid(context)) {
                    Glide.with(context).load(url).into(imageView);
                }
            }

            @Override
            public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
                if (ContextUtils.isValid(context)) {
                    // override makes Glide decode at maxWidth by maxHeight instead of the view's
                    // measured size.
                    Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
                }
            }

            @Override
            public void loadAlbumCover(Context context, String url, ImageView imageView) {
                // Album covers reuse the grid load, so both come out as 200 by 200 centre-cropped
                // images.
                loadGridImage(context, url, imageView);
            }

            @Override
            public void loadGridImage(Context context, String url, ImageView imageView) {
                if (ContextUtils.isValid(context)) {
                    // A fixed 200 by 200 decode keeps grid thumbnails small, and centerCrop fills
                    // the square cell.
                    Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
                }
            }

            @Override
            public void pauseRequests(Context context) {
                if (ContextUtils.isValid(context)) {
                    // Pauses the requests of the Glide manager tied to this context;
                    // resumeRequests below restarts them.
                    Glide.with(context).pauseRequests();
                }
            }

            @Override
            public void resumeRequests(Context context) {
                if (ContextUtils.isValid(context)) {
                    Glide.with(context).resumeRequests();
                }
            }
        };
    }
}
