/*
 * Binds market quote rows (a name plus bid, mid and ask prices) and briefly flashes a price cell
 * whose row data marks it as having moved. Counting and binding read only the list given to
 * setDatas, not the list handed to the base adapter. For each price the bind writes the value, or
 * "- -" when it is null or empty, into both the main and the change view. When is_color is 1 and a
 * per-price flag is 1 or -1, the main cell fades in, shows the change view in red or green, and a
 * 3000 ms delayed task restores it, checking isBoundTo so a recycled holder is not given another
 * row's price.
 */
package com.cyvonia.news.ui.market.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.market.Index;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class MarketDataDetailsContentAdapter extends BaseQuickAdapter<Index, MarketDataDetailsContentAdapter.ItemViewHolder> {
    private ItemListener listener;
    /**
     * The list that getItemCount and onBindViewHolder read; it is only set by setDatas and is null
     * until then.
     */
    private List<Index> datas;
    private final Activity activity;

    /**
     * layoutResId is not used: the layout is fixed, the data list goes to the base adapter only,
     * and a custom load-more footer view is installed.
     */
    public MarketDataDetailsContentAdapter(int layoutResId, @Nullable List<Index> data, Activity activity) {
        super(R.layout.item_market_data_content, data);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    public int getItemCount() {
        // A null datas gives zero rows, which keeps onBindViewHolder from running before setDatas
        // supplies a list.
        return datas == null ? 0 : datas.size();
    }


    @Override
    protected void convert(@NonNull ItemViewHolder holder, Index index) {
        // Hands the holder's current adapter position to bindDetails along with the item.
        int position = getPosition(holder);
        bindDetails(holder, index, position);
    }

    private void bindDetails(@NonNull ItemViewHolder holder, Index index, int position) {

    }

    protected int getPosition(@NonNull RecyclerView.ViewHolder viewHolder) {
        // RecyclerView returns NO_POSITION (-1) here when the holder is not bound to a current
        // position.
        return viewHolder.getAdapterPosition();
    }

    private boolean isBoundTo(@NonNull ItemViewHolder holder, int position) {
        // True only if the holder still sits at the position captured when the delayed task was
        // posted and that index is inside the current list. Example: a task posted for position 4
        // skips the text restore if the holder now shows position 9, or if setDatas replaced the
        // list with 3 items.
        return holder.getAdapterPosition() == position && datas != null && position < datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Null or empty prices show "- -" instead of a blank cell.
        if (datas.get(position).getBid_price() == null || datas.get(position).getBid_price().equals("")) {
            holder.bidView.setText("- -");
        } else {
            holder.bidView.setText(datas.get(position).getBid_price());
        }

        if (datas.get(position).getMid_price() == null || datas.get(position).getMid_price().equals("")) {
            holder.midView.setText("- -");
        } else {
            holder.midView.setText(datas.get(position).getMid_price());
        }

        if (datas.get(position).getAsk_price() == null || datas.get(position).getAsk_price().equals("")) {
            holder.askView.setText("- -");
        } else {
            holder.askView.setText(datas.get(position).getAsk_price());
        }

        // The change views get the same current bid, mid and ask values as the main views; they
        // stay hidden unless a flash below makes them visible.
        if (datas.get(position).getBid_price() == null || datas.get(position).getBid_price().equals("")) {
            holder.bidChangeView.setText("- -");
        } else {
            holder.bidChangeView.setText(datas.get(position).getBid_price());
        }

        if (datas.get(position).getMid_price() == null || datas.get(position).getMid_price().equals("")) {
            holder.midChangeView.setText("- -");
        } else {
            holder.midChangeView.setText(datas.get(position).getMid_price());
        }

        if (datas.get(position).getAsk_price() == null || datas.get(position).getAsk_price().equals("")) {
            holder.askChangeView.setText("- -");
        } else {
            holder.askChangeView.setText(datas.get(position).getAsk_price());
        }

        //颜色标记
        if (datas.get(position).getIs_color() == 1) {
            //买价
            if (datas.get(position).getChangeColor1() == 1) {//红色
                //颜色上涨
                Animation anim = new AlphaAnimation(0.1f, 1.0f);
                // Reached only when is_color is 1 and changeColor1 is 1; -1 takes the green
                // branch, and any other value leaves the bid cell without a flash.
                anim.setDuration(1000);//闪烁时长
                // A repeat count of 3 gives four passes of 1000 ms, about 4000 ms of fading, so
                // the 3000 ms restore below lands during the last pass.
                anim.setRepeatCount(3);//闪烁次数
                anim.setRepeatMode(Animation.RESTART);
                holder.bidView.setAnimation(anim);
                anim.start();
                // The main text is cleared so that during the flash only the coloured change view
                // shows a figure.
                holder.bidView.setText("");

                //旧值显示
                holder.bidChangeView.setVisibility(View.VISIBLE);
                // Red text on the change view; the bid cell is the only one of the three that also
                // gets a tinted background.
                holder.bidChangeView.setTextColor(Color.parseColor("#E20909"));
                holder.bidView.setBackgroundColor(Color.parseColor("#FFD0D0"));

                // The Handler uses the looper of the binding thread, so the task runs on the UI
                // thread about 3000 ms later.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Hiding the change view and resetting the background happen before the
                        // binding check, so they run even if the holder has moved to another row.
                        holder.bidChangeView.setVisibility(View.GONE);
                        holder.bidView.setBackgroundColor(Color.parseColor("#ffffff"));
                        // Stops a recycled or out-of-range holder from getting the price of the
                        // row it was showing when the task was posted.
                        if (!isBoundTo(holder, position)) return;
                        if (datas.get(position).getBid_price() == null || datas.get(position).getBid_price().equals("")) {
                            holder.bidView.setText("- -");
                        } else {
                            holder.bidView.setText(datas.get(position).getBid_price());
                        }
                    }
                }, 3000);

            } else if (datas.get(position).getChangeColor1() == -1) {//绿色
                //颜色下跌
                Animation anim = new AlphaAnimation(0.1f, 1.0f);
                anim.setDuration(1000);//闪烁时长
                anim.setRepeatCount(3);//闪烁次数
                anim.setRepeatMode(Animation.RESTART);
                holder.bidView.setAnimation(anim);
                anim.start();
                holder.bidView.setText("");

                //旧值显示
                holder.bidChangeView.setVisibility(View.VISIBLE);
                // Same steps as the red branch, with green text and a light green tint on the bid
                // cell.
                holder.bidChangeView.setTextColor(Color.parseColor("#0AA504"));
                holder.bidView.setBackgroundColor(Color.parseColor("#D2F7C6"));

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        holder.bidChangeView.setVisibility(View.GONE);
                        holder.bidView.setBackgroundColor(Color.parseColor("#ffffff"));
                        if (!isBoundTo(holder, position)) return;
                        if (datas.get(position).getBid_price() == null || datas.get(position).getBid_price().equals("")) {
                            holder.bidView.setText("- -");
                        } else {
                            holder.bidView.setText(datas.get(position).getBid_price());
                        }
                    }
                }, 3000);
            }

            //中间价
            if (datas.get(position).getChangeColor2() == 1) {//红色
                //颜色上涨
                Animation anim = new AlphaAnimation(0.1f, 1.0f);
                anim.setDuration(1000);//闪烁时长
                anim.setRepeatCount(3);//闪烁次数
                anim.setRepeatMode(Animation.RESTART);
                holder.midView.setAnimation(anim);
                anim.start();
                holder.midView.setText("");

                //旧值显示
                holder.midChangeView.setVisibility(View.VISIBLE);
                holder.midChangeView.setTextColor(Color.parseColor("#E20909"));
                // Unlike the bid cell, the mid cell background is set to white in both the red and
                // the green branch, so only the text colour marks the direction.
                holder.midView.setBackgroundColor(Color.parseColor("#ffffff"));

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        holder.midChangeView.setVisibility(View.GONE);
                        holder.midView.setBackgroundColor(Color.parseColor("#ffffff"));
                        // Same binding check as for the bid price, here guarding the mid price
                        // restore.
                        if (!isBoundTo(holder, position)) return;
                        if (datas.get(position).getMid_price() == null || datas.get(position).getMid_price().equals("")) {
                            holder.midView.setText("- -");
                        } else {
                            holder.midView.setText(datas.get(position).getMid_price());
                        }
                    }
                }, 3000);
            } else if (datas.get(position).getChangeColor2() == -1) {//绿色
                //颜色下跌
                Animation anim = new AlphaAnimation(0.1f, 1.0f);
                anim.setDuration(1000);//闪烁时长
                anim.setRepeatCount(3);//闪烁次数
                anim.setRepeatMode(Animation.RESTART);
                holder.midView.setAnimation(anim);
                anim.start();
                holder.midView.setText("");

                //旧值显示
                holder.midChangeView.setVisibility(View.VISIBLE);
                holder.midChangeView.setTextColor(Color.parseColor("#0AA504"));
                holder.midView.setBackgroundColor(Color.parseColor("#ffffff"));

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        holder.midChangeView.setVisibility(View.GONE);
                        holder.midView.setBackgroundColor(Color.parseColor("#ffffff"));
                        if (!isBoundTo(holder, position)) return;
                        if (datas.get(position).getMid_price() == null || datas.get(position).getMid_price().equals("")) {
                            holder.midView.setText("- -");
                        } else {
                            holder.midView.setText(datas.get(position).getMid_price());
                        }
                    }
                }, 3000);
            }

            //卖价
            if (datas.get(position).getChangeColor3() == 1) {//红色
                //颜色上涨
                Animation anim = new AlphaAnimation(0.1f, 1.0f);
                anim.setDuration(1000);//闪烁时长
                anim.setRepeatCount(3);//闪烁次数
                anim.setRepeatMode(Animation.RESTART);
                holder.askView.setAnimation(anim);
                anim.start();
                holder.askView.setText("");

                //旧值显示
                holder.askChangeView.setVisibility(View.VISIBLE);
                holder.askChangeView.setTextColor(Color.parseColor("#E20909"));
                // The ask cell also keeps a white background; direction shows only through the
                // change view's text colour.
                holder.askView.setBackgroundColor(Color.parseColor("#ffffff"));

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        holder.askChangeView.setVisibility(View.GONE);
                        holder.askView.setBackgroundColor(Color.parseColor("#ffffff"));
                        // Same binding check, guarding the ask price restore.
                        if (!isBoundTo(holder, position)) return;
                        if (datas.get(position).getAsk_price() == null || datas.get(position).getAsk_price().equals("")) {
                            holder.askView.setText("- -");
                        } else {
                            holder.askView.setText(datas.get(position).getAsk_price());
                        }
                    }
                }, 3000);
            } else if (datas.get(position).getChangeColor3() == -1) {//绿色
                //颜色下跌
                Animation anim = new AlphaAnimation(0.1f, 1.0f);
                anim.setDuration(1000);//闪烁时长
                anim.setRepeatCount(3);//闪烁次数
                anim.setRepeatMode(Animation.RESTART);
                holder.askView.setAnimation(anim);
                anim.start();
                holder.askView.setText("");

                //旧值显示
                holder.askChangeView.setVisibility(View.VISIBLE);
                holder.askChangeView.setTextColor(Color.parseColor("#0AA504"));
                holder.askView.setBackgroundColor(Color.parseColor("#ffffff"));

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        holder.askChangeView.setVisibility(View.GONE);
                        holder.askView.setBackgroundColor(Color.parseColor("#ffffff"));
                        if (!isBoundTo(holder, position)) return;
                        if (datas.get(position).getAsk_price() == null || datas.get(position).getAsk_price().equals("")) {
                            holder.askView.setText("- -");
                        } else {
                            holder.askView.setText(datas.get(position).getAsk_price());
                        }
                    }
                }, 3000);
            }
        }


        // The name is set before the size check below, which measures the text just written.
        holder.nameView.setText(datas.get(position).getName());

        //设置字体
        Typeface typeface = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        // The font resource is fetched on every bind and applied to all six price views.
        holder.bidView.setTypeface(typeface);
        holder.midView.setTypeface(typeface);
        holder.askView.setTypeface(typeface);
        holder.bidChangeView.setTypeface(typeface);
        holder.midChangeView.setTypeface(typeface);
        holder.askChangeView.setTypeface(typeface);

        //名称过长时缩小字号
        if (holder.nameView.getText().toString().length() >= 8) {
            // Names of 8 or more characters use the smaller qb_px_11 size in pixels. Example: a
            // 12-character name shrinks, a 7-character one keeps the layout size.
            int dimensionPixelOffset = mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_11);
            holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelOffset);
        } else {
            // The shorter case must reset the size because a recycled holder may still carry the
            // shrunken size from an earlier long name.
            holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.nameTextSize);
        }
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public void setDatas(List<Index> datas) {
        // Stores the caller's list reference and redraws every row, so later edits to that list
        // need another notify call to show.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends BaseViewHolder {
        TextView nameView;
        TextView bidView;
        TextView midView;
        TextView askView;
        TextView bidChangeView;
        TextView midChangeView;
        TextView askChangeView;
        RelativeLayout bidContainer;
        RelativeLayout midContainer;
        RelativeLayout askContainer;
        LinearLayout itemContainer;
        /**
         * Name text size in pixels as inflated from the layout, used to undo the long-name shrink.
         */
        float nameTextSize;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_item_activity_details_table_top_left);
            nameTextSize = nameView.getTextSize();
            bidView = itemView.findViewById(R.id.tv_item_activity_details_table_top_data1);
            midView = itemView.findViewById(R.id.tv_item_activity_details_table_top_data2);
            askView = itemView.findViewById(R.id.tv_item_activity_details_table_top_data3);
            bidChangeView = itemView.findViewById(R.id.tv_item_activity_details_table_top_data11);
            midChangeView = itemView.findViewById(R.id.tv_item_activity_details_table_top_data22);
            askChangeView = itemView.findViewById(R.id.tv_item_activity_details_table_top_data33);
            bidContainer = itemView.findViewById(R.id.rl_item_activity_details_table_top_data1);
            midContainer = itemView.findViewById(R.id.rl_item_activity_details_table_top_data2);
            askContainer = itemView.findViewById(R.id.rl_item_activity_details_table_top_data3);
            itemContainer = itemView.findViewById(R.id.item_linear);
        }
    }

    public interface ItemListener {
    }

}
