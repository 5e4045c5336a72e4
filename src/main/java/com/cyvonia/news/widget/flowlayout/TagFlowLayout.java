/*
 * setAdapter links the adapter both ways, then changeAdapter rebuilds every tag view; the adapter
 * calls changeAdapter again through notifyDataChanged. Each tag's click handler marks the
 * selection across all children, calls onSelected, then the OnTagClickListener.
 */
package com.cyvonia.news.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout whose tags come from a TagAdapter. A click selects the tag clicked (only one at a
 * time), tells the adapter through onSelected, then the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        // Old tags are dropped, so selection state does not carry over to the rebuilt views.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            addView(tag);
            // bindView runs after addView, so the tag already has its parent.
            adapter.bindView(i, tag);
            tag.setOnClickListener(v -> {
                // Selects only the clicked position and clears every other child, keeping a single
                // selection.
                for (int j = 0; j < getChildCount(); j++) {
                    getChildAt(j).setSelected(j == position);
                }
                adapter.onSelected(position, tag);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tag, position, this);
                }
            });
        }
    }
}
