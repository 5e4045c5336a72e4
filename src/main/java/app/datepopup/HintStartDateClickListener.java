/*
 * Opens a date picker for the start field of DateRangePopupHints and writes the picked date back
 * into that popup through applyStartDate.
 */
package app.datepopup;

import android.graphics.Color;
import android.view.View;

import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import kotlin.Unit;

/** Hint 日期弹框的开始日期点击监听 */
class HintStartDateClickListener implements View.OnClickListener {
  private final DateRangePopupHints popup;

  HintStartDateClickListener(DateRangePopupHints popup) {
    this.popup = popup;
  }

  /**
   * Formats the time as yyyy-MM-dd, stores it in startDate and shows it in startDateView,
   * replacing the hint. Its Unit return type fits the dialog's Kotlin callback.
   */
  private Unit applyStartDate(Long newTime) {
    popup.startDate = com.jaydenxiao.common.commonutils.TimeUtil.formatDate("yyyy-MM-dd", newTime);
    popup.startDateView.setText(popup.startDate);
    return null;
  }

  @Override
  public void onClick(View view) {
    // No default time is set; the range comes from the popup's defaultStartTime and
    // defaultEndTime.
    new CardDatePickerDialog.Builder(popup.popupContext)
        .setTitle("选择时间")
        .setDisplayType(popup.pickerTypes)
        .showBackNow(false)
        .showDateLabel(false)
        .showFocusDateInfo(false)
        .setMinTime(popup.defaultStartTime)
        .setMaxTime(popup.defaultEndTime)
        .setWrapSelectorWheel(false)
        .setThemeColor(Color.parseColor("#1F7AFF"))
        .setOnChoose("确定", newTime -> applyStartDate(newTime))
        .build()
        .show();
  }
}
