/*
 * Binds each DataListBean to a six-cell table row: price, yield with a percent sign, rise-and-fall
 * volume, rise-and-fall with a bps suffix, today's deal and month's deal, each shown as "-" when
 * the field is empty. convert reads the holder's adapter position and hands off to bindItemView.
 * bindItemView sets the font, fills the text, colours the cells by sign and then shrinks long
 * text, in that order, because the size checks read back the text already set. Each bound holder
 * is kept once in the holders list. The constructor passes only the row layout and no data list.
 */
package com.cyvonia.news.ui.market.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试数据源
 */
public class MarketDataTableContentTestAdapter  extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    /**
     * Holders bound so far; entries are only ever added, once each.
     */
    private List<BaseViewHolder> holders = new ArrayList<>();

    /**
     * Rows use the six-cell table row layout of the other table content adapters.
     */
    protected MarketDataTableContentTestAdapter() {
        super(R.layout.item_market_data_table_content_desc);
    }

    public class ItemViewHolder extends BaseViewHolder{

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Returns the holder's current position in the adapter, which RecyclerView reports as
     * NO_POSITION (-1) while the holder is not tied to an item.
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
        final BaseViewHolder final_holder = holder;

        // Cells are looked up by id on every bind; cell N of the row is the desc_dataN view.
        final TextView tv_item_market_data_table_desc_data1 = holder.getView(R.id.tv_item_market_data_table_desc_data1);
        final TextView tv_item_market_data_table_desc_data2 = holder.getView(R.id.tv_item_market_data_table_desc_data2);
        final TextView tv_item_market_data_table_desc_data3 = holder.getView(R.id.tv_item_market_data_table_desc_data3);
        final TextView tv_item_market_data_table_desc_data4 = holder.getView(R.id.tv_item_market_data_table_desc_data4);
        final TextView tv_item_market_data_table_desc_data5 = holder.getView(R.id.tv_item_market_data_table_desc_data5);
        final TextView tv_item_market_data_table_desc_data6 = holder.getView(R.id.tv_item_market_data_table_desc_data6);

        // mContext is the base adapter's context and supplies the fonts, colours and dimensions
        // below.
        final android.content.Context activity = mContext;
        //设置字体
        Typeface face_1 = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        Typeface face_2 = ResourcesCompat.getFont(activity, R.font.oswald_light);
        // All six cells get the regular Oswald face.
        tv_item_market_data_table_desc_data1.setTypeface(face_1);
        tv_item_market_data_table_desc_data2.setTypeface(face_1);
        tv_item_market_data_table_desc_data3.setTypeface(face_1);
        tv_item_market_data_table_desc_data4.setTypeface(face_1);
        tv_item_market_data_table_desc_data5.setTypeface(face_1);
        tv_item_market_data_table_desc_data6.setTypeface(face_1);

        // Each field falls back to "-" when it is the empty string, so no cell is left blank.
        tv_item_market_data_table_desc_data1.setText(item.getPrice().equals("")?"-":item.getPrice());
        // Yield and rise-and-fall get their unit only for real values: "3.25" shows "3.25%", while
        // "" or "-" shows a bare "-" rather than "-%"; likewise "12" in rise-and-fall shows
        // "12bps".
        tv_item_market_data_table_desc_data2.setText(item.getYields().equals("")||item.getYields().equals("-")?"-":item.getYields()+"%");
        tv_item_market_data_table_desc_data3.setText(item.getRise_and_fall_volume().equals("")?"-":item.getRise_and_fall_volume());
        tv_item_market_data_table_desc_data4.setText(item.getRise_and_fall().equals("")||item.getRise_and_fall().equals("-")?"-":item.getRise_and_fall()+"bps");
        tv_item_market_data_table_desc_data5.setText(item.getToday_deal().equals("")?"-":item.getToday_deal());
        tv_item_market_data_table_desc_data6.setText(item.getMonth_deal().equals("")?"-":item.getMonth_deal());

        // The yield column is grey for "-" or zero, red above zero and green below. Any other
        // non-numeric text makes parseFloat throw. When the field is empty it is grey as well.
        if(!item.getYields().equals("")&&item.getYields()!=null){
            // A yield of "0" or "0.00" parses to 0 and stays grey, and "-0.5" parses below zero
            // and takes the green resource.
            if(item.getYields().trim().equals("-")||Float.parseFloat(item.getYields())==0){
                tv_item_market_data_table_desc_data2.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            }else if(Float.parseFloat(item.getYields())>0){
                tv_item_market_data_table_desc_data2.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
            }else{
                tv_item_market_data_table_desc_data2.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
            }
        }else{
            tv_item_market_data_table_desc_data2.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
        }
        // Rise-and-fall volume sets one colour for cells 1, 3 and 4 together, by the same sign
        // rule as the yield. When the field is empty nothing is set here, so those cells keep the
        // colour from an earlier bind unless the next block sets it.
        if(!item.getRise_and_fall_volume().equals("")&&item.getRise_and_fall_volume()!=null){
            if(item.getRise_and_fall_volume().equals("-")||Float.parseFloat(item.getRise_and_fall_volume())==0){
                tv_item_market_data_table_desc_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                tv_item_market_data_table_desc_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                tv_item_market_data_table_desc_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            }else if(Float.parseFloat(item.getRise_and_fall_volume())>0){
                tv_item_market_data_table_desc_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                tv_item_market_data_table_desc_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                tv_item_market_data_table_desc_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
            }else{
                tv_item_market_data_table_desc_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                tv_item_market_data_table_desc_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                tv_item_market_data_table_desc_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
            }
        }
        // This block runs after the volume block and writes the same three cells, so when both
        // fields are non-empty its sign decides: volume "1.5" with rise-and-fall "-2" ends green.
        if(!item.getRise_and_fall().equals("")&&item.getRise_and_fall()!=null){
            if(item.getRise_and_fall().equals("-")||Float.parseFloat(item.getRise_and_fall())==0){
                tv_item_market_data_table_desc_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                tv_item_market_data_table_desc_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                tv_item_market_data_table_desc_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            }else if(Float.parseFloat(item.getRise_and_fall())>0){
                tv_item_market_data_table_desc_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                tv_item_market_data_table_desc_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                tv_item_market_data_table_desc_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
            }else{
                tv_item_market_data_table_desc_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                tv_item_market_data_table_desc_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                tv_item_market_data_table_desc_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
            }
        }

        // Font size steps down for long text. Dimensions come back as pixels, so they are applied
        // with COMPLEX_UNIT_PX to avoid a second scaling. A nine-character price such as
        // "123456.78" gets qb_px_13, while "99.50" keeps qb_px_14.
        if(tv_item_market_data_table_desc_data1.getText().toString().length()>8){
            tv_item_market_data_table_desc_data1.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        }else{
            tv_item_market_data_table_desc_data1.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        if(tv_item_market_data_table_desc_data2.getText().toString().length()>8){
            tv_item_market_data_table_desc_data2.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        }else{
            tv_item_market_data_table_desc_data2.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        if(tv_item_market_data_table_desc_data3.getText().toString().length()>8){
            tv_item_market_data_table_desc_data3.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        }else{
            tv_item_market_data_table_desc_data3.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        // Cell 4 has four tiers because it carries the bps suffix: "-12.5bps" (8 chars) gets
        // qb_px_13, "-123.45bps" (10) gets qb_px_12 and "-1234.567bps" (12) gets qb_px_11.
        if(tv_item_market_data_table_desc_data4.getText().toString().length()>11){
            tv_item_market_data_table_desc_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_11));
        }else if(tv_item_market_data_table_desc_data4.getText().toString().length()>9){
            tv_item_market_data_table_desc_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        }else if(tv_item_market_data_table_desc_data4.getText().toString().length()>7){
            tv_item_market_data_table_desc_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        }else{
            tv_item_market_data_table_desc_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        if(tv_item_market_data_table_desc_data5.getText().toString().length()>8){
            tv_item_market_data_table_desc_data5.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        }else{
            tv_item_market_data_table_desc_data5.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        // Month's deal allows one more character than the other cells before dropping to qb_px_13.
        if(tv_item_market_data_table_desc_data6.getText().toString().length()>9){
            tv_item_market_data_table_desc_data6.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        }else{
            tv_item_market_data_table_desc_data6.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }

        // The contains check keeps a rebound holder from being listed twice.
        if(!holders.contains(final_holder)){
            holders.add(final_holder);
        }
    }
}
