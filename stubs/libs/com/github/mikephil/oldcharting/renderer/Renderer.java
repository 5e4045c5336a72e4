// Stand-in for the oldcharting fork's renderer.Renderer: the base of the renderers, with the chart's viewport.
package com.github.mikephil.oldcharting.renderer;

import com.github.mikephil.oldcharting.utils.ViewPortHandler;

public abstract class Renderer {
    protected final ViewPortHandler viewPortHandler;

    protected Renderer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }
}
