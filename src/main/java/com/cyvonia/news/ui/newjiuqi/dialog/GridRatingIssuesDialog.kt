/*
 * A bottom-anchored, full-width dialog that shows the SelectableBean list as a four-column grid of
 * text chips, where tapping a chip makes it the only selected one. The selection flags are written
 * onto the bean objects themselves and are read back from the adapter's models when Confirm is
 * pressed. Confirm hands the listener the last tapped position, the comma-joined keys of every
 * selected bean, and the category exactly as passed in.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.SelectableBean

/**
 * The listener type is the nested interface of OffshoreRMBIndustryIssuesDialog, so both dialogs
 * report selections through the same callback shape.
 */
class GridRatingIssuesDialog(
    mContext: Context,
    private val cancelable: Boolean = true,
    private val canceledOnTouchOutside: Boolean = true,
    private val mListener: OffshoreRMBIndustryIssuesDialog.IssuesSelectListener,
    private val category: String?,
    private val data: List<SelectableBean>,
) : Dialog(mContext, R.style.dialog_custom) {
    /**
     * Starts at 0 and changes only on a chip tap, so confirming without tapping reports index 0
     * even if no bean is selected.
     */
    private var selectedIndex: Int = 0
    private lateinit var recyclerView: RecyclerView
    private var selectedKeys:String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_grid_text)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)

        val window = window!!
        window!!.setGravity(Gravity.BOTTOM) // 设置底部对齐

        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度根据内容自适应
        window!!.setAttributes(params)

        recyclerView = findViewById(R.id.rv)
        // With four columns, for example, ten beans fill rows of 4, 4 and 2.
        recyclerView.grid(4).setup {
            addType<SelectableBean> { R.layout.item_grid_text }
            onBind {
                val bean = getModel<SelectableBean>()
                findView<TextView>(R.id.tv_name).text = bean.text
                // Each bind reads isSelected, so a row's look always follows its bean's flag after
                // notifyDataSetChanged rather than any earlier view state.
                if (bean.isSelected) {
                    findView<TextView>(R.id.tv_name).setBackgroundResource(R.drawable.shape_radius_2dp_bg_e9f1ff)
                    findView<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#1F74FF"))
                } else {
                    findView<TextView>(R.id.tv_name).setBackgroundResource(R.drawable.shape_radius_2dp_bg_f4f4f4)
                    findView<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#868686"))
                }
            }
            // Single choice: every bean's flag is rewritten, so a tap on position 2 of five leaves
            // only index 2 true, including beans that were already selected when the data came in.
            onClick(R.id.item_view) {
                // 取消其他项的选中状态
                (recyclerView.models as List<SelectableBean>).forEachIndexed { index, bean ->
                    bean.isSelected = index == modelPosition
                }
                this@GridRatingIssuesDialog.selectedIndex = modelPosition
                // Both the old and the new chip change, so every row is rebound instead of only
                // the tapped one.
                notifyDataSetChanged()
            }
        }.models = data

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onCancelClick(it)
        }

        // Confirm filters the current models by isSelected and joins their keys with commas, so
        // keys "a" and "c" are sent as "a,c". It does not dismiss the dialog; only Cancel, back or
        // an outside touch (if allowed) closes it.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onConfirmClick(it)
        }
    }

    //点击取消
    private fun onCancelClick(view: View) {
        dismiss()
    }

    //点击确定
    private fun onConfirmClick(view: View) {
        // 获取所有选中的数据
        val selectedItems = (recyclerView.models as List<SelectableBean>).filter { it.isSelected }

        // 将选中的 key 值连接为字符串
        val selectedData = selectedItems.joinToString(separator = ",") { it.key }

        // 通过接口回调选中结果
        mListener.onItemSelected(selectedIndex, selectedData, category)
    }
}
