package com.cyvonia.news.widget.photoview;

import android.content.Context;

/** The pinch-zoom image view of the photo pages, on the served PhotoView library. */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    /** Turns pinch and double-tap zoom on. */
    public void enable() {
        setZoomable(true);
    }
}
