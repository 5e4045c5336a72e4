/*
 * Shows one title row per item, each with its own horizontal scroll view, and keeps all rows
 * scrolled to the same horizontal offset. Binding adds the holder to a shared list and installs a
 * scroll listener that pushes the moved row's offset to every other listed holder and stores it in
 * scrollX. A one-shot layout listener then moves a freshly laid-out holder to that stored offset,
 * so rows bound after a scroll line up with the rest.
 */
package com.cyvonia.news.ui.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import model.ContentItem;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.holist.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class MarketDataContentAdapter extends RecyclerView.Adapter<MarketDataContentAdapter.ItemViewHolder> {

    private List items;
    private Context context;

    /**
     * Every holder that has been bound, each at most once; the scroll listener treats it as the
     * set of rows to keep in step, and nothing in this class removes entries.
     */
    private List<ItemViewHolder> holders = new ArrayList<>();

    /**
     * Last horizontal offset reported by any row, read when a holder is first laid out; 0 until
     * some row scrolls.
     */
    private int scrollX;


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not asked to read it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.titleView.setText(((ContentItem) items.get(position)).getTitle());

        // The contains check keeps a holder that is rebound to another position from being listed
        // twice.
        if (!holders.contains(holder)) {
            holders.add(holder);
        }

        holder.scrollView.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(CustomHorizontalScrollView scrollView, int l, int t, int oldl, int oldt) {

                // 同步其他行的横向滚动位置
                for (int i = 0; i < holders.size(); i++) {
                    ItemViewHolder otherHolder = holders.get(i);

                    // Skips the row that raised the event. Example: row A dragged to 120 moves
                    // every other listed holder to x = 120 and leaves A where it is.
                    if (otherHolder != holder) {
                        otherHolder.scrollView.scrollTo(l, 0);
                    }
                }

                scrollX = l;
            }
        });

        holder.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call so the restore runs once, on the first layout after
                // this bind.
                holder.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 恢复滚动位置
                if (holder.isScrollRestored() == false) {
                    // While the flag stays true, later binds of this holder skip this step.
                    holder.scrollView.scrollTo(scrollX, 0);
                    holder.setScrollRestored(true);
                }
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_market_data_content, parent, false);
        return new ItemViewHolder(rootView);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        LinearLayout itemContainer;
        public CustomHorizontalScrollView scrollView;

        private boolean scrollRestored; // 用于判断是否已恢复过滚动位置

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_left_title);
            itemContainer = itemView.findViewById(R.id.item_linear);
            scrollView = itemView.findViewById(R.id.hor_item_scrollview);
        }

        public boolean isScrollRestored() {
            return scrollRestored;
        }

        public void setScrollRestored(boolean scrollRestored) {
            this.scrollRestored = scrollRestored;
        }
    }

    /**
     * 监听器回调
     */
    public interface ScrollCallback {

    }

}
