/*
 * While the left list is being scrolled, repeats each scroll step on the right list. The base
 * class detaches this listener once scrolling stops.
 */
package com.cyvonia.news.ui.column.fragment;

import androidx.recyclerview.widget.RecyclerView;

class LeftRecyclerScrollListener extends ColumnEMarketUSIndexTableViewFragment.AutoRemoveScrollListener {
    final ColumnEMarketUSIndexTableViewFragment fragment;

    LeftRecyclerScrollListener(ColumnEMarketUSIndexTableViewFragment fragment)
    {
        // The base class is an inner class of the fragment, so its constructor needs the fragment
        // as enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The idle check skips onScrolled calls that come from layout passes rather than from
        // scrolling.
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            fragment.getRightRecycler().scrollBy(dx, dy);
        }
    }
}
