/*
 * Shows a bottom-anchored list of strings in a RecyclerView and reports the tapped row through
 * SelectionListener. setData and setSelectedPosition may be called before or after the dialog is
 * created. Before onCreate they only store values, and onCreate replays those stored values into
 * the adapter once it exists. Each tap forwards the position and item together with the last
 * selectedValue, which the dialog only holds and passes on. The cancel view just dismisses.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.oldcharting.utils.ChartColorUtil
import com.cyvonia.news.R

class BottomPickerDialog(
    private val context: Context,
    private val cancelable: Boolean = true,
    private val canceledOnTouchOutside: Boolean = true,
    private val listener: SelectionListener
) : Dialog(context, R.style.dialog_custom) {


    /**
     * Buffers for the setters: data and selectedPosition are replayed in onCreate, while the views
     * and adapter stay null until onCreate runs.
     */
    private var data: List<String>? = null
    private var selectedPosition: Int = 0
    private var selectedValue: String? = null
    private var itemsLayout: LinearLayout? = null
    private var cancelView: TextView? = null
    private var adapter: BottomPickerAdapter? = null



     /**
      * Before onCreate the adapter is null, so only the field is set. Afterwards the list goes
      * straight to the adapter, and the cancel row gets a height from ChartColorUtil.dp2px(50)
      * with margins from dp2px(14) on top and dp2px(21) below.
      */
     fun setData(data: List<String>) {
        this.data = data
        adapter?.let { currentAdapter ->
            currentAdapter.setData(data)
            itemsLayout?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            cancelView?.let {
                val layoutParams= LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ChartColorUtil.dp2px(context,50.0f))
                layoutParams.bottomMargin=ChartColorUtil.dp2px(context,21.0f)
                layoutParams.topMargin=ChartColorUtil.dp2px(context,14.0f)
                cancelView!!.layoutParams=layoutParams }
        }
    }

     /**
      * Same buffering as setData: the value is kept and also pushed to the adapter if it already
      * exists.
      */
     fun setSelectedPosition(position: Int) {
        selectedPosition = position
        adapter?.setSelectedPosition(selectedPosition)
    }

     /**
      * The dialog never reads this itself; it is only handed to the listener on the next tap.
      */
     fun setSelectedValue(value: String?) {
        selectedValue = value
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bottom_of_list2_dialog)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)

        // Bottom gravity with wrap-content size makes the list sit as a sheet at the bottom of the
        // screen.
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            val layoutAttributes = attributes
            layoutAttributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutAttributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = layoutAttributes
        }

        // 初始化 View
        itemsLayout=findViewById(R.id.ll_items)
        val recyclerView: RecyclerView = findViewById(R.id.rv)
        recyclerView.layoutManager = LinearLayoutManager(context)

           // 设置适配器
          adapter = BottomPickerAdapter(context) { position, item ->
              listener.onItemSelected(position,item,selectedValue)
        }
        // The callback passed to the adapter reads selectedValue at tap time, so setSelectedValue
        // calls made after show still reach the listener.
        recyclerView.adapter = adapter

        cancelView = findViewById(R.id.tv_cancel)
        // tv_cancel must be looked up first, because setData only sets the cancel row's layout
        // params when cancelView is non-null.
        data?.let { setData(it) }
        setSelectedPosition(selectedPosition)

        cancelView?.setOnClickListener { onCancelClick(it) }
    }

    /**
     * Neither calls the listener nor changes the selection.
     */
    private fun onCancelClick(v: View) {
        // 不做处理，直接取消对话框
        dismiss()
    }


    // 点击事件监听器
    interface SelectionListener {
        fun onItemSelected(position:Int,item: String,selectedValue: String?)
    }

}
