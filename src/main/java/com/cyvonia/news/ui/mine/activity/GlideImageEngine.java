/*
 * Loads images for the UCrop screen through Glide. Plain URL loads go straight into an ImageView
 * at 180×180. URI loads decode a bitmap bounded by the crop screen's maximum size and pass it to
 * UCrop's callback through a CropTarget.
 */
package com.cyvonia.news.ui.mine.activity;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cyvonia.architecture.util.ContextUtils;
import com.yalantis.ucrop.UCropImageEngine;

class GlideImageEngine implements UCropImageEngine {
    private final QuestionSettingActivity activity;

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Skips the load when ContextUtils rejects the context.
        if (ContextUtils.isValid(context)) {
            ((RequestBuilder) Glide.with(context).load(url).override(180, 180))
                    .into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener call) {
        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                .into(new CropTarget(this, call));
    }

    GlideImageEngine(QuestionSettingActivity activity) {
        this.activity = activity;
    }
}
