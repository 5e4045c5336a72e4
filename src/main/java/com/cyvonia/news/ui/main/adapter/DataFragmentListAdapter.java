/*
 * Renders bond issuance rows from DataListBean into item_data, each inside a ShadowLayout card.
 * convert takes the holder's adapter position and passes it to bindDataItem. That method shows or
 * hides a top view according to the position. It then fills six text fields: bond type, bond name,
 * issuer Chinese name, issuer parent firm, issue date and issue volume. A load-more footer view is
 * set in the constructor.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.widget.shadow.ShadowLayout;

import java.util.List;

import dialogs.LoadMoreFooterView;

/*发行文件列表item*/
public class DataFragmentListAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final Activity activity;
    RequestOptions requestOptions;

    {
        requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(R.drawable.icon_no_message_list)
                .error(R.drawable.icon_no_message_list)
                .centerCrop();
    }

    public DataFragmentListAdapter(int layoutResId, List<DataListBean> data, Activity activity) {
        super(R.layout.item_data, data);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    private void bindDataItem(BaseViewHolder baseViewHolder, DataListBean dataBean, int position) {

        View viewTop = baseViewHolder.getView(R.id.view_item_fragment_data_top);
        ShadowLayout shadowLayout = baseViewHolder.getView(R.id.sl_shadow_item_data);
        // Redrawing the shadow on size change is switched off for this card. The flag is set on
        // every bind because the holder may be reused.
        shadowLayout.setInvalidateShadowOnSizeChanged(false);



        // Only the row at adapter position 0 shows the top view. Every other row hides it with
        // GONE so it takes no space. The else branch is needed because a recycled holder may have
        // shown the view when it was bound at position 0.
        if (position == 0) {
            viewTop.setVisibility(View.VISIBLE);
        } else {
            viewTop.setVisibility(View.GONE);
        }
        // Each field falls back to "--" when it is null or empty. For example, a null issue volume
        // shows "--" rather than a blank cell.
        baseViewHolder.setText(R.id.tv_item_fragment_data_type, dataBean.getBondType() == null || dataBean.getBondType().equals("") ? "--" : dataBean.getBondType());
        baseViewHolder.setText(R.id.tv_item_fragment_data_name, dataBean.getBondName() == null || dataBean.getBondName().equals("") ? "--" : dataBean.getBondName());
        baseViewHolder.setText(R.id.tv_item_fragment_data_children, dataBean.getIssuerCnName() == null || dataBean.getIssuerCnName().equals("") ? "--" : dataBean.getIssuerCnName());
        baseViewHolder.setText(R.id.tv_item_fragment_data_parent, dataBean.getIssuerParentFirm() == null || dataBean.getIssuerParentFirm().equals("") ? "--" : dataBean.getIssuerParentFirm());
        baseViewHolder.setText(R.id.tv_item_fragment_data_time, dataBean.getIssueDate() == null || dataBean.getIssueDate().equals("") ? "--" : dataBean.getIssueDate());
        baseViewHolder.setText(R.id.tv_item_fragment_data_value, dataBean.getIssueVolume() == null || dataBean.getIssueVolume().equals("") ? "--" : dataBean.getIssueVolume());

    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindDataItem(helper, item, resolvePosition(helper));
    }

    protected int resolvePosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}
