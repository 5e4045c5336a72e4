/*
 * Binds a list of strings to single-text rows, highlights the row at selectedPosition, and sends
 * each tap, with its index and text, to the listener given at construction. setData swaps the list
 * and redraws every row. setSelectedPosition only stores the index, so the highlight changes on
 * the next rebind, for example by calling it before setData.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvonia.news.R

class BottomPickerAdapter(private val mContext: Context,private val mListener: ItemClickListener) :
    RecyclerView.Adapter<BottomPickerAdapter.ViewHolders>() {

    private var data: List<String> = ArrayList()
    /**
     * Defaults to 0, so the first row shows as selected until changed; a value outside 0 to
     * size-1, such as -1, highlights no row.
     */
    private var selectedPosition = 0

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(viewHolders: ViewHolders, position: Int) {
        viewHolders.textView.text = data[position]
        viewHolders.textView.isSelected = selectedPosition == position
        if (viewHolders.textView.isSelected)
            viewHolders.textView.setTextColor(Color.parseColor("#1F74FF"))
        else
            viewHolders.textView.setTextColor(Color.parseColor("#282828"))
        // The lambda captures position at bind time and reports that index together with the
        // string at it in the current list.
        viewHolders.textView.setOnClickListener {
            mListener.onItemClick(position, data[position])
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolders {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bottom_list_dialog, null, false)
        return ViewHolders(view)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setData(data: List<String>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun interface ItemClickListener {
        fun onItemClick(position: Int, name: String)
    }

    inner class ViewHolders(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_name)
    }
}
