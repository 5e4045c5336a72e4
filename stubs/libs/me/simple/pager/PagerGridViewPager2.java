// Stand-in for PagerGridView (me.simple.pager.PagerGridViewPager2): a ViewPager2 whose pages are grids of the
// adapter's items, rows x columns per page.
package me.simple.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shows the adapter's items as pages of a ViewPager2: the page count is the item count divided by
 * rows x columns, rounded up, so 10 items at 2 x 4 give (10 + 7) / 8 = 2 pages. Each bind rebuilds
 * its page's rows, and cells past the last item become empty FrameLayouts that keep the columns
 * even.
 */
public class PagerGridViewPager2 extends FrameLayout {

    private final ViewPager2 viewPager2;

    public PagerGridViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public void setAdapter(PagerGridView.Adapter adapter) {
        viewPager2.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            private int perPage() {
                return adapter.getRowCount() * adapter.getColumnCount();
            }

            @Override
            public int getItemCount() {
                return (adapter.getItemCount() + perPage() - 1) / perPage();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LinearLayout page = new LinearLayout(parent.getContext());
                page.setOrientation(LinearLayout.VERTICAL);
                page.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int page) {
                LinearLayout pageView = (LinearLayout) holder.itemView;
                pageView.removeAllViews();
                for (int row = 0; row < adapter.getRowCount(); row++) {
                    LinearLayout rowView = new LinearLayout(pageView.getContext());
                    pageView.addView(rowView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
                    for (int column = 0; column < adapter.getColumnCount(); column++) {
                        int position = page * perPage() + row * adapter.getColumnCount() + column;
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                        if (position >= adapter.getItemCount()) {
                            rowView.addView(new FrameLayout(rowView.getContext()), params);
                            continue;
                        }
                        PagerGridView.ItemViewHolder item = adapter.onCreateViewHolder(rowView, 0);
                        adapter.onBindViewHolder(item, position);
                        rowView.addView(item.itemView, params);
                    }
                }
            }
        });
    }
}
