/*
 * Backs a draggable edit list of DataListBean rows, each showing the bond name, the subject name,
 * a check image and a top action, with drag support coming from BaseItemDraggableAdapter. A tap on
 * the check image flips the image and reports the new state through onItemChecked. A tap on the
 * top action calls onTopClick, and both callbacks read the holder's position at click time. The
 * image starts from item.isCheck() on each bind, but taps change only the image, so a rebind shows
 * the new state only if the item itself is updated.
 */
package com.cyvonia.news.ui.market.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class MarketEditSelectItemAdapter extends BaseItemDraggableAdapter<DataListBean, BaseViewHolder> {

    private final Activity activity;
    private final OnSelectItemListener listener;
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();


    /**
     * The Activity supplies fonts and drawables; the listener must not be null, since clicks call
     * it directly.
     */
    public MarketEditSelectItemAdapter(int layoutResId, @Nullable List<DataListBean> data, Activity one, OnSelectItemListener onSelectItem) {
        super(R.layout.item_market_edit_select_item, data);
        listener = onSelectItem;
        activity = one;
        setLoadMoreView(new LoadMoreFooterView()); // 设置底部加载时的动画
    }

    /**
     * Current adapter position of the holder. The click handlers below read it at click time.
     */
    protected int positionOf(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindItemView(helper,item,positionOf(helper));
    }

    /**
     * 实例化View控件并赋值
     *
     * @param holder
     * @param item
     * @param position
     */
    private void bindItemView(BaseViewHolder holder, DataListBean item, int position) {
        final TextView tv_item_market_edit_select_recycler_value_price_date = holder.getView(R.id.tv_item_market_edit_select_recycler_value_price_date);
        final TextView tv_item_market_edit_select_recycler_value_name = holder.getView(R.id.tv_item_market_edit_select_recycler_value_name);
        final LinearLayout ll_item_market_edit_select_recycler_value = holder.getView(R.id.ll_item_market_edit_select_recycler_value);
        final LinearLayout ll_item_market_edit_select_top = holder.getView(R.id.ll_item_market_edit_select_top);
        final LinearLayout ll_item_market_edit_select_checkbox = holder.getView(R.id.ll_item_market_edit_select_checkbox);
        final LinearLayout ll_item_market_edit_select_desc = holder.getView(R.id.ll_item_market_edit_select_desc);
        final LinearLayout ll_item_market_edit_select_drag = holder.getView(R.id.ll_item_market_edit_select_drag);
        final ImageView iv_item_market_edit_select_checkbox = holder.getView(R.id.iv_item_market_edit_select_checkbox);
        //屏蔽点击事件
        ll_item_market_edit_select_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // An empty click listener makes the checkbox container clickable, so taps around the image
        // are consumed there and do nothing.
        ll_item_market_edit_select_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The top action for this row is reported with the position at click time.
        ll_item_market_edit_select_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTopClick(v, positionOf(holder));
            }
        });
        // The image is reset on every bind because a recycled holder still shows its last
        // drawable.
        if(item.isCheck()){
            iv_item_market_edit_select_checkbox.setImageResource(R.drawable.icon_market_select_edit_check);
        }else{
            iv_item_market_edit_select_checkbox.setImageResource(R.drawable.icon_market_select_edit_uncheck);
        }
        iv_item_market_edit_select_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read from the image, not the item: its constant state is compared
                // with a freshly loaded check drawable and matches when the image was set from
                // that resource. A match means checked, so the tap unchecks and reports false; any
                // other image counts as unchecked, and the tap reports true.
                if(iv_item_market_edit_select_checkbox.getDrawable().getCurrent().getConstantState()== ContextCompat.getDrawable(activity, R.drawable.icon_market_select_edit_check).getConstantState()){
                    iv_item_market_edit_select_checkbox.setImageResource(R.drawable.icon_market_select_edit_uncheck);
                    listener.onItemChecked(v, positionOf(holder),false);
                }else{
                    iv_item_market_edit_select_checkbox.setImageResource(R.drawable.icon_market_select_edit_check);
                    listener.onItemChecked(v, positionOf(holder),true);
                }
            }
        });
        //设置字体
        Typeface face_1 = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        Typeface face_2 = ResourcesCompat.getFont(activity, R.font.oswald_light);
        // The subject name uses the light face and the bond name the regular one.
        tv_item_market_edit_select_recycler_value_price_date.setTypeface(face_2);
        tv_item_market_edit_select_recycler_value_name.setTypeface(face_1);

        tv_item_market_edit_select_recycler_value_name.setText(item.getBond_name());
        tv_item_market_edit_select_recycler_value_price_date.setText(item.getSubject_name());
    }

    /**
     * onItemChecked receives the state after the tap; index is the adapter position at click time
     * and is NO_POSITION (-1) if the row is no longer tied to an item.
     */
    public interface OnSelectItemListener {
        void onTopClick(View v, int index);
        void onItemChecked(View v, int index, boolean isChecked);
    }
}
