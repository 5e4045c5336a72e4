package com.cyvonia.news.bean;

import com.yangbin.base.BaseFilterBean;

import java.util.List;

/** One group of a multi-select filter: its title, whether it may be chosen, and its options. */
public class FilterMulSelectEntity implements BaseFilterBean<FilterSelectedEntity> {
    private String sortname;
    private int isCan;
    private int selecteStatus;
    private List<FilterSelectedEntity> sortdata;

    public String getSortname() {
        return sortname;
    }

    public int getIsCan() {
        return isCan;
    }

    public int getSelecteStatus() {
        return selecteStatus;
    }

    public List<FilterSelectedEntity> getSortdata() {
        return sortdata;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }

    public void setIsCan(int isCan) {
        this.isCan = isCan;
    }

    public void setSelecteStatus(int selecteStatus) {
        this.selecteStatus = selecteStatus;
    }

    public void setSortdata(List<FilterSelectedEntity> sortdata) {
        this.sortdata = sortdata;
    }

    /** A FilterTabView group: titled sortname, with sortdata as options; isCan 1 allows several. */
    @Override
    public String getItemName() {
        return sortname;
    }

    @Override
    public List<FilterSelectedEntity> getChildList() {
        return sortdata;
    }

    @Override
    public boolean isMultiSelect() {
        return isCan == 1;
    }
}
