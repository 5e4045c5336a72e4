// Stand-in for the oldcharting fork's components.IMarker: a view drawn at a highlighted value.
package com.github.mikephil.oldcharting.components;

import android.graphics.Canvas;

import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.highlight.Highlight;

public interface IMarker {
    void draw(Canvas canvas, float posX, float posY);

    void refreshContent(Entry e, Highlight highlight);
}
