/*
 * Binds meeting rows: title, subject abbreviation, start time in the Oswald font, a cover image
 * loaded by Glide, and a state icon chosen from the status string. Null items are skipped.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.MeetingListBean

class MeetingListAdapter(layoutResId: Int, data: MutableList<MeetingListBean.Data>?) :
    BaseQuickAdapter<MeetingListBean.Data, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: MeetingListBean.Data?) {
        if (item != null) {
            val tvLiveTime = holder.getView<TextView>(R.id.tv_live_time)
            val oswaldFont = ResourcesCompat.getFont(mContext, R.font.oswald_regular)
            tvLiveTime.typeface = oswaldFont
            // orEmpty turns a null title or subject into an empty string, so the row shows blank
            // text. start_time is set exactly as given.
            holder.setText(R.id.tv_live_title, item.title.orEmpty())
            holder.setText(R.id.tv_live_author, item.subject_abbr.orEmpty())
            tvLiveTime.text = item.start_time

            val ivImage = holder.getView<ImageView>(R.id.iv_image)
            val ivLiveState = holder.getView<ImageView>(R.id.iv_live_state)
            // The loading drawable is shown until pic_small finishes loading into the cover.
            Glide.with(mContext).load(item.pic_small).placeholder(R.drawable.img_meet_live_loading).into(ivImage)

            // status "1", "2" and "3" select the order, live and ended icons. Other values clear
            // the icon here.
            when (item.status) {
                "1" -> Glide.with(mContext).load(R.mipmap.icon_live_order).into(ivLiveState)
                "2" -> Glide.with(mContext).load(R.mipmap.icon_live).into(ivLiveState)
                "3" -> Glide.with(mContext).load(R.mipmap.icon_live_end).into(ivLiveState)
                else -> {
                    // Clearing the Glide request first stops an earlier load for this recycled
                    // view from setting an old icon after the drawable has been nulled.
                    Glide.with(mContext).clear(ivLiveState)
                    ivLiveState.setImageDrawable(null)
                }
            }
        }

    }
}
