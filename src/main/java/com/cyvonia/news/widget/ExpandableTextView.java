package com.cyvonia.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonia.news.R;

/**
 * Text that shows its first lines collapsed and all of them after a tap. In a list the state of
 * each row is kept in the adapter's SparseBooleanArray (true = collapsed), so recycled rows show
 * their own state. The text goes into the child with id expandable_text.
 */
public class ExpandableTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;

    private TextView content;
    private SparseBooleanArray states;
    private int position;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = findViewById(R.id.expandable_text);
        content.setOnClickListener(v -> {
            boolean collapsed = !states.get(position, true);
            states.put(position, collapsed);
            content.setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        });
    }

    public void setContent(CharSequence text, SparseBooleanArray states, int position) {
        this.states = states;
        this.position = position;
        content.setMaxLines(states.get(position, true) ? COLLAPSED_LINES : Integer.MAX_VALUE);
        content.setText(text);
    }
}
