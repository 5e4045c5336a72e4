package app.mapzoom;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Scale detector that reports pinch, double-tap-and-drag (quick scale) and stylus-button scaling
 * through OnScaleGestureListener. onTouchEvent always returns true.
 */
public class ScaleGestureHelper {
    private final int minSpan, touchSlop;
    private final ScaleGestureHelper.OnScaleGestureListener listener;
    private final Context context;
    private final Handler handler;
    private boolean scaling, quickScaleEnabled, stylusScaleEnabled, scaleInverted;
    private float focusX, focusY, previousSpanX, previousSpanY, previousSpan, currentSpanX, currentSpanY, currentSpan, initialFocusX, initialFocusY, initialSpan;
    private int touchState = TOUCH_NONE;
    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_DOUBLE_TAP = 1;
    private static final int TOUCH_STYLUS_SCALE = 2;
    private long eventTime, prevEventTime;
    private GestureDetector doubleTapDetector;

    public ScaleGestureHelper(Context context, ScaleGestureHelper.OnScaleGestureListener listener) {
        this(context, listener, null);
    }

    public ScaleGestureHelper(Context context, ScaleGestureHelper.OnScaleGestureListener listener, Handler handler) {
        this.context = context;
        this.listener = listener;
        final ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.minSpan = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? viewConfiguration.getScaledMinimumScalingSpan() : this.touchSlop;
        this.handler = handler;

        // Quick scale (double-tap to zoom) support in API 19+
        final int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        // Quick scale is on only when the target SDK is above 18, and stylus scale only when it is
        // above 22.
        if (targetSdkVersion > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setQuickScaleEnabled(true);
        }

        // Stylus scaling is enabled when targeting API 23+ (M release)
        if (targetSdkVersion > Build.VERSION_CODES.LOLLIPOP_MR1) {
            setStylusScaleEnabled(true);
        }
    }

    private boolean isTouching() {
        return touchState != TOUCH_NONE;
    }

    public float getFocusX() {
        return this.focusX;
    }

    public float getFocusY() {
        return this.focusY;
    }

    /**
     * In quick or stylus mode the factor changes at half the relative span change. Example:
     * previous 100 and current 120 give 1.1 when scaling up, or 0.9 otherwise.
     */
    public float getScaleFactor() {
        if (this.isTouching()) {
            // Specific treatment for quick scale
            final boolean scaleUp = (this.scaleInverted && this.currentSpan < this.previousSpan) || (!this.scaleInverted && this.currentSpan > this.previousSpan);

            // Scale at half the rate of the relative span change
            final float spanDiff = Math.abs(1.0f - (this.currentSpan / this.previousSpan)) * .5f;

            // No scaling while the previous span is within the touch slop
            return this.previousSpan <= this.touchSlop ? 1.0f : (scaleUp ? (1.0f + spanDiff) : (1.0f - spanDiff));
        }
        // For a pinch the factor is current/previous. A previous span of 0 yields 1.
        return this.previousSpan > 0 ? (this.currentSpan / this.previousSpan) : 1;
    }

    public boolean isScaling() {
        return this.scaling;
    }

    public boolean onTouchEvent(MotionEvent event) {

        final int action = event.getActionMasked();
        this.eventTime = event.getEventTime();

        // Forward the event to check for double tap gesture
        if (this.quickScaleEnabled) {
            // The double-tap detector runs first, so onDoubleTap can switch touchState before the
            // mode checks below read it for this same event.
            this.doubleTapDetector.onTouchEvent(event);
        }

        final int count = event.getPointerCount();
        final boolean isStylusButtonDown = (event.getButtonState() & MotionEvent.BUTTON_STYLUS_PRIMARY) != 0;

        // Releasing the stylus button ends stylus scaling at once, even with the pointer still
        // down.
        final boolean anchoredScaleCancelled = this.touchState == TOUCH_STYLUS_SCALE && !isStylusButtonDown;
        final boolean streamComplete = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || anchoredScaleCancelled;

        if (action == MotionEvent.ACTION_DOWN || streamComplete) {
            // Reset any scale in progress with the listener.
            // If it's an ACTION_DOWN we're beginning a new event stream.
            if (this.scaling) {
                this.listener.onScaleEnd(this);
                this.scaling = false;
                this.initialSpan = 0;
                touchState = TOUCH_NONE;
            } else if (isTouching() && streamComplete) {
                this.scaling = false;
                this.initialSpan = 0;
                touchState = TOUCH_NONE;
            }
            // An ending stream returns before any span is computed, so the last UP or CANCEL never
            // reaches onScale.
            if (streamComplete) {
                return true;
            }
        }

        // Stylus scaling anchors its focus at the pointer where the button was first seen held.
        if (!this.scaling && this.stylusScaleEnabled && !isTouching()
                && !streamComplete && isStylusButtonDown) {
            this.initialFocusX = event.getX();
            this.initialFocusY = event.getY();
            this.touchState = TOUCH_STYLUS_SCALE;
            this.initialSpan = 0;
        }

        // When the pointer set changes, the spans are reset below, so the next factor starts from
        // the new arrangement and not from a jump.
        final boolean configChange = action == MotionEvent.ACTION_DOWN
                || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_POINTER_DOWN
                || anchoredScaleCancelled;

        final boolean pointerUp = action == MotionEvent.ACTION_POINTER_UP;
        // On POINTER_UP the lifting pointer is left out of the focus and the span, and the divisor
        // drops to count - 1.
        final int skipIndex = pointerUp ? event.getActionIndex() : -1;

        final float sumX, sumY;
        if (isTouching()) {
            // In double tap mode, the focal pt is always where the double tap event occurred
            sumX = this.initialFocusX;
            sumY = this.initialFocusY;
            // In quick or stylus mode, a pointer above the focal point inverts the direction, so
            // moving it up or down zooms the opposite way.
            this.scaleInverted = event.getY() < sumY;
        } else {
            // Calculate the center of all pointers
            float cSumX = 0;
            float cSumY = 0;
            final int div = pointerUp ? count - 1 : count;
            for (int i = 0; i < count; i++) {
                if (skipIndex == i) continue;
                cSumX += event.getX(i);
                cSumY += event.getY(i);
            }
            sumY = cSumY / div;
            sumX = cSumX / div;
        }

        // Distance formula
        float devSumX = 0;
        float devSumY = 0;
        // Span is twice the mean absolute distance from the focus. Example: x at 100 and 300 give
        // centre 200, mean deviation 100, spanX 200.
        for (int i = 0; i < count; i++) {
            if (skipIndex == i) continue;
            // Distance to the center
            devSumX += Math.abs(event.getX(i) - sumX);
            devSumY += Math.abs(event.getY(i) - sumY);
        }
        final int div = pointerUp ? count - 1 : count;
        final float devX = devSumX / div;
        final float devY = devSumY / div;
        final float spanX = devX * 2;
        final float spanY = devY * 2;
        final float span;
        if (isTouching()) {
            // This is a quick scale. The span is simply the vertical distance.
            span = spanY;
        } else {
            // Hypotenuse
            span = (float) Math.hypot(spanX, spanY);
        }

        // wasScaling is captured before a pointer change can end the gesture. Scaling then
        // restarts on that event without crossing the slop again.
        final boolean wasScaling = this.scaling;

        // The focus
        this.focusX = sumX;
        this.focusY = sumY;

        // End the scale gesture when the span is too small or the pointers changed
        if (!isTouching() && this.scaling && (span < this.minSpan || configChange)) {
            this.listener.onScaleEnd(this);
            this.scaling = false;
            this.initialSpan = span;
        }
        if (configChange) {
            this.currentSpanX = this.previousSpanX = spanX;
            this.currentSpanY = this.previousSpanY = spanY;
            this.currentSpan = this.previousSpan = span;
            this.initialSpan = span;
        }
        // Minimum scaling span
        final int minSpan = isTouching() ? this.touchSlop : this.minSpan;

        // Check if we can start the scaling gesture:
        //  - The min span is reached
        //  - AND we were already scaling OR the delta exceeds the touch slop distance
        if (!this.scaling && span >= minSpan
                && (wasScaling || Math.abs(span - this.initialSpan) > this.touchSlop)) {
            this.currentSpanX = this.previousSpanX = spanX;
            this.currentSpanY = this.previousSpanY = spanY;
            this.currentSpan = this.previousSpan = span;
            this.prevEventTime = this.eventTime;
            // Begin scaling
            this.scaling = this.listener.onScaleBegin(this);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            this.currentSpanX = spanX;
            this.currentSpanY = spanY;
            this.currentSpan = span;

            boolean updatePrev = true;

            if (this.scaling) {
                // If onScale returns false, the previous span is kept, so later factors are
                // measured from the last accepted span.
                updatePrev = this.listener.onScale(this);
            }

            if (updatePrev) {
                this.previousSpanX = this.currentSpanX;
                this.previousSpanY = this.currentSpanY;
                this.previousSpan = this.currentSpan;
                this.prevEventTime = this.eventTime;
            }
        }
        return true;
    }


    public void setQuickScaleEnabled(boolean scales) {
        this.quickScaleEnabled = scales;
        // The double-tap detector is created once, on the first enable. Disabling only stops
        // feeding it events.
        if (this.quickScaleEnabled && this.doubleTapDetector == null) {
            final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // When double tap is detected, switch to 'quick scale' mode
                    ScaleGestureHelper.this.initialFocusX = e.getX();
                    ScaleGestureHelper.this.initialFocusY = e.getY();
                    // Setting touchState here puts later events into quick-scale mode, with the
                    // focus fixed at the tap point.
                    ScaleGestureHelper.this.touchState = TOUCH_DOUBLE_TAP;
                    return true;
                }
            };
            this.doubleTapDetector = new GestureDetector(this.context, gestureListener, this.handler);
        }
    }

    /**
     * Enables or disables scaling with the stylus button held down.
     */
    public void setStylusScaleEnabled(boolean scales) {
        this.stylusScaleEnabled = scales;
    }

    /**
     * The listener for receiving function calls each time the event detects a scaling of the user's
     * two fingers.
     */
    public interface OnScaleGestureListener {

        /**
         * Called for each move event while scaling.
         *
         * @param detector Current scaling event
         * @return {@code true} if the current scale event should be reset (to avoid a jump because of the initial spread)
         * {@code false} if the event should continue since the last scale event.
         */
        boolean onScale(ScaleGestureHelper detector);

        /**
         * Called once before the beginning of the scaling event.
         *
         * @param detector Current scaling event
         * @return {@code true} if the event should continue
         * {@code false} to ignore the event
         */
        boolean onScaleBegin(ScaleGestureHelper detector);

        /**
         * Called once at the end of the scaling event.
         *
         * @param detector Current scaling event
         */
        void onScaleEnd(ScaleGestureHelper detector);

    }
}
