/*
 * Shows a list of filter conditions by name and lets the user replace a condition's name with a
 * date picked from three wheels in a dialog. Tapping a row builds the dialog, fills the year,
 * month and day wheels, and wires listeners that store each choice in the start year, month and
 * day fields. The month and year listeners rebuild the day list to fit the month, with the
 * leap-year rule for February. About 100 ms later the wheels are moved toward today's date.
 * Confirm writes the stored parts back into the tapped condition.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.commonutils.TimeUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.Conditions;
import com.cyvonia.news.widget.wheelview.common.WheelData;
import com.cyvonia.news.widget.wheelview.widget.WheelView;

import app.wheel.adapter.WheelDataAdapter;
import dialogs.DialogUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Each row is one condition; one dialog and one set of wheels are shared through fields, so every
 * tap rebuilds them and overwrites the previous references.
 */
public class ColumnEmChinaIndexDateFilterSelectListAdapter extends RecyclerView.Adapter<ColumnEmChinaIndexDateFilterSelectListAdapter.ViewHolders> {

    private Context context;
    private List<Conditions.ConditionsInnerList> mList;
    /**
     * The three start fields hold whatever the wheel listeners last stored (0 before any
     * selection), and confirm reads them as they stand.
     */
    private int mStartYear;
    private int mStartMonth;
    private int mStartDay;
    private Dialog dialog;
    /**
     * Holds the year entries filled by getYearData; the year listener and the preselection both
     * index it by wheel position.
     */
    ArrayList data = new ArrayList();
    /**
     * Replaced on each getDaysOfMonth call, so it always matches the list most recently built for
     * the day wheel; the day listener indexes it.
     */
    private ArrayList dayData;
    private WheelView mYearWheel;
    private WheelView mMonthWheel;
    private WheelView mDayWheel;


    public interface SelectionListener {


    }

    public ColumnEmChinaIndexDateFilterSelectListAdapter(Context context, List<Conditions.ConditionsInnerList> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_high_filter_select_list, null, false);
        return new ColumnEmChinaIndexDateFilterSelectListAdapter.ViewHolders(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolders holder, final int position) {

        // Shows the condition's current name, which becomes the chosen date once confirm has run
        // for this row.
        holder.descView.setText(mList.get(position).getName());

        holder.descView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replaces the dialog field, so the cancel and confirm handlers below act on the
                // dialog created by the latest tap.
                dialog = DialogUtils2.createDialog(context, R.layout.dialog_column_rating_yied_switch_time);
                dialog.show();

                TextView tv_dialog_market_delete_like_tip_cancel = (TextView) dialog.findViewById(R.id.tv_dialog_market_delete_like_tip_cancel);
                TextView tv_dialog_market_delete_like_tip_confirm = (TextView) dialog.findViewById(R.id.tv_dialog_market_delete_like_tip_confirm);

                tv_dialog_market_delete_like_tip_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                });

                tv_dialog_market_delete_like_tip_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }

                        // Month values below 10 get a leading zero, e.g. year 2023, month 3, day
                        // 15 gives "2023-03-15"; position is the bound row captured by this click
                        // handler.
                        mList.get(position).setName(mStartYear+"-"+(mStartMonth<10?"0"+mStartMonth+"":mStartMonth)+"-"+mStartDay);
                    }
                });

                WheelView.WheelStyle wheelStyle = new WheelView.WheelStyle();
                wheelStyle.selectedTextColor = ContextCompat.getColor(context,R.color.color_212121);
                wheelStyle.selectedTextSize = 18;
                wheelStyle.textColor = ContextCompat.getColor(context,R.color.tv_desc_color_b1b1b1);
                wheelStyle.textSize = 14;


                mYearWheel = (WheelView)dialog.findViewById(R.id.wheel_dialog_rating_time_year);
                mMonthWheel = (WheelView) dialog.findViewById(R.id.wheel_dialog_rating_time_month);
                mDayWheel = (WheelView) dialog.findViewById(R.id.wheel_dialog_rating_time_day);

                mYearWheel.setStyle(wheelStyle);
                mMonthWheel.setStyle(wheelStyle);
                mDayWheel.setStyle(wheelStyle);

                // Each wheel shows five rows, and the year list runs from 2001 to the current
                // year.
                WheelDataAdapter YearAdapter = new WheelDataAdapter(context);
                mYearWheel.setWheelAdapter(YearAdapter);
                mYearWheel.setWheelSize(5);
                mYearWheel.setWheelData(getYearData());
                mYearWheel.setSkin(WheelView.Skin.None);
                mYearWheel.setWheelClickable(true);

                WheelDataAdapter dataMonthAdapter = new WheelDataAdapter(context);
                mMonthWheel.setWheelAdapter(dataMonthAdapter);
                mMonthWheel.setWheelSize(5);
                mMonthWheel.setWheelData(getMonthData());
                mMonthWheel.setSkin(WheelView.Skin.None);
                mMonthWheel.setWheelClickable(true);


                WheelDataAdapter dataDayAdapter = new WheelDataAdapter(context);
                mDayWheel.setWheelAdapter(dataDayAdapter);
                mDayWheel.setWheelSize(5);
                // Starts with 31 days (getDaysOfMonth returns 1 to max - 1) until a month is
                // chosen.
                mDayWheel.setWheelData(getDaysOfMonth(32));
                mDayWheel.setSkin(WheelView.Skin.None);
                mDayWheel.setWheelClickable(true);

                mYearWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
                    @Override
                    public void onWheelItemSelected(int parent, Object o) {
                        // parent is the selected index into data, whose entries are year strings
                        // such as "2023".
                        int mYear = Integer.parseInt(((WheelData) data.get(parent)).getName());
                        mStartYear = mYear;
                        Log.i("lrs", "mStartYear:" + mStartYear);

                        // When the year is 0 or less, or the month is not February, the day wheel
                        // keeps its current list.
                        if (mYear <= 0 || mStartMonth != 2) {
                            return;
                        }
                        // Gregorian leap rule: 2024 is a leap year and gets 29 February days (max
                        // 30), while 2023 gets 28 (max 29).
                        if (mYear % 4 == 0 && mYear % 100 != 0 || mYear % 400 == 0) {
                            mDayWheel.setWheelData(getDaysOfMonth(30));
                        } else {
                            mDayWheel.setWheelData(getDaysOfMonth(29));
                        }
                    }
                });
                mMonthWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
                    @Override
                    public void onWheelItemSelected(int parent, Object o) {
                        // The month wheel lists 01 to 12, so index 0 is January.
                        int mMonth = parent+1;
                        mStartMonth = mMonth;
                        Log.i("lrs", "mStartMonth:" + mStartMonth);

                        WheelView mView = mDayWheel;
                        switch (mMonth) {
                            case 1:
                            case 3:
                            case 5:
                            case 7:
                            case 8:
                            case 10:
                            case 12:
                                // Months with 31 days pass max 32; April, June, September and
                                // November pass 31 for 30 days.
                                mView.setWheelData(getDaysOfMonth(32));
                                break;
                            case 4:
                            case 6:
                            case 9:
                            case 11:
                                mView.setWheelData(getDaysOfMonth(31));
                                break;
                            case 2:
                                // Reads the year from the year wheel's current position in data
                                // rather than from mStartYear.
                                int year = Integer.parseInt(((WheelData) data.get(mYearWheel.getCurrentPosition())).getName());
                                // When the year is 0 or less, February leaves the day wheel
                                // unchanged.
                                if (year <= 0) {
                                    return;
                                }
                                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                                    mView.setWheelData(getDaysOfMonth(30));
                                } else {
                                    mView.setWheelData(getDaysOfMonth(29));
                                }
                                break;
                        }

                    }
                });

                mDayWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
                    @Override
                    public void onWheelItemSelected(int parent, Object o) {
                        // Indexes dayData, so the position must refer to the day list last built
                        // by getDaysOfMonth.
                        int mDay = Integer.parseInt(((WheelData) dayData.get(parent)).getName());
                        mStartDay = mDay;
                        Log.i("lrs", "mStartDay:" + mStartDay);
                    }
                });

                // Runs on a Handler created in the click callback, 100 ms after the wheels have
                // been filled.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Expects three parts, year, month and day; parsing happens only when
                        // there are more than two parts and none contains "-".
                        String[] strArrTime = TimeUtil.getCurrentDate("yyyy:MM:dd").split(":");
                        if (strArrTime.length > 2){
                            if (!strArrTime[0].contains("-") && !strArrTime[1].contains("-") && !strArrTime[2].contains("-")){
                                // Looks for last year's entry and selects the position after it,
                                // which is the current year: for 2024, "2023" sits at index 22, so
                                // index 23 ("2024") is selected; in 2001 no entry matches and the
                                // year wheel is not moved.
                                int yearIndex = Integer.parseInt(strArrTime[0])-1;
                                for (int i = 0;i < data.size();i++) {
                                    if (yearIndex == Integer.parseInt(((WheelData) data.get(i)).getName())){
                                        mYearWheel.setSelection(i + 1);
                                    }
                                }

                                // Month "03" becomes index 2, which is March in the month list.
                                mMonthWheel.setSelection(Integer.parseInt(strArrTime[1])-1);        //下标从0开始

                                // Day "15" becomes index 14; the index applies to whichever day
                                // list the month listener last set.
                                mDayWheel.setSelection(Integer.parseInt(strArrTime[2]) - 1);        //下标从0开始
                            }
                        }

                    }

                }, 100);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Holds the single TextView of each row, found once when the holder is created.
     */
    public class ViewHolders extends RecyclerView.ViewHolder {
        TextView descView;

        public ViewHolders(View itemView) {
            super(itemView);
            descView = (TextView) itemView.findViewById(R.id.tv_desc);

        }
    }

    /**
     * Fills and returns the shared data field (2001 to the current year), which the year listener
     * and the preselection both index.
     */
    private ArrayList getYearData() {
        data.clear();
        // The upper bound is read from the device clock; if it is before 2001 the list comes back
        // empty.
        for (int i = 2001; i <= Calendar.getInstance().get(Calendar.YEAR); i++) {
            WheelData city = new WheelData();
            city.setName((i < 10 ? "0" : "") + i);
            data.add(city);
        }
        return data;
    }

    private ArrayList getMonthData() {
        // This local list shadows the data field, so building months leaves the year entries
        // untouched.
        ArrayList data = new ArrayList();
        for (int i = 1; i < 13; i++) {
            WheelData city = new WheelData();
            city.setName((i < 10 ? "0" : "") + i);
            data.add(city);
        }
        return data;
    }

    // 生成 1 到 max - 1 的日期列表
    private ArrayList getDaysOfMonth(int max) {
        dayData = new ArrayList();
        dayData.clear();
        for (int i = 1; i < max; i++) {
            WheelData city = new WheelData();
            city.setName((i < 10 ? "0" : "") + i);
            dayData.add(city);
        }
        return dayData;
    }
}
