/*
 * Builds, in code, one row for a WheelView list: a horizontal, centred pair of an image, hidden by
 * default, and a single line of text. The row height comes from HEIGHT_DP, the same constant
 * WheelView uses to size itself. WheelView recolours the text through setTextStyle as the
 * selection moves.
 */
package com.cyvonia.news.widget.wheelview.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of a WheelView: an optional image beside the text, centred, of a fixed height. */
public class WheelItem extends LinearLayout {

    /**
     * WheelView uses this too: its measured height is this many dp times wheelSize. For example,
     * 45dp is 90 px at density 2.
     */
    static final int HEIGHT_DP = 45;

    private final ImageView imageView;
    private final TextView textView;

    public WheelItem(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HEIGHT_DP,
                getResources().getDisplayMetrics());
        // AbsListView params are used because the row lives in a ListView.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        imageView = new ImageView(context);
        imageView.setVisibility(GONE);
        addView(imageView);
        textView = new TextView(context);
        textView.setSingleLine();
        addView(textView);
    }

    /** Shows the drawable with this resource id; 0 shows none. */
    public void setImage(int resId) {
        // A resource id of 0 hides the image, so the text is centred on its own.
        imageView.setVisibility(resId == 0 ? GONE : VISIBLE);
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    void setTextStyle(int color, float sizeSp) {
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }
}
