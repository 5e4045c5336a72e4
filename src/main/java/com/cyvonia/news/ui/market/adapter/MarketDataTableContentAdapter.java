/*
 * Binds each DataListBean to one row of a market table and keeps the rows' horizontally scrolling
 * value columns in step. convert takes the Activity from the adapter context and hands the row to
 * bindItem. bindItem fills the texts, colors the values by the sign of the yield and change
 * figures, shrinks long texts, and sets click, scroll and layout listeners. Every holder bound so
 * far is kept in holders. A scroll in any row is copied to all other rows, stored in scrollX and
 * passed to the ScrollListener if one is set, and each row scrolls back to scrollX whenever it is
 * laid out.
 */
package com.cyvonia.news.ui.market.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;
import com.cyvonia.news.widget.holist.CustomHorizontalTableScrollView;

import java.util.ArrayList;
import java.util.List;

public class MarketDataTableContentAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    /**
     * Set from mContext on every convert. bindItem reads it for fonts, colors and starting the
     * details screen, so it must be assigned before bindItem runs.
     */
    private Activity activity;
    private ScrollListener scrollListener;
    /**
     * Holds each distinct holder bound so far. A holder is added once, on its first bind, and is
     * never removed; the scroll callback walks this list to move every other row.
     */
    private List holders = new ArrayList();
    /**
     * Latest horizontal offset reported by any row's scroll view. Rows laid out later scroll to it
     * so they line up with the rest.
     */
    private int scrollX;

    protected MarketDataTableContentAdapter(){
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        // The cast needs the adapter's context to be an Activity, because bindItem starts
        // MarketDetailsActivity from it.
        activity = (Activity) mContext;
        bindItem(holder,item,getItemPosition(holder));
    }



    /**
     * 返回holder在适配器中的位置
     */
    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        // Returns RecyclerView.NO_POSITION (-1) while the holder has no adapter position, for
        // example after its item was removed.
        return viewHolder.getAdapterPosition();
    }

    private void bindItem(BaseViewHolder holder, final DataListBean bean,int position) {
        TextView title = (TextView) holder.getView(R.id.tv_left_title);
        TextView tv_item_value = (TextView) holder.getView(R.id.tv_item_market_data_table_value);
        TextView tv_item_market_data_table_desc_data1 = (TextView) holder.getView(R.id.tv_item_market_data_table_desc_data1);
        TextView tv_item_market_data_table_desc_data2 = (TextView) holder.getView(R.id.tv_item_market_data_table_desc_data2);
        TextView tv_item_market_data_table_desc_data3 = (TextView) holder.getView(R.id.tv_item_market_data_table_desc_data3);
        TextView tv_item_market_data_table_desc_data4 = (TextView) holder.getView(R.id.tv_item_market_data_table_desc_data4);
        TextView tv_item_market_data_table_desc_data5 = (TextView) holder.getView(R.id.tv_item_market_data_table_desc_data5);
        TextView tv_item_market_data_table_desc_data6 = (TextView) holder.getView(R.id.tv_item_market_data_table_desc_data6);
        LinearLayout item_linear = (LinearLayout) holder.getView(R.id.item_linear);

        LinearLayout ll_hor_item_scrollview = (LinearLayout) holder.getView(R.id.ll_hor_item_scrollview);
        CustomHorizontalTableScrollView scrollview = (CustomHorizontalTableScrollView) holder.getView(R.id.hor_item_scrollview);


        title.setText(bean.getBondName());
        // Fonts are looked up on every bind. The title and all six value columns use the regular
        // face, while the subtitle uses the light one.
        Typeface typefaceRegular = androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.oswald_regular);
        Typeface typefaceLight = androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.oswald_light);
        title.setTypeface(typefaceRegular);
        tv_item_value.setTypeface(typefaceLight);
        title.setText(bean.getBond_name());
        tv_item_value.setText(bean.getBond_name_sub());
        tv_item_market_data_table_desc_data1.setTypeface(typefaceRegular);
        tv_item_market_data_table_desc_data2.setTypeface(typefaceRegular);
        tv_item_market_data_table_desc_data3.setTypeface(typefaceRegular);
        tv_item_market_data_table_desc_data4.setTypeface(typefaceRegular);
        tv_item_market_data_table_desc_data5.setTypeface(typefaceRegular);
        tv_item_market_data_table_desc_data6.setTypeface(typefaceRegular);
        // An empty price shows as "-". Columns 3, 5 and 6 follow the same empty-to-dash rule.
        tv_item_market_data_table_desc_data1.setText(bean.getPrice().equals("")?"-": bean.getPrice());
        String getYields = bean.getYields();
        // "3.25" becomes "3.25%", while an empty value or "-" shows as just "-".
        if (!getYields.equals("") && !bean.getYields().equals("-")) {
            getYields = getYields + "%";
        } else {
            getYields = "-";
        }
        tv_item_market_data_table_desc_data2.setText(getYields);
        tv_item_market_data_table_desc_data3.setText(bean.getRise_and_fall_volume().equals("")?"-": bean.getRise_and_fall_volume());
        //在接口返回的数据后加上bps
        String rise_and = bean.getRise_and_fall();
        // "12" becomes "12bps", while an empty value or "-" shows as "-".
        if (!rise_and.equals("") && !rise_and.equals("-")) {
            rise_and = rise_and + "bps";
        } else {
            rise_and = "-";
        }
        tv_item_market_data_table_desc_data4.setText(rise_and);
        tv_item_market_data_table_desc_data5.setText(bean.getToday_deal().equals("")?"-": bean.getToday_deal());
        tv_item_market_data_table_desc_data6.setText(bean.getMonth_deal().equals("")?"-": bean.getMonth_deal());

        // The yield column's color follows the sign of the raw yield. "-" or 0 uses
        // tv_desc_color_868686, a positive value uses tv_desc_color_red_e20909 and a negative one
        // uses tv_desc_color_green_0AA504. An empty yield leaves whatever color the view already
        // had.
        if (!bean.getYields().equals("") && bean.getYields() != null) {
            if (bean.getYields().trim().equals("-") || Float.parseFloat(bean.getYields()) == 0) {

                tv_item_market_data_table_desc_data2.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            } else {
                if (Float.parseFloat(bean.getYields()) > 0) {
                    tv_item_market_data_table_desc_data2.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                } else {
                    tv_item_market_data_table_desc_data2.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                }
            }
        }

        // Columns 1, 3 and 4 are colored by the sign of the change volume. For example, "0.15"
        // gives the red resource and "-0.15" the green one.
        if (!bean.getRise_and_fall_volume().equals("") && bean.getRise_and_fall_volume() != null) {
            if (bean.getRise_and_fall_volume().equals("-") || Float.parseFloat(bean.getRise_and_fall_volume()) == 0) {

                tv_item_market_data_table_desc_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                tv_item_market_data_table_desc_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                tv_item_market_data_table_desc_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));


            } else {
                if (Float.parseFloat(bean.getRise_and_fall_volume()) > 0) {
                    tv_item_market_data_table_desc_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                    tv_item_market_data_table_desc_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                    tv_item_market_data_table_desc_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));


                } else {
                    tv_item_market_data_table_desc_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                    tv_item_market_data_table_desc_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                    tv_item_market_data_table_desc_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                }
            }
        }
        // This runs after the volume block and recolors the same three columns whenever the change
        // value is not empty, so the change value decides their final color. For example, volume
        // "0.1" with change "-2" ends green.
        if (!bean.getRise_and_fall().equals("") && bean.getRise_and_fall() != null) {
            if (bean.getRise_and_fall().equals("-") || Float.parseFloat(bean.getRise_and_fall()) == 0) {

                tv_item_market_data_table_desc_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                tv_item_market_data_table_desc_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                tv_item_market_data_table_desc_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));


            } else {
                if (Float.parseFloat(bean.getRise_and_fall()) > 0) {
                    tv_item_market_data_table_desc_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                    tv_item_market_data_table_desc_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                    tv_item_market_data_table_desc_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));


                } else {
                    tv_item_market_data_table_desc_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                    tv_item_market_data_table_desc_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                    tv_item_market_data_table_desc_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                }
            }
        }

        // Long texts get a smaller size. For example, price "1234.56789" has 10 characters, more
        // than 8, so it uses qb_px_13, while "99.5" uses qb_px_14. Every branch sets a size, so a
        // recycled view never keeps the previous row's size.
        if (tv_item_market_data_table_desc_data1.getText().toString().length() > 8) {
            tv_item_market_data_table_desc_data1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_item_market_data_table_desc_data1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }

        if (tv_item_market_data_table_desc_data2.getText().toString().length() > 8) {
            tv_item_market_data_table_desc_data2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_item_market_data_table_desc_data2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }


        if (tv_item_market_data_table_desc_data3.getText().toString().length() > 8) {
            tv_item_market_data_table_desc_data3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_item_market_data_table_desc_data3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }

        // The bps column has four steps: more than 11 characters gives qb_px_11, 10–11 gives
        // qb_px_12, 8–9 gives qb_px_13, and anything shorter gives qb_px_14. For example,
        // "-12.5bps" has 8 characters and gets qb_px_13.
        if (tv_item_market_data_table_desc_data4.getText().toString().length() > 11) {
            tv_item_market_data_table_desc_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_11));
        } else if (tv_item_market_data_table_desc_data4.getText().toString().length() > 9) {
            tv_item_market_data_table_desc_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        } else if (tv_item_market_data_table_desc_data4.getText().toString().length() > 7) {
            tv_item_market_data_table_desc_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_item_market_data_table_desc_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }


        if (tv_item_market_data_table_desc_data5.getText().toString().length() > 8) {
            tv_item_market_data_table_desc_data5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_item_market_data_table_desc_data5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }

        // The last column allows 9 characters before shrinking, one more than columns 1, 2, 3 and
        // 5.
        if (tv_item_market_data_table_desc_data6.getText().toString().length() > 9) {
            tv_item_market_data_table_desc_data6.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_item_market_data_table_desc_data6.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }


        // A recycled holder is already in the list, so firstBind is true only the first time a
        // holder is bound. This keeps holders free of duplicates and stops the layout listener
        // from being added again.
        boolean firstBind = !holders.contains(holder);
        if (firstBind)
            holders.add(holder);


        // Tapping either the scroll view or its container opens MarketDetailsActivity with the
        // bond id under the "id" extra. Both handlers use the bean captured by this bind, so a
        // recycled row opens its current item.
        scrollview.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                //传递债券id参数
                Intent intent = new Intent(activity, MarketDetailsActivity.class);
                intent.putExtra("id",bean.getId());
                activity.startActivity(intent);
            }
        });

        ll_hor_item_scrollview.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                //传递债券id参数
                Intent intent = new Intent(activity, MarketDetailsActivity.class);
                intent.putExtra("id",bean.getId());
                activity.startActivity(intent);
            }
        });




        // This replaces the callback set on this scroll view by its previous bind, so holder in
        // the loop below always refers to the row that scrolled.
        scrollview.setOnCustomScrollChangeListener(new CustomHorizontalTableScrollView.ScrollChangeListener() {
            @Override
            public void onScrollChanged(CustomHorizontalTableScrollView scrollView, int x, int y, int oldx, int oldy) {
                for (int i = 0; i < holders.size(); i++) {
                    BaseViewHolder itemholder = (BaseViewHolder) holders.get(i);
                    if (itemholder != holder) //判断如果不是划动的这个Item则滚动scrollview，实现同步滚动
                        itemholder.getView(R.id.hor_item_scrollview).scrollTo(x, 0);
                }
                if (scrollListener != null) { //通知外部横向滚动位置
                    scrollListener.onScrolled2(x);
                }

                // The offset is stored after the other rows have moved, so any row laid out later
                // returns to this same position.
                scrollX = x;

            }
        });

        // A row bound after a scroll may sit at a different offset from the others. On each global
        // layout it scrolls to the shared scrollX so it matches them.
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() { //监听器，设置偏移量
            @Override
            public void onGlobalLayout() {
                scrollview.scrollTo(scrollX, 0);
            }
        };
        // The listener is added only on a holder's first bind and is never removed. Because it
        // reads scrollX at layout time, that single registration keeps working after the view is
        // rebound.
        if (firstBind)
            scrollview.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }


    /**
     * 内容横向滑动事件
     */
    public interface ScrollListener {
        /**
         * Receives the offset x of the row that was scrolled, after the other rows have already
         * been moved to it.
         */
        void onScrolled2(int x);
    }

    /**
     * A BaseViewHolder subclass that adds nothing. It is a non-static inner class, so each
     * instance holds a reference to its adapter.
     */
    public class ItemViewHolder extends BaseViewHolder {
        public ItemViewHolder(@NonNull View loadMoreView) {
            super(loadMoreView);
        }
    }

}
