/*
 * Shows a dialog with one year/month/day wheel set, seeded from a date argument, and returns the
 * chosen day as a "yyyy-MM-dd" string. onCreateDialog parses the argument, sizes the day wheel
 * from the parsed year and month, and adds listeners so year or month changes keep the day within
 * the month. Confirm posts the date through the parent fragment manager and closes the dialog.
 */
package com.cyvonia.news.ui.newjiuqi.widget

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cyvonia.news.R

class DateRangeSinglePickerDialogFragment : DialogFragment() {

    private lateinit var startYearPicker: CustomNumberPicker
    private lateinit var startMonthPicker: CustomNumberPicker
    private lateinit var startDayPicker: CustomNumberPicker

    companion object {
        /**
         * The date should be hyphen-joined year-month-day text; it is read back from the arguments
         * when the dialog is built.
         */
        fun newInstance(startDate: String): DateRangeSinglePickerDialogFragment {
            return DateRangeSinglePickerDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("start_date", startDate)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_date_single_range_picker, null)

        startYearPicker = view.findViewById(R.id.startYear)
        startMonthPicker = view.findViewById(R.id.startMonth)
        startDayPicker = view.findViewById(R.id.startDay)

        // 解析起始日期
        val (startYear, startMonth, startDay) = parseDate(arguments?.getString("start_date"))

        // 设置可见项数量
        startYearPicker.setVisibleItemCount(5)
        startMonthPicker.setVisibleItemCount(5)
        startDayPicker.setVisibleItemCount(5)

        // 初始化 NumberPicker
        setupPicker(startYearPicker, 2010, 2049, startYear)
        setupPicker(startMonthPicker, 1, 12, startMonth)
        setupPicker(startDayPicker, 1, daysInMonth(startYear, startMonth), startDay)

        // 设置监听器
        startYearPicker.setOnValueChangedListener(::onStartYearValueChanged)
        startMonthPicker.setOnValueChangedListener(::onStartMonthValueChanged)

        // 按钮点击事件
        view.findViewById<TextView>(R.id.btnCancel).setOnClickListener(::onCancelClick)
        view.findViewById<TextView>(R.id.btnConfirm).setOnClickListener(::onConfirmClick)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()

        dialog.window?.setBackgroundDrawableResource(R.drawable.shape_r_8dp_bg)
        return dialog
    }

    /**
     * Null input, non-numeric pieces or fewer than three pieces all give the default 2024-03-15,
     * because the index error on parts[2] is caught as well. Extra pieces are ignored.
     */
    private fun parseDate(dateString: String?): Triple<Int, Int, Int> {
        return try {
            val parts = dateString?.split("-")?.map { it.toInt() } ?: listOf(2024, 3, 15)
            Triple(parts[0], parts[1], parts[2])
        } catch (e: Exception) {
            Triple(2024, 3, 15)
        }
    }

    /**
     * Bounds are set first so the value is applied inside them. The formatter shows single digits
     * padded, such as "07".
     */
    private fun setupPicker(picker: CustomNumberPicker, min: Int, max: Int, value: Int) {
        picker.minValue = min
        picker.maxValue = max
        picker.value = value
        picker.wrapSelectorWheel = false
        picker.setFormatter { formatTwoDigits(it) }
    }

    private fun formatTwoDigits(num: Int): String = "%02d".format(num)

    private fun isLeapYear(year: Int): Boolean = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)

    /**
     * Any month other than the seven 31-day months and February returns 30.
     */
    private fun daysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            2 -> if (isLeapYear(year)) 29 else 28
            else -> 30
        }
    }

    /**
     * Moves the day wheel's maximum to the current month's length and lowers the selected day only
     * when it overflows. For example, day 30 becomes 29 when February 2024 is picked.
     */
    private fun clampDayPicker(yearPicker: NumberPicker, monthPicker: NumberPicker, dayPicker: NumberPicker) {
        val year = yearPicker.value
        val month = monthPicker.value
        val maxDays = daysInMonth(year, month)
        val currentDay = dayPicker.value
        dayPicker.maxValue = maxDays
        if (currentDay > maxDays) {
            dayPicker.value = maxDays
        }
    }

    private fun onStartYearValueChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        clampDayPicker(startYearPicker, startMonthPicker, startDayPicker)
    }

    private fun onStartMonthValueChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        clampDayPicker(startYearPicker, startMonthPicker, startDayPicker)
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    /**
     * Uses the same result key "date_range_selected" as the two-date dialog but adds only
     * "selected_start_date", so a listener reading "selected_end_date" from this bundle gets null.
     */
    private fun onConfirmClick(view: View) {
        val startDate = formatDate(startYearPicker.value, startMonthPicker.value, startDayPicker.value)

        val result = Bundle().apply {
            putString("selected_start_date", startDate)
        }
        parentFragmentManager.setFragmentResult("date_range_selected", result)
        dismiss()
    }

    /**
     * Produces the hyphen format that parseDate splits, for example "2031-11-02".
     */
    private fun formatDate(year: Int, month: Int, day: Int): String {
        return "%04d-%02d-%02d".format(year, month, day)
    }
}
