// Stand-in for DateTimePicker (com.loper7.date_time_picker.dialog.CardDatePickerDialog): a bottom dialog with one
// wheel per displayed field (0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second) between a minimum and a maximum
// time; the choose button reports the picked time in milliseconds.
package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import java.util.Calendar

class CardDatePickerDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
    private val labels = arrayOf("年", "月", "日", "时", "分", "秒")
    private val pickers = mutableMapOf<Int, NumberPicker>()
    private val calendar = Calendar.getInstance()
    private lateinit var focusView: TextView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        calendar.timeInMillis = (builder.defaultTime ?: System.currentTimeMillis()).coerceIn(builder.minTime, builder.maxTime)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        root.setPadding(padding, padding, padding, padding)
        root.addView(TextView(context).apply {
            text = builder.title
            textSize = 16f
            setTextColor(Color.parseColor("#282828"))
            gravity = Gravity.CENTER
        })
        focusView = TextView(context).apply { gravity = Gravity.CENTER }
        if (builder.showFocusDateInfo) root.addView(focusView)
        val row = LinearLayout(context)
        row.gravity = Gravity.CENTER
        for (type in builder.displayTypes.sorted()) {
            if (type !in 0..5) continue
            val picker = NumberPicker(context)
            picker.wrapSelectorWheel = builder.wrapSelectorWheel
            picker.setOnValueChangedListener { _, _, value -> set(type, value) }
            pickers[type] = picker
            row.addView(picker, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            if (builder.showDateLabel) row.addView(TextView(context).apply { text = labels[type] })
        }
        root.addView(row)
        val buttons = LinearLayout(context)
        buttons.gravity = Gravity.END
        if (builder.showBackNow) {
            buttons.addView(button("回到今天", Color.parseColor("#868686")) {
                calendar.timeInMillis = System.currentTimeMillis().coerceIn(builder.minTime, builder.maxTime)
                refresh()
            })
        }
        buttons.addView(button(builder.chooseText, builder.themeColor) {
            builder.onChoose?.invoke(calendar.timeInMillis)
            dismiss()
        })
        root.addView(buttons)
        setContentView(root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        refresh()
    }

    private fun button(text: String, color: Int, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        setTextColor(color)
        textSize = 15f
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener { onClick() }
    }

    /** Applies a wheel's value (months shown from 1), keeping the day valid and the time in range. */
    private fun set(type: Int, value: Int) {
        if (type == 1 || type == 0) {
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(fields[type], if (type == 1) value - 1 else value)
            calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        } else {
            calendar.set(fields[type], value)
        }
        calendar.timeInMillis = calendar.timeInMillis.coerceIn(builder.minTime, builder.maxTime)
        refresh()
    }

    private fun refresh() {
        val min = Calendar.getInstance().apply { timeInMillis = builder.minTime }
        val max = Calendar.getInstance().apply { timeInMillis = builder.maxTime }
        for ((type, picker) in pickers) {
            val field = fields[type]
            // A field is bounded by min/max only while all larger fields equal theirs.
            val atMin = (0 until type).all { calendar.get(fields[it]) == min.get(fields[it]) }
            val atMax = (0 until type).all { calendar.get(fields[it]) == max.get(fields[it]) }
            val offset = if (type == 1) 1 else 0
            val low = if (atMin) min.get(field) else calendar.getActualMinimum(field)
            val high = if (atMax) max.get(field) else calendar.getActualMaximum(field)
            picker.minValue = 0
            picker.maxValue = high + offset
            picker.minValue = low + offset
            picker.value = calendar.get(field) + offset
        }
        focusView.text = String.format("%tF %<tR", calendar)
    }

    class Builder(private val context: Context) {
        internal var title = ""
        internal var displayTypes: List<Int> = listOf(0, 1, 2, 3, 4)
        internal var wrapSelectorWheel = true
        internal var showBackNow = true
        internal var showDateLabel = true
        internal var showFocusDateInfo = true
        internal var minTime = 0L
        internal var maxTime = Long.MAX_VALUE
        internal var defaultTime: Long? = null
        internal var themeColor = Color.parseColor("#1F7AFF")
        internal var chooseText = "确定"
        internal var onChoose: ((Long) -> Unit)? = null

        fun setTitle(value: String) = apply { title = value }
        fun setDisplayType(types: List<Int>) = apply { displayTypes = types }
        fun setWrapSelectorWheel(value: Boolean) = apply { wrapSelectorWheel = value }
        fun showBackNow(value: Boolean) = apply { showBackNow = value }
        fun showDateLabel(value: Boolean) = apply { showDateLabel = value }
        fun showFocusDateInfo(value: Boolean) = apply { showFocusDateInfo = value }
        fun setMinTime(value: Long) = apply { minTime = value }
        fun setMaxTime(value: Long) = apply { maxTime = value }
        fun setDefaultTime(value: Long) = apply { defaultTime = value }
        fun setThemeColor(value: Int) = apply { themeColor = value }
        fun setOnChoose(text: String, listener: ((Long) -> Unit)?) = apply {
            chooseText = text
            onChoose = listener
        }

        fun build() = CardDatePickerDialog(context, this)
    }
}
