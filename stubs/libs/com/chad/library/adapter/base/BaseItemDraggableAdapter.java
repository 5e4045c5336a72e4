// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseItemDraggableAdapter): a
// BaseQuickAdapter whose rows can be reordered by dragging a handle view; the data list follows the moves.
package com.chad.library.adapter.base;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.Collections;
import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private ItemTouchHelper itemTouchHelper;
    private int toggleViewId;
    private boolean dragOnLongPress;
    private OnItemDragListener onItemDragListener;

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void enableDragItem(ItemTouchHelper itemTouchHelper, int toggleViewId, boolean dragOnLongPress) {
        this.itemTouchHelper = itemTouchHelper;
        this.toggleViewId = toggleViewId;
        this.dragOnLongPress = dragOnLongPress;
    }

    public void setOnItemDragListener(OnItemDragListener onItemDragListener) {
        this.onItemDragListener = onItemDragListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(K holder, int position) {
        super.onBindViewHolder(holder, position);
        int type = holder.getItemViewType();
        if (itemTouchHelper == null || type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return;
        }
        // In this stub, a toggle id of 0 makes the whole row the drag handle.
        // BaseRecyclerViewAdapterHelper attaches no handle listener at all when the toggle id is
        // 0.
        View toggle = toggleViewId == 0 ? holder.itemView : holder.getView(toggleViewId);
        if (toggle == null) return;
        if (dragOnLongPress) {
            toggle.setOnLongClickListener(v -> {
                itemTouchHelper.startDrag(holder);
                return true;
            });
        } else {
            toggle.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder);
                }
                return false;
            });
        }
    }

    int getViewHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition() - getHeaderLayoutCount();
    }

    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        if (onItemDragListener != null) onItemDragListener.onItemDragStart(viewHolder, getViewHolderPosition(viewHolder));
    }

    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = getViewHolderPosition(source);
        int to = getViewHolderPosition(target);
        if (from < 0 || to < 0 || from >= mData.size() || to >= mData.size()) return;
        if (from < to) {
            for (int i = from; i < to; i++) Collections.swap(mData, i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(mData, i, i - 1);
        }
        notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        if (onItemDragListener != null) onItemDragListener.onItemDragMoving(source, from, target, to);
    }

    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        if (onItemDragListener != null) onItemDragListener.onItemDragEnd(viewHolder, getViewHolderPosition(viewHolder));
    }
}
