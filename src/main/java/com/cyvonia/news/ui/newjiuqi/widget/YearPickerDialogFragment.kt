/*
 * Dialog that lets the user pick one year and returns it to the parent FragmentManager as a
 * fragment result. newInstance stores the starting year string in the arguments, and
 * onCreateDialog sets up the CustomNumberPicker from it. Confirm puts the picked value under
 * selected_start_year in the year_range_selected result and then dismisses.
 */
package com.cyvonia.news.ui.newjiuqi.widget

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cyvonia.news.R
import java.util.Calendar

/**
 * 年份选择弹窗，确认后通过 "year_range_selected" 结果回传所选年份
 */
class YearPickerDialogFragment : DialogFragment() {

    private lateinit var startYearPicker: CustomNumberPicker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.year_picker_dialog, null)

        startYearPicker = view.findViewById<CustomNumberPicker>(R.id.startYear)

        // Without a year argument, setupPicker is skipped. With one, the string must parse as an
        // integer, or toInt throws. The range runs from 2015 to the device's current calendar
        // year.
        val year = arguments?.getString("year_date")
        if (year!=null){
            setupPicker(startYearPicker, 2015,  Calendar.getInstance().get(Calendar.YEAR), year.toInt())
        }

        view.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
            val result = Bundle()
            // The year is sent as a string, so code reading the result must parse it back.
            result.putString("selected_start_year", startYearPicker.getValue().toString())
            parentFragmentManager.setFragmentResult("year_range_selected", result)
            dismiss()
        }
        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()

        dialog.window?.setBackgroundDrawableResource(R.drawable.shape_r_8dp_bg)
        return dialog
    }


    private fun setupPicker(picker: CustomNumberPicker, min: Int, max: Int, value: Int) {
        picker.minValue = min
        picker.maxValue = max
        picker.value = value
        picker.wrapSelectorWheel = false // 关键：禁止循环滑动
        picker.setFormatter { value: Int -> formatYear(value) }
    }

    private fun formatYear(value: Int): String {
        // Pads to at least two digits, so a four-digit year such as 2015 stays "2015".
        return String.format("%02d", value)
    }

    companion object {
        fun newInstance(year: String?): YearPickerDialogFragment {
            val fragment = YearPickerDialogFragment()
            val args = Bundle()
            args.putString("year_date", year)
            fragment.arguments = args
            return fragment
        }
    }
}
