// Stand-in for the oldcharting fork's components.IMarker: a view drawn at a highlighted value.
// Method names are the fork's: a = draw at a point, b = refresh its content for an entry.
package com.github.mikephil.oldcharting.components;

import android.graphics.Canvas;

import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.highlight.Highlight;

public interface IMarker {
    void a(Canvas canvas, float posX, float posY);

    void b(Entry e, Highlight highlight);
}
