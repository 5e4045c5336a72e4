/*
 * Fills one row of the adviser ranking list from one rank entry. Ranks 1, 2 and 3 show a medal
 * image loaded with Glide in place of the number; any other rank shows its number as text. The
 * name and score are filled in on every row. The number and score use a bundled font.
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
import com.cyvonia.news.bean.column.LegalAdviserRankingBean

class LegalAdviserRankingListAdapter(
    layoutResId: Int,
    data: MutableList<LegalAdviserRankingBean.Data.AdviserRank>?
) :
    BaseQuickAdapter<LegalAdviserRankingBean.Data.AdviserRank, BaseViewHolder>(layoutResId, data) {

    /**
     * 根据排名数据 刷新列表数据
     * @param holder BaseViewHolder
     * @param bean LegalAdviserRankingBean.Data.AdviserRank
     */
    override fun convert(holder: BaseViewHolder, bean: LegalAdviserRankingBean.Data.AdviserRank) {
        val tvRankNumber = holder.getView<TextView>(R.id.tv_rank_number)
        val imgRankNumber = holder.getView<ImageView>(R.id.iv_rank_number)
        //oswald字体
        val font = ResourcesCompat.getFont(mContext, R.font.oswald_regular)
        // The font goes on the rank number and score views on every bind, whichever branch runs
        // below.
        tvRankNumber.typeface = font
        val tvRankScore = holder.getView<TextView>(R.id.tv_rank_score)
        tvRankScore.typeface = font
        // Rank is an Int here, so a rank of 0 or a negative rank falls to the else branch and is
        // shown as text.
        when (bean.rank) {
            1 -> {
                // Each branch sets both views' visibility because rows are reused. A row that
                // showed a medal must hide it when it later shows a plain number, and the reverse.
                tvRankNumber.visibility = View.GONE
                imgRankNumber.visibility = View.VISIBLE
                Glide.with(mContext).load(R.mipmap.icon_24pt_rank_first).into(imgRankNumber)
            }

            2 -> {
                tvRankNumber.visibility = View.GONE
                imgRankNumber.visibility = View.VISIBLE
                Glide.with(mContext).load(R.mipmap.icon_24pt_rank_second).into(imgRankNumber)
            }

            3 -> {
                tvRankNumber.visibility = View.GONE
                imgRankNumber.visibility = View.VISIBLE
                Glide.with(mContext).load(R.mipmap.icon_24pt_rank_third).into(imgRankNumber)
            }

            else -> {
                imgRankNumber.visibility = View.GONE
                tvRankNumber.visibility = View.VISIBLE
                holder.setText(R.id.tv_rank_number, bean.rank.toString())
            }
        }
        // Trimming removes leading and trailing whitespace from the name text before it is shown.
        holder.setText(R.id.tv_rank_name, bean.adviser.trim())
        holder.setText(R.id.tv_rank_score, bean.score)
    }
}
