package com.cyvonia.news.ui.mine.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.yalantis.ucrop.UCropImageEngine;

import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that hands the loaded bitmap to the UCrop callback. With a null listener all paths
 * do nothing.
 */
class CropTarget extends CustomTarget<Bitmap> {
    final GlideImageEngine engine;
    final UCropImageEngine.OnCallbackListener listener;

    CropTarget(GlideImageEngine engine, UCropImageEngine.OnCallbackListener listener) {
        this.engine = engine;
        this.listener = listener;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition transition) {
        this.deliverBitmap(resource, transition);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // Reports null to the listener in place of a bitmap.
        if (this.listener != null) {
            this.listener.onCall((Bitmap) null);
        }

    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // A failed load reports null too, so the crop screen does not wait for a bitmap.
        if (this.listener != null) {
            this.listener.onCall((Bitmap) null);
        }

    }

    public void deliverBitmap(Bitmap resource, Transition transition) {
        if (this.listener != null) {
            this.listener.onCall(resource);
        }

    }
}
