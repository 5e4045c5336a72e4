/*
 * Shows a titled group of filter options in a five-column grid and tracks which options the user
 * has selected. bindFilter fills the item list from a FilterBean and sets the selection mode.
 * Clicks go through FilterAdapter to an optional OnFilterItemClickListener. getSelectedFilters and
 * clearSelection read or reset the isSelected flags on those same items.
 */
package com.cyvonia.news.ui.newjiuqi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.FilterBean
import com.cyvonia.news.ui.newjiuqi.bean.FilterItemBean
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.FilterAdapter

/**
 * 筛选条件视图：标题加五列网格的选项列表
 */
class FilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val recyclerView: RecyclerView
    private val adapter: FilterAdapter
    /**
     * This list is handed to FilterAdapter at construction and is never reassigned. bindFilter and
     * clearSelection change it in place and then notify the adapter.
     */
    private val filterItems = mutableListOf<FilterItemBean>()
    private var listener: OnFilterItemClickListener? = null

    // 保存 filter_key
    var titleKey: String = ""
        private set

    interface OnFilterItemClickListener {
        fun onItemClick(item: FilterItemBean, position: Int)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.filter_view, this, true)

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(context, 5)

        // The adapter starts in multi-select mode until bindFilter passes its own flag. The click
        // lambda reads listener when the click happens, so a listener set after construction still
        // gets clicks, and with none set they are dropped.
        adapter = FilterAdapter(
            filterItems,
            multiSelect = true
        ) { item, pos ->
            listener?.onItemClick(item, pos)
        }

        recyclerView.adapter = adapter
    }

    // 绑定筛选数据
    fun bindFilter(filter: FilterBean, isMultiSelect: Boolean) {
        findViewById<TextView>(R.id.tvTitle).text = filter.name
        titleKey = filter.key

        // Replaces every earlier option with new FilterItemBean objects built from each key/value
        // pair, so item objects from a previous bind are discarded.
        filterItems.clear()
        filterItems.addAll(filter.list.map { FilterItemBean(it.key, it.value) })

        adapter.setMultiSelect(isMultiSelect)
        adapter.notifyDataSetChanged()
    }

    fun clearSelection() {
        filterItems.forEach { it.isSelected = false }
        adapter.notifyDataSetChanged()
    }

    fun getSelectedFilters(): List<String> {
        // Keys come back in list order, and the result is empty when nothing is selected. For
        // example, options A, B, C with only C and A selected give [A, C].
        return filterItems.filter { it.isSelected }.map { it.key }
    }

    fun setOnFilterItemClickListener(listener: OnFilterItemClickListener) {
        this.listener = listener
    }

}
