/*
 * Copies movement of the list it is attached to (recyclerRight) onto the activity's left list.
 * Updates are sent only while that list is dragging or settling.
 */
package com.cyvonia.news.ui.column.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class LeftRecyclerScrollListener extends ColumnAMarketAllActivity.ScrollStopListener {
    final ColumnAMarketAllActivity activity;

    LeftRecyclerScrollListener(ColumnAMarketAllActivity activity) {
        // ScrollStopListener is an inner class, and this call supplies its enclosing activity
        // instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            this.activity.getRecyclerLeft().scrollBy(dx, dy);
        }
    }
}
