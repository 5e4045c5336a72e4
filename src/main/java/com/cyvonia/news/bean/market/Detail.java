/*
 * Groups a bond's descriptive attributes into five separate lists that all use the
 * Basic_information element type, so each section is read the same way and differs only in which
 * list holds it. Every list starts null and is replaced whole by its setter, and each getter hands
 * back that same list, so a caller that modifies it changes this object's state.
 */
package com.cyvonia.news.bean.market;

import java.util.List;

public class Detail {
    private List<Basic_information> basic_information;//基本属性
    private List<Basic_information> bond_characteristics;//债券特征
    /**
     * The three lists below have no section note, and like the two above they stay null until set.
     */
    private List<Basic_information> issuer_information;
    private List<Basic_information> rating_information;
    private List<Basic_information> subject_information;

    public List<Basic_information> getBasic_information() {
        return basic_information;
    }

    public List<Basic_information> getBond_characteristics() {
        return bond_characteristics;
    }

    public List<Basic_information> getIssuer_information() {
        return issuer_information;
    }

    public List<Basic_information> getRating_information() {
        return rating_information;
    }

    public List<Basic_information> getSubject_information() {
        return subject_information;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show up here too.
     */
    public void setBasic_information(List<Basic_information> basic_information) {
        this.basic_information = basic_information;
    }

    public void setBond_characteristics(List<Basic_information> bond_characteristics) {
        this.bond_characteristics = bond_characteristics;
    }

    public void setIssuer_information(List<Basic_information> issuer_information) {
        this.issuer_information = issuer_information;
    }

    public void setRating_information(List<Basic_information> rating_information) {
        this.rating_information = rating_information;
    }

    public void setSubject_information(List<Basic_information> subject_information) {
        this.subject_information = subject_information;
    }
}
