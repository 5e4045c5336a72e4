/*
 * Turns raw touch events on a ChinaMapView into one-finger map drags and taps. A drag moves the
 * shared Matrix with postTranslate and then redraws the view. When both view and image sizes are
 * known, each step is clamped so the map cannot leave the view. A tap maps the touch point back
 * through the matrix's display rect and scale, and reports content coordinates to the listener.
 * setViewSize and setImageSize must receive non-zero sizes, or the clamping is skipped.
 */
package app.mapzoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.cyvonia.news.widget.chinamapview.view.ChinaMapView;

public class MapTouchHandler {

    /**
     * Sentinel for no active pointer, set on ACTION_UP and ACTION_CANCEL.
     */
    private final int defaultPointerId = -1;
    private int imageWidth;
    private int imageHeight;
    private int viewWidth;
    private int viewHeight;

    private final Context context;
    private final Matrix matrix;

    /**
     * downX/downY anchor the tap slop test, and currentX/currentY are refreshed at the end of
     * every event.
     */
    protected float downX = 0, downY = 0, currentX = 0, currentY = 0;
    /**
     * Last position of the active pointer; each move is translated by the difference from it.
     */
    private float lastTouchX, lastTouchY;

    private int activePointerId;
    /**
     * Scratch buffer reused by every matrix.getValues call.
     */
    private final float[] matrixValues = new float[9];

    /** Listener 和 View 引用 */
    private final OnMapClickListener listener;
    private final ChinaMapView mapView;

    /**
     * canDrag is decided once per gesture at ACTION_DOWN; multiTouch becomes true once any
     * secondary pointer lifts, which disables the tap for that gesture.
     */
    private boolean canDrag;
    private boolean multiTouch;

    public interface OnMapClickListener {
        void onMapClick(int x, int y);
    }

    /**
     * The matrix is kept by reference and translated in place, so every holder of that Matrix
     * object sees the drag.
     */
    public MapTouchHandler(Context context, ChinaMapView mapView, Matrix matrix, OnMapClickListener listener) {
        this.context = context;
        this.matrix = matrix;
        this.listener = listener;
        this.mapView = mapView;
    }

    /** 获取 Matrix 缩放比例 */
    public float getScale() {
        matrix.getValues(matrixValues);
        // Returns 1 when the x scale is 0, so the tap mapping never divides by zero.
        return matrixValues[Matrix.MSCALE_X] == 0 ? 1 : matrixValues[Matrix.MSCALE_X];
    }

    /** 触控事件处理 */
    public boolean onTouchEvent(MotionEvent event) {
        switch ((event.getAction() & MotionEvent.ACTION_MASK)) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                downX = lastTouchX = event.getX();
                downY = lastTouchY = event.getY();
                canDrag = mapView.canDrag(event);
                multiTouch = false;
                break;
            case MotionEvent.ACTION_UP:
                activePointerId = defaultPointerId;
                float x0 = downX - event.getX();
                float y0 = downY - event.getY();
                // It counts as a tap only if no other finger was lifted during the gesture and the
                // finger ends within the touch slop of its down point on both axes.
                if (!multiTouch && Math.abs(x0) <= ViewConfiguration.get(context).getScaledTouchSlop() && // 位移小于触发最小滑动距离
                        Math.abs(y0) <= ViewConfiguration.get(context).getScaledTouchSlop() && listener != null) {
                    // 获取形变矩阵，即当前显示的地图形状和位置
                    RectF rect = getDisplayRect();
                    // 点击位置
                    PointF xy = new PointF((event.getX() - rect.left) / getScale(), (event.getY() - rect.top) / getScale());
                    // Coordinates are truncated toward zero. Example: with scale 2, rect.left 100
                    // and a tap at x 300, (300 - 100) / 2 = 100.
                    listener.onMapClick((int) xy.x, (int) xy.y);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = defaultPointerId;
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                onPointerUp(event);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (canDrag) {
                    // Stops the parent from intercepting while this view drags; the else branch
                    // lets it intercept again.
                    mapView.getParent().requestDisallowInterceptTouchEvent(true);
                    int index = event.findPointerIndex(activePointerId);
                    // findPointerIndex gives -1 when the active pointer is not in this event, and
                    // the move is then skipped.
                    if (index != -1) {
                        // 位移
                        float posX = event.getX(index);
                        float posY = event.getY(index);
                        float dx = posX - lastTouchX;
                        float dy = posY - lastTouchY;
                        matrix.getValues(matrixValues);
                        // Clamping needs all four sizes to be non-zero; until then the drag is
                        // unbounded.
                        if (imageHeight != 0 && imageWidth != 0 && viewHeight != 0 && viewWidth != 0) {
                            RectF rect = getDisplayRect();
                            // X轴边界限制
                            if ((float) viewWidth / (float) viewHeight < (float) imageWidth / (float) imageHeight) {
                                if (rect.left + dx >= viewWidth / 2)
                                    dx = viewWidth / 2 - rect.left;
                                if (rect.right + dx <= viewWidth / 2)
                                    dx = viewWidth / 2 - rect.right;
                                // Y轴边界限制
                                if (rect.bottom - (viewHeight - imageHeight) * getScale() + dy <= imageHeight / 2)
                                    dy = imageHeight / 2 - (rect.bottom - (viewHeight - imageHeight) * getScale());
                                if (rect.top + dy >= viewHeight - imageHeight / 2)
                                    dy = viewHeight - imageHeight / 2 - rect.top;
                            } else {
                                if (rect.top + dy >= viewHeight / 2)
                                    dy = viewHeight / 2 - rect.top;
                                if (rect.bottom + dy <= viewHeight / 2)
                                    dy = viewHeight / 2 - rect.bottom;
                                if (rect.left + dx >= viewWidth - imageWidth / 2)
                                    dx = viewWidth - imageWidth / 2 - rect.left;
                                if (rect.right - (viewWidth - imageWidth) * getScale() + dx <= imageWidth / 2)
                                    dx = imageWidth / 2 - (rect.right - (viewWidth - imageWidth) * getScale());
                            }
                        }
                        matrix.postTranslate(dx, dy);
                        mapView.invalidate();
                        // Stores the finger's actual position, not the clamped one, so the next
                        // delta is measured from the finger.
                        lastTouchX = event.getX(index);
                        lastTouchY = event.getY(index);
                    }
                } else {
                    mapView.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                int pointerIndex = event.getActionIndex();
                // The newly pressed pointer takes over, and resetting down and last positions to
                // it avoids a jump in the map.
                activePointerId = event.getPointerId(pointerIndex);
                downX = event.getX(pointerIndex);
                downY = event.getY(pointerIndex);
                lastTouchX = event.getX(pointerIndex);
                lastTouchY = event.getY(pointerIndex);
                break;
        }
        // After UP or CANCEL the id is the sentinel, so the raw first-pointer position is used
        // instead.
        if (activePointerId != defaultPointerId) {
            currentX = event.getX(event.findPointerIndex(activePointerId));
            currentY = event.getY(event.findPointerIndex(activePointerId));
        } else {
            currentX = event.getX();
            currentY = event.getY();
        }
        // Always consumes the event, so later events of the gesture keep arriving here.
        return true;
    }

    private RectF getDisplayRect() {
        // A view-sized rect mapped through the matrix gives the on-screen bounds of the map
        // content.
        RectF rect = new RectF();
        rect.set(0, 0, viewWidth, viewHeight);
        matrix.mapRect(rect);
        return rect;
    }

    private void onPointerUp(MotionEvent event) {
        int pointerIndex = event.getActionIndex();
        int pointerId = event.getPointerId(pointerIndex);
        // Set on every pointer lift, even a non-active one.
        multiTouch = true;
        if (pointerId == activePointerId) {
            // Hands tracking to whichever of the first two pointers did not lift, and re-anchors
            // the positions so the drag continues without a jump.
            int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            activePointerId = event.getPointerId(newPointerIndex);
            downX = event.getX(newPointerIndex);
            downY = event.getY(newPointerIndex);
            lastTouchX = event.getX(newPointerIndex);
            lastTouchY = event.getY(newPointerIndex);
        }
    }

    public void setMapClickListener(ChinaMapView.ClickListener listener) {
    }

    public void setViewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    public void setImageSize(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
    }
}
