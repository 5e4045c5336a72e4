/*
 * Builds the vertical list of tappable text rows for a pop window, one per PopItemAction, in the
 * order addItemAction is called. The light grey background shows through the margins between the
 * white rows, so the gaps act as dividers. A tap on a row runs the action's own listener, if it
 * has one, and then the dismiss Runnable the caller passed in.
 */
package com.cyvonia.news.widget.popwindow.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonia.news.widget.popwindow.PopItemAction;

/** The rows of a PopWindow that rises from the bottom; a Cancel row stands apart below the others. */
public class PopUpView extends LinearLayout {

    public PopUpView(Context context) {
        this(context, null);
    }

    public PopUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // This grey is what shows through the row margins as dividers.
        setBackgroundColor(0xFFEEEEEE);
    }

    /** Adds a row for the action; a tap runs its listener and then dismiss. */
    public void addItemAction(final PopItemAction action, final Runnable dismiss) {
        TextView row = new TextView(getContext());
        row.setText(action.getText());
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(action.getStyle() == PopItemAction.PopItemStyle.Cancel ? Color.GRAY : Color.BLACK);
        // The row height is 50dp in pixels, for example 150 px at density 3.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        if (action.getStyle() == PopItemAction.PopItemStyle.Cancel) {
            // A Cancel row gets a gap of a sixth of the row height, 25 px when the row is 150 px.
            // Any other row after the first gets a 1 px line, and the first row gets none.
            params.topMargin = height / 6;
        } else if (getChildCount() > 0) {
            params.topMargin = 1;
        }
        row.setBackgroundColor(Color.WHITE);
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action.getListener() != null) {
                    action.getListener().onClick();
                }
                // This runs even when the action has no listener, so dismiss must not be null.
                dismiss.run();
            }
        });
        addView(row, params);
    }
}
