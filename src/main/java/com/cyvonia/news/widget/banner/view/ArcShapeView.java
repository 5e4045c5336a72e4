/*
 * Fills the view with one colour over a shape whose top and sides are straight and whose bottom is
 * a downward arc, rebuilt on each draw from the current size.
 */
package com.cyvonia.news.widget.banner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Background band of the banner whose lower edge bows down in an arc. */
public class ArcShapeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ArcShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#2E87FF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // The sides stop arc above the bottom and the curve's control point lies arc below it, so
        // the curve's midpoint, (2(h - arc) + 2(h + arc)) / 4, lands exactly on h: with h = 100
        // and arc = 20, the sides end at 80 and the middle reaches 100.
        int arc = h / 5;
        path.reset();
        path.lineTo(w, 0);
        path.lineTo(w, h - arc);
        path.quadTo(w / 2f, h + arc, 0, h - arc);
        path.close();
        canvas.drawPath(path, paint);
    }
}
