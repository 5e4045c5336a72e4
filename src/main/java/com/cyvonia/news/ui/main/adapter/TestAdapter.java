/*
 * Binds column tabs for a column editor: each row shows an item's name and an icon that reads as
 * subtract in edit mode and add otherwise. Items with is_custom 0 get view type 1, grey text, a
 * hidden icon and shadow, and ignore taps. Taps on other items go to ColumnEditListener's remove
 * in edit mode and add otherwise. As an OnIndexChangedListener it moves the row with
 * notifyItemMoved and then reports the move to the listener. As a PanelStateListener it recolours
 * the background of the last bound row. setListener must be called before any drag move, because
 * onChanged calls the listener without a null check.
 */
package com.cyvonia.news.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.widget.shadow.ShadowLayout;

import app.wheel.listener.OnIndexChangedListener;
import app.wheel.listener.PanelStateListener;

import java.util.List;

public class TestAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> implements OnIndexChangedListener, PanelStateListener {

    private ColumnEditListener listener;
    /**
     * 编辑模式
     */
    private final boolean editMode;
    public TextView titleView;
    private final Context context;
    private final List items;

    /**
     * The same list goes to the base adapter and to items; names, view types and the item count
     * are all read from items.
     */
    public TestAdapter(List items, Context context, boolean editMode) {
        super(R.layout.item_column_layout, items);
        this.items = items;
        this.context = context;
        this.editMode = editMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean bean) {
        bindItemView(helper, bean, getHolderPosition(helper));
    }

    protected int getHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * Redraws every row.
     */
    public void refreshList(int position){
       notifyDataSetChanged();
    }

    public void refreshItem(DataListBean bean, int position) {
        notifyDataSetChanged();
    }

    /**
     * These public view fields are overwritten on each bind, so they always point at the views of
     * the most recently bound row.
     */
    public View itemRoot;
    public ImageView iconView;
    private ShadowLayout shadowLayout;
    public LinearLayout tabLayout;
    private void bindItemView(BaseViewHolder holder, DataListBean bean, final int position) {
        itemRoot = holder.itemView;
        titleView = holder.getView(R.id.tv_home_column_tab);
        titleView = holder.getView(R.id.tv_home_column_tab);
        iconView = holder.getView(R.id.iv_home_column_tab);
        tabLayout = holder.getView(R.id.ll_home_column_tab);
        shadowLayout = holder.getView(R.id.sl_shadow_item_data);
        // The name comes from items at the bound position, not from the bean argument.
        titleView.setText(((DataListBean)items.get(position)).getName());
        if (editMode) {
            iconView.setImageResource(R.drawable.icon_home_column_tab_sub);
        } else {
            iconView.setImageResource(R.drawable.icon_home_column_tab_add);
        }
        // Only non-custom items change these views; the separate view type from getItemViewType
        // keeps their rows in their own recycle pool.
        if (((DataListBean)items.get(position)).getIs_custom() == 0) {
            iconView.setVisibility(View.GONE);
            shadowLayout.setVisibility(View.GONE);
            shadowLayout.setInvalidateShadowOnSizeChanged(false);
            titleView.setTextColor(Color.parseColor("#868686"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The position is read again at tap time, so a row that moved after binding
                    // reports its current index. An out-of-range index such as -1 for a row being
                    // removed is caught and ignored.
                    int position = getHolderPosition(holder);
                    if (((DataListBean)items.get(position)).getIs_custom() == 0) {
                        return;
                    }
                    if (listener != null) {
                        if (editMode) {
                            listener.remove(position);
                        } else {
                            listener.add(position);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    public void setListener(ColumnEditListener listener) {
        this.listener = listener;
    }

    /**
     * The row moves on screen first, then the listener gets the edit mode and both indices so it
     * can reorder its data.
     */
    @Override
    public void onChanged(int currentIndex, int targetIndex) {
        notifyItemMoved(currentIndex, targetIndex);

        listener.onItemMove(editMode, currentIndex, targetIndex);
    }

    /**
     * Only itemRoot changes, which is the last row bound.
     */
    @Override
    public void onOpened() {
        itemRoot.setBackgroundColor(context.getResources().getColor(R.color.transparent_ffffff));
    }

    @Override
    public void onClosed() {
        itemRoot.setBackgroundColor(context.getResources().getColor(R.color.transparent_ffffff15));
    }

    /**
     * Non-custom items return type 1 and custom items return type 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (((DataListBean)items.get(position)).getIs_custom() == 0) {
            return 1;
        }
        return 0 ;
    }

    @Override
    public int getItemCount() {
        return items.size() ;
    }

    /**
     * remove fires for taps in edit mode, add for taps otherwise, and onItemMove after each drag
     * step.
     */
    public interface ColumnEditListener {
        void remove(int position);
        void onItemMove(boolean fromEditPattern, int fromPosition, int targetPosition);
        void add(int position);
    }
}
