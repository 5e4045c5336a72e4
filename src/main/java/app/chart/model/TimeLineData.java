/*
 * Holds the points of an intraday chart together with the running extremes and midpoints used to
 * scale its price, yield, volume and change-rate axes. Given non-null input, each load method
 * clears the point list and labels and refills the shared tick positions through
 * buildTickPositions. It then turns its input into TimeDataModel points and widens the extremes as
 * each point is appended. loadTradeJson and loadMinuteJson lay records on a fixed time grid of 600
 * or 60 seconds and fill empty steps by repeating the latest record. The limit getters pad the
 * price range around midPrice, and the label methods supply the x-axis labels.
 */
package app.chart.model;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.alibaba.fastjson.JSONArray;
import com.github.mikephil.oldcharting.stockChart.model.TimeDataModel;
import com.github.mikephil.oldcharting.utils.DateUtil;

import app.model.KeyValuePair;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：分时图数据
 */
public class TimeLineData {
    // 以市场+代码组合
    private String symbol;
    // 时间线数据
    private final ArrayList<TimeDataModel> models = new ArrayList<>();
    /**
     * Running price extremes. Each loader reseeds them from its first point and widens them with
     * every later point.
     */
    private double maxPrice;
    private double minPrice;
    /**
     * Midpoint of maxPrice and minPrice. Every loader except loadMinuteJson recomputes it after
     * each point; in loadMinuteJson it stays at the previous close set on the first step.
     * getUpperRate and getLowerRate measure against it.
     */
    private double midPrice;
    /**
     * Half of maxPrice minus minPrice, refreshed by each loader; for example, 9 and 11 give 1.
     */
    private double halfPriceRange;
    private int tickCount;
    /**
     * Yield extremes and midpoint, kept by every loader except loadMinuteJson, which tracks change
     * rate instead.
     */
    private double maxYield;
    private double minYield;
    private double midYield;

    // 最大成交量
    private double maxVolume;
    /**
     * The value maxVolume had before the most recent point was folded in.
     */
    private double prevVolume;

    // 昨收
    private double preClose ;
    // 最大最小成交量
    private double maxTradeVolume;
    private double minTradeVolume;

    /**
     * Change-rate extremes and midpoint, updated only by loadMinuteJson. A missing or "-" chg_rate
     * counts as 0 in them.
     */
    private double maxChgRate;
    private double minChgRate;
    private double midChgRate;

    /**
     * Keyed by tick position. The loaders clear it, and getTimeLabels fills missing positions with
     * blank labels.
     */
    private final SparseArray timeLabels;
    /**
     * X positions rebuilt in place by buildTickPositions on every load, then read by
     * getTimeLabels.
     */
    private final List tickPositions;
    /**
     * Filled only by loadTradeJson and cleared at the start of that loader. Keys are
     * trade_date_time values in seconds (Long) and values are the formatted dates.
     */
    private final Map dateByTime;// 存储时间对应的date
    private final SimpleDateFormat dateFormat;

    /**
     * Starts with empty collections and zeroed extremes, so the limit getters see a midPrice of 0
     * until a load has run.
     */
    public TimeLineData() {
        this.maxPrice = 0;
        this.minPrice = 0;
        this.midPrice = 0;
        this.halfPriceRange = 0;
        this.tickCount = 0;
        this.maxVolume = 0;
        this.prevVolume = 0;
        this.timeLabels = new SparseArray();
        this.tickPositions = new ArrayList();
        this.dateByTime = new HashMap();
        this.dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    }

    /**
     * Refills the shared tickPositions list in place and returns that same list, so any earlier
     * reference sees the new positions. A symbol ending in ".HK" gets six positions spaced 82 or
     * 83 apart (0 to 414). Any other symbol, including the empty string loadFromList passes, gets
     * six positions spaced 60 or 61 apart (0 to 304).
     */
    private List buildTickPositions(String symbol) {
        this.tickPositions.clear();
        if (symbol.endsWith(".HK")) {
            this.tickPositions.add(0);
            this.tickPositions.add(82);
            this.tickPositions.add(165);
            this.tickPositions.add(248);
            this.tickPositions.add(331);
            this.tickPositions.add(414);

        } else {
            this.tickPositions.add(0);
            this.tickPositions.add(60);
            this.tickPositions.add(121);
            this.tickPositions.add(182);
            this.tickPositions.add(243);
            this.tickPositions.add(304);

        }

        return this.tickPositions;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public ArrayList<TimeDataModel> getModels() {
        return this.models;
    }

    /**
     * Adds labels only for positions past the current label count. Right after a load the map is
     * empty, so with the non-HK ticks it gains keys 0, 60, 121, 182, 243 and 304, each mapped to
     * an empty string. Once the sizes match, later calls add nothing until the next load clears
     * the map.
     */
    public SparseArray getTimeLabels() {

        if (timeLabels.size() < this.tickPositions.size()) {
            for (int i = timeLabels.size(); i < this.tickPositions.size(); i++) {
                timeLabels.put((Integer) this.tickPositions.get(i), "");
            }
        }
        return this.timeLabels;
    }

    /**
     * Scales midPrice by getUpperRate, which amounts to midPrice plus the upper gap widened by 5%.
     * With maxPrice 11, minPrice 9 and midPrice 10, the rate is 0.105 and the limit is 11.05.
     */
    public float getUpperLimit() {
        return (float) (midPrice+midPrice*getUpperRate());
    }

    public double  getMaxTradeVolume(){

        return  maxTradeVolume;
    }
    /**
     * Mirror of getUpperLimit. With the same prices 11, 9 and 10, the rate is -0.105 and the limit
     * is 8.95, so both limits pad the range equally when midPrice sits halfway.
     */
    public float getLowerLimit() {
        return (float) (midPrice+midPrice*getLowerRate());
    }

    public double  getMinTradeVolume(){

        return  minTradeVolume;
    }

    /**
     * Returns a fresh map of x position to axis label and leaves the timeLabels field untouched.
     * Positions are minutes from the open with any lunch break removed: for a ".HK" full day, 150
     * is 09:30 plus 150 minutes, labelled 12:00/13:00, and 16:00 sits at 330. It reads the symbol
     * field, which only loadMinuteJson stores.
     */
    public SparseArray buildTimeLabels(boolean ishalfDay) {
        SparseArray tickPositions = new SparseArray();
        if (symbol.endsWith(".HK")) {   // 香港

            // The ishalfDay flag changes only the Hong Kong labels. True gives hourly labels;
            // false gives five labels, with blank ones at 75 and 240.
            if (ishalfDay) {
                tickPositions.put(0, "09:30");
                tickPositions.put(60, "10:30");
                tickPositions.put(120, "11:30");
                tickPositions.put(180, "13:30");
                tickPositions.put(240, "14:30");
                tickPositions.put(300, "15:30");
                tickPositions.put(330, "16:00");

            } else {

                tickPositions.put(0, "09:30");
                tickPositions.put(75, "");
                tickPositions.put(150, "12:00/13:00");
                tickPositions.put(240, "");
                tickPositions.put(330, "16:00");

            }
        } else if (symbol.endsWith(".US")) {  // 美国
            // 09:30 to 16:00 spans 390 minutes, which is the last key.
            tickPositions.put(0, "09:30");
            tickPositions.put(120, "11:30");
            tickPositions.put(210, "13:00");
            tickPositions.put(300, "14:30");
            tickPositions.put(390, "16:00");

        }else {// 全天

            // Any other suffix is labelled as a whole day of 1440 minutes in six-hour steps.
            tickPositions.put(0, "00:00");
            tickPositions.put(360, "06:00");
             tickPositions.put(720, "12:00");
             tickPositions.put(1080, "18:00");
            tickPositions.put(1440, "23:59");

        }

        return tickPositions;
    }

    /**
     * diff picks the larger of the two gaps from midPrice, which is the upper gap whenever
     * maxPrice is at least minPrice. After loadMinuteJson, midPrice is the previous close: with
     * close 10, max 10.4 and min 9.8, the rate is 0.04 + 0.04 × 0.05 = 0.042, giving an upper
     * limit of 10.42. A midPrice of 0 makes the division produce a non-finite double rather than
     * an exception.
     */
    public float getUpperRate() {
        double maxP = this.maxPrice - this.midPrice;
        double minP = this.minPrice - this.midPrice;
        double diff = maxP > minP ? maxP : minP;
        return (float) ((this.maxPrice - this.midPrice) / this.midPrice
                +(Math.abs(diff)) / this.midPrice * 0.05);
    }

    /**
     * Uses the same diff as getUpperRate, but subtracts the 5% padding from the lower gap. For
     * close 10, max 10.4 and min 9.8, the rate is -0.02 - 0.002 = -0.022 and the lower limit is
     * 9.78.
     */
    public float getLowerRate() {
        double maxP = this.maxPrice - this.midPrice;
        double minP = this.minPrice - this.midPrice;
        double diff = maxP > minP ? maxP : minP;
        return (float) ((this.minPrice - this.midPrice) / this.midPrice
                - (Math.abs(diff)) / this.midPrice * 0.05);
    }


    public double getPreClose(){
        return  preClose;
    }

    /**
     * Returns the same list object as getModels. The lock on this is held only while the reference
     * is returned, not while the caller reads the list.
     */
    public synchronized ArrayList<TimeDataModel> getSyncModels() {
        return this.models;
    }

    /**
     * After loadFromList or loadYieldJson this is 0, because they reset it on the first point and
     * never raise it. The trade, price and minute loaders raise it point by point.
     */
    public float getMaxVolume() {
        return (float) this.maxVolume;
    }

    /**
     * 由日期与数值的列表加载数据，为 "-" 的数值按 0 处理
     *
     * @param list 日期（key）与数值（value）的列表
     */
    public void loadFromList(List list) {
        // A null list leaves every field as it was. An empty list clears the points but keeps the
        // old extremes, and halfPriceRange is then recomputed from those.
        if (list != null) {
            models.clear();
            timeLabels.clear();
            // The empty symbol selects the non-HK tick positions; the symbol field itself is not
            // changed.
            buildTickPositions("");


            // There is no try/catch here. A value that is neither "-" nor a number throws
            // NumberFormatException to the caller, and the points before it stay added.
            for (int i = 0; i < list.size(); i++) {
                TimeDataModel m = new TimeDataModel();
                m.setDate(((KeyValuePair) list.get(i)).getKey());
                // A bare "-" becomes 0; negative numbers such as "-1.2" keep their value. The same
                // value fills price, yields and average price.
                m.setPrice(Double.parseDouble(((KeyValuePair) list.get(i)).getValue().equals("-") ? "0" : ((KeyValuePair) list.get(i)).getValue()));
                m.setYields(Double.parseDouble(((KeyValuePair) list.get(i)).getValue().equals("-") ? "0" : ((KeyValuePair) list.get(i)).getValue()));
                m.setAveragePrice(Double.parseDouble(((KeyValuePair) list.get(i)).getValue().equals("-") ? "0" : ((KeyValuePair) list.get(i)).getValue()));
                // The first entry seeds the extremes so that values from an earlier load drop out.
                // maxVolume is zeroed and never raised by this loader.
                if (i == 0) {
                    maxPrice = m.getPrice();
                    minPrice = m.getPrice();
                    maxYield = m.getYields();
                    minYield = m.getYields();
                    maxVolume = 0;
                }

                maxPrice = Math.max(m.getPrice(), maxPrice);
                maxYield = Math.max(m.getYields(), maxYield);
                minPrice = Math.min(m.getPrice(), minPrice);
                minYield = Math.min(m.getYields(), minYield);
                // Midpoints are refreshed per entry, so after entries 9, 11 and 10, midPrice is 10
                // and halfPriceRange is 1.
                midPrice = (maxPrice + minPrice) / 2;
                midYield = (maxYield + minYield) / 2;
                models.add(m);
            }
            halfPriceRange = (maxPrice - minPrice) / 2;
        }
    }

    /**
     * 加载涨跌幅数据
     * JSON内容:[{"date":"20141102","yield":"+0.08%"}, ...]
     *
     * @param json 数据
     */
    public void loadYieldJson(String json, String symbol) {
        // Parsing runs before the null check and outside the try, so malformed JSON throws to the
        // caller before any field is cleared.
        JSONArray jsonArray = JSONArray.parseArray(json);
        if (json != null) {
            try {
                models.clear();
                this.timeLabels.clear();
                // The symbol argument only chooses tick positions here; the symbol field keeps its
                // earlier value.
                buildTickPositions(symbol);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        TimeDataModel m = new TimeDataModel();
                        m.setDate(jsonArray.getJSONObject(i).getString("date"));
                        // Stripping the percent sign leaves a string that Double.parseDouble
                        // accepts, sign included. "+0.08%" becomes 0.08 and is stored unscaled as
                        // price, yield and average price alike.
                        m.setPrice(Double.parseDouble(jsonArray.getJSONObject(i).getString("yield").replace("%", "")));
                        m.setYields(Double.parseDouble(jsonArray.getJSONObject(i).getString("yield").replace("%", "")));
                        m.setAveragePrice(Double.parseDouble(jsonArray.getJSONObject(i).getString("yield").replace("%", "")));
                        if (i == 0) {
                            maxPrice = m.getPrice();
                            minPrice = m.getPrice();
                            maxYield = m.getYields();
                            minYield = m.getYields();

                            maxVolume = 0;
                        }

                        maxPrice = Math.max(m.getPrice(), maxPrice);
                        maxYield = Math.max(m.getYields(), maxYield);
                        minPrice = Math.min(m.getPrice(), minPrice);
                        minYield = Math.min(m.getYields(), minYield);
                        midPrice = (maxPrice + minPrice) / 2;
                        midYield = (maxYield + minYield) / 2;
                        models.add(m);
                    }
                    halfPriceRange = (maxPrice - minPrice) / 2;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 加载成交量，价 分时 数据
     * 每项含 "trade_date_time", "date_time", "price", "yields", "chg_rate", "chg", "trade_volume", "is_rise"
     *
     * @param json 数据
     * @param symbol 代码
     * @param format 日期格式
     */
    public void loadTradeJson(String json, String symbol, String format) {
        // This loader has no try/catch, so parse errors and bad numbers reach the caller. State
        // cleared below stays cleared, and points added so far remain.
        JSONArray jsonArray = JSONArray.parseArray(json);
        if (json != null) {
            models.clear();
            this.timeLabels.clear();
            // Only this loader resets and fills dateByTime.
            dateByTime.clear();
            buildTickPositions(symbol);
            String ym;//存储格式化后的date

            // Fewer than two records leave models empty after the clears above.
            if (jsonArray != null && jsonArray.size() > 1) {


                // Above 720 records, each record becomes one point as it stands. Otherwise the
                // records are spread over a 10-minute grid and the gaps are filled.
                if (jsonArray.size() > 720) {
                    for (int i = 0; i < jsonArray.size(); i++) {

                        TimeDataModel m = new TimeDataModel();

                        //当前时间
                        long currentTime = Long.parseLong(jsonArray.getJSONObject(i).getString("trade_date_time"));
                        // As in the grid branch, trade_date_time is in seconds and is multiplied
                        // by 1000 first.
                        ym = DateUtil.format(currentTime * 1000, format);

                        m.setDate(ym);
                        m.setDate_time(jsonArray.getJSONObject(i).getString("date_time"));
                        m.setTrade_date_time(currentTime);
                        m.setPrice(Double.parseDouble(jsonArray.getJSONObject(i).getString("price")));
                        m.setYields(Double.parseDouble(jsonArray.getJSONObject(i).getString("yields")));
                        m.setAveragePrice(Double.parseDouble(jsonArray.getJSONObject(i).getString("yields")));

                        String chgRate = jsonArray.getJSONObject(i).getString("chg_rate");
                        if (TextUtils.isEmpty(chgRate) || "-".equals(chgRate)) {
                            m.setChg_rate(0);
                        } else {
                            m.setChg_rate(Double.parseDouble(chgRate));
                        }

                        m.setChg(jsonArray.getJSONObject(i).getString("chg"));
                        // The && short-circuits. With a non-empty format, the volume string is not
                        // parsed and 0.001 is stored. With an empty format, a zero volume also
                        // becomes 0.001, so no point from this loader has a volume of 0.
                        if (format.isEmpty() && Float.parseFloat(jsonArray.getJSONObject(i).getString("trade_volume")) != 0) {
                            m.setTrade_volume(Float.parseFloat(jsonArray.getJSONObject(i).getString("trade_volume")));
                        } else {
                            m.setTrade_volume(0.001f);
                        }

                        // is_rise is set only when the field is present and non-empty; otherwise
                        // it is left unset.
                        if (!TextUtils.isEmpty(jsonArray.getJSONObject(i).getString("is_rise"))) {
                            int is_rise = jsonArray.getJSONObject(i).getInteger("is_rise");
                            m.setIs_rise(is_rise);
                        }
                        // The first record reseeds the extremes so that values from an earlier
                        // load are not compared.
                        if (i == 0) {
                            maxPrice = m.getPrice();
                            maxTradeVolume = m.getTrade_volume();
                            minPrice = m.getPrice();
                            maxYield = m.getYields();
                            minYield = m.getYields();

                            minTradeVolume = m.getTrade_volume();
                            maxVolume = 0;
                            // This seed is overwritten by the midpoint line below in the same
                            // iteration.
                            midPrice = m.getPreClose();
                        }

                        maxPrice = Math.max(m.getPrice(), maxPrice);
                        maxYield = Math.max(m.getYields(), maxYield);
                        maxTradeVolume = Math.max(m.getTrade_volume(), maxTradeVolume);

                        minPrice = Math.min(m.getPrice(), minPrice);
                        minYield = Math.min(m.getYields(), minYield);

                        minTradeVolume = Math.min(m.getTrade_volume(), minTradeVolume);
                        midPrice = (maxPrice + minPrice) / 2;
                        midYield = (maxYield + minYield) / 2;
                        // prevVolume holds maxVolume as it stood before this point.
                        prevVolume = maxVolume;
                        maxVolume = Math.max(m.getTrade_volume(), maxVolume);
                        models.add(m);

                        // Keyed by the raw seconds value, not milliseconds.
                        dateByTime.put(currentTime, ym);

                        halfPriceRange = (maxPrice - minPrice) / 2;

                    }
                } else {
                    // 开始时间
                    int index = 0;
                    // The walk relies on records ascending by trade_date_time. The first and last
                    // records bound the grid, and index only moves forward.
                    long startTime = Long.parseLong(jsonArray.getJSONObject(index).getString("trade_date_time"));
                    // 结束时间
                    int lastdataPos = jsonArray.size() - 1;
                    long endTime = Long.parseLong(jsonArray.getJSONObject(lastdataPos).getString("trade_date_time"));
                    //10分钟
                    int interval = 10 * 60;
                    // Each step first emits every record the step has reached, then adds a filler
                    // at the step time that copies the latest emitted record. For records at 0,
                    // 300 and 1500, steps 0, 600, 1200 and 1800 give a filler at 0 from record 0,
                    // record 1 at 300, fillers at 600 and 1200 from record 1, and record 2 at
                    // 1500.
                    for (long currentTime = startTime; currentTime < endTime + interval; currentTime += interval) {
                        // 开始时间
                        long firstTime = Long.parseLong(jsonArray.getJSONObject(index).getString("trade_date_time"));
                        // 第二个时间
                        long secondTime = firstTime;
                        if ((index + 1) < jsonArray.size()) {
                            secondTime = Long.parseLong(jsonArray.getJSONObject(index + 1).getString("trade_date_time"));
                        }
                        // index never runs past the end. The last record is consumed only at a
                        // step at or past endTime, and that is the final step.
                        if (currentTime >= secondTime) {

                            while (currentTime >= secondTime) {

                                index++;
                                // 日期取本轮起始记录的时间
                                ym = DateUtil.format(firstTime * 1000, format);

                                TimeDataModel m = new TimeDataModel();
                                m.setDate(ym);
                                m.setDate_time(jsonArray.getJSONObject(index).getString("date_time"));
                                // Each point keeps its record's own time, so points caught up in
                                // one step stay distinct even though they share a date string.
                                m.setTrade_date_time(secondTime);

                                // A missing price or yields leaves that value unset instead of
                                // failing. A missing or "-" chg_rate becomes 0.
                                if (jsonArray.getJSONObject(index).getString("price") != null) {
                                    m.setPrice(Double.parseDouble(jsonArray.getJSONObject(index).getString("price")));
                                }
                                if (jsonArray.getJSONObject(index).getString("yields") != null) {
                                    m.setYields(Double.parseDouble(jsonArray.getJSONObject(index).getString("yields")));
                                    m.setAveragePrice(Double.parseDouble(jsonArray.getJSONObject(index).getString("yields")));

                                }

                                String chgRate = jsonArray.getJSONObject(index).getString("chg_rate");
                                if (TextUtils.isEmpty(chgRate) || "-".equals(chgRate)) {
                                    m.setChg_rate(0);
                                } else {
                                    m.setChg_rate(Double.parseDouble(chgRate));
                                }
                                m.setChg(jsonArray.getJSONObject(index).getString("chg"));

                                if (format.isEmpty() && Float.parseFloat(jsonArray.getJSONObject(index).getString("trade_volume")) != 0) {
                                    m.setTrade_volume(Float.parseFloat(jsonArray.getJSONObject(index).getString("trade_volume")));
                                } else {
                                    m.setTrade_volume(0.001f);
                                }

                                if (!TextUtils.isEmpty(jsonArray.getJSONObject(index).getString("is_rise"))) {
                                    int is_rise = jsonArray.getJSONObject(index).getInteger("is_rise");
                                    m.setIs_rise(is_rise);
                                }

                                // Seeding checks for an empty list because the first point may be
                                // either a filler or a record.
                                if (models.isEmpty()) {
                                    maxPrice = m.getPrice();
                                    maxTradeVolume = m.getTrade_volume();
                                    minPrice = m.getPrice();
                                    maxYield = m.getYields();
                                    minYield = m.getYields();

                                    minTradeVolume = m.getTrade_volume();
                                    maxVolume = 0;
                                    midPrice = m.getPreClose();
                                }

                                maxPrice = Math.max(m.getPrice(), maxPrice);
                                maxYield = Math.max(m.getYields(), maxYield);
                                maxTradeVolume = Math.max(m.getTrade_volume(), maxTradeVolume);

                                minPrice = Math.min(m.getPrice(), minPrice);
                                minYield = Math.min(m.getYields(), minYield);

                                minTradeVolume = Math.min(m.getTrade_volume(), minTradeVolume);
                                midPrice = (maxPrice + minPrice) / 2;
                                midYield = (maxYield + minYield) / 2;
                                prevVolume = maxVolume;

                                maxVolume = Math.max(m.getTrade_volume(), maxVolume);
                                models.add(m);

                                dateByTime.put(secondTime, ym);

                                halfPriceRange = (maxPrice - minPrice) / 2;

                                // Stops after the last record so that index + 1 is never read past
                                // the end.
                                if (index + 1 >= jsonArray.size()) {
                                    break;
                                }
                                secondTime = Long.parseLong(jsonArray.getJSONObject(index + 1).getString("trade_date_time"));

                            }
                        }

                        // 新增的时间
                        if (currentTime < endTime) {

                            // Fillers are placed only strictly before endTime, so the final step
                            // adds only caught-up records.
                            ym = DateUtil.format(currentTime * 1000, format);

                            TimeDataModel m = new TimeDataModel();
                            m.setDate(ym);
                            // The filler copies the record at index, which is the latest one at or
                            // before this step, but takes this step's time and date.
                            m.setDate_time(jsonArray.getJSONObject(index).getString("date_time"));
                            m.setTrade_date_time(currentTime);

                            if (jsonArray.getJSONObject(index).getString("price") != null) {
                                m.setPrice(Double.parseDouble(jsonArray.getJSONObject(index).getString("price")));
                            }
                            if (jsonArray.getJSONObject(index).getString("yields") != null) {
                                m.setYields(Double.parseDouble(jsonArray.getJSONObject(index).getString("yields")));
                            }

                            if (jsonArray.getJSONObject(index).getString("yields") != null) {
                                m.setAveragePrice(Double.parseDouble(jsonArray.getJSONObject(index).getString("yields")));
                            }

                            String chgRate = jsonArray.getJSONObject(index).getString("chg_rate");
                            if (TextUtils.isEmpty(chgRate) || "-".equals(chgRate)) {
                                m.setChg_rate(0);
                            } else {
                                m.setChg_rate(Double.parseDouble(chgRate));
                            }
                            m.setChg(jsonArray.getJSONObject(index).getString("chg"));

                            if (format.isEmpty() && Float.parseFloat(jsonArray.getJSONObject(index).getString("trade_volume")) != 0) {
                                m.setTrade_volume(Float.parseFloat(jsonArray.getJSONObject(index).getString("trade_volume")));
                            } else {
                                m.setTrade_volume(0.001f);
                            }
                            if (!TextUtils.isEmpty(jsonArray.getJSONObject(index).getString("is_rise"))) {
                                int is_rise = jsonArray.getJSONObject(index).getInteger("is_rise");
                                m.setIs_rise(is_rise);
                            }
                            if (models.isEmpty()) {
                                maxPrice = m.getPrice();
                                maxTradeVolume = m.getTrade_volume();
                                minPrice = m.getPrice();
                                maxYield = m.getYields();
                                minYield = m.getYields();

                                minTradeVolume = m.getTrade_volume();
                                maxVolume = 0;
                                midPrice = m.getPreClose();
                            }

                            maxPrice = Math.max(m.getPrice(), maxPrice);
                            maxYield = Math.max(m.getYields(), maxYield);
                            maxTradeVolume = Math.max(m.getTrade_volume(), maxTradeVolume);
                            minPrice = Math.min(m.getPrice(), minPrice);
                            minYield = Math.min(m.getYields(), minYield);

                            minTradeVolume = Math.min(m.getTrade_volume(), minTradeVolume);
                            midPrice = (maxPrice + minPrice) / 2;
                            midYield = (maxYield + minYield) / 2;
                            prevVolume = maxVolume;

                            maxVolume = Math.max(m.getTrade_volume(), maxVolume);
                            models.add(m);

                            // dateByTime ends up holding both record times and filler times.
                            dateByTime.put(currentTime, ym);

                            halfPriceRange = (maxPrice - minPrice) / 2;


                        }

                    }

                }
            }


        }

    }


    /**
     * 加载价格分时
     * 每项含 "date", "price", "yields", "trade_date_time", "trade_volume", "is_rise"
     *
     * @param json 数据
     */
    public void loadPriceJson(String json, String symbol) {
        // Parsing runs outside the try below, so a malformed document throws to the caller before
        // the points are cleared.
        JSONArray jsonArray = JSONArray.parseArray(json);
        if (json != null) {
            // Any failure is printed and stops the load, and the points parsed so far remain.
            try {
                models.clear();
                this.timeLabels.clear();
                // The symbol argument only selects tick positions; the symbol field is left as it
                // was.
                buildTickPositions(symbol);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        TimeDataModel m = new TimeDataModel();
                        m.setDate(jsonArray.getJSONObject(i).getString("date"));
                        Log.i("LABLELLL", "date2:" + m.getDate());
                        m.setPrice(Double.parseDouble(jsonArray.getJSONObject(i).getString("price")));
                        m.setYields(Double.parseDouble(jsonArray.getJSONObject(i).getString("yields")));
                        m.setAveragePrice(Double.parseDouble(jsonArray.getJSONObject(i).getString("yields")));
                        m.setTrade_date_time(Long.parseLong(jsonArray.getJSONObject(i).getString("trade_date_time")));
                        // A zero volume is stored as 0.001 and any other volume is kept. Unlike
                        // loadTradeJson, there is no format condition here.
                        if (Float.parseFloat(jsonArray.getJSONObject(i).getString("trade_volume")) == 0) {
                            m.setTrade_volume(0.001f);
                        } else {
                            m.setTrade_volume(Float.parseFloat(jsonArray.getJSONObject(i).getString("trade_volume")));
                        }
                        if (!TextUtils.isEmpty(jsonArray.getJSONObject(i).getString("is_rise"))) {
                            int is_rise = jsonArray.getJSONObject(i).getInteger("is_rise");
                            m.setIs_rise(is_rise);
                        }
                        if (i == 0) {
                            maxPrice = m.getPrice();
                            maxTradeVolume = m.getTrade_volume();
                            minPrice = m.getPrice();
                            maxYield = m.getYields();
                            minYield = m.getYields();
                            minTradeVolume = m.getTrade_volume();
                            maxVolume = 0;
                            // Overwritten by the midpoint a few lines below in the same iteration.
                            midPrice = m.getPreClose();
                        }
                        maxPrice = Math.max(m.getPrice(), maxPrice);
                        maxYield = Math.max(m.getYields(), maxYield);
                        maxTradeVolume = Math.max(m.getTrade_volume(), maxTradeVolume);
                        minPrice = Math.min(m.getPrice(), minPrice);
                        minYield = Math.min(m.getYields(), minYield);
                        minTradeVolume = Math.min(m.getTrade_volume(), minTradeVolume);
                        midPrice = (maxPrice + minPrice) / 2;
                        midYield = (maxYield + minYield) / 2;
                        prevVolume = maxVolume;
                        maxVolume = Math.max(m.getTrade_volume(), maxVolume);
                        models.add(m);
                    }
                    halfPriceRange = (maxPrice - minPrice) / 2;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 加载分时，每分钟一个数据点
     *
     * @param json 数据
     * @param symbol 代码
     * @param preclose 昨收
     */
    public void loadMinuteJson(String json, String symbol, double preclose) {
       // perClose keeps the argument. Every point receives it, and the preClose field takes it
       // through the first point.
       double perClose = preclose;
        // Parsed before the try, so malformed JSON throws to the caller, while errors in reading
        // fields are printed below and leave the points added so far.
        JSONArray jsonArray = JSONArray.parseArray(json);
        try {
            // This is the only loader that stores the symbol, which buildTimeLabels then reads.
            this.symbol = symbol;
            if (json != null) {
                models.clear();
                this.timeLabels.clear();
                buildTickPositions(symbol);

                // Fewer than two records leave models empty.
                if (jsonArray != null && jsonArray.size() > 1) {
                    int index = 0;
                    long startTime = Long.parseLong(jsonArray.getJSONObject(index).getString("trade_date_time"));
                    int lastdataPos = jsonArray.size() - 1;
                    long endTime = Long.parseLong(jsonArray.getJSONObject(lastdataPos).getString("trade_date_time"));
                    int interval = 60;
                    // j counts grid steps. j == 0 marks the first step, where the extremes and
                    // preClose are seeded.
                    int j = 0;
                    // Same grid walk as in loadTradeJson but in steps of 60, and a filler is
                    // emitted at every step unless a record was just emitted at that step's time.
                    // Example: records at 100, 160 and 280 give 100 (filler), 160, 220 (filler)
                    // and 280.
                    for (long currentTime = startTime; currentTime < endTime + interval; currentTime += interval) {
                        //第1个数据的时间

                        long firstTime = Long.parseLong(jsonArray.getJSONObject(index).getString("trade_date_time"));

                        //如果是最后一个数据，第1个和第2个要相等

                        long secondTime = firstTime;
                        if ((index + 1) < jsonArray.size()) {
                            secondTime = Long.parseLong(jsonArray.getJSONObject(index + 1).getString("trade_date_time"));
                        }
                        if (currentTime >= secondTime) {

                            while (currentTime >= secondTime) {

                                    index++;
                                    // firstTime advances with each record, so each caught-up point
                                    // gets its own HH:mm label, unlike loadTradeJson.
                                    firstTime = secondTime;


                                    String date_formated = DateUtil.format(firstTime * 1000, "HH:mm");


                                    TimeDataModel m = new TimeDataModel();

                                    m.setDate_time(date_formated);
                                    m.setTrade_date_time(firstTime);

                                    // price and yields are parsed without a null check, so a
                                    // missing one throws. The catch below then ends the load and
                                    // keeps the earlier points.
                                    m.setPrice(Double.parseDouble(jsonArray.getJSONObject(index).getString("price")));

                                    m.setChg(jsonArray.getJSONObject(index).getString("chg"));
                                    m.setYields(Double.parseDouble(jsonArray.getJSONObject(index).getString("yields")));
                                    String chgRate = jsonArray.getJSONObject(index).getString("chg_rate");
                                    if (TextUtils.isEmpty(chgRate) || "-".equals(chgRate)) {
                                        m.setChg_rate(0);
                                    } else {
                                        m.setChg_rate(Double.parseDouble(chgRate));
                                    }
                                    m.setChg_rate_unit(jsonArray.getJSONObject(index).getString("chg_rate_unit"));

                                    m.setPreClose(perClose);

                                    // Seeds only during the first grid step; later steps widen the
                                    // extremes. midPrice is set to the previous close here and is
                                    // never recomputed in this loader.
                                    if (j == 0) {
                                        preClose = m.getPreClose();
                                        maxPrice = m.getPrice();
                                        minPrice = m.getPrice();
                                        maxChgRate = m.getChg_rate();
                                        minChgRate = m.getChg_rate();
                                        maxVolume = 0;
                                        midPrice = m.getPreClose();
                                    }
                                    DateUtil.formatTime(m.getTimeMills());

                                    // cha and per are measured against preClose: close 10 and
                                    // price 10.5 give 0.5 and 0.05. A preclose of 0 makes per a
                                    // non-finite double.
                                    m.setCha(m.getPrice() - preClose);
                                    m.setPer((m.getPrice() - preClose) / preClose);
                                    maxPrice = Math.max(m.getPrice(), maxPrice);
                                    minPrice = Math.min(m.getPrice(), minPrice);
                                    maxChgRate = Math.max(m.getChg_rate(), maxChgRate);
                                    minChgRate = Math.min(m.getChg_rate(), minChgRate);
                                    // This loader sets no trade volume or volume on the model, so
                                    // these maxima reflect only what a new model reports.
                                    // maxTradeVolume is also not reseeded at j == 0, so it keeps
                                    // any larger value from an earlier load.
                                    maxTradeVolume = Math.max(m.getTrade_volume(), maxTradeVolume);
                                    midChgRate = (maxChgRate + minChgRate) / 2;
                                    prevVolume = maxVolume;
                                    maxVolume = Math.max(m.getVolume(), maxVolume);
                                    models.add(m);
                                    halfPriceRange = (maxPrice - minPrice) / 2;

                                // On the last record, secondTime falls back to firstTime and the
                                // break ends the catch-up, so index stays on that record.
                                secondTime = firstTime;

                                if ((index + 1) < jsonArray.size()) {
                                    secondTime = Long.parseLong(jsonArray.getJSONObject(index + 1).getString("trade_date_time"));
                                }
                                if (index + 1 >= jsonArray.size()) {
                                    break;
                                }

                            }

                        }

                        // Skips the filler only when the record just emitted sits exactly on this
                        // step's time. j still advances, so later steps do not reseed.
                        if (index > 0 && firstTime == currentTime) {
                            j++;
                            continue;
                        }

                        // Otherwise a filler takes this step's time and label, with values copied
                        // from the record at index. With no endTime guard, records at 100 and 190
                        // give fillers at 100 and 160, then the record at 190 and a filler at 220
                        // from it.
                        TimeDataModel m = new TimeDataModel();

                        m.setTrade_date_time(currentTime);

                        String date_formated = DateUtil.format(currentTime * 1000, "HH:mm");
                        m.setDate_time(date_formated);

                        m.setPrice(Double.parseDouble(jsonArray.getJSONObject(index).getString("price")));

                        m.setChg(jsonArray.getJSONObject(index).getString("chg"));
                        m.setYields(Double.parseDouble(jsonArray.getJSONObject(index).getString("yields")));
                        String chgRate = jsonArray.getJSONObject(index).getString("chg_rate");
                        if (TextUtils.isEmpty(chgRate) || "-".equals(chgRate)) {
                            m.setChg_rate(0);
                        } else {
                            m.setChg_rate(Double.parseDouble(chgRate));
                        }
                        m.setChg_rate_unit(jsonArray.getJSONObject(index).getString("chg_rate_unit"));

                        m.setPreClose(perClose);


                        if (j == 0) {
                            preClose = m.getPreClose();
                            maxPrice = m.getPrice();
                            minPrice = m.getPrice();
                            maxChgRate = m.getChg_rate();
                            minChgRate = m.getChg_rate();
                            maxVolume = 0;
                            midPrice = m.getPreClose();
                        }
                        DateUtil.formatTime(m.getTimeMills());

                        m.setCha(m.getPrice() - preClose);
                        m.setPer((m.getPrice() - preClose) / preClose);
                        maxPrice = Math.max(m.getPrice(), maxPrice);
                        minPrice = Math.min(m.getPrice(), minPrice);
                        maxChgRate = Math.max(m.getChg_rate(), maxChgRate);
                        minChgRate = Math.min(m.getChg_rate(), minChgRate);
                        maxTradeVolume = Math.max(m.getTrade_volume(), maxTradeVolume);
                        midChgRate = (maxChgRate + minChgRate) / 2;
                        prevVolume = maxVolume;
                        maxVolume = Math.max(m.getVolume(), maxVolume);
                        models.add(m);

                        halfPriceRange = (maxPrice - minPrice) / 2;

                        j++;
                    }

                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
