/*
 * Turns a JSON array of ranked bond records into chart data: loadData parses each record into a
 * KLineDataModel, tracks the largest, smallest and midpoint of the value field, and passes one bar
 * entry per record to buildBarDataSet, which colors the volume bars. The parsed models, the
 * extremes and the finished BarDataSet are kept in fields and read back through the getters, so
 * those getters only hold data after a successful loadData. The Context from the constructor is
 * used to resolve color resources when the bar set is built.
 */
package app.chart.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.github.mikephil.oldcharting.R;
import com.github.mikephil.oldcharting.data.BarEntry;
import com.github.mikephil.oldcharting.data.BarDataSet;
import com.github.mikephil.oldcharting.data.CombinedData;
import com.github.mikephil.oldcharting.stockChart.model.KLineDataModel;

import java.util.ArrayList;
import java.util.List;

public class KLineChartData {

    // ========== 数据指标 ==========

    private String title;
    private double ratio;
    private float maxValue;
    private float minValue;
    private float midValue;
    private final float alpha = 0.99f;


    // ========== 数据容器 ==========
    // K线模型列表
    private final ArrayList<KLineDataModel> models = new ArrayList<>();

    // 所有的K线模型列表
    private final ArrayList<KLineDataModel> allModels = new ArrayList<>();

    // 成交量柱状图的数据集（含自定义渐变）
    private BarDataSet dataSet;

    // ========== 指标参数 ==========
    private boolean showValues = true;

    public int ma5Period = 5;
    public int ma10Period = 10;
    public int ma20Period = 20;
    public int volumeMa1Period = 5;
    public int volumeMa2Period = 10;

    public int ma30Period = 30;
    public int macdSignalPeriod = 9;
    public int bollPeriod = 26;

    public int kdjPeriod = 14;
    public int kdjKPeriod = 3;
    public int kdjDPeriod = 3;
    public int kdjSignalPeriod = 9;

    public int macdShortPeriod = 12;
    public int macdLongPeriod = 26;

    public int rsiPeriod = 14;
    public int rsiShortPeriod = 6;
    public int rsiMidPeriod = 12;
    public int rsiLongPeriod = 24;
    // ========== 图表 Entry 数据集 ==========
    private final ArrayList entries = new ArrayList<>();
    private final List<KLineDataModel> tempModels = new ArrayList<>();
    private final List<BarEntry> extraList = new ArrayList<>();

    // 各类技术指标值列表
    private ArrayList ma5Values = new ArrayList<>();
    private ArrayList ma10Values = new ArrayList<>();
    private ArrayList ma20Values = new ArrayList<>();
    private final List ma30Values = new ArrayList<>();

    private ArrayList macdValues = new ArrayList<>();
    private final ArrayList difValues = new ArrayList<>();
    private final ArrayList deaValues = new ArrayList<>();

    private ArrayList kdjKValues = new ArrayList<>();
    private ArrayList kdjDValues = new ArrayList<>();
    private final List kdjJValues = new ArrayList<>();

    private ArrayList rsiValues1 = new ArrayList<>();
    private ArrayList rsiValues2 = new ArrayList<>();
    private ArrayList rsiValues3 = new ArrayList<>();

    private final List bollValues = new ArrayList<>();

    private ArrayList upperBand = new ArrayList<>();
    private ArrayList middleBand = new ArrayList<>();
    private ArrayList lowerBand = new ArrayList<>();
    // 柱子颜色列表
    List<Integer> barColors = new ArrayList<>();
    float pendingValue = 0f;

    /* -------------------------------------------------
       构造
       ------------------------------------------------- */
    private final Context context;
    /**
     * The context is kept for ContextCompat.getColor lookups in buildBarDataSet, so it must stay
     * usable for resource access while loadData is called.
     */
    public KLineChartData(Context context) {
        this.context = context;
    }

    /**
     * Builds the volume bar set with one color per entry, in the same order as the entries. A bar
     * whose getIndex() equals current_rank is always orange, whatever its sign.
     */
    private BarDataSet buildBarDataSet(ArrayList<BarEntry> entries, String title,int current_rank) {
        BarDataSet dataSet = new BarDataSet(entries, title);
        // showValues is read from the field here, which is why loadData assigns it before building
        // the set.
        dataSet.setDrawValues(showValues);
        dataSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
        dataSet.setValueTextSize(10);
        dataSet.setDrawIcons(true);
        dataSet.N0(false);
        // 柱子样式
        dataSet.setNeutralColor(ContextCompat.getColor(context,R.color.equal_color)); /* equal 颜色 */
        dataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        dataSet.setDecreasingPaintStyle(Paint.Style.FILL);
         // barColors is a shared field reused on every load; clearing it first keeps its size
         // equal to entries.size(), one color per bar.
         barColors.clear();

        // 渐变色
        int gradient1StartColor = Color.parseColor("#1F7AFF");
        int gradient1EndColor   = Color.parseColor("#6D62FB");

        // 当前排名用橙色，其余按正负值着色
        for (int i = 0; i < entries.size(); i++) {
            // Example: with current_rank 2 and values 4, -3, 1, bar 2 is orange, bar 1 is
            // blue-violet because -3 < 0, and bar 0 takes the ma5 color; a value of exactly 0 also
            // takes the ma5 color.
            if(entries.get(i).getIndex()==current_rank){
                barColors.add(Color.parseColor("#FF740C"));
            }else {
                if (entries.get(i).getY() < 0) {
                    barColors.add(Color.parseColor("#5C5DFF"));
                } else {
                    barColors.add(ContextCompat.getColor(context,R.color.ma5));
                }
            }
        }
        dataSet.setColors(barColors);
        // The gradient colors are fixed and applied on top of the per-bar color list.
        dataSet.setGradientColor(gradient1StartColor,gradient1EndColor);
        return dataSet;
    }

    /* -------------------------------------------------
       公开数据接口
       ------------------------------------------------- */
    public synchronized ArrayList<KLineDataModel> getModels() {
        return models;
    }

    public ArrayList getMa5Values() { return ma5Values; }
    public ArrayList getMa10Values() { return ma10Values; }
    public ArrayList getMa20Values() { return ma20Values; }

    public ArrayList getMacdValues() { return macdValues; }
    public ArrayList getDifValues() { return difValues; }
    public ArrayList getDeaValues() { return deaValues; }

    public ArrayList getKdjKValues() {  return kdjKValues; }
    public ArrayList getKdjDValues() { return kdjDValues; }
    public List getKdjJValues() { return kdjJValues; }
    public ArrayList getRsiValues3() { return rsiValues3; }
    public ArrayList getRsiValues2() { return rsiValues2; }
    public ArrayList getRsiValues1() { return rsiValues1; }
    /**
     * Always returns null; callers must not dereference the result.
     */
    public CombinedData getCombinedData() { return null;}

    public String getTitle() { return title; }

    public float getMaxValue() { return maxValue; }
    public float getMinValue() { return minValue; }
    public double getRatio() { return ratio; }
    public synchronized ArrayList<KLineDataModel> getAllModels() {
        return allModels;
    }

    public ArrayList getMiddleBand() { return middleBand; }
    public ArrayList getLowerBand() { return lowerBand; }
    public ArrayList getUpperBand() { return upperBand; }
    public BarDataSet getDataSet() {
        return dataSet;
    }
    /* -------------------------------------------------
       加载数据
       ------------------------------------------------- */
    public void loadData(String json, String title, boolean showValues, int current_rank) {
        // title and showValues are stored even when json is null, so they change although the
        // model lists stay as they were.
        JSONArray jsonArray=JSON.parseArray(json);
        this.title= title;
        this.showValues = showValues;
        if(json==null) return;
        models.clear();
        tempModels.clear();
        // When parsing yields no array, models and tempModels are already empty but entries,
        // allModels, the extremes and dataSet keep the previous load.
        if(jsonArray==null) return;
        entries.clear();
        allModels.clear();
        ArrayList<BarEntry> entrySet = new ArrayList<>();
        // 数值极值
        for(int i=0;i<jsonArray.size();i++){
            KLineDataModel tempModel=new KLineDataModel();
            tempModel.setDate_time(jsonArray.getJSONObject(i).getString("bond_name"));
            tempModel.setBond_name(jsonArray.getJSONObject(i).getString("bond_name"));
            // rank, is_current_rank and value are parsed with Integer.parseInt and
            // Float.parseFloat, so a missing or non-numeric field throws; records before it stay
            // in models and allModels while dataSet keeps the previous set.
            tempModel.setRank(Integer.parseInt(jsonArray.getJSONObject(i).getString("rank")));
            tempModel.setIs_current_rank(Integer.parseInt(jsonArray.getJSONObject(i).getString("is_current_rank")));
            tempModel.setYields(jsonArray.getJSONObject(i).getString("yields"));
            tempModel.setField_tip(jsonArray.getJSONObject(i).getString("field_tip"));
            tempModel.setValue(Float.parseFloat(jsonArray.getJSONObject(i).getString("value")));
            // The loop position i is passed as both leading arguments, and buildBarDataSet
            // compares each entry's getIndex() with current_rank to pick the highlighted bar.
            entrySet.add(new BarEntry(i,i, tempModel.getValue(), 0f));
            models.add(tempModel);
            // The first record seeds both extremes so they are not compared against stale values
            // from a previous load; with an empty array they are not reset at all.
            if (i == 0) {
                maxValue = tempModel.getValue();
                minValue = tempModel.getValue();
            }else {
                maxValue= Math.max(tempModel.getValue(),maxValue);
                minValue =Math.min(tempModel.getValue(),minValue);

            }
            allModels.add(tempModel);
            // 中间值
            midValue=(maxValue+minValue)/2f;

        }
        // Built after the loop so the colors see every entry; an empty array yields an empty bar
        // set.
        dataSet=buildBarDataSet(entrySet, "成交量",current_rank);
    }


   /**
    * Only models is cleared; allModels, the extremes and dataSet still reflect the last load.
    */
   public void clearModels(){
        models.clear();
    }
}
