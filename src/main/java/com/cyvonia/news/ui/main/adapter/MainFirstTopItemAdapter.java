/*
 * Fills the top menu of the main first page. Each DataListBean becomes an item_main_first_top cell
 * with a category name and an image loaded through Glide. convert gets the adapter position and
 * calls bindTopMenu. The shared requestOptions supply the placeholder, the error drawable and a
 * center crop for that image.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class MainFirstTopItemAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final Activity activity;
    RequestOptions requestOptions;

    {
        // Built once per adapter in the instance initializer and reused for every image load. Both
        // placeholder and error use icon_no_message_list, and dontAnimate stops the fade when a
        // cell is rebound.
        requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(R.drawable.icon_no_message_list)
                .error(R.drawable.icon_no_message_list)
                .centerCrop();
    }

    public MainFirstTopItemAdapter(int layoutResId, List<DataListBean> data, Activity activity) {
        super(R.layout.item_main_first_top, data);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    private void bindTopMenu(BaseViewHolder baseViewHolder, DataListBean dataBean, int position) {
        // Any exception while binding is caught and ignored, so a failing cell keeps whatever was
        // set before the failure.
        try{
            ImageView imageView =baseViewHolder.getView(R.id.iv_item_main_first_hot_top_menu_photo);
            TextView textView =baseViewHolder.getView(R.id.tv_item_main_first_hot_top_menu_name);

            textView.setText(dataBean.getCate_name());


            // Loads with the application context, so the request is not bound to this activity's
            // lifecycle. thumbnail(0.5f) first shows a half-size version while the full image
            // loads.
            Glide.with(MyApplication.appContext)
                    .load(dataBean.getImage())
                    .thumbnail(0.5f)
                    .apply(requestOptions)
                    .into(imageView);

        }catch (Exception e){

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindTopMenu(helper, item, resolvePosition(helper));
    }

    protected int resolvePosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}
