/*
 * Holds one entry of hot-chart list data as a mutable bean with no logic of its own: every field
 * has a getter and a setter that simply read or assign it, with no validation, conversion or
 * derived values. Nested collections of EleBean, DataListPhoneLocationBean, SeriesData and
 * HotChartValue are kept and handed back by reference, so the caller and this object share them.
 * No call order is required. An unset object or String field reads as null, an int or long as 0,
 * and a boolean as false.
 */
package com.cyvonia.news.bean.hot_chart;

import com.cyvonia.news.bean.Article;
import com.cyvonia.news.bean.AuthorBean;
import com.cyvonia.news.bean.DataListPhoneLocationBean;
import com.cyvonia.news.bean.EleBean;
import com.cyvonia.news.bean.SeriesData;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one creates an instance with every field
 * at its default. Nothing here fills, checks or computes a value. equals, hashCode and toString
 * are not overridden, so two instances with identical contents still compare by identity.
 */
public class DataHotChartListBean {
    private String abbr;
    private String amplitude;
    private Article article;
    private AuthorBean author;
    /**
     * bondName and bond_name (with bond_name_sub) are separate fields with separate accessors.
     * Writing one never updates the other, so a reader must use the same spelling the writer used.
     */
    private String bondName;
    private String bondType;
    private String bond_name;
    private String bond_name_sub;
    /**
     * A primitive long, so an unset value reads as 0 rather than null, and getC_date cannot tell
     * "never set" from an explicit 0. meeting_time behaves the same way.
     */
    private long c_date;
    private String cate_ids;
    private String cate_name;
    private String category;
    /**
     * Numeric-looking values such as change_percent, chg_rate and price are kept as String, so
     * this class never parses them. Any arithmetic, and any handling of null or non-numeric text,
     * falls to the caller.
     */
    private String change_percent;
    private String change_percent1;
    private String change_percent2;
    /**
     * The field is named isCheck, but its accessors are isCheck() and setCheck(), so the JavaBean
     * property derived from those accessors is check, not isCheck.
     */
    private boolean isCheck;
    private String chg;
    private String chg_rate;
    private String chg_rate_unit;
    private String code;
    private String content;
    private String content_url;
    private String count;
    private String create_time;
    private String created_show;
    private String date;
    private String date_time;
    private String date_time1;
    private String date_time2;
    private String date_week;
    private String desc;
    private String digest;
    /**
     * Holds the list passed to setEle as-is, and getEle returns that same reference. Changes made
     * through either side are seen by every holder, and the field stays null until set.
     */
    private List<EleBean> ele;
    private String face;
    private String field_name;
    private String field_unit;
    private String fitch;
    /**
     * follow_list, list and _child all hold DataListPhoneLocationBean lists but are independent
     * fields. Setting one leaves the other two untouched.
     */
    private List<DataListPhoneLocationBean> follow_list;
    private String g_bps;
    private String grade;
    private String group_title;
    private String hi;
    /**
     * The only upper-case field; its accessors are getISIN and setISIN, and the setter's parameter
     * is named isin.
     */
    private String ISIN;
    private String id;
    /**
     * ids is a list of strings while cate_ids is a single String. The class never splits or joins
     * one into the other.
     */
    private List<String> ids;
    private String image;
    private String important;
    /**
     * is_custom, is_default, is_follow, is_selected, is_show, is_rise and multi_select are ints,
     * not booleans. Any int is accepted, and an unset one reads as 0.
     */
    private int is_custom;
    private int is_default;
    private int is_follow;
    /**
     * Unlike the int is_ fields, is_optional is a String, so it defaults to null and cannot be
     * compared with them without conversion.
     */
    private String is_optional;
    /**
     * Public, unlike almost every other field, so it can be written directly as well as through
     * setIs_rise. Both routes change the same storage, and neither checks the value.
     */
    public int is_rise;
    private int is_selected;
    private int is_show;
    private String issueDate;
    /**
     * issueVolume and issue_volume are distinct fields with their own getters and setters. A value
     * written under one spelling is not visible under the other.
     */
    private String issueVolume;
    private String issue_volume;
    private String issuerCnName;
    private String issuerParentFirm;
    private String key;
    private List<DataListPhoneLocationBean> list;
    private String maturity;
    private long meeting_time;
    private String mobile;
    private String month_deal;
    private String month_deal_volumn;
    private int multi_select;
    private String name;
    private String name1;
    private String name2;
    /**
     * A primitive boolean, so it reads false until setNew_time is called. Its getter is isNew_time
     * rather than getNew_time.
     */
    private boolean new_time;
    private String price;
    private String price1;
    private String price2;
    private String price_rise_and_fall;
    /**
     * publish_num and rank are ints that default to 0 when never set, which cannot be told apart
     * from an explicit 0.
     */
    private int publish_num;
    private int rank;
    private String rise_and_fall;
    private String rise_and_fall_volume;
    /**
     * Stored and returned by reference like the other lists. The class never copies, sorts or
     * null-checks seriesData.
     */
    private List<SeriesData> seriesData;
    private String status;
    private String sub_title;
    private String subject_id;
    private String subject_name;
    private String tag;
    private String time;
    private String tip;
    private String title;
    private String today_deal;
    private String today_deal_volume;
    /**
     * Public like is_rise, so direct writes bypass setTrade_volume. getTrade_volume returns
     * whatever either route stored last.
     */
    public String trade_volume;
    private String type;
    private String type1;
    private String type2;
    private String update;
    private String url;
    /**
     * Holds HotChartValue entries, each with bps, count, grade and yr. The list reference passes
     * through setValue and getValue unchanged.
     */
    private List<HotChartValue> value;
    private String yields;
    /**
     * The leading underscore carries into the accessor names get_child and set_child.
     */
    private List<DataListPhoneLocationBean> _child;

    public String getAbbr() {
        return this.abbr;
    }

    public String getAmplitude() {
        return this.amplitude;
    }

    public Article getArticle() {
        return this.article;
    }

    public AuthorBean getAuthor() {
        return this.author;
    }

    public String getBondName() {
        return this.bondName;
    }

    public String getBondType() {
        return this.bondType;
    }

    public String getBond_name() {
        return this.bond_name;
    }

    public String getBond_name_sub() {
        return this.bond_name_sub;
    }

    public long getC_date() {
        return this.c_date;
    }

    public String getCate_ids() {
        return this.cate_ids;
    }

    public String getCate_name() {
        return this.cate_name;
    }

    public String getCategory() {
        return this.category;
    }

    public String getChange_percent() {
        return this.change_percent;
    }

    public String getChange_percent1() {
        return this.change_percent1;
    }

    public String getChange_percent2() {
        return this.change_percent2;
    }

    public String getChg() {
        return this.chg;
    }

    public String getChg_rate() {
        return this.chg_rate;
    }

    public String getChg_rate_unit() {
        return this.chg_rate_unit;
    }

    public String getCode() {
        return this.code;
    }

    public String getContent() {
        return this.content;
    }

    public String getContent_url() {
        return this.content_url;
    }

    public String getCount() {
        return this.count;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getCreated_show() {
        return this.created_show;
    }

    public String getDate() {
        return this.date;
    }

    public String getDate_time() {
        return this.date_time;
    }

    public String getDate_time1() {
        return this.date_time1;
    }

    public String getDate_time2() {
        return this.date_time2;
    }

    public String getDate_week() {
        return this.date_week;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getDigest() {
        return this.digest;
    }

    public List<EleBean> getEle() {
        return this.ele;
    }

    public String getFace() {
        return this.face;
    }

    public String getField_name() {
        return this.field_name;
    }

    public String getField_unit() {
        return this.field_unit;
    }

    public String getFitch() {
        return this.fitch;
    }

    public List<DataListPhoneLocationBean> getFollow_list() {
        return this.follow_list;
    }

    public String getG_bps() {
        return this.g_bps;
    }

    public String getGrade() {
        return this.grade;
    }

    public String getGroup_title() {
        return this.group_title;
    }

    public String getHi() {
        return this.hi;
    }

    public String getISIN() {
        return this.ISIN;
    }

    public String getId() {
        return this.id;
    }

    public List<String> getIds() {
        return this.ids;
    }

    public String getImage() {
        return this.image;
    }

    public String getImportant() {
        return this.important;
    }

    public int getIs_custom() {
        return this.is_custom;
    }

    public int getIs_default() {
        return this.is_default;
    }

    public int getIs_follow() {
        return this.is_follow;
    }

    public String getIs_optional() {
        return this.is_optional;
    }

    /**
     * Reads the same public field that other code may assign directly, so the result reflects the
     * latest write from either path.
     */
    public int getIs_rise() {
        return this.is_rise;
    }

    public int getIs_selected() {
        return this.is_selected;
    }

    public int getIs_show() {
        return this.is_show;
    }

    public String getIssueDate() {
        return this.issueDate;
    }

    public String getIssueVolume() {
        return this.issueVolume;
    }

    public String getIssue_volume() {
        return this.issue_volume;
    }

    public String getIssuerCnName() {
        return this.issuerCnName;
    }

    public String getIssuerParentFirm() {
        return this.issuerParentFirm;
    }

    public String getKey() {
        return this.key;
    }

    public List<DataListPhoneLocationBean> getList() {
        return this.list;
    }

    public String getMaturity() {
        return this.maturity;
    }

    public long getMeeting_time() {
        return this.meeting_time;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getMonth_deal() {
        return this.month_deal;
    }

    public String getMonth_deal_volumn() {
        return this.month_deal_volumn;
    }

    public int getMulti_select() {
        return this.multi_select;
    }

    public String getName() {
        return this.name;
    }

    public String getName1() {
        return this.name1;
    }

    public String getName2() {
        return this.name2;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPrice1() {
        return this.price1;
    }

    public String getPrice2() {
        return this.price2;
    }

    public String getPrice_rise_and_fall() {
        return this.price_rise_and_fall;
    }

    public int getPublish_num() {
        return this.publish_num;
    }

    public int getRank() {
        return this.rank;
    }

    public String getRise_and_fall() {
        return this.rise_and_fall;
    }

    public String getRise_and_fall_volume() {
        return this.rise_and_fall_volume;
    }

    public List<SeriesData> getSeriesData() {
        return this.seriesData;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSub_title() {
        return this.sub_title;
    }

    public String getSubject_id() {
        return this.subject_id;
    }

    public String getSubject_name() {
        return this.subject_name;
    }

    public String getTag() {
        return this.tag;
    }

    public String getTime() {
        return this.time;
    }

    public String getTip() {
        return this.tip;
    }

    public String getTitle() {
        return this.title;
    }

    public String getToday_deal() {
        return this.today_deal;
    }

    public String getToday_deal_volume() {
        return this.today_deal_volume;
    }

    public String getTrade_volume() {
        return this.trade_volume;
    }

    public String getType() {
        return this.type;
    }

    public String getType1() {
        return this.type1;
    }

    public String getType2() {
        return this.type2;
    }

    public String getUpdate() {
        return this.update;
    }

    public String getUrl() {
        return this.url;
    }

    public List<HotChartValue> getValue() {
        return this.value;
    }

    public String getYields() {
        return this.yields;
    }

    /**
     * Returns the stored reference, or null if set_child was never called.
     */
    public List<DataListPhoneLocationBean> get_child() {
        return this._child;
    }

    /**
     * Getter for the isCheck field; it is paired with setCheck, not setIsCheck.
     */
    public boolean isCheck() {
        return this.isCheck;
    }

    public boolean isNew_time() {
        return this.new_time;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public void setAmplitude(String amplitude) {
        this.amplitude = amplitude;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public void setAuthor(AuthorBean authorBean) {
        this.author = authorBean;
    }

    public void setBondName(String bondName) {
        this.bondName = bondName;
    }

    public void setBondType(String bondType) {
        this.bondType = bondType;
    }

    public void setBond_name(String bond_name) {
        this.bond_name = bond_name;
    }

    public void setBond_name_sub(String bond_name_sub) {
        this.bond_name_sub = bond_name_sub;
    }

    public void setC_date(long c_date) {
        this.c_date = c_date;
    }

    public void setCate_ids(String cate_ids) {
        this.cate_ids = cate_ids;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChange_percent(String change_percent) {
        this.change_percent = change_percent;
    }

    public void setChange_percent1(String change_percent1) {
        this.change_percent1 = change_percent1;
    }

    public void setChange_percent2(String change_percent2) {
        this.change_percent2 = change_percent2;
    }

    /**
     * The parameter shares the field's name, so the this. qualifier is what makes the assignment
     * reach the field rather than the parameter.
     */
    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setChg(String chg) {
        this.chg = chg;
    }

    public void setChg_rate(String chg_rate) {
        this.chg_rate = chg_rate;
    }

    public void setChg_rate_unit(String chg_rate_unit) {
        this.chg_rate_unit = chg_rate_unit;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreated_show(String created_show) {
        this.created_show = created_show;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public void setDate_time1(String date_time1) {
        this.date_time1 = date_time1;
    }

    public void setDate_time2(String date_time2) {
        this.date_time2 = date_time2;
    }

    public void setDate_week(String date_week) {
        this.date_week = date_week;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setEle(List<EleBean> ele) {
        this.ele = ele;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public void setField_unit(String field_unit) {
        this.field_unit = field_unit;
    }

    public void setFitch(String fitch) {
        this.fitch = fitch;
    }

    public void setFollow_list(List<DataListPhoneLocationBean> follow_list) {
        this.follow_list = follow_list;
    }

    public void setG_bps(String g_bps) {
        this.g_bps = g_bps;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGroup_title(String group_title) {
        this.group_title = group_title;
    }

    public void setHi(String hi) {
        this.hi = hi;
    }

    /**
     * The lowercase parameter isin is copied into the upper-case field ISIN. The value itself is
     * stored as given, with no case change.
     */
    public void setISIN(String isin) {
        this.ISIN = isin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImportant(String important) {
        this.important = important;
    }

    public void setIs_custom(int is_custom) {
        this.is_custom = is_custom;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setIs_optional(String is_optional) {
        this.is_optional = is_optional;
    }

    public void setIs_rise(int is_rise) {
        this.is_rise = is_rise;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssueVolume(String issueVolume) {
        this.issueVolume = issueVolume;
    }

    public void setIssue_volume(String issue_volume) {
        this.issue_volume = issue_volume;
    }

    public void setIssuerCnName(String issuerCnName) {
        this.issuerCnName = issuerCnName;
    }

    public void setIssuerParentFirm(String issuerParentFirm) {
        this.issuerParentFirm = issuerParentFirm;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Replaces only the list reference; follow_list and _child are not affected.
     */
    public void setList(List<DataListPhoneLocationBean> list) {
        this.list = list;
    }

    public void setMaturity(String maturity) {
        this.maturity = maturity;
    }

    public void setMeeting_time(long meeting_time) {
        this.meeting_time = meeting_time;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMonth_deal(String month_deal) {
        this.month_deal = month_deal;
    }

    public void setMonth_deal_volumn(String month_deal_volumn) {
        this.month_deal_volumn = month_deal_volumn;
    }

    public void setMulti_select(int multi_select) {
        this.multi_select = multi_select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    /**
     * Sets the boolean that isNew_time reads back.
     */
    public void setNew_time(boolean new_time) {
        this.new_time = new_time;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public void setPrice_rise_and_fall(String price_rise_and_fall) {
        this.price_rise_and_fall = price_rise_and_fall;
    }

    public void setPublish_num(int publish_num) {
        this.publish_num = publish_num;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRise_and_fall(String rise_and_fall) {
        this.rise_and_fall = rise_and_fall;
    }

    public void setRise_and_fall_volume(String rise_and_fall_volume) {
        this.rise_and_fall_volume = rise_and_fall_volume;
    }

    public void setSeriesData(List<SeriesData> seriesData) {
        this.seriesData = seriesData;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToday_deal(String today_deal) {
        this.today_deal = today_deal;
    }

    public void setToday_deal_volume(String today_deal_volume) {
        this.today_deal_volume = today_deal_volume;
    }

    public void setTrade_volume(String trade_volume) {
        this.trade_volume = trade_volume;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Stores the caller's list itself, so later additions or removals by the caller show up in
     * getValue.
     */
    public void setValue(List<HotChartValue> value) {
        this.value = value;
    }

    /**
     * Stores the string as given; nothing converts it to a number.
     */
    public void setYields(String yields) {
        this.yields = yields;
    }

    /**
     * Although its parameter is named list, this writes the _child field, not the list field,
     * which only setList assigns.
     */
    public void set_child(List<DataListPhoneLocationBean> list) {
        this._child = list;
    }
}
