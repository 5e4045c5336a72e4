/*
 * Shows bond offer summaries, one row of item_bonds_offer_abstract per entry. Each row gets the
 * Chinese subject name, the English bond name, the mid price and the start date as text. The price
 * view is also given the Oswald regular font.
 */
package com.cyvonia.news.ui.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.OfferBondsInfoBean;

import java.util.List;

public class BondsOfferAbstractAdapter extends BaseQuickAdapter<OfferBondsInfoBean.DataBean.ListBean, BaseViewHolder> {
    private final Context context;

    public BondsOfferAbstractAdapter(Context context, List<OfferBondsInfoBean.DataBean.ListBean> list) {
        super(R.layout.item_bonds_offer_abstract, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferBondsInfoBean.DataBean.ListBean item) {

        // The font is applied again on every bind, so a recycled row always shows the price in
        // this font.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.oswald_regular);
        TextView tvPrice = helper.getView(R.id.tv_amount);
        tvPrice.setTypeface(typeface);
        helper.setText(R.id.tv_company_title, item.getSubject_name_ch());//名称
        helper.setText(R.id.tv_company_en, item.getBond_name_en());
        helper.setText(R.id.tv_amount,item.getMid_price() );
        helper.setText(R.id.tv_time, item.getStart_date());//发行时间
    }
}
