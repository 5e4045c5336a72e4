// Stand-in for the StockChart add-on's model.KLineDataModel of the oldcharting fork: one ranked bar of a K-line view.
package com.github.mikephil.oldcharting.stockChart.model;

public class KLineDataModel {
    private String date_time;
    private String bond_name;
    private int rank;
    private int is_current_rank;
    private String yields;
    private String field_tip;
    private float value;
    private double volume;
    private double ma5;
    private double ma10;
    private double ma20;

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getBond_name() {
        return bond_name;
    }

    public void setBond_name(String bond_name) {
        this.bond_name = bond_name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getIs_current_rank() {
        return is_current_rank;
    }

    public void setIs_current_rank(int is_current_rank) {
        this.is_current_rank = is_current_rank;
    }

    public String getYields() {
        return yields;
    }

    public void setYields(String yields) {
        this.yields = yields;
    }

    public String getField_tip() {
        return field_tip;
    }

    public void setField_tip(String field_tip) {
        this.field_tip = field_tip;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public double getVolume() {
        return volume;
    }

    public double getMa5() {
        return ma5;
    }

    public double getMa10() {
        return ma10;
    }

    public double getMa20() {
        return ma20;
    }
}
