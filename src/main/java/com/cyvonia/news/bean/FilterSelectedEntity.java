/*
 * One filter option that turns its int flag into the boolean the BaseFilterBean interface expects.
 * setSelected and setItemSelected write the same field, so either path changes what isItemSelected
 * reports.
 */
package com.cyvonia.news.bean;

import com.yangbin.base.BaseFilterBean;

/** One option of a filter group; selected is 1 when chosen. */
public class FilterSelectedEntity implements BaseFilterBean<Object> {
    private int tid;
    private String name;
    private String key;
    private int selected;
    /**
     * Kept apart from selected: none of the interface methods read or write it.
     */
    private int selecteStatus;

    public int getTid() {
        return tid;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public int getSelected() {
        return selected;
    }

    public int getSelecteStatus() {
        return selecteStatus;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setSelecteStatus(int selecteStatus) {
        this.selecteStatus = selecteStatus;
    }

    /** A FilterTabView option: shown as name, reported with tid and key, chosen while selected is 1. */
    @Override
    public String getItemName() {
        return name;
    }

    @Override
    public int getItemId() {
        return tid;
    }

    @Override
    public String getItemKey() {
        return key;
    }

    @Override
    public boolean isItemSelected() {
        // Only exactly 1 counts as chosen; 0, 2 or -1 all read as not selected.
        return selected == 1;
    }

    @Override
    public void setItemSelected(boolean itemSelected) {
        // Writes 1 or 0, so after this call getSelected agrees with isItemSelected.
        selected = itemSelected ? 1 : 0;
    }
}
