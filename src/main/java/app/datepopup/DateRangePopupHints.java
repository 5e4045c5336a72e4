/*
 * Shows a date-range filter popup whose two fields start empty with hint text, and reports the
 * chosen range. createContentView inflates the layout, sets the hints and caches screen and bar
 * heights. bindListeners attaches picker listeners to the fields and handlers to the clear and
 * confirm buttons. adjustPosition resizes the window as the soft keyboard opens or closes, reading
 * those cached heights. Confirm and clear each post a DateRangeEvent on the default EventBus,
 * dismiss the popup, then call the filter listener with the request code. The Hint picker
 * listeners take their bounds from defaultStartTime and defaultEndTime and write the picked date
 * back into this popup.
 */
package app.datepopup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.ToastUtil;
import com.yangbin.lib_filtertab.R;
import com.yangbin.util.DateFormatUtil;
import com.yangbin.util.KeyboardUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import base.BaseFilterPopup;
import filter.DateRangeEvent;
import filter.FilterResult;
import listener.OnFilterResultListener;

public class DateRangePopupHints extends BaseFilterPopup{
    private final Context context;
    private final int requestCode;
    //弹框view
    private View popupView;
    private View anchorView;
    //底部linearLayout
    private LinearLayout bottomLayout;
    //控件
    TextView startDateView;
    TextView endDateView;
    private TextView clearButton, confirmButton;
    //文本
    String startDate;
    /**
     * Written by the Hint picker listeners as yyyy-MM-dd. The confirm handler reads the views
     * through same-named locals instead.
     */
    String endDate;
    //日期可选范围
    Long defaultStartTime = 662572800000L;
    /**
     * Lower and upper bounds passed by both Hint picker listeners to setMinTime and setMaxTime;
     * the constructor may replace the lower one.
     */
    final Long defaultEndTime = 2556028800000L;
    //日期显示类型
    List pickerTypes;
    //弹框窗口各类高度
    int toolBarHeight;
    int statusBarHeight;
    /**
     * These heights and bottomLayout are filled in createContentView and read by the keyboard
     * callback in adjustPosition. If that callback ran before createContentView, bottomLayout
     * would be null and the heights 0.
     */
    int listHeight;
    //屏幕高度
    int screenHeight;

    /**
     * 日期范围输入选择器弹框
     */
    public DateRangePopupHints(Context context, List filterTypes, int tabPosition, int requestCode, OnFilterResultListener listener, long defaultStart) {
        super(context, filterTypes, tabPosition, requestCode, listener);
        this.context = context;
        this.requestCode = requestCode;
        // A value of 0 keeps the initial lower bound; any other value becomes the pickers'
        // minimum.
        if (defaultStart!=0){
            this.defaultStartTime = defaultStart;
        }
    }

    @Override
    public void bindListeners() {

        //开始日期
        startDateView.setOnClickListener(new HintStartDateClickListener(DateRangePopupHints.this));
        //结束日期
        endDateView.setOnClickListener(new HintEndDateClickListener(DateRangePopupHints.this));
        // 确定
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exceptions are printed and swallowed, so every step after the one that throws is
                // skipped.
                try {
                    String startDate = startDateView.getText().toString().trim();
                    String endDate = endDateView.getText().toString().trim();
                    // Uses the view texts, so if no date was picked both are empty strings here. A
                    // positive diff (start after end) shows a toast and returns with the popup
                    // still open; 0 passes.
                    int diff = com.jaydenxiao.common.commonutils.TimeUtil.compareDate(startDate, endDate);
                    if (diff > 0) {
                        ToastUtil.showShort("结束时间不能超过开始时间");
                        return;
                    }
                    FilterResult filterResult = new FilterResult();
                    filterResult.setPosition(getPosition());
                    filterResult.setFilterType(getFilterType());
                    filterResult.setName("选择日期");
                    // 5 marks a confirmed range; clear sends 0.
                    filterResult.setItemId(5);

                    DateRangeEvent dateRangeEvent = new DateRangeEvent();
                    dateRangeEvent.setStartDate(startDate);
                    dateRangeEvent.setEndDate(endDate);
                    EventBus.getDefault().post(dateRangeEvent);

                    // The order is post, then dismiss, then onFilterResult with the stored request
                    // code.
                    dismiss();
                    getFilterListener().onFilterResult(filterResult, requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // 清除
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    FilterResult filterResult = new FilterResult();
                    filterResult.setPosition(getPosition());
                    filterResult.setFilterType(getFilterType());
                    filterResult.setName("选择日期");
                    filterResult.setItemId(0);

                    // Clear empties both views, so the hints show again. The event below carries
                    // empty strings.
                    startDateView.setText("");
                    endDateView.setText("");

                    DateRangeEvent dateRangeEvent = new DateRangeEvent();
                    dateRangeEvent.setStartDate("");
                    dateRangeEvent.setEndDate("");
                    EventBus.getDefault().post(dateRangeEvent);

                    dismiss();
                    getFilterListener().onFilterResult(filterResult, requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public View createContentView() {
        // 加载布局
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_date_select, null, false);
        //获取底部linearLayout
        bottomLayout = popupView.findViewById(R.id.bottom);
        // 定义控件
        // 日期
        startDateView = popupView.findViewById(R.id.tv_opening_time);
        endDateView = popupView.findViewById(R.id.tv_contacts);
        // 清除/确定按钮
        clearButton = popupView.findViewById(R.id.tv_clean);
        confirmButton = popupView.findViewById(R.id.tv_confirm);
        // 日期提示
        startDateView.setHint("定价日期开始");
        // The fields get no initial text, so the hints show until a date is picked.
        endDateView.setHint("定价日期结束");
        //日期显示类型
        pickerTypes = new ArrayList();
        // pickerTypes (0, 1, 2) is passed to setDisplayType by both Hint listeners.
        pickerTypes.add(0);
        pickerTypes.add(1);
        pickerTypes.add(2);
        //获取弹框高度
        toolBarHeight  = popupContext.getResources().getDimensionPixelSize(R.dimen.tool_bar);
        statusBarHeight = DateFormatUtil.getStatusBarHeight(popupContext);
        listHeight = popupContext.getResources().getDimensionPixelSize(R.dimen.rv_height);
        screenHeight = DateFormatUtil.getScreenHeight(popupContext);
        //点击弹框外消失
        View v_outside = popupView.findViewById(R.id.v_outside);
        // Tapping outside the content dismisses the popup only if it is showing.
        v_outside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DateRangePopupHints.this.isShowing()) {
                    DateRangePopupHints.this.dismiss();
                }
            }
        });
        return popupView;
    }

    @Override
    public void onInitialized() {

    }

    @Override
    public void adjustPosition(View anchor) {
        // Registers a keyboard listener on the base class's activity; each height change reruns
        // the layout sums below.
        super.adjustPosition(anchor);
        anchorView = anchor;
        //通过监听布局，根据键盘高度进行适配
        KeyboardUtil.registerKeyboardListener(activity, new
                KeyboardUtil.OnKeyboardHeightListener() {
                    @Override
                    public void onKeyboardHeightChanged(int height) {
                        int height1 = anchor.getHeight();
                        int height2 = bottomLayout.getHeight();

                        if (height > 0) {
                            RelativeLayout.LayoutParams framLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            // With the keyboard up, margin = screen - keyboard - bar - status bar
                            // - anchor - toolbar, e.g. 2000-800-150-60-100-140 = 750.
                            int marginTop = screenHeight - height - height2 -statusBarHeight -height1 - toolBarHeight;
                            framLayoutParams.topMargin = marginTop;
                            bottomLayout.setLayoutParams(framLayoutParams);
                            // A window height of 750 + 150 = 900 puts the bar at the window's
                            // lower edge.
                            update(anchor, -1, marginTop + height2);
                        } else {
                            // With the keyboard hidden, the bar uses the fixed listHeight margin.
                            // The window height is the screen minus anchor, toolbar and status
                            // bar, e.g. 2000-100-140-60 = 1700.
                            RelativeLayout.LayoutParams framLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            framLayoutParams.topMargin = listHeight;
                            bottomLayout.setLayoutParams(framLayoutParams);
                            int height3 = screenHeight - height1 - toolBarHeight - statusBarHeight;
                            update(anchor, -1, height3);
                        }
                    }
                });
    }



}
