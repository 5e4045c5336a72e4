/*
 * Binds one market row per DataListBean into six text views: a rank, a bond name, a subject name
 * and three price columns. Each price column falls back from a price field to a yield or bps field
 * when the price is null. The change column is then tinted by the sign of its parsed number. Every
 * numeric column and the bond name shrink their text size in steps as the shown string grows. The
 * base adapter calls convert, which passes the holder's adapter position on to bindItem, and the
 * constructor installs the app's own load-more footer.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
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

public class ColumnBMarketSkipAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final SkipListener listener;
    /**
     * Supplies the font and the color resources while binding, and is held for the adapter's
     * lifetime.
     */
    private final Activity activity;

    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .dontAnimate()
            .centerCrop();

    /**
     * The row layout is always item_column_bmarket_skip, and data is handed to the base adapter as
     * its backing list.
     */
    public ColumnBMarketSkipAdapter(int layoutResId,
                                          @Nullable List<DataListBean> data,
                                          SkipListener listener,
                                          Activity activity) {
        super(R.layout.item_column_bmarket_skip, data);
        this.listener = listener;
        this.activity = activity;
        // Replaces the library's default load-more footer with the app's own view, which is shown
        // whenever load-more is enabled on this adapter.
        setLoadMoreView(new LoadMoreFooterView());
    }

    /**
     * Rewrites the font, text, color and size of each view on every call, so a recycled holder
     * carries nothing over from the row it showed before.
     */
    private void bindItem(BaseViewHolder holder, DataListBean data, int position) {
        TextView rankView = holder.getView(R.id.tv_item_bmarket_skip_recycler_rank);
        TextView nameView = holder.getView(R.id.tv_item_bmarket_skip_recycler_subject_name);
        TextView codeView = holder.getView(R.id.tv_item_bmarket_skip_recycler_name);
        TextView monthPriceView = holder.getView(R.id.tv_item_bmarket_skip_recycler_month_price);
        TextView thisPriceView = holder.getView(R.id.tv_item_bmarket_skip_recycler_this_price);
        TextView dpsPriceView = holder.getView(R.id.tv_item_bmarket_skip_recycler_dps_price);

        // The font is resolved from the activity on every bind and set on the rank, code and price
        // columns, while the subject name keeps the layout's font.
        Typeface mediumTypeFace = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        rankView.setTypeface(mediumTypeFace);
        codeView.setTypeface(mediumTypeFace);
        monthPriceView.setTypeface(mediumTypeFace);
        thisPriceView.setTypeface(mediumTypeFace);
        dpsPriceView.setTypeface(mediumTypeFace);
        dpsPriceView.setTextColor(Color.parseColor("#F53232"));
        dpsPriceView.setTextColor(Color.parseColor("#03C16C"));

        rankView.setText(data.getRank() + "");
        codeView.setText(data.getBond_name());
        nameView.setText(data.getSubject_name());
        // Each price column prefers its price field and otherwise shows the matching yield with a
        // percent sign, so with prev_price null and prev_yield 3.25 the column reads 3.25%.
        if (data.getPrev_price() != null) {
            monthPriceView.setText(data.getPrev_price() + "");
        } else {
            monthPriceView.setText(data.getPrev_yield() + "%");
        }
        if (data.getPrice() != null) {
            thisPriceView.setText(data.getPrice() + "");
        } else {
            thisPriceView.setText(data.getYield() + "%");
        }
        // Without a change price, the change column shows the bps text exactly as given.
        if (data.getChange_price() != null) {
            dpsPriceView.setText(data.getChange_price() + "");
        } else {
            dpsPriceView.setText(data.getBps());
        }

        // Red for a rise, green for a fall, grey for no change
        if (data.getChange_price() != null && !data.getChange_price().equals("-") && !data.getChange_price().equals("")) {
            if (data.getChange_price().trim().equals("-")) {
                dpsPriceView.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            } else {
                // Plus and percent signs are stripped before parsing, so +1.25% parses to 1.25 and
                // takes the rise color, while -0.50% parses to -0.5 and takes the fall color. Text
                // that is still not a number throws NumberFormatException out of the bind.
                if (Float.parseFloat(data.getChange_price().replace("+", "").replace("%","")) == 0) {
                    dpsPriceView.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                } else if (Float.parseFloat(data.getChange_price().replace("+", "").replace("%","")) > 0) {
                    dpsPriceView.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                    // Only the rising case writes the text again, with the raw change string; the
                    // zero and falling cases keep the text set above.
                    dpsPriceView.setText(data.getChange_price());
                } else {
                    dpsPriceView.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                }
            }
        } else {
            // This branch also runs when change_price is exactly "-" or empty, so the color then
            // comes from bps even though the column shows change_price.
            if (data.getBps().trim().equals("-")) {
                dpsPriceView.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            } else {
                if (Float.parseFloat(data.getBps().replace("+", "").replace("%","")) == 0) {
                    dpsPriceView.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                } else if (Float.parseFloat(data.getBps().replace("+", "").replace("%","")) > 0) {
                    dpsPriceView.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                    dpsPriceView.setText(data.getBps());
                } else {
                    dpsPriceView.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                }
            }
        }


        if (dpsPriceView.getText().toString().length() > 10) {
            dpsPriceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        }

        // The size steps down with text length: up to 7 characters gets qb_px_14, 8 to 9 gets
        // qb_px_13, 10 to 11 gets qb_px_12, and more gets qb_px_11. For example, 1234.5678 has 9
        // characters and gets qb_px_13. Every branch sets a size, so a recycled view never keeps
        // an earlier row's size.
        if (thisPriceView.getText().toString().length() > 11) {
            thisPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_11));
        } else if (thisPriceView.getText().toString().length() > 9) {
            thisPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        }else if (thisPriceView.getText().toString().length() > 7) {
            thisPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        }  else {
            thisPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        // The previous-period column uses the same length steps.
        if (monthPriceView.getText().toString().length() > 11) {
            monthPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_11));
        } else if (monthPriceView.getText().toString().length() > 9) {
            monthPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        }else if (monthPriceView.getText().toString().length() > 7) {
            monthPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            monthPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        // These steps run after the color block, so they measure the change column's final text,
        // including the rewrite made for a rise.
        if (dpsPriceView.getText().toString().length() > 11) {
            dpsPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_11));
        } else if (dpsPriceView.getText().toString().length() > 9) {
            dpsPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        }else if (dpsPriceView.getText().toString().length() > 7) {
            dpsPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            dpsPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }

        // The bond name can be longer before it shrinks: up to 18 characters keeps qb_px_14, 19 to
        // 20 gets qb_px_13, 21 to 22 gets qb_px_12, and more gets qb_px_11.
        if (codeView.getText().toString().length() > 22) {
            codeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_11));
        } else if (codeView.getText().toString().length() > 20) {
            codeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        } else if (codeView.getText().toString().length() > 18) {
            codeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            codeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
    }

    /**
     * Ids are row positions, so an item keeps its id only while nothing before it is inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The base adapter calls this for each row it shows; it looks up the holder's position and
     * hands everything to bindItem.
     */
    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindItem(helper, item, positionOf(helper));
    }

    /**
     * getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, while an adapter update is
     * still pending.
     */
    protected int positionOf(final RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }



    /**
     * The constructor takes this callback type, which declares no methods.
     */
    public interface SkipListener {

    }
}
