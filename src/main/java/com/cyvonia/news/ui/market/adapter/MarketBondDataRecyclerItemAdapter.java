/*
 * Fills the shared market data row layout from DataListPhoneLocationBean items, reading fonts and
 * colours from each row view's own context rather than an Activity. The sign of rise-and-fall
 * drives two things at once, the yield's text colour and the rise-and-fall background. The title
 * block is hidden on every row, while the section title text is set on the first row and on rows
 * flagged new_time. Click handlers fetch the listener through the static getListener and pass it
 * the position captured at bind time.
 */
package com.cyvonia.news.ui.market.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListPhoneLocationBean;

import java.util.List;

/**
 * Binds bond rows from DataListPhoneLocationBean using the same view ids as the all-data adapter.
 * Here the rise-and-fall sign colours the yield text and the rise-and-fall background. Taps on the
 * value block and the tip icon report the row index to the listener.
 */
public class MarketBondDataRecyclerItemAdapter extends BaseQuickAdapter<DataListPhoneLocationBean, BaseViewHolder> {

    /**
     * Same list reference as the adapter's data; bindItem reads its size to find the last row.
     */
    List dataList;
    private final BondDataClickListener listener;

    /**
     * Protected, so only code in this package or a subclass can create the adapter; the layout is
     * fixed to item_market_data_recycler.
     */
    protected MarketBondDataRecyclerItemAdapter(List<DataListPhoneLocationBean> data, BondDataClickListener listener) {
        super(R.layout.item_market_data_recycler, data);
        this.dataList = data;
        this.listener = listener;
    }

    public interface BondDataClickListener {
        void onValueClick(View view, int position);
        void onTipClick(View view, int position);
    }

    /**
     * Static accessor for the listener of the given adapter; the click handlers call it with the
     * enclosing adapter.
     */
    static BondDataClickListener getListener(MarketBondDataRecyclerItemAdapter adapter) {
        return adapter.listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListPhoneLocationBean item) {
        bindItem(helper, item, getHolderPosition(helper));
    }

    protected int getHolderPosition(RecyclerView.ViewHolder helper) {
        // Returns RecyclerView.NO_POSITION (-1) while a position update is pending; that value is
        // then captured by the click handlers.
        return helper.getAdapterPosition();
    }

    private void bindItem(BaseViewHolder helper, final DataListPhoneLocationBean item, final int position) {
        /* 接口对应 */
        TextView tv_item_market_data_recycler_value_min = helper.getView(R.id.tv_item_market_data_recycler_value_min);
        TextView tv_item_market_data_recycler_value_percent = helper.getView(R.id.tv_item_market_data_recycler_value_percent);
        TextView tv_item_market_data_recycler_value_price_date = helper.getView(R.id.tv_item_market_data_recycler_value_price_date);
        TextView tv_item_market_data_recycler_value_name = helper.getView(R.id.tv_item_market_data_recycler_value_name);
        TextView tv_item_market_data_recycler_value_bps_percent = helper.getView(R.id.tv_item_market_data_recycler_value_bps_percent);
        TextView tv_market_data_recycler_title = helper.getView(R.id.tv_market_data_recycler_title);

        LinearLayout ll_item_market_data_recycler_value = helper.getView(R.id.ll_item_market_data_recycler_value);

        // Fonts and colours are read through the row view's context.
        Context context = helper.itemView.getContext();
        Typeface numberTypeface = ResourcesCompat.getFont(context, R.font.oswald_regular);
        Typeface numberLightTypeface = ResourcesCompat.getFont(context, R.font.oswald_light);
        tv_item_market_data_recycler_value_min.setTypeface(numberTypeface);
        tv_item_market_data_recycler_value_percent.setTypeface(numberTypeface);
        tv_item_market_data_recycler_value_price_date.setTypeface(numberLightTypeface);
        tv_item_market_data_recycler_value_name.setTypeface(numberTypeface);

        tv_item_market_data_recycler_value_name.setText(item.getBond_name());
        tv_item_market_data_recycler_value_price_date.setText(item.getSubject_name());
        tv_item_market_data_recycler_value_min.setText(item.getPrice());
        // Unlike the all-data adapter there is no null check, so getYields() must be non-null. "-"
        // is shown bare and other values get "%", e.g. "2.15" shows "2.15%".
        if (item.getYields().equals("-")) {
            tv_item_market_data_recycler_value_percent.setText(item.getYields());
        } else {
            tv_item_market_data_recycler_value_percent.setText(item.getYields() + "%");
        }


        tv_item_market_data_recycler_value_bps_percent.setTypeface(numberTypeface);
        // The rise-and-fall text is shown as received, without "%".
        tv_item_market_data_recycler_value_bps_percent.setText(item.getRise_and_fall());
        // Null or empty keeps the current colours. "-" is tested first so it is never parsed. "-"
        // or zero gives a light red background with grey yield text; e.g. "0.00" takes this
        // branch.
        if (item.getRise_and_fall() != null && !item.getRise_and_fall().equals("")) {
            if (item.getRise_and_fall().equals("-") || Float.parseFloat(item.getRise_and_fall()) == 0) {
                tv_item_market_data_recycler_value_bps_percent.setBackgroundResource(R.drawable.bg_light_red_market_data_bps);
                tv_item_market_data_recycler_value_percent.setTextColor(context.getResources().getColor(R.color.tv_desc_color_868686));
            } else if (Float.parseFloat(item.getRise_and_fall()) > 0){
                tv_item_market_data_recycler_value_bps_percent.setBackgroundResource(R.drawable.bg_light_red_market_data_bps);
                tv_item_market_data_recycler_value_percent.setTextColor(context.getResources().getColor(R.color.tv_desc_color_red_F53232));
            } else {
                // Negative values give a light green background and green yield text; e.g. "-1.2".
                tv_item_market_data_recycler_value_bps_percent.setBackgroundResource(R.drawable.bg_light_green_market_data_bps);
                tv_item_market_data_recycler_value_percent.setTextColor(context.getResources().getColor(R.color.tv_desc_color_green_03c16c));
            }
        }

        LinearLayout ll_item_market_data_recycler_title = helper.getView(R.id.ll_item_market_data_recycler_title);
        LinearLayout ll_item_market_data_recycler_desc = helper.getView(R.id.ll_item_market_data_recycler_desc);

        ImageView iv_item_market_data_recycler_tip = helper.getView(R.id.iv_item_market_data_recycler_tip);

        // Both branches hide the title block, so every row, the last included, has it hidden.
        if (position == dataList.size() - 1) {
            ll_item_market_data_recycler_title.setVisibility(View.GONE);
        } else {
            ll_item_market_data_recycler_title.setVisibility(View.GONE);
        }
        if (position == 0) {
            ll_item_market_data_recycler_desc.setVisibility(View.GONE);
            // A null name on the first row sets an empty title.
            tv_market_data_recycler_title.setText(item.getName() != null ? item.getName() : "");
        } else {
            if (item.isNew_time()) {
                ll_item_market_data_recycler_desc.setVisibility(View.GONE);
                tv_market_data_recycler_title.setText(item.getName());

                // A section row shows the tip icon only when getTip() has non-blank text; "  "
                // counts as blank.
                if (item.getTip() != null && !item.getTip().trim().equals("")) {
                    iv_item_market_data_recycler_tip.setVisibility(View.VISIBLE);
                } else {
                    iv_item_market_data_recycler_tip.setVisibility(View.GONE);
                }
            } else {
                ll_item_market_data_recycler_desc.setVisibility(View.GONE);
            }
        }


        ll_item_market_data_recycler_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener comes from getListener and receives the position captured at this
                // bind, so a row that moves without being rebound reports its old index.
                getListener(MarketBondDataRecyclerItemAdapter.this).onValueClick(v, position);
            }
        });

        iv_item_market_data_recycler_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getListener(MarketBondDataRecyclerItemAdapter.this).onTipClick(v, position);
            }
        });

    }

}
