// Stand-in for RealtimeBlurView (com.github.mmin18.widget.RealtimeBlurView): a view that shows what lies behind it
// blurred, under a light overlay. Before each frame it draws the window behind it at 1/8 scale, blurs that and draws
// it scaled up.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class RealtimeBlurView extends View {

    /**
     * Fixed in this stub, which ignores the XML attributes in attrs; the library reads its blur
     * radius, downsample factor and overlay colour from layout attributes and also lets code
     * change them through setters.
     */
    private static final int DOWNSAMPLE = 8;
    private static final int RADIUS = 2;
    private static final int OVERLAY = Color.argb(0xAA, 0xFF, 0xFF, 0xFF);

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap blurred;
    private boolean capturing;

    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        if (isShown() && getWidth() > 0 && getHeight() > 0) capture();
        return true;
    };

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void capture() {
        View root = getRootView();
        int width = Math.max(getWidth() / DOWNSAMPLE, 1);
        int height = Math.max(getHeight() / DOWNSAMPLE, 1);
        if (blurred == null || blurred.getWidth() != width || blurred.getHeight() != height) {
            blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        int[] rootLocation = new int[2];
        int[] location = new int[2];
        root.getLocationOnScreen(rootLocation);
        getLocationOnScreen(location);
        Canvas canvas = new Canvas(blurred);
        canvas.drawColor(Color.WHITE);
        canvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        canvas.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        blur(blurred);
    }

    /** Two box-blur passes, across and down. */
    private static void blur(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] out = new int[pixels.length];
        boxPass(pixels, out, w, h, 1, w);
        boxPass(out, pixels, h, w, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void boxPass(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++, n++) {
                    int c = in[line * lineStep + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                }
                out[line * lineStep + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDraw);
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) return;
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurred != null) {
            canvas.drawBitmap(blurred, new Rect(0, 0, blurred.getWidth(), blurred.getHeight()),
                    new Rect(0, 0, getWidth(), getHeight()), paint);
        }
        canvas.drawColor(OVERLAY);
    }
}
