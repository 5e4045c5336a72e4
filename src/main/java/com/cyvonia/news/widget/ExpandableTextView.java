package com.cyvonia.news.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonia.news.R;

/**
 * A flash text (child expandable_text) shown in a few lines until tapped. The list keeps which
 * positions are open, so a recycled row shows its own item's state.
 */
public class ExpandableTextView extends LinearLayout {
    private static final int COLLAPSED_LINES = 3;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows content, open when openItems marks position; a tap opens or closes it and records that. */
    public void setContent(String content, SparseBooleanArray openItems, int position) {
        TextView text = findViewById(R.id.expandable_text);
        text.setText(content);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setMaxLines(openItems.get(position) ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setOnClickListener(v -> {
            boolean open = !openItems.get(position);
            openItems.put(position, open);
            text.setMaxLines(open ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }
}
