/*
 * Binds each DataListBean to an item_market_data_top row showing the time, a percent line built
 * from the item's type and value, and the bond name. bindItemView fills the date first, then the
 * percent text and colour, then pads the bond name by reading the percent text back, so that order
 * must hold. Any exception while binding is caught, and the rest of the row keeps whatever it held
 * before.
 */
package com.cyvonia.news.ui.market.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class MarketDataTopItemAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final Activity activity;
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();
    /**
     * The Activity supplies fonts and colour resources; the row layout is always
     * item_market_data_top.
     */
    public MarketDataTopItemAdapter(int layoutResId, @Nullable List<DataListBean> data, Activity one) {
        super(R.layout.item_market_data_top, data);
        activity = one;
        setLoadMoreView(new LoadMoreFooterView()); // 设置底部加载时的动画
    }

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
        // The whole binding sits in one try, so a failure such as a value that Float.parseFloat
        // rejects stops at that point and skips the bond name.
        try{
            final TextView tv_item_market_data_top_value = holder.getView(R.id.tv_item_market_data_top_value);
            final TextView tv_item_market_data_top_date = holder.getView(R.id.tv_item_market_data_top_date);
            final TextView tv_item_market_data_top_desc = holder.getView(R.id.tv_item_market_data_top_desc);
            final LinearLayout ll_item_market_data_top_desc = holder.getView(R.id.ll_item_market_data_top_desc);
            final TextView tv_item_market_data_top_percent = holder.getView(R.id.tv_item_market_data_top_percent);

            //设置字体
            Typeface face1 = ResourcesCompat.getFont(activity, R.font.oswald_regular);
            tv_item_market_data_top_value.setTypeface(face1);
            tv_item_market_data_top_date.setTypeface(face1);
            tv_item_market_data_top_percent.setTypeface(face1);

            tv_item_market_data_top_date.setText(item.getTime());
            // amplitude shows the value after the 振幅 label in the yellow resource, so "3.5"
            // becomes "振幅3.5%". Any other type apart from up_down leaves the percent text and
            // colour from the view's earlier use.
            if(item.getType().equals("amplitude")){ //振幅
                tv_item_market_data_top_percent.setText("振幅"+item.getValue()+"%");
                tv_item_market_data_top_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_yellow_fe7a18));
            }else if(item.getType().equals("up_down")){ //涨跌
                // up_down is coloured by sign, and only non-zero values get a label. A negative
                // value keeps its own minus sign, so "-1.2" shows "下跌-1.2%" and "0" shows "0%".
                if(Float.parseFloat(item.getValue())==0){
                    tv_item_market_data_top_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                    tv_item_market_data_top_percent.setText(item.getValue()+"%");
                }else if(Float.parseFloat(item.getValue())>0){
                    tv_item_market_data_top_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                    tv_item_market_data_top_percent.setText("上涨"+item.getValue()+"%");
                }else{
                    tv_item_market_data_top_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                    tv_item_market_data_top_percent.setText("下跌"+item.getValue()+"%");
                }
            }

            // Once the percent text passes 8 characters, the bond name gets (length - 6) trailing
            // spaces: "上涨123.45%" is 9 characters and gets 3 spaces, while "上涨12.34%" is 8 and
            // gets none.
            String bond_name_space = "";
            if(tv_item_market_data_top_percent.getText().toString().length()>8){
                for(int i=0;i<tv_item_market_data_top_percent.getText().toString().length()-6;i++){
                    bond_name_space = bond_name_space+" ";
                }
            }
            tv_item_market_data_top_value.setText(item.getBond_name()+bond_name_space);

        }catch(Exception e){

        }

    }
}
