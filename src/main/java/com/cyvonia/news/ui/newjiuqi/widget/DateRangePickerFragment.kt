/*
 * Shows a dialog with two year/month/day wheel sets for picking a start and an end date, and
 * returns both as "yyyy-MM-dd" strings. The dates given to newInstance are stored in the fragment
 * arguments, parsed in onCreateDialog and used to seed the six pickers. A change to the year or
 * month on either side resets that side's day wheel to the month's length. Confirm posts both
 * strings as a fragment result on the parent fragment manager and closes the dialog; cancel only
 * closes it.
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

class DateRangePickerFragment : DialogFragment() {

    private lateinit var startYearPicker: CustomNumberPicker
    private lateinit var startMonthPicker: CustomNumberPicker
    private lateinit var startDayPicker: CustomNumberPicker
    private lateinit var endYearPicker: CustomNumberPicker
    private lateinit var endMonthPicker: CustomNumberPicker
    private lateinit var endDayPicker: CustomNumberPicker

    companion object {
        /**
         * Expects hyphen-joined year-month-day text such as "2024-03-15"; the strings are stored
         * as given and parsed only when the dialog is built.
         */
        fun newInstance(startDate: String, endDate: String): DateRangePickerFragment {
            return DateRangePickerFragment().apply {
                arguments = Bundle().apply {
                    putString("start_date", startDate)
                    putString("end_date", endDate)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_date_range_picker, null)

        startYearPicker = view.findViewById(R.id.startYear)
        startMonthPicker = view.findViewById(R.id.startMonth)
        startDayPicker = view.findViewById(R.id.startDay)
        endYearPicker = view.findViewById(R.id.endYear)
        endMonthPicker = view.findViewById(R.id.endMonth)
        endDayPicker = view.findViewById(R.id.endDay)

        // 解析起止日期
        val (startYear, startMonth, startDay) = parseDate(arguments?.getString("start_date"))
        val (endYear, endMonth, endDay) = parseDate(arguments?.getString("end_date"))

        // 初始化 NumberPicker
        setupPicker(startYearPicker, 2010, 2030, startYear)
        setupPicker(startMonthPicker, 1, 12, startMonth)
        setupPicker(startDayPicker, 1, daysInMonth(startYear, startMonth), startDay)

        setupPicker(endYearPicker, 2010, 2030, endYear)
        setupPicker(endMonthPicker, 1, 12, endMonth)
        setupPicker(endDayPicker, 1, daysInMonth(endYear, endMonth), endDay)

        // 设置监听器
        startYearPicker.setOnValueChangedListener(::onStartYearValueChanged)
        startMonthPicker.setOnValueChangedListener(::onStartMonthValueChanged)
        endYearPicker.setOnValueChangedListener(::onEndYearValueChanged)
        endMonthPicker.setOnValueChangedListener(::onEndMonthValueChanged)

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
     * Splits on hyphens and converts each piece to Int. A null string, a non-numeric piece or
     * fewer than three pieces (parts[2] out of range, which is caught) all give 2024-03-15. Pieces
     * after the third are ignored.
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
     * The range is set before the value so the value is placed within the final bounds. The
     * formatter pads shown numbers to two digits, so 3 shows as "03".
     */
    private fun setupPicker(picker: CustomNumberPicker, min: Int, max: Int, value: Int) {
        picker.minValue = min
        picker.maxValue = max
        picker.value = value
        picker.wrapSelectorWheel = false
        picker.setFormatter { formatTwoDigits(it) }
    }

    private fun formatTwoDigits(num: Int): String = "%02d".format(num)

    /**
     * Uses the Gregorian rule: 2024 is a leap year, 1900 is not (divisible by 100), and 2000 is
     * (divisible by 400).
     */
    private fun isLeapYear(year: Int): Boolean = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)

    private fun daysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            2 -> if (isLeapYear(year)) 29 else 28
            else -> 30
        }
    }

    /**
     * Sets the day wheel's upper bound to the selected month's length and lowers the day if it is
     * now past the end. Example: 2023-03-31 with the month moved to 2 gives maxDays 28, so the day
     * becomes 28. Moving back to 3 raises the bound to 31 but leaves the day at 28.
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

    /**
     * The year matters only for February, where it decides between 28 and 29 days.
     */
    private fun onStartYearValueChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        clampDayPicker(startYearPicker, startMonthPicker, startDayPicker)
    }

    private fun onStartMonthValueChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        clampDayPicker(startYearPicker, startMonthPicker, startDayPicker)
    }

    /**
     * The end side mirrors the start side; each side is clamped on its own and the two dates are
     * never compared.
     */
    private fun onEndYearValueChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        clampDayPicker(endYearPicker, endMonthPicker, endDayPicker)
    }

    private fun onEndMonthValueChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        clampDayPicker(endYearPicker, endMonthPicker, endDayPicker)
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    /**
     * Reads the wheels at click time and posts "selected_start_date" and "selected_end_date" under
     * the key "date_range_selected", which a listener for that key on the parent fragment manager
     * receives. The dialog is dismissed afterwards.
     */
    private fun onConfirmClick(view: View) {
        val startDate = formatDate(startYearPicker.value, startMonthPicker.value, startDayPicker.value)
        val endDate = formatDate(endYearPicker.value, endMonthPicker.value, endDayPicker.value)

        val result = Bundle().apply {
            putString("selected_start_date", startDate)
            putString("selected_end_date", endDate)
        }
        parentFragmentManager.setFragmentResult("date_range_selected", result)
        dismiss()
    }

    /**
     * Zero-pads to a fixed width, so (2024, 3, 5) becomes "2024-03-05", the same shape parseDate
     * reads.
     */
    private fun formatDate(year: Int, month: Int, day: Int): String {
        return "%04d-%02d-%02d".format(year, month, day)
    }
}
