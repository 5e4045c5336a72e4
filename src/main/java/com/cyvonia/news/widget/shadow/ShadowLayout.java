/*
 * On each size change, paints a bitmap of a white rounded rectangle with a blurred, slightly
 * lowered, translucent black shadow, and sets it as the frame's background. The padding equals the
 * radius, so the children sit inside the white area and the shadow shows in the margin around
 * them.
 */
package com.cyvonia.news.widget.shadow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame that draws a soft grey shadow round its content, inset by a small padding. */
public class ShadowLayout extends FrameLayout {

    private final float radius;
    private boolean invalidateShadowOnSizeChanged = true;
    private boolean shadowDrawn;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp, for example 12 px at density 3. The same value serves as the padding, the inset,
        // the corner radius and the shadow blur.
        radius = 4 * getResources().getDisplayMetrics().density;
        int pad = (int) radius;
        setPadding(pad, pad, pad, pad);
    }

    /** When false, the shadow is drawn once for the first size and kept. */
    public void setInvalidateShadowOnSizeChanged(boolean invalidate) {
        invalidateShadowOnSizeChanged = invalidate;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes make no bitmap. With the flag off, only the first non-zero size draws one.
        if (w > 0 && h > 0 && (invalidateShadowOnSizeChanged || !shadowDrawn)) {
            setBackground(new BitmapDrawable(getResources(), shadow(w, h)));
            shadowDrawn = true;
        }
    }

    private Bitmap shadow(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // The shadow drops by a quarter of the radius, 3 px when the radius is 12 px.
        paint.setShadowLayer(radius, 0, radius / 4, Color.argb(60, 0, 0, 0));
        paint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));
        // The rectangle is inset by the radius on each side so its shadow fits inside the bitmap.
        new Canvas(bitmap).drawRoundRect(radius, radius, w - radius, h - radius, radius, radius, paint);
        return bitmap;
    }
}
