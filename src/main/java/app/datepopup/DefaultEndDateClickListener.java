/*
 * Opens a date picker for the end field of DateRangePopupDefaultStart and writes the picked date
 * back into that popup; choosing in the dialog calls applyEndDate.
 */
package app.datepopup;

import android.graphics.Color;
import android.view.View;

import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import kotlin.Unit;

/** 默认起始日期弹框的结束日期点击监听 */
class DefaultEndDateClickListener implements View.OnClickListener {
  private final DateRangePopupDefaultStart popup;

  DefaultEndDateClickListener(DateRangePopupDefaultStart popup) {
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
    // The picker opens on the date parsed from the current end text, within TimeUtil's min and
    // max, and uses the popup's context and pickerTypes.
    new CardDatePickerDialog.Builder(popup.popupContext)
        .setTitle("选择时间")
        .setDisplayType(popup.pickerTypes)
        .setDefaultTime(com.jaydenxiao.common.commonutils.TimeUtil.parseDate(popup.endDateView.getText().toString()))
        .showBackNow(false)
        .showDateLabel(false)
        .setMinTime(com.jaydenxiao.common.commonutils.TimeUtil.getMinTime())
        .setMaxTime(com.jaydenxiao.common.commonutils.TimeUtil.getMaxTime())
        .setWrapSelectorWheel(false)
        .showFocusDateInfo(false)
        .setThemeColor(Color.parseColor("#1F7AFF"))
        .setOnChoose("确定", newTime -> applyEndDate(newTime))
        .build()
        .show();
  }
}
