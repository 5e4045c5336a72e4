/*
 * Turns a JSON array of dated records into KLineDataModel objects and a colored volume BarDataSet
 * for a chart. loadData does all the work: it resets per-load state, builds one model and one
 * BarEntry per element while tracking the running max, min and their midpoint, and lifts zero and
 * tiny bars to a minimum height. It then hands the entries to createVolumeDataSet, which colors
 * them by sign. The getters return the live fields, so callers read results after loadData returns
 * and see them change on the next call.
 */
package stock.kline;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.github.mikephil.oldcharting.data.BarEntry;
import com.github.mikephil.oldcharting.data.BarDataSet;
import com.github.mikephil.oldcharting.stockChart.model.KLineDataModel;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.cyvonia.news.R;

import java.util.ArrayList;
import java.util.List;

public class KLineChartData {
    /**
     * Holds every parsed model in parse order; dataList receives the same objects, but clearModels
     * empties only this list.
     */
    private final ArrayList<KLineDataModel> models = new ArrayList<>();
    private final Context context;
    /**
     * Each BarEntry gets index + barWidth as its second argument, so element 3 gets 3.99.
     */
    private final float barWidth = 0.99f;
    /**
     * Reused by every createVolumeDataSet call, which clears it first so one load's colors do not
     * pile onto the previous load's.
     */
    List barColors = new ArrayList();
    private final ArrayList<KLineDataModel> dataList = new ArrayList<>();
    /**
     * Overwritten by each loadData and passed to setDrawValues of the volume data set.
     */
    private boolean highlightEnabled = true;
    public int ma5Period = 5;
    public int ma10Period = 10;
    public int ma20Period = 20;
    public int volumeMa5Period = 5;
    public int volumeMa10Period = 10;
    public int volumeMa30Period = 30;
    public int rsiPeriod = 14;
    public int longPeriod = 26;
    public int macdFastPeriod = 12;
    public int macdSlowPeriod = 26;
    public int macdSignalPeriod = 9;
    public int deaPeriod = 9;
    public int kdjKPeriod = 3;
    public int kdjDPeriod = 3;
    public int wrPeriod = 14;
    public int wrSmoothPeriod = 6;
    public int rsi2Period = 12;
    public int rsi3Period = 24;
    /**
     * maxValue, minValue and midValue are set only inside the parse loop, so an empty array keeps
     * the numbers from the previous load.
     */
    private float maxValue;
    private float midValue;
    private float minValue;
    private double averageValue;
    private BarDataSet volumeData;
    private String stockCode;
    private final ArrayList rawEntries = new ArrayList();
    private final List tempList = new ArrayList();
    private final List tempVolumeList = new ArrayList();
    private ArrayList volumeMa5List = new ArrayList();
    private ArrayList ma5List = new ArrayList();
    private ArrayList ma10List = new ArrayList();
    private ArrayList ma20List = new ArrayList();
    private ArrayList ma30List = new ArrayList();
    private ArrayList ma60List = new ArrayList();
    private final List tempMacdList = new ArrayList();
    private ArrayList macdList = new ArrayList();
    private ArrayList difList = new ArrayList();
    private ArrayList deaList = new ArrayList();
    private final List tempKdjList = new ArrayList();
    private ArrayList kdjKList = new ArrayList();
    private ArrayList kdjDList = new ArrayList();
    private ArrayList kdjJList = new ArrayList();
    private final ArrayList bollUpperList = new ArrayList();
    private final ArrayList bollMiddleList = new ArrayList();
    private final ArrayList bollLowerList = new ArrayList();
    private final ArrayList rsi6List = new ArrayList();
    private final ArrayList rsi12List = new ArrayList();
    private final ArrayList rsi24List = new ArrayList();
    private final List tempRsiList = new ArrayList();
    /**
     * Index of the first element whose date contains the TimeUtil month text, or -1 when none
     * matched in the last load.
     */
    private int firstMonthIndex = -1;
    float zeroValue = 0.0f;

    /**
     * The context is used only to resolve color resources through ContextCompat.
     */
    public KLineChartData(Context context) {
        this.context = context;
    }

    /**
     * Adds one color per entry whose getIndex() differs from excludedIndex, so the color list can be
     * shorter than entries.
     */
    private BarDataSet createVolumeDataSet(ArrayList entries, String label, int excludedIndex) {
        BarDataSet dataSet = new BarDataSet(entries, label);
        // Ties value drawing to the flag that loadData stored just before this call.
        dataSet.setDrawValues(this.highlightEnabled);
        dataSet.setHighLightColor(ContextCompat.getColor(this.context, R.color.highLight_Color));
        dataSet.setValueTextSize(10.0f);
        dataSet.setDrawIcons(false);
        dataSet.setNeutralColor(ContextCompat.getColor(this.context, R.color.equal_color));
        dataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        dataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        this.barColors.clear();
        for (int index = 0; index < entries.size(); index++) {
            if (((BarEntry) entries.get(index)).getIndex() != excludedIndex) {
                // Negative getY() takes the fixed hex color; zero and positive take R.color.ma5.
                if (((BarEntry) entries.get(index)).getY() < 0.0f) {
                    this.barColors.add(Integer.valueOf(Color.parseColor("#5C5DFF")));
                } else {
                    this.barColors.add(Integer.valueOf(ContextCompat.getColor(this.context, R.color.ma5)));
                }
            }
        }
        dataSet.setColors(this.barColors);
        return dataSet;
    }

    public String getStockCode() {
        return this.stockCode;
    }

    public ArrayList getMa5List() {
        return this.ma5List;
    }

    public ArrayList getMa10List() {
        return this.ma10List;
    }

    public ArrayList getMa20List() {
        return this.ma20List;
    }

    public ArrayList getMa30List() {
        return this.ma30List;
    }

    public ArrayList getMa60List() {
        return this.ma60List;
    }

    /**
     * Returns the live list, not a copy, so a held reference sees loadData clear and refill it.
     */
    public synchronized ArrayList<KLineDataModel> getModels() {
        return this.models;
    }

    public ArrayList getVolumeMa5List() {
        return this.volumeMa5List;
    }

    public float getMaxValue() {
        return this.maxValue;
    }

    public float getMinValue() {
        return this.minValue;
    }

    public float getBarWidth() {
        return this.barWidth;
    }

    public double getAverageValue() {
        return this.averageValue;
    }

    /**
     * Same live-list behavior as getModels, and it holds the same model objects.
     */
    public synchronized ArrayList<KLineDataModel> getDataList() {
        return this.dataList;
    }

    public ArrayList getMacdList() {
        return this.macdList;
    }

    public ArrayList getDifList() {
        return this.difList;
    }

    public ArrayList getDeaList() {
        return this.deaList;
    }

    /**
     * Null until a loadData call reaches a non-null array.
     */
    public BarDataSet getVolumeData() {
        return this.volumeData;
    }

    public ArrayList getKdjKList() {
        return this.kdjKList;
    }

    public ArrayList getKdjDList() {
        return this.kdjDList;
    }

    public ArrayList getKdjJList() {
        return this.kdjJList;
    }

    public ArrayList getBollUpperList() {
        return bollUpperList;
    }

    public ArrayList getBollMiddleList() {
        return bollMiddleList;
    }

    public ArrayList getBollLowerList() {
        return bollLowerList;
    }

    public ArrayList getRsi6List() {
        return rsi6List;
    }

    public ArrayList getRsi12List() {
        return rsi12List;
    }

    public ArrayList getRsi24List() {
        return rsi24List;
    }

    public int getFirstMonthIndex() {
        return this.firstMonthIndex;
    }

    public ArrayList getRawEntries() {
        return this.rawEntries;
    }

    /**
     * Parses json and rebuilds models, dataList and volumeData. stockCode, highlightEnabled and
     * firstMonthIndex are set before the null checks. A null json changes nothing else, and a json
     * that parses to a null array clears models and tempList but keeps dataList, rawEntries and
     * volumeData from before. excludedIndex is only forwarded to createVolumeDataSet.
     */
    public void loadData(String json, String stockCode, boolean highlightEnabled, int excludedIndex) {
        JSONArray array = JSON.parseArray(json);
        this.stockCode = stockCode;
        this.highlightEnabled = highlightEnabled;
        // Reset before parsing, so a load with no matching date reports -1 instead of the previous
        // index.
        this.firstMonthIndex = -1;
        if (json != null) {
            this.models.clear();
            this.tempList.clear();
            if (array != null) {
                this.rawEntries.clear();
                this.dataList.clear();
                ArrayList entries = new ArrayList();
                int index = 0;
                while (index < array.size()) {
                    KLineDataModel kLineDataModel = new KLineDataModel();
                    // The same date string feeds both date_time and bond_name.
                    kLineDataModel.setDate_time(array.getJSONObject(index).getString("date"));
                    kLineDataModel.setBond_name(array.getJSONObject(index).getString("date"));
                    // Recomputed for every element from TimeUtil; the month match below compares
                    // each date against it.
                    String monthText = TimeUtil.formatOffsetDate("yyyy-MM", 2, 1);
                    String date = array.getJSONObject(index).getString("date");
                    // Only the first match is kept: the -1 test stops later elements from
                    // overwriting it, and empty or missing dates never match.
                    if (this.firstMonthIndex == -1 && !TextUtils.isEmpty(date) && date.contains(monthText)) {
                        this.firstMonthIndex = index;
                    }
                    // When count is present, the value comes from issue_volume; when it is absent,
                    // rank, yields and field_tip become 0 or "0" and setValue is not called.
                    if (array.getJSONObject(index).getString("count") != null) {
                        // Null or "-" gives rank and value 0. Otherwise the string is parsed:
                        // "12.7" gives value 12.7 and rank 12, because the int cast truncates
                        // toward zero ("-3.5" gives -3). Text that is neither numeric nor "-"
                        // makes Float.parseFloat throw NumberFormatException out of loadData,
                        // leaving the lists partly rebuilt.
                        if (array.getJSONObject(index).getString("issue_volume") == null || array.getJSONObject(index).getString("issue_volume").equals("-")) {
                            kLineDataModel.setRank(0);
                            kLineDataModel.setValue(0.0f);
                        } else {
                            kLineDataModel.setRank((int) Float.parseFloat(array.getJSONObject(index).getString("issue_volume")));
                            kLineDataModel.setValue(Float.parseFloat(array.getJSONObject(index).getString("issue_volume")));
                        }
                        // yields keeps the raw issue_volume string, so it can be null or "-" here
                        // even though value is 0.
                        kLineDataModel.setYields(array.getJSONObject(index).getString("issue_volume"));
                        kLineDataModel.setField_tip(array.getJSONObject(index).getString("count"));
                    } else {
                        kLineDataModel.setRank(0);
                        kLineDataModel.setYields("0");
                        kLineDataModel.setField_tip("0");
                    }
                    // is_current_rank follows issue_volume on its own, regardless of count, with
                    // the same truncation and 0 for null or "-".
                    if (array.getJSONObject(index).getString("issue_volume") != null) {
                        if (array.getJSONObject(index).getString("issue_volume").equals("-")) {
                            kLineDataModel.setIs_current_rank(0);
                        } else {
                            kLineDataModel.setIs_current_rank((int) Float.parseFloat(array.getJSONObject(index).getString("issue_volume")));
                        }
                    } else {
                        kLineDataModel.setIs_current_rank(0);
                    }
                    // One entry per element, in the same order as models, so entry i and model i
                    // describe the same record.
                    entries.add(new BarEntry(index, index + this.barWidth, kLineDataModel.getValue(), Float.valueOf(0.0f)));
                    this.models.add(kLineDataModel);
                    // The first element seeds max and min, so the bounds are never compared
                    // against stale values left from an earlier load.
                    if (index == 0) {
                        this.maxValue = kLineDataModel.getValue();
                        this.minValue = kLineDataModel.getValue();
                    }
                    this.maxValue = Math.max(kLineDataModel.getValue(), this.maxValue);
                    this.minValue = Math.min(kLineDataModel.getValue(), this.minValue);
                    this.dataList.add(kLineDataModel);
                    // Recomputed on each pass, but only the value after the last element is used
                    // by the lifting loop. For example, values 0, 4 and 300 give max 300, min 0
                    // and mid 150.
                    this.midValue = (this.maxValue + this.minValue) / 2.0f;
                    index++;
                }
                // Give empty and very small bars a minimum visible height
                for (int entryIndex = 0; entryIndex < entries.size(); entryIndex++) {
                    // Must run after the parse loop so the threshold uses the final midValue: mid
                    // 6 gives 0.02. Only entries are passed to setY(); models, maxValue and minValue
                    // keep the parsed numbers. Negative getY() is left alone.
                    if (((BarEntry) entries.get(entryIndex)).getY() == 0.0f) {
                        // With mid 150 the floor is 0.5: the 0 entry becomes 0.5, while 4 and 300
                        // stay as they are.
                        float mid = this.midValue;
                        // mid is 0 when every value is 0 or when max and min cancel, such as 5 and
                        // -5; zero bars then stay at 0.
                        if (mid == 0.0f) {
                            ((BarEntry) entries.get(entryIndex)).setY(0.0f);
                        } else {
                            ((BarEntry) entries.get(entryIndex)).setY(mid / 300.0f);
                        }
                    } else if (((BarEntry) entries.get(entryIndex)).getY() > 0.0f && ((BarEntry) entries.get(entryIndex)).getY() < this.midValue / 300.0f) {
                        ((BarEntry) entries.get(entryIndex)).setY(this.midValue / 300.0f);
                    }
                }
                // Entries reach createVolumeDataSet only after lifting, so its sign test sees the
                // adjusted heights; lifting never turns a value negative.
                this.volumeData = createVolumeDataSet(entries, "成交量", excludedIndex);
            }
        }
    }

    /**
     * Empties models only; dataList, volumeData and the bounds keep their contents until the next
     * loadData.
     */
    public void clearModels() {
        this.models.clear();
    }
}
