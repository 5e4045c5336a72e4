/*
 * Callback that draws onto a Canvas, given a width, a height and a selected index.
 */
package ui.events;

import android.graphics.Canvas;

public interface CanvasDrawer {
    void draw(Canvas canvas, float width, float height, int selectedIndex);
}
