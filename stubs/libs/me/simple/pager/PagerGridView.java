// Stand-in for PagerGridView (me.simple.pager.PagerGridView): the adapter and item holder of a paged grid; the
// grid itself is PagerGridViewPager2.
package me.simple.pager;

import android.view.View;
import android.view.ViewGroup;

public class PagerGridView {

    private PagerGridView() {
    }

    /** The items of a paged grid of rows x columns per page. */
    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract int getRowCount();

        public abstract int getColumnCount();

        public abstract void onBindViewHolder(ItemViewHolder holder, int position);

        public abstract ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
    }

    public static class ItemViewHolder {
        public final View itemView;

        public ItemViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
