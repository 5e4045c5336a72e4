/*
 * Binds one bidding list row: title, company, start day and a colored status badge. Hidden entries
 * get a blur overlay and an empty company name. Status codes "1" to "4" pick the badge label and
 * color; any other value sets neither, so a recycled row keeps its previous badge.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mmin18.widget.RealtimeBlurView
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.BiddingListBean

class BiddingListAdapter(layoutResId: Int, data: List<BiddingListBean.BiddingBean>?) :
    BaseQuickAdapter<BiddingListBean.BiddingBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: BiddingListBean.BiddingBean?) {
        if (item != null) {
            val realtimeBlurView = helper.getView<RealtimeBlurView>(R.id.realtimeBlurView)
            helper.setText(R.id.tv_title,item.name)
            helper.setText(R.id.tv_bidding_name,item.company)
            helper.setText(R.id.tv_bidding_time,item.start_day)
            // Only an explicit true shows the blur overlay and blanks the company name. Null or
            // false hides the overlay and leaves the company name as bound above.
            if (item.is_hide==true){
                realtimeBlurView.visibility = View.VISIBLE
                // This must come after the setText for the company above, which would otherwise
                // put the name back.
                helper.setText(R.id.tv_bidding_name,"")
            } else {
                realtimeBlurView.visibility = View.GONE
            }
            // status is matched against string literals. "1" means bidding in progress, "2" bids
            // opened, "3" terminated and "4" failed bid, and each branch sets the label and
            // background together.
            when(item.status){
                "1" ->{
                    helper.setText(R.id.tv_state,"招标中")
                    helper.setBackgroundColor(R.id.tv_state, Color.parseColor("#2BBF6E"))
                }
                "2" ->{
                    helper.setText(R.id.tv_state,"已开标")
                    helper.setBackgroundColor(R.id.tv_state, Color.parseColor("#1F7AFF"))
                }
                "3" ->{
                    helper.setText(R.id.tv_state,"终止")
                    helper.setBackgroundColor(R.id.tv_state, Color.parseColor("#C4C4C4"))
                }
                "4" ->{
                    helper.setText(R.id.tv_state,"流标")
                    helper.setBackgroundColor(R.id.tv_state, Color.parseColor("#F53131"))
                }
            }
        }

    }

}
