/*
 * Shows the defaulted-bond list with each row's detail area (cl_more) shown or hidden by tapping
 * the row, and any number of rows open at once. Per-row open flags live in expandStates, kept
 * index-aligned with the data by setNewData and both addData overrides. convert restores
 * visibility and arrow icon from the flag on every bind, and the click handler flips the flag and
 * updates the same views directly without notifying the adapter.
 */
package com.cyvonia.news.ui.main.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.bean.BreachBondsListBean

class BreachBondsListAdapterV2(
    layoutResId: Int,
    data: List<BreachBondsListBean>?,
) : BaseQuickAdapter<BreachBondsListBean, BaseViewHolder>(
    layoutResId,
    data
) {

    /**
     * True means the row's detail area is visible; read by adapter position.
     */
    private val expandStates: MutableList<Boolean> = mutableListOf()

    /**
     * New rows start closed; one flag is appended per added item.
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

        val expandImage = holder.getView<ImageView>(R.id.iv_pull)
        val isV = holder.getView<ConstraintLayout>(R.id.cl_more)

        val pos = holder.adapterPosition

        // Rows with no position or no matching flag are drawn closed, so a recycled view never
        // keeps another row's open detail area.
        if (pos != RecyclerView.NO_POSITION && pos < expandStates.size) {
            isV.visibility = if (expandStates[pos]) View.VISIBLE else View.GONE
            val iconRes = if (expandStates[pos]) R.drawable.icon_15pt_pullup else R.drawable.icon_15pt_pulldown
            Glide.with(mContext).load(iconRes).into(expandImage)
        } else {
            isV.visibility = View.GONE
            Glide.with(mContext).load(R.drawable.icon_15pt_pulldown).into(expandImage)
        }

        holder.itemView.setOnClickListener {
            onItemExpandClick(holder, this@BreachBondsListAdapterV2, isV, expandImage, it)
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
            val latest = holder.getView<TextView>(R.id.tv_latest)
            // The layout's original colors are stored on the view itself as a tag at its first
            // bind, before any color change, so each recycled view restores its own default in the
            // "--" branch.
            if (latest.getTag(R.id.tv_latest) == null) latest.setTag(R.id.tv_latest, latest.textColors)
            // A real status is highlighted and registered for the adapter's child-click listener;
            // "--" gets the default color back and its click handler removed.
            if (item.android_status.title != "--") {
                holder.setText(R.id.tv_latest, item.android_status.title)
                holder.setTextColor(R.id.tv_latest, Color.parseColor("#1F7AFF"))
                holder.addOnClickListener(R.id.tv_latest)
            } else {
                holder.setText(R.id.tv_latest, "--")
                latest.setTextColor(latest.getTag(R.id.tv_latest) as ColorStateList)
                holder.getView<TextView>(R.id.tv_latest).setOnClickListener(null)
            }
        }

    }

    override fun addData(position: Int, data: BreachBondsListBean) {
        super.addData(position, data)
        expandStates.add(position, false)
    }
    /**
     * Replaces all flags with one false per item; a null list leaves no flags, and convert then
     * shows every row closed.
     */
    override fun setNewData(data: MutableList<BreachBondsListBean>?) {
        super.setNewData(data)
        expandStates.clear()
        data?.forEach { _ ->
            expandStates.add(false)
        }
    }

    private fun onItemExpandClick(
        holder: BaseViewHolder,
        adapter: BreachBondsListAdapterV2,
        isV: ConstraintLayout,
        expandImage: ImageView,
        it: View
    ) {
        // Example: tapping row 2 while its flag is false sets it true, shows cl_more and loads the
        // pull-up icon; tapping again reverses all three, and other rows are left as they are.
        val pos = holder.absoluteAdapterPosition
        Log.d("Adapter", "Clicked pos=$pos")

        if (pos != RecyclerView.NO_POSITION && pos < expandStates.size) {
            expandStates[pos] = !expandStates[pos]
            isV.visibility = if (expandStates[pos]) View.VISIBLE else View.GONE
            val iconRes = if (expandStates[pos]) R.drawable.icon_15pt_pullup else R.drawable.icon_15pt_pulldown
            Glide.with(mContext).load(iconRes).into(expandImage)
        }
    }



}
