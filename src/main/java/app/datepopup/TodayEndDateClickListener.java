/*
 * Opens a date picker for the end field of DateRangePopupTodayText and writes the picked date back
 * into that popup through applyEndDate.
 */
package app.datepopup;

import android.graphics.Color;
import android.view.View;

import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import kotlin.Unit;

/** Today 日期弹框的结束日期点击监听 */
class TodayEndDateClickListener implements View.OnClickListener {
  private final DateRangePopupTodayText popup;

  TodayEndDateClickListener(DateRangePopupTodayText popup) {
    this.popup = popup;
  }

  /**
   * Formats the time as yyyy-MM-dd, stores it in endDate and shows it in endDateView. Its Unit
   * return type fits the dialog's Kotlin callback.
   */
  private Unit applyEndDate(Long newTime) {
    popup.endDate = com.jaydenxiao.common.commonutils.TimeUtil.formatDate("yyyy-MM-dd", newTime);
    popup.endDateView.setText(popup.endDate);
    return null;
  }

  @Override
  public void onClick(View view) {
    // The dialog is not seeded from the field's text. Its range comes from the popup's
    // defaultStartTime and defaultEndTime.
    new CardDatePickerDialog.Builder(popup.popupContext)
        .setTitle("选择时间")
        .setDisplayType(popup.pickerTypes)
        .showBackNow(false)
        .showDateLabel(false)
        .setMinTime(popup.defaultStartTime)
        .setMaxTime(popup.defaultEndTime)
        .setWrapSelectorWheel(false)
        .showFocusDateInfo(false)
        .setThemeColor(Color.parseColor("#1F7AFF"))
        .setOnChoose("确定", newTime -> applyEndDate(newTime))
        .build()
        .show();
  }
}
