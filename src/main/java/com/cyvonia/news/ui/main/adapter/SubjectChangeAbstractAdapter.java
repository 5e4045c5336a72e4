/*
 * Fills each summary row with a subject's name, category, value and rating content, drawing the
 * value in the Oswald font. A down-arrow mark appears for a negative rating change and is hidden
 * when the change is zero.
 */
package com.cyvonia.news.ui.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.SubjectChangeInfoBean;

import java.util.List;

public class SubjectChangeAbstractAdapter extends BaseQuickAdapter<SubjectChangeInfoBean.DataBean.ListBean, BaseViewHolder> {

    private final Context context;

    public SubjectChangeAbstractAdapter(Context context, List<SubjectChangeInfoBean.DataBean.ListBean> data) {
        super(R.layout.item_subject_change_abstract, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, SubjectChangeInfoBean.DataBean.ListBean item) {
        // The font is looked up again on every bind and is applied only to the amount text.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.oswald_regular);
        TextView tv_amount = helper.getView(R.id.tv_amount);
        tv_amount.setTypeface(typeface);
        helper.setText(R.id.tv_company_title, item.getSubject_name());
        helper.setText(R.id.tv_company_category, item.getSubject_category());
        helper.setText(R.id.tv_amount, item.getValue());
        helper.setText(R.id.tv_time, item.getRating_content());
        // A negative flag sets the down icon and shows it, and 0 hides the mark; positive flags go
        // through neither branch.
        if (item.getRating_change_flag() < 0) {
            helper.setImageResource(R.id.iv_mark, R.mipmap.icon_pjdown);
            helper.getView(R.id.iv_mark).setVisibility(View.VISIBLE);
        } else if (item.getRating_change_flag() == 0) {
            helper.getView(R.id.iv_mark).setVisibility(View.GONE);
        }
    }

}
