/*
 * A plain RecyclerView adapter for filter chips that keeps selection state in the isSelected flag
 * of the shared FilterItemBean objects. In single-select mode a click clears every item and then
 * flips the clicked one; in multi-select mode only the clicked item flips. After each click the
 * whole list redraws, then the caller's callback receives the item and its position.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.FilterItemBean

class FilterAdapter(
    private val items: MutableList<FilterItemBean>,
    private var multiSelect: Boolean,
    private val onItemClick: (FilterItemBean, Int) -> Unit
) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

    /**
     * Switching the mode neither clears selections nor redraws, so several items already selected
     * stay selected until the next single-select click.
     */
    fun setMultiSelect(multiSelect: Boolean) {
        this.multiSelect = multiSelect
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_filter_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.name

        if (item.isSelected) {
            holder.textView.setBackgroundResource(R.drawable.bg_filter_selected)
            holder.textView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
        } else {
            holder.textView.setBackgroundResource(R.drawable.bg_filter_unselected)
            holder.textView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.gray_868686))
        }

        // The listener captures the position at bind time. Every click calls notifyDataSetChanged,
        // so rows are rebound and the captured positions are refreshed.
        holder.textView.setOnClickListener {
            handleItemClick(item, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun handleItemClick(item: FilterItemBean, position: Int) {
        // In single-select mode, clicking the selected item first clears it and then flips it back
        // to true, so it cannot be deselected. In multi-select mode, the same click deselects it.
        if (!multiSelect) {
            // 如果不是多选模式，清除其他项的选中状态
            items.forEach { it.isSelected = false }
        }
        item.isSelected = !item.isSelected
        notifyDataSetChanged()

        // The callback runs after the change, so item.isSelected already holds the new value.
        onItemClick(item, position)
    }
}
