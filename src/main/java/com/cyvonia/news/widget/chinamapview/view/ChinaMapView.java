/*
 * Paints each region of a ChinaMapModel as a filled, outlined rectangle with its name, all drawn
 * through one Matrix. onSizeChanged resets that matrix to fit and centre the map, and the pinch
 * listener scales it within limits. MapTouchHandler, built with the same matrix, receives every
 * touch and reports taps to onMapClick. Zoom limits are relative to fitScale, so scaleMin 1 and
 * scaleMax 3 mean from the fitted size to three times it.
 */
package com.cyvonia.news.widget.chinamapview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.mapzoom.MapTouchHandler;
import app.mapzoom.ScaleGestureHelper;
import chinamap.ChinaMapModel;
import chinamap.ChinaMapRegion;

/**
 * Draws the regions of a ChinaMapModel in their colours, fitted to the view. With touch enabled
 * it pans with one finger, zooms with two (between the min and max scale) and reports taps on a
 * region by name.
 */
public class ChinaMapView extends View {

    public interface ClickListener {
        void onProvinceClick(String regionName);
    }

    public interface OnProvinceClickListener extends ClickListener {
    }

    private final ChinaMapModel chinaMapModel = new ChinaMapModel();
    /**
     * Map-to-view transform shared by drawing, the pinch listener and the touch handler; each
     * change to it needs invalidate to show.
     */
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final MapTouchHandler touchHandler;
    private final ScaleGestureHelper scaleHelper;
    private OnProvinceClickListener provinceClickListener;
    private boolean enableTouch = true;
    private float scaleMin = 1;
    private float scaleMax = 3;
    /** The scale that fits the whole map into the view; zoom is relative to it. */
    private float fitScale = 1;

    public ChinaMapView(Context context) {
        this(context, null);
    }

    public ChinaMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        touchHandler = new MapTouchHandler(context, this, matrix, new MapTouchHandler.OnMapClickListener() {
            @Override
            public void onMapClick(int x, int y) {
                // Every region whose bounds contain the tap point is reported, in model order;
                // nothing is reported while no listener is set.
                for (ChinaMapRegion region : chinaMapModel.getRegions()) {
                    if (region.getBounds().contains(x, y) && provinceClickListener != null) {
                        provinceClickListener.onProvinceClick(region.getName());
                    }
                }
            }
        });
        scaleHelper = new ScaleGestureHelper(context, new ScaleGestureHelper.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureHelper detector) {
                // zoom is the handler's scale relative to fitScale, and the factor is clamped so
                // that zoom times factor stays between scaleMin and scaleMax. With zoom 2.5 and
                // scaleMax 3 the factor is capped at 1.2, even if the fingers ask for 1.5. Scaling
                // about the focus keeps the point between the fingers still.
                float zoom = touchHandler.getScale() / fitScale;
                float factor = Math.max(scaleMin / zoom, Math.min(scaleMax / zoom, detector.getScaleFactor()));
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureHelper detector) {
                // Returning true accepts the gesture so that onScale calls follow.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureHelper detector) {
            }
        });
    }

    public ChinaMapModel getChinaMapModel() {
        return chinaMapModel;
    }

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    public void setScaleMin(float scaleMin) {
        this.scaleMin = scaleMin;
    }

    public void setScaleMax(float scaleMax) {
        this.scaleMax = scaleMax;
    }

    public void setOnProvinceClickLisener(OnProvinceClickListener listener) {
        this.provinceClickListener = listener;
    }

    /** Redraws after region colours change. */
    public void invalidateMap() {
        invalidate();
    }

    /** One finger drags the map only while it is zoomed in beyond the fitted size. */
    public boolean canDrag(MotionEvent event) {
        // With scaleMin 1, a single finger drags only when the scale is above fitScale, that is,
        // while the map is larger than its fitted size.
        return event.getPointerCount() == 1 && touchHandler.getScale() > fitScale * scaleMin;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float mapWidth = ChinaMapModel.COLUMNS * ChinaMapModel.TILE;
        float mapHeight = ChinaMapModel.ROWS * ChinaMapModel.TILE;
        // Picks the smaller ratio so the whole map fits. For a 1000 by 800 map in a 500 by 600
        // view, fitScale is min(0.5, 0.75) = 0.5, the map is drawn 500 by 400, and the translate
        // adds (0, 100) to centre it vertically.
        fitScale = Math.min(w / mapWidth, h / mapHeight);
        matrix.setScale(fitScale, fitScale);
        matrix.postTranslate((w - mapWidth * fitScale) / 2, (h - mapHeight * fitScale) / 2);
        // Passes the view size and the fitted map size in pixels to the touch handler.
        touchHandler.setViewSize(w, h);
        touchHandler.setImageSize((int) (mapWidth * fitScale), (int) (mapHeight * fitScale));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch off, View's default handling applies and no pan, zoom or tap is processed.
        if (!enableTouch) {
            return super.onTouchEvent(event);
        }
        // The pinch helper sees every event first; the touch handler's answer decides whether the
        // event is consumed.
        scaleHelper.onTouchEvent(event);
        return touchHandler.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Concatenating the matrix lets region bounds stay in map units; text size and stroke
        // width are fractions of TILE, so they scale with the map.
        canvas.concat(matrix);
        paint.setTextSize(ChinaMapModel.TILE / 4);
        for (ChinaMapRegion region : chinaMapModel.getRegions()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(region.getFillColor());
            canvas.drawRect(region.getBounds(), paint);
            // The outline is drawn after the fill so it stays on top. The name comes last, in FILL
            // style, with its baseline a twelfth of a tile below the centre so the text sits near
            // the middle.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ChinaMapModel.TILE / 25);
            paint.setColor(region.getStrokeColor());
            canvas.drawRect(region.getBounds(), paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(region.getName(), region.getBounds().centerX(),
                    region.getBounds().centerY() + ChinaMapModel.TILE / 12, paint);
        }
        canvas.restore();
    }
}
