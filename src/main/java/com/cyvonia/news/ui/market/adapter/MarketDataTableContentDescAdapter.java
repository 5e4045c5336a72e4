/*
 * Binds each DataListBean to one row of the market table's value columns, using a fixed row layout
 * and a load-more footer. bindItem fills six columns, turning empty values into "-" and adding
 * "bps" to the change column. It colors the first, third and fourth columns by the sign of the
 * change values. It then shrinks long texts after first restoring each view's original size. A
 * touch on the row that ends or is cancelled is reported to the TouchListener along with the row's
 * position.
 */
package com.cyvonia.news.ui.market.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class MarketDataTableContentDescAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.drawable.icon_no_message_list).error(R.drawable.icon_no_message_list).centerCrop();
    /**
     * Set once in the constructor and called directly from each row's touch handler.
     */
    private final TouchListener listener;
    /**
     * Used to load the font and read the color resources.
     */
    private final Activity activity;
    public MarketDataTableContentDescAdapter(int layoutResId, List<DataListBean> data, Activity activity,TouchListener listener) {
        // The row layout is always item_market_data_table_content_desc.
        super(R.layout.item_market_data_table_content_desc, data);
        this.listener = listener;
        this.activity = activity;
        // Shows LoadMoreFooterView as the list's load-more footer.
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {

        bindItem(holder,item,getItemPosition(holder));
    }

    /**
     * 返回holder在适配器中的位置
     */
    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        // Returns RecyclerView.NO_POSITION (-1) while the holder has no adapter position.
        return viewHolder.getAdapterPosition();
    }

    private void bindItem(BaseViewHolder baseViewHolder, final DataListBean bean, int position) {

        LinearLayout item_linear = (LinearLayout) baseViewHolder.getView(R.id.ll_item_market_data_table_desc);

        // 捕获触摸事件，抬起或取消时回调
        item_linear.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Returning true for the down event makes the row receive the rest of the
                    // gesture, including the up or cancel that triggers the callback.
                    case MotionEvent.ACTION_DOWN:
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // position is the adapter position taken when this row was bound, not when
                        // it is touched. It can differ if items were inserted or removed since the
                        // last bind.
                        listener.onRowTouched(v, position);
                        break;
                }
                // Up and cancel also fall through to false after the callback, as do moves and any
                // other actions.
                return false;
            }
        });

        TextView item_marchant_title1 = (TextView) baseViewHolder.getView(R.id.tv_item_market_data_table_desc_data1);
        TextView item_marchant_title2 = (TextView) baseViewHolder.getView(R.id.tv_item_market_data_table_desc_data2);
        TextView item_marchant_title3 = (TextView) baseViewHolder.getView(R.id.tv_item_market_data_table_desc_data3);
        TextView item_marchant_title4 = (TextView) baseViewHolder.getView(R.id.tv_item_market_data_table_desc_data4);
        TextView item_marchant_title5 = (TextView) baseViewHolder.getView(R.id.tv_item_market_data_table_desc_data5);
        TextView item_marchant_title6 = (TextView) baseViewHolder.getView(R.id.tv_item_market_data_table_desc_data6);

        // A single regular face is loaded once per bind and shared by all six columns.
        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.oswald_regular);
        item_marchant_title1.setTypeface(typeface);
        item_marchant_title2.setTypeface(typeface);
        item_marchant_title3.setTypeface(typeface);
        item_marchant_title4.setTypeface(typeface);
        item_marchant_title5.setTypeface(typeface);
        item_marchant_title6.setTypeface(typeface);


        // Empty values show as "-". The yield is shown as returned, with no "%" added.
        item_marchant_title1.setText(bean.getPrice().equals("")?"-": bean.getPrice());
        item_marchant_title2.setText(bean.getYields().equals("")?"-": bean.getYields());
        item_marchant_title3.setText(bean.getRise_and_fall_volume().equals("")?"-": bean.getRise_and_fall_volume());

        //在接口返回的数据后加上bps
        String rise_and_fall = bean.getRise_and_fall();
        // "2.5" becomes "2.5bps"; an empty value or "-" shows as "-".
        if (!rise_and_fall.equals("") && !rise_and_fall.equals("-")) {
            rise_and_fall = rise_and_fall + "bps";
        } else {
            rise_and_fall = "-";
        }
        item_marchant_title4.setText(rise_and_fall);
        item_marchant_title5.setText(bean.getToday_deal().equals("")?"-": bean.getToday_deal());
        item_marchant_title6.setText(bean.getMonth_deal().equals("")?"-": bean.getMonth_deal());
        // The volume sets the colors of columns 1, 3 and 4. The else branch turns them to
        // tv_desc_color_868686 when the volume is empty, so a recycled row does not keep the
        // previous item's color.
        if (!bean.getRise_and_fall_volume().equals("") && bean.getRise_and_fall_volume()!= null) {

            if (bean.getRise_and_fall_volume().equals("-") || Float.parseFloat(bean.getRise_and_fall_volume()) == 0) {
                item_marchant_title1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                item_marchant_title3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                item_marchant_title4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            } else if (Float.parseFloat(bean.getRise_and_fall_volume()) > 0) {
                item_marchant_title1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                item_marchant_title3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                item_marchant_title4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
            } else {
                item_marchant_title1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                item_marchant_title3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                item_marchant_title4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
            }
        } else {
            item_marchant_title1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            item_marchant_title3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            item_marchant_title4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
        }
        // This runs second and overrides the volume colors whenever the change value is not empty.
        // For example, volume "-0.3" first gives green, then change "1.5" turns the three columns
        // red.
        if (!bean.getRise_and_fall().equals("")&& bean.getRise_and_fall()!= null) {

            if (bean.getRise_and_fall().equals("-") || Float.parseFloat(bean.getRise_and_fall()) == 0) {
                item_marchant_title1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                item_marchant_title3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                item_marchant_title4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            } else if (Float.parseFloat(bean.getRise_and_fall()) > 0) {
                item_marchant_title1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                item_marchant_title3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                item_marchant_title4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
            } else {
                item_marchant_title1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                item_marchant_title3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                item_marchant_title4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
            }
        }


        // Each view is restored to its original size before the length checks, so a view shrunk
        // for an earlier item returns to normal when it shows a short value.
        resetTextSize(item_marchant_title1);
        resetTextSize(item_marchant_title2);
        resetTextSize(item_marchant_title3);
        resetTextSize(item_marchant_title4);
        resetTextSize(item_marchant_title5);
        resetTextSize(item_marchant_title6);
        // For example, "1234.56789" has 10 characters, more than 8, so it drops to qb_px_12.
        // Shorter texts keep the size restored above.
        if (item_marchant_title1.getText().toString().length()>8){
            item_marchant_title1.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        }

        if (item_marchant_title2.getText().toString().length()>8){
            item_marchant_title2.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        }

        if (item_marchant_title3.getText().toString().length()>8){
            item_marchant_title3.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        }

        if (item_marchant_title4.getText().toString().length()>8){
            item_marchant_title4.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        }

        if (item_marchant_title5.getText().toString().length()>8){
            item_marchant_title5.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        }

        // The last column allows 9 characters before shrinking, one more than the other columns.
        if (item_marchant_title6.getText().toString().length()>9){
            item_marchant_title6.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        }

    }






    /**
     * On the first call the tag is not a Float, so the current text size in pixels is saved as the
     * tag. Later calls set that saved size back. The first call must happen before any shrink,
     * which bindItem ensures by calling this before its length checks. Any other use of these
     * views' tags would break this.
     */
    private void resetTextSize(TextView view) {
        if (view.getTag() instanceof Float) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) view.getTag());
        } else {
            view.setTag(view.getTextSize());
        }
    }

    /**
     * Implemented by the owner to react when a touch on a row finishes, receiving the row view and
     * its bound position.
     */
    public interface TouchListener {
        void onRowTouched(View item, int position);
    }
}
