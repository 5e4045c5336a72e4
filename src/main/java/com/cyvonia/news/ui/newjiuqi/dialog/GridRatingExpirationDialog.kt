/*
 * Shows a list of selectable items as a four-column grid in a dialog pinned to the bottom of the
 * screen. Tapping a cell marks only that item as selected, records its position and rebinds the
 * whole grid so the colours follow each item's flag. Confirm passes the tapped position, the
 * comma-joined keys of all flagged items and the selectionKey given by the caller to the listener.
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
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.SelectableBean

class GridRatingExpirationDialog(
    context: Context,
    private val cancelable: Boolean = true,
    private val canceledOnTouchOutside: Boolean = true,
    private val listener: OffshoreRMBIndustryExpirationDialog.ExpirationSelectListener,
    private val selectionKey: String?,
    private val items: List<SelectableBean>,
) : Dialog(context, R.style.dialog_custom) {
    private var text = ""
    private var selectedIndex: Int = 0
    private lateinit var recyclerView: RecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_grid_text)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        // Pins the window to the bottom edge at full screen width, with height following the
        // content.
        window!!.let { window ->
            window.setGravity(Gravity.BOTTOM)
            val params: WindowManager.LayoutParams = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }


        recyclerView = findViewById(R.id.rv)

        recyclerView.grid(4).setup {
            addType<SelectableBean> { R.layout.item_grid_text }
            onBind {
                getModel<SelectableBean>().let { item ->
                    findView<TextView>(R.id.tv_name).run {
                        // Inside run, text resolves to the TextView's own text, not the dialog's
                        // text field.
                        text = item.text
                        // 使用item.isSelected来判断是否选中
                        if (item.isSelected) {
                            setBackgroundResource(R.drawable.shape_radius_2dp_bg_e9f1ff)
                            setTextColor(Color.parseColor("#1F74FF"))
                        } else {
                            setBackgroundResource(R.drawable.shape_radius_2dp_bg_f4f4f4)
                            setTextColor(Color.parseColor("#868686"))
                        }
                    }
                }
            }
            // Every item's flag is rewritten, so exactly one item stays selected after a tap, even
            // if several were flagged in the list passed in.
            onClick(R.id.item_view) {  //onClick(id)监听
                val position = layoutPosition
                this@GridRatingExpirationDialog.selectedIndex = position
                // 更新数据，确保只有一个项被选中
                (recyclerView.models as List<SelectableBean>).forEachIndexed { index, item ->
                    item.isSelected = index == position
                }
                // The whole list is rebound because the previously selected cell must also switch
                // back to the grey style.
                notifyDataSetChanged() // 通知所有项重新绑定数据
            }
        }.models = items

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(::onCancelClick)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(::onConfirmClick)

    }
    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // If the items with keys a and b are both flagged, the result is "a,b". With no flagged
        // item it is an empty string.
        val selectedKeys = (recyclerView.models as List<SelectableBean>).filter { it.isSelected }
                .joinToString(",") { it.key }
        // selectedIndex stays 0 until a cell is tapped. This method does not dismiss the dialog.
        listener.onItemSelected(selectedIndex, selectedKeys, selectionKey)
    }
}
