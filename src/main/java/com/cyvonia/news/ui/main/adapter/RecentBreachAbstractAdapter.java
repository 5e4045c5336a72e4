/*
 * Binds each recent-default bond entry to a summary row showing the Chinese subject name, the
 * English bond name, the outstanding balance value and unit, and the first default date. The
 * amount is set in the oswald_regular font.
 */
package com.cyvonia.news.ui.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.RecentBreachInfoBean;

import java.util.List;

/**
 * 近期违约债券摘要
 */
public class RecentBreachAbstractAdapter extends BaseQuickAdapter<RecentBreachInfoBean.DataBean, BaseViewHolder> {
    private final Context context;

    public RecentBreachAbstractAdapter(Context context, List<RecentBreachInfoBean.DataBean> data) {
        super(R.layout.item_recent_breach_abstract, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final RecentBreachInfoBean.DataBean bean) {
        // The font is looked up on every bind and applied to the amount view before its text is
        // set.
        Typeface typeface = ResourcesCompat.getFont(context,R.font.oswald_regular);
        TextView tvAmount = (TextView) baseViewHolder.getView(R.id.tv_amount);
        tvAmount.setTypeface(typeface);

        baseViewHolder.setText(R.id.tv_company_title, bean.getSubject_name_ch());
        baseViewHolder.setText(R.id.tv_company_en, bean.getBond_name_en());
        // Joining with "" turns the value into text, so a value of 12 shows as "12".
        // getOutstanding_balance() must be non-null here and on the unit line below.
        baseViewHolder.setText(R.id.tv_amount, bean.getOutstanding_balance().getVal() + "");
        baseViewHolder.setText(R.id.tv_unit, bean.getOutstanding_balance().getUnit());
        baseViewHolder.setText(R.id.tv_time, bean.getFirst_date_default());
    }

}
