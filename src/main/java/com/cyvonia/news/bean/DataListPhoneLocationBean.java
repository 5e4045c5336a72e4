/*
 * Holds a small child item nested in DataListBean's list and _child, and in the two sides of
 * BaseDataListObjectBean. It carries its values as Strings, plus a checked flag and a rank that
 * can be set after parsing. It also has its own nested Provinces list and periods, so it can hold
 * one further level of children.
 */
package com.cyvonia.news.bean;

import com.cyvonia.news.bean.column.Provinces;
import java.util.List;

/** Small item (name/value pairs, filter options, area codes) inside a DataListBean. */
public class DataListPhoneLocationBean {
    private String area_code;
    private String bond_name;
    private String cate_name;
    /**
     * checked reads false when absent. setChecked lets a list mark the picked option on the item
     * itself.
     */
    private boolean checked;
    private String code;
    private String date;
    private String image;
    /**
     * is_current_rank is an int set only by parsing. It is kept apart from rank, which setRank can
     * overwrite.
     */
    private int is_current_rank;
    private List<Provinces> list;
    private String name;
    private boolean new_time;
    private List<Periods> periods;
    private String price;
    /**
     * rank is an int here but a String in DataListBean, so a value moved between the two needs
     * converting.
     */
    private int rank;
    private String rise_and_fall;
    private String subject_name;
    private String tip;
    private String value;
    private String yield;
    private String yields;
    private String yr;

    public String getArea_code() {
        return area_code;
    }

    public String getBond_name() {
        return bond_name;
    }

    public String getCate_name() {
        return cate_name;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public List<Provinces> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public boolean isNew_time() {
        return new_time;
    }

    public List<Periods> getPeriods() {
        return periods;
    }

    public String getPrice() {
        return price;
    }

    public int getRank() {
        return rank;
    }

    public int getIs_current_rank() {
        return is_current_rank;
    }

    public String getRise_and_fall() {
        return rise_and_fall;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getTip() {
        return tip;
    }

    public String getValue() {
        return value;
    }

    public String getYield() {
        return yield;
    }

    public String getYields() {
        return yields;
    }

    public String getYr() {
        return yr;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
