/*
 * Fills one row of the underwriter ranking list from one rank entry, and skips a null entry.
 * Rankings "1", "2" and "3" show a medal image loaded with Glide; any other value shows its text.
 * The name and score are filled in for each non-null entry. The number and score use a bundled
 * font.
 */
package com.cyvonia.news.ui.column.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.bean.column.RankData

class UnderwriterRankingListAdapter(layoutResId: Int, data: MutableList<RankData>?) :
    BaseQuickAdapter<RankData, BaseViewHolder>(layoutResId, data) {

    /**
     * 根据排名数据 刷新列表数据
     * @param holder BaseViewHolder
     * @param data RankData?
     */
    override fun convert(holder: BaseViewHolder, data: RankData?) {
        val tvRankNumber = holder.getView<TextView>(R.id.tv_rank_number)
        val imgRankNumber = holder.getView<ImageView>(R.id.iv_rank_number)
        //oswald字体
        val font = ResourcesCompat.getFont(mContext, R.font.oswald_regular)
        tvRankNumber.typeface = font
        val tvRankScore = holder.getView<TextView>(R.id.tv_rank_score)
        tvRankScore.typeface = font

        // For a null entry only the font is applied. The row's text, images and visibility keep
        // whatever the reused view held before.
        if (data != null) {
            // Ranking is compared as a string, so only exact matches pick a medal. For example
            // "01" or " 1" goes to the else branch and is shown as written.
            when (data.ranking) {
                "1" -> {
                    tvRankNumber.visibility = View.GONE
                    imgRankNumber.visibility = View.VISIBLE
                    Glide.with(mContext).load(R.mipmap.icon_24pt_rank_first).into(imgRankNumber)
                }

                "2" -> {
                    tvRankNumber.visibility = View.GONE
                    imgRankNumber.visibility = View.VISIBLE
                    Glide.with(mContext).load(R.mipmap.icon_24pt_rank_second).into(imgRankNumber)
                }

                "3" -> {
                    tvRankNumber.visibility = View.GONE
                    imgRankNumber.visibility = View.VISIBLE
                    Glide.with(mContext).load(R.mipmap.icon_24pt_rank_third).into(imgRankNumber)
                }

                else -> {
                    // Both visibilities are set so a reused row that held a medal switches back to
                    // showing text.
                    imgRankNumber.visibility = View.GONE
                    tvRankNumber.visibility = View.VISIBLE
                    holder.setText(R.id.tv_rank_number, data.ranking.toString())
                }
            }
            // Trimming drops surrounding whitespace from the underwriter name before display.
            holder.setText(R.id.tv_rank_name, data.ins_name.trim())
            holder.setText(R.id.tv_rank_score, data.score)
        }
    }
}
