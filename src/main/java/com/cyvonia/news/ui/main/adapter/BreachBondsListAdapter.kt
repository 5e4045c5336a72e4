/*
 * Shows a list of defaulted bonds where tapping a row expands or collapses its detail area through
 * a MotionLayout, with at most one row marked open. Open state lives in expandStates, kept
 * index-aligned with the data by setNewData and both addData overrides. convert snaps each row to
 * its stored state; a tap updates the flags, animates the tapped row and sends a "collapse"
 * payload to every other position, which convertPayloads turns into an animated collapse without
 * rebinding text.
 */
package com.cyvonia.news.ui.main.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.bean.BreachBondsListBean
import java.util.Collections

/**
 * 已违约债券列表适配器
 */
class BreachBondsListAdapter(
    layoutResId: Int,
    data: List<BreachBondsListBean>?,
) : BaseQuickAdapter<BreachBondsListBean, BaseViewHolder>(
    layoutResId,
    data
) {
    /**
     * One flag per data item, true meaning expanded, read by adapter position, so it must stay the
     * same length as the data or lookups fall out of range.
     */
    private val expandStates: MutableList<Boolean> = mutableListOf()

    /** Layout colors of tv_latest, read before any bind changes them. */
    private var latestDefaultColors: ColorStateList? = null

    /**
     * Appends one false per added item so new rows start collapsed and stay aligned after the
     * existing flags.
     */
    override fun addData(data: Collection<BreachBondsListBean>) {
        super.addData(data)
        for (i in data.indices) {
            expandStates.add(false)
        }
    }

    override fun convert(holder: BaseViewHolder, item: BreachBondsListBean?) {
        val oswald = ResourcesCompat.getFont(mContext, R.font.oswald_regular)
        holder.getView<TextView>(R.id.tv_code).typeface = oswald
        holder.getView<TextView>(R.id.tv_title).typeface = oswald
        val motionLayout: MotionLayout = holder.getView(R.id.ml_layout)
        val expandImage: ImageView = holder.getView(R.id.iv_pull)
        // The -1 and size checks cover a holder not yet attached or a flag list shorter than the
        // data; either case falls back to collapsed, and progress is set without animation so a
        // recycled view shows its row's state at once.
        if (holder.adapterPosition >= 0
            && expandStates.size > holder.adapterPosition
            && expandStates[holder.adapterPosition]
        ) {
            //展开
            motionLayout.progress = 1f
            Glide.with(mContext).load(R.drawable.icon_15pt_pullup).into(expandImage)
        } else {
            //收起
            motionLayout.progress = 0f
            Glide.with(mContext).load(R.drawable.icon_15pt_pulldown).into(expandImage)
        }

        // The listener is replaced on every bind and captures this holder, so a click reads the
        // holder's current position rather than the one it had when bound.
        holder.itemView.setOnClickListener {
            onItemExpandClick(holder, this@BreachBondsListAdapter, motionLayout, expandImage, it)
        }

        if (item != null) {
            holder.setText(R.id.tv_title, item.bond_name_en)
            holder.setText(R.id.tv_code, item.isin)
            holder.setText(R.id.tv_tag1, item.category)
            holder.setText(R.id.tv_tag2, item.one_industry)
            holder.setText(R.id.tv_credit, item.subject_name_ch)
            holder.setText(R.id.tv_breach_type, item.type_default)
            holder.setText(R.id.tv_breach_time, item.first_date_default)
            holder.setText(R.id.tv_organization, item.ins_related)
            val latestView = holder.getView<TextView>(R.id.tv_latest)
            // Captured once from the first bound view, before any setTextColor, so the "--" branch
            // can restore the layout color on recycled views that were highlighted.
            if (latestDefaultColors == null) latestDefaultColors = latestView.textColors
            // A real status gets the highlight color and becomes a child click target for the
            // adapter's child-click listener; "--" restores the default color and drops the click
            // handler.
            if (item.android_status.title != "--") {
                holder.setText(R.id.tv_latest, item.android_status.title)
                holder.setTextColor(R.id.tv_latest, Color.parseColor("#1F7AFF"))
                holder.addOnClickListener(R.id.tv_latest)
            } else {
                holder.setText(R.id.tv_latest, "--")
                latestDefaultColors?.let { latestView.setTextColor(it) }
                holder.getView<TextView>(R.id.tv_latest).setOnClickListener(null)
            }
        }

    }


    override fun convertPayloads(
        helper: BaseViewHolder,
        item: BreachBondsListBean?,
        payloads: MutableList<Any>
    ) {
        val expandImage: ImageView = helper.getView(R.id.iv_pull)
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads)
        } else {

            val motionLayout: MotionLayout = helper.getView(R.id.ml_layout)
            // Only the first payload is inspected: "collapse" animates to the start state, and any
            // other payload animates to the end.
            if (payloads[0] == "collapse") {
                motionLayout.transitionToStart()
                Glide.with(mContext).load(R.drawable.icon_15pt_pulldown).into(expandImage)
            } else {
                motionLayout.transitionToEnd()
                Glide.with(mContext).load(R.drawable.icon_15pt_pullup).into(expandImage)
            }

        }

    }

    /**
     * Resets flags to one false per new item; a null list leaves the flag list empty.
     */
    override fun setNewData(data: MutableList<BreachBondsListBean>?) {
        super.setNewData(data)
        expandStates.clear()
        data?.forEach { _ ->
            expandStates.add(false)
        }
    }

    override fun addData(position: Int, data: BreachBondsListBean) {
        super.addData(position, data)
        expandStates.add(position, false)
    }

    private fun onItemExpandClick(
        holder: BaseViewHolder,
        adapter: BreachBondsListAdapter,
        motionLayout: MotionLayout,
        expandImage: ImageView,
        it: View
    ) {
        val pos = holder.adapterPosition
        if (pos == RecyclerView.NO_POSITION) {
            return
        }
        //全部置为false
        Collections.fill(expandStates, false)
        // Only exact 0 or 1 progress matches: a tap during a running transition animates nothing,
        // yet all flags were already cleared above.
        if (motionLayout.progress == 1f) {
            //取消展开 收起
            motionLayout.transitionToStart()
            Glide.with(mContext).load(R.drawable.icon_15pt_pulldown).into(expandImage)
        } else if (motionLayout.progress == 0f) {
            //展开
            motionLayout.transitionToEnd()
            if (pos < expandStates.size) {
                expandStates[pos] = true
            }
            Glide.with(mContext).load(R.drawable.icon_15pt_pullup).into(expandImage)
        }

        // Example: five rows, row 1 open, tap row 3 at progress 0: row 3 expands as the only true
        // flag, and rows 0, 1, 2 and 4 each get a "collapse" payload.
        for (i in 0 until itemCount) {
            if (i != pos) {
                notifyItemChanged(i, "collapse")
            }
        }

    }
}
