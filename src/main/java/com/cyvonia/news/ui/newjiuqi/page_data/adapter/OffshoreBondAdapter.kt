/*
 * A plain RecyclerView adapter over a list of offshore bond items fixed at construction. Each row
 * inflates item_offshore_bond without attaching it to the parent. Binding is delegated to
 * OffshoreBondViewHolder, which also receives this adapter.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreBondListBean

class OffshoreBondAdapter(
    private val data: List<OffshoreBondListBean.Item>
) : RecyclerView.Adapter<OffshoreBondViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffshoreBondViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_offshore_bond, parent, false)
        return OffshoreBondViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: OffshoreBondViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size
}
