/*
 * Binds one table row per Info item into eight text cells. Empty values show "-", the ninth cell
 * is hidden, and the first cell gets a fixed pixel width. That width comes from measuring every
 * raw value in the row with the first cell's paint, so the first cell fits the longest string in
 * the row. The base adapter calls convert for each row; convert reads the holder's adapter
 * position and hands everything to bindDescRow. Each holder that has been bound is recorded once
 * in boundHolders, which lives as long as the adapter.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.Info;

import java.util.ArrayList;
import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnDMarketAllTableContentTestAdapter extends BaseQuickAdapter<Info, BaseViewHolder> {

    /**
     * Context used to load the font resources on every bind.
     */
    private final Activity activity;
    private final int columnCount = 0;
    /**
     * Raw list of holders that have been bound at least once; the contains check in bindDescRow
     * adds each holder only once, however often it is rebound.
     */
    private final List boundHolders = new ArrayList();

    public class ItemViewHolder extends BaseViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The row layout is always item_column_dmarket_data_table_content_desc, with LoadMoreFooterView
     * as the load-more footer.
     */
    public ColumnDMarketAllTableContentTestAdapter(int layoutId, List<Info> list, Activity activity) {
        super(R.layout.item_column_dmarket_data_table_content_desc, list);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    /**
     * Fills cells data1 to data4 and data6 to data8; no data5 cell is looked up. data9 is set to
     * GONE on every bind, so it takes no space in the row.
     */
    private void bindDescRow(BaseViewHolder holder, Info item, int position) {
        TextView data1 = holder.getView(R.id.tv_item_column_data_table_desc_data1);
        TextView data2 = holder.getView(R.id.tv_item_column_data_table_desc_data2);
        TextView data3 = holder.getView(R.id.tv_item_column_data_table_desc_data3);
        TextView data4 = holder.getView(R.id.tv_item_column_data_table_desc_data4);
        TextView data6 = holder.getView(R.id.tv_item_column_data_table_desc_data6);
        TextView data7 = holder.getView(R.id.tv_item_column_data_table_desc_data7);
        TextView data8 = holder.getView(R.id.tv_item_column_data_table_desc_data8);
        TextView data9 = holder.getView(R.id.tv_item_column_data_table_desc_data9);
        data9.setVisibility(View.GONE);

        // Both fonts are loaded from resources each time a row binds. The regular face goes to
        // data1 to data4 and data6, while data7 and data8 keep the typeface from the layout.
        Typeface typeface1 = ResourcesCompat.getFont(activity, R.font.oswald_regular); //粗
        Typeface typeface2 = ResourcesCompat.getFont(activity, R.font.oswald_light); //细
        data1.setTypeface(typeface1);
        data2.setTypeface(typeface1);
        data3.setTypeface(typeface1);
        data4.setTypeface(typeface1);
        data6.setTypeface(typeface1);

        // The raw values are kept so the width measurement below uses them rather than the "-"
        // shown in a cell; an empty value measures as zero width.
        String subject_name_ch = item.getSubject_name_ch();
        String registered_capital = item.getRegistered_capital();
        String shareholder = item.getShareholder();
        String establishment_date = item.getEstablishment_date();
        String city = item.getCity();
        String stock_code = item.getStock_code();
        String industry = item.getIndustry();
        // Each cell shows "-" when its value is empty. Capital and date also map a literal "-" to
        // "-", which gives the same text. For example, an empty city shows "-", while a city of
        // "Abc" shows "Abc".
        data1.setText(item.getSubject_name_ch().equals("") ? "-" : item.getSubject_name_ch());
        data2.setText(item.getRegistered_capital().equals("") || item.getRegistered_capital().equals("-") ? "-" : item.getRegistered_capital());
        data3.setText(item.getShareholder().equals("") ?  "-" : item.getShareholder());
        data4.setText(item.getEstablishment_date().equals("") || item.getEstablishment_date().equals("-") ? "-" : item.getEstablishment_date());
        data6.setText(item.getCity().equals("") ? "-" : item.getCity());
        data7.setText(item.getStock_code().equals("") ? "-" : item.getStock_code());
        data8.setText(item.getIndustry().equals("") ? "-" : item.getIndustry());

        // the first column gets the width of the widest raw value
        float max = data1.getPaint().measureText(subject_name_ch);
        // All seven widths use data1's paint, so they are measured with data1's typeface and text
        // size, even for values that appear in other cells.
        float capitalWidth = data1.getPaint().measureText(registered_capital);
        float shareholderWidth = data1.getPaint().measureText(shareholder);
        float dateWidth = data1.getPaint().measureText(establishment_date);
        float cityWidth = data1.getPaint().measureText(city);
        float codeWidth = data1.getPaint().measureText(stock_code);
        float industryWidth = data1.getPaint().measureText(industry);

        // Running maximum: widths of 120, 210.8 and 95 leave max at 210.8, which the next step
        // turns into a 211 px content width.
        if (max < capitalWidth) max = capitalWidth;
        if (max < shareholderWidth) max = shareholderWidth;
        if (max < dateWidth) max = dateWidth;
        if (max < cityWidth) max = cityWidth;
        if (max < codeWidth) max = codeWidth;
        if (max < industryWidth) max = industryWidth;
        // The width is rounded up, so 210.8 becomes 211 px, and the cell's horizontal padding is
        // added, since setWidth fixes the whole view at exactly that many pixels.
        data1.setWidth((int) Math.ceil(max) + data1.getCompoundPaddingLeft() + data1.getCompoundPaddingRight());

        // Without the contains check, a recycled holder would be appended again on every rebind.
        if (!boundHolders.contains(holder)) {
            boundHolders.add(holder);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Info item) {
        int position = getHolderPosition(holder);
        bindDescRow(holder, item, position);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}
