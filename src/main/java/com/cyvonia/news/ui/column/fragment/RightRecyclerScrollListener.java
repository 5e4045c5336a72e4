/*
 * While the right list is being scrolled, repeats each scroll step on the left list. The base
 * class detaches this listener once scrolling stops.
 */
package com.cyvonia.news.ui.column.fragment;

import androidx.recyclerview.widget.RecyclerView;

class RightRecyclerScrollListener extends ColumnEMarketUSIndexTableViewFragment.AutoRemoveScrollListener {
    final ColumnEMarketUSIndexTableViewFragment fragment;

    RightRecyclerScrollListener(ColumnEMarketUSIndexTableViewFragment fragment)
    {
        // The qualified super call supplies the fragment as the enclosing instance required by the
        // inner base class.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The idle check skips onScrolled calls made after a layout pass.
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            fragment.getLeftRecycler().scrollBy(dx, dy);
        }
    }
}
