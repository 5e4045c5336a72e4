package com.cyvonia.news.widget.popwindow.view;

import android.content.Context;
import android.util.AttributeSet;

/** The rows of a PopWindow that drops from the top. */
public class PopDownView extends PopUpView {

    public PopDownView(Context context) {
        super(context);
    }

    public PopDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
