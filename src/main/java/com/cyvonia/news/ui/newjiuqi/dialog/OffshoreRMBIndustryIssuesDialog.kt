/*
 * Shows the issues list as a bottom sheet-style dialog and forwards each tapped row to the issues
 * fragment. The window is anchored to the bottom at full width before the list is set up. Each
 * click rewrites every bean's isSelected so one row stays marked, refreshes the adapter and then
 * notifies the listener with position, key and category.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.SelectableBean
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.offshore_rmb.OffshoreRMBDistributionIssuesFragment

/**
 * category is not used for display or selection; it only travels back to the listener with each
 * choice.
 */
class OffshoreRMBIndustryIssuesDialog(
    mContext: Context,
    private val cancelable: Boolean = true,
    private val canceledOnTouchOutside: Boolean = true,
    private val mListener: OffshoreRMBDistributionIssuesFragment,
    val category: String?,
    private val data: List<SelectableBean>
) : Dialog(mContext, R.style.dialog_custom) {

    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.bottom_of_list2_dialog)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)

        // 设置对话框位置在底部
        val window = window!!
        window.setGravity(Gravity.BOTTOM)

        // 设置窗口宽度为全屏
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Writing the modified attributes back applies the match-parent width and wrap-content
        // height to the window.
        window.attributes = layoutParams

        // 初始化RecyclerView
        recyclerView = findViewById(R.id.rv)
        recyclerView.linear().setup {
            addType<SelectableBean>(R.layout.item_bottom_list_dialog)

            // Color is chosen per bind from isSelected, so every rebind shows the current
            // selection state.
            onBind {
                val tvText = findView<TextView>(R.id.tv_name)
                val item = getModel<SelectableBean>()
                tvText.text = item.text

                // 设置选中状态
                if (item.isSelected) {
                    tvText.setTextColor(Color.parseColor("#1F74FF"))
                } else {
                    tvText.setTextColor(Color.parseColor("#282828"))
                }
            }

            // For a tap on position 0 of three rows, the flags become true, false, false;
            // notifyDataSetChanged then rebinds all rows so the old highlight disappears.
            onClick(R.id.item_view) {
                // 更新选中状态
                val clickedPosition = layoutPosition
                (recyclerView.models as List<SelectableBean>).forEachIndexed { index, item ->
                    item.isSelected = index == clickedPosition
                }
                recyclerView.adapter?.notifyDataSetChanged()

                // The key comes from the clicked row's model; the dialog is not dismissed here, so
                // the user can pick again or close it with cancel.
                mListener.onItemSelected(clickedPosition,getModel<SelectableBean>().key,category)
            }
        }.models = data

        // 设置取消按钮
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            onCancelClick(it)
        }
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    // 选择监听器接口
    interface IssuesSelectListener {
        fun onItemSelected(position: Int,key: String,category: String?)
    }
}
