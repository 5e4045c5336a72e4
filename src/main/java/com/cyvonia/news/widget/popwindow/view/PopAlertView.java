package com.cyvonia.news.widget.popwindow.view;

import android.content.Context;
import android.util.AttributeSet;

/** The rows of a PopWindow shown as a centred alert. */
public class PopAlertView extends PopUpView {

    public PopAlertView(Context context) {
        super(context);
    }

    public PopAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
