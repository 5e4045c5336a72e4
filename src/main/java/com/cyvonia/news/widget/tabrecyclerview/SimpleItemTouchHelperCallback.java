/*
 * Connects an ItemTouchHelper to a ColumnRecyclerAdapter. Drags are allowed in all four directions
 * and swipes are not. Each step of a drag goes to the adapter, which tells its listener and
 * animates the move.
 */
package com.cyvonia.news.widget.tabrecyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Lets the channels of a tab editor grid be dragged to another place; no swipe. */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ColumnRecyclerAdapter adapter;

    public SimpleItemTouchHelperCallback(ColumnRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are 0, so no swipe can start and onSwiped has nothing to do.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move took place.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
