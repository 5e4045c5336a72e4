/*
 * Holds one item of any list in the old API's replies, with the keys of every such list gathered
 * in one class. Under Gson's default naming each field is filled from the key of the same name. So
 * ISIN and isin, bondName and bond_name, and issueVolume and issue_volume are separate keys that a
 * reply may fill independently. The nested lists (_child, list, data, ele, seriesData, conditions)
 * hold an item's children. Setters exist only for a subset of fields and let code build or adjust
 * an item after parsing; the other fields change only when the item is deserialized.
 */
package com.cyvonia.news.bean;

import com.cyvonia.news.bean.column.DmarketBondData;
import java.util.List;

/**
 * Item of the data.list of BaseDataListBean; one class for all the lists of the old API, each reply
 * fills its own fields.
 */
public class DataListBean {
    /**
     * ISIN and isin are different keys. Only isin has a setter, so an item filled by hand sets
     * isin, while a reply may send either key.
     */
    private String ISIN;
    /**
     * _child and list share the DataListPhoneLocationBean element type. Each getter returns the
     * field itself, which is null when the key is absent.
     */
    private List<DataListPhoneLocationBean> _child;
    private String abbr;
    /**
     * article and author nest whole Article and AuthorBean objects, and are null when the reply
     * gives no such key.
     */
    private Article article;
    private AuthorBean author;
    /**
     * bondName and bondType are camel-case keys separate from bond_name, bond_name_en and
     * bond_name_sub. Only bond_name and bond_name_sub have setters.
     */
    private String bondName;
    private String bondType;
    private String bond_id;
    private String bond_name;
    private String bond_name_en;
    private String bond_name_sub;
    /**
     * bps and g_bps are Strings and are not parsed here.
     */
    private String bps;
    private String cate_ids;
    private String cate_name;
    private String category;
    /**
     * change, change_percent, name, price, type and date_time each have suffix-1 and suffix-2
     * companions with their own setters. One item can therefore carry several values of the same
     * kind side by side, and each value is set separately.
     */
    private String change;
    private String change1;
    private String change2;
    private String change_percent;
    private String change_percent1;
    private String change_percent2;
    private String change_price;
    /**
     * check is a boolean with a setter, so a selection state can be stored on the item. It is
     * false until it is set or sent.
     */
    private boolean check;
    private String chg;
    private String chg_rate;
    private String code;
    private String color;
    private String comparison;
    private String content;
    private String content_id;
    private String content_url;
    private String count;
    private String create_time;
    private String created_show;
    /**
     * data holds DmarketBondData items, a different element type from that of list and _child.
     */
    private List<DmarketBondData> data;
    private String date;
    private String date_time;
    private String date_week;
    private String desc;
    private String digest;
    /**
     * ele holds EleBean items; it is null when absent and the class runs no check on its contents.
     */
    private List<EleBean> ele;
    private String extend_img;
    private String extend_title;
    private String face;
    private String field_name;
    private String g_bps;
    private String group_title;
    private String hi;
    private String icon;
    private String id;
    /**
     * ids is a list of Strings, separate from the single id field that setId writes.
     */
    private List<String> ids;
    private String image;
    private String important;
    /**
     * isRise is the only camel-case int here and has a setter. Like the other ints, it reads 0
     * when absent.
     */
    private int isRise;
    /**
     * is_custom, is_default, is_expired, is_follow, is_selected and is_show are ints, so an absent
     * key reads as 0. is_follow and is_selected have setters, so they can change after parsing.
     * is_optional is a String and reads null instead.
     */
    private int is_custom;
    private int is_default;
    private int is_expired;
    private int is_follow;
    private String is_optional;
    private int is_selected;
    private int is_show;
    private String isin;
    private String issueDate;
    private String issueVolume;
    private String issue_currency;
    private String issue_volume;
    private String issuerCnName;
    private String issuerParentFirm;
    private String key;
    private List<DataListPhoneLocationBean> list;
    private String maturity;
    /**
     * meeting_time is a primitive long and reads 0 when absent.
     */
    private long meeting_time;
    private String mobile;
    private String month_deal;
    /**
     * multi_select is an int with a setter, whereas check is a boolean.
     */
    private int multi_select;
    private String name;
    private String name1;
    private String name2;
    /**
     * new_time is a boolean with a setter and reads false when absent.
     */
    private boolean new_time;
    private String origin_bond_name_en;
    private String prev_price;
    private String prev_yield;
    private String price;
    private String price1;
    private String price2;
    private String price_date;
    private String price_rise_and_fall;
    /**
     * publish_num is an int but rank is a String, so rank must be parsed before it can be used for
     * ordering.
     */
    private int publish_num;
    private String rank;
    private String rating;
    private String rise_and_fall;
    private String rise_and_fall_volume;
    /**
     * seriesData is camel case, so under default naming its key is seriesData exactly.
     */
    private List<SeriesData> seriesData;
    private String status;
    private String sub_title;
    private String subject_abbr_ch;
    private String subject_abbr_name;
    private String subject_name;
    private String subject_name_ch;
    private String tag;
    private String time;
    private String tip;
    private String title;
    private String today_deal;
    private String type;
    private String type1;
    private String type2;
    private String un_read;
    private String update;
    /**
     * updated_at is a boxed Long and reads null when absent. Unboxing getUpdated_at() into a long
     * therefore throws a NullPointerException when the key is missing, unlike meeting_time.
     */
    private Long updated_at;
    private String url;
    private String valid_period;
    private String value;
    private String yield;
    private String yield_rate;
    private String yields;
    private String yr;
    /**
     * conditions holds Conditions groups, each with its own option list, so a filter item nests
     * two list levels below this one.
     */
    private List<Conditions> conditions;
    /**
     * trade_date, trade_date_time and trade_volume have getters but no setters, so only parsing
     * sets them.
     */
    private String trade_date;
    private String trade_date_time;
    private String trade_volume;
    private String date_time1;
    private String date_time2;

    /**
     * getISIN and getIsin read different fields; the one that holds a value depends on which key
     * the reply sent.
     */
    public String getISIN() {
        return ISIN;
    }

    public List<DataListPhoneLocationBean> get_child() {
        return _child;
    }

    public String getAbbr() {
        return abbr;
    }

    public Article getArticle() {
        return article;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public String getBondName() {
        return bondName;
    }

    public String getBondType() {
        return bondType;
    }

    public String getBond_id() {
        return bond_id;
    }

    public String getBond_name() {
        return bond_name;
    }

    public String getBond_name_en() {
        return bond_name_en;
    }

    public String getBond_name_sub() {
        return bond_name_sub;
    }

    public String getBps() {
        return bps;
    }

    public String getCate_ids() {
        return cate_ids;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getCategory() {
        return category;
    }

    public String getChange() {
        return change;
    }

    public String getChange1() {
        return change1;
    }

    public String getChange2() {
        return change2;
    }

    public String getChange_percent() {
        return change_percent;
    }

    public String getChange_percent1() {
        return change_percent1;
    }

    public String getChange_percent2() {
        return change_percent2;
    }

    public String getChange_price() {
        return change_price;
    }

    public boolean isCheck() {
        return check;
    }

    public String getChg() {
        return chg;
    }

    public String getChg_rate() {
        return chg_rate;
    }

    public String getCode() {
        return code;
    }

    public String getColor() {
        return color;
    }

    public String getComparison() {
        return comparison;
    }

    public String getContent() {
        return content;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getCount() {
        return count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreated_show() {
        return created_show;
    }

    public List<DmarketBondData> getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getDate_week() {
        return date_week;
    }

    public String getDesc() {
        return desc;
    }

    public String getDigest() {
        return digest;
    }

    public List<EleBean> getEle() {
        return ele;
    }

    public String getExtend_img() {
        return extend_img;
    }

    public String getExtend_title() {
        return extend_title;
    }

    public String getFace() {
        return face;
    }

    public String getField_name() {
        return field_name;
    }

    public String getG_bps() {
        return g_bps;
    }

    public String getGroup_title() {
        return group_title;
    }

    public String getHi() {
        return hi;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public List<String> getIds() {
        return ids;
    }

    public String getImage() {
        return image;
    }

    public String getImportant() {
        return important;
    }

    public int getIsRise() {
        return isRise;
    }

    public int getIs_custom() {
        return is_custom;
    }

    public int getIs_default() {
        return is_default;
    }

    public int getIs_expired() {
        return is_expired;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public String getIs_optional() {
        return is_optional;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getIsin() {
        return isin;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssueVolume() {
        return issueVolume;
    }

    public String getIssue_currency() {
        return issue_currency;
    }

    public String getIssue_volume() {
        return issue_volume;
    }

    public String getIssuerCnName() {
        return issuerCnName;
    }

    public String getIssuerParentFirm() {
        return issuerParentFirm;
    }

    public String getKey() {
        return key;
    }

    public List<DataListPhoneLocationBean> getList() {
        return list;
    }

    public String getMaturity() {
        return maturity;
    }

    public long getMeeting_time() {
        return meeting_time;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMonth_deal() {
        return month_deal;
    }

    public int getMulti_select() {
        return multi_select;
    }

    public String getName() {
        return name;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public boolean isNew_time() {
        return new_time;
    }

    public String getOrigin_bond_name_en() {
        return origin_bond_name_en;
    }

    public String getPrev_price() {
        return prev_price;
    }

    public String getPrev_yield() {
        return prev_yield;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice1() {
        return price1;
    }

    public String getPrice2() {
        return price2;
    }

    public String getPrice_date() {
        return price_date;
    }

    public String getPrice_rise_and_fall() {
        return price_rise_and_fall;
    }

    public int getPublish_num() {
        return publish_num;
    }

    public String getRank() {
        return rank;
    }

    public String getRating() {
        return rating;
    }

    public String getRise_and_fall() {
        return rise_and_fall;
    }

    public String getRise_and_fall_volume() {
        return rise_and_fall_volume;
    }

    public List<SeriesData> getSeriesData() {
        return seriesData;
    }

    public String getStatus() {
        return status;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getSubject_abbr_ch() {
        return subject_abbr_ch;
    }

    public String getSubject_abbr_name() {
        return subject_abbr_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubject_name_ch() {
        return subject_name_ch;
    }

    public String getTag() {
        return tag;
    }

    public String getTime() {
        return time;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public String getToday_deal() {
        return today_deal;
    }

    public String getType() {
        return type;
    }

    public String getType1() {
        return type1;
    }

    public String getType2() {
        return type2;
    }

    public String getUn_read() {
        return un_read;
    }

    public String getUpdate() {
        return update;
    }

    public Long getUpdated_at() {
        return updated_at;
    }

    public String getUrl() {
        return url;
    }

    public String getValid_period() {
        return valid_period;
    }

    public String getValue() {
        return value;
    }

    public String getYield() {
        return yield;
    }

    public String getYield_rate() {
        return yield_rate;
    }

    public String getYields() {
        return yields;
    }

    public String getTrade_date_time() {
        return trade_date_time;
    }

    public String getTrade_volume() {
        return trade_volume;
    }

    public String getYr() {
        return yr;
    }

    public List<Conditions> getConditions() {
        return conditions;
    }

    public String getTrade_date() {
        return trade_date;
    }

    /**
     * Each setter stores its argument as is, with no null or format check.
     */
    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public void setBond_id(String bond_id) {
        this.bond_id = bond_id;
    }

    public void setBond_name(String bond_name) {
        this.bond_name = bond_name;
    }

    public void setBond_name_sub(String bond_name_sub) {
        this.bond_name_sub = bond_name_sub;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setChange1(String change1) {
        this.change1 = change1;
    }

    public void setChange2(String change2) {
        this.change2 = change2;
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
     * This writes the flag that isCheck reads back. Nothing else in the class reads or clears it.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRise(int isRise) {
        this.isRise = isRise;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    /**
     * Any int is stored; the class does not limit the value to 0 or 1.
     */
    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Like setIs_selected, this stores any int without a range check.
     */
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

    public void setNew_time(boolean new_time) {
        this.new_time = new_time;
    }

    public void setOrigin_bond_name_en(String origin_bond_name_en) {
        this.origin_bond_name_en = origin_bond_name_en;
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

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRise_and_fall(String rise_and_fall) {
        this.rise_and_fall = rise_and_fall;
    }

    public void setRise_and_fall_volume(String rise_and_fall_volume) {
        this.rise_and_fall_volume = rise_and_fall_volume;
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

    public void setValue(String value) {
        this.value = value;
    }

    public void setDate_time1(String date_time1) {
        this.date_time1 = date_time1;
    }

    public void setDate_time2(String date_time2) {
        this.date_time2 = date_time2;
    }
}
