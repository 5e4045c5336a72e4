package com.cyvonia.news.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The spinning ring shown while a PDF report loads. */
public class LVCircularRingPdf extends LVCircularRing {

    public LVCircularRingPdf(Context context) {
        super(context);
    }

    public LVCircularRingPdf(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
