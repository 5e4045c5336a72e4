/*
 * Holds the text and image views of one PagerGridView item, looked up once by id at construction
 * and handed out through two getters.
 */
package com.cyvonia.news.ui.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvonia.news.R
import me.simple.pager.PagerGridView

class InnerViewHolder(itemView: View) : PagerGridView.ItemViewHolder(itemView) {
    private val textView: TextView = itemView.findViewById(R.id.tvItem)
    private val imageView: ImageView = itemView.findViewById(R.id.iv_item)
    fun getImageView() = imageView
    fun getTextView() = textView
}
