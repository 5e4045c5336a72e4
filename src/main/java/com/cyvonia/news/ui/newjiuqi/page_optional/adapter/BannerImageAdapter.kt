/*
 * Feeds a banner carousel with full-size, centre-cropped images that Glide loads from each
 * BannerBean's ad_image. The banner library calls onCreateHolder to get a bare ImageView wrapped
 * in BannerViewHolder, then calls onBindView to load the picture into it.
 */
package com.cyvonia.news.ui.newjiuqi.page_optional.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyvonia.news.ui.newjiuqi.bean.MeetingBannerBean
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(mDatas: List<MeetingBannerBean.BannerBean>?, private var context: Context) :
    BannerAdapter<MeetingBannerBean.BannerBean, BannerImageAdapter.BannerViewHolder?>(mDatas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        // MATCH_PARENT on both axes makes each page fill the banner, and CENTER_CROP then scales
        // the image to cover it, cutting off any overflow.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType= ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: MeetingBannerBean.BannerBean?,
        position: Int,
        size: Int
    ) {
        // A null item or a null holder skips the load, so the view keeps whatever image it showed
        // before.
        data?.let {
            holder?.let {
                // Glide is bound to the constructor's context, not to the parent view's context.
                Glide.with(context).load(data.ad_image)
                    .into(holder.imageView)
            }
        }
    }

    inner class BannerViewHolder(view: ImageView) :
        RecyclerView.ViewHolder(view) {
        val imageView: ImageView

        init {
            imageView = view
        }
    }
}
