/*
 * Identity of one entry: id, name, originalName, bond_id and isin as strings, each with a setter
 * so code can fill an instance field by field. Nothing links the fields, so setting name leaves
 * originalName unchanged, and any field never set reads null.
 */
package com.cyvonia.news.bean.column;

public class MainBodybean {
    private String id;
    private String name;
    private String originalName;
    private String bodyName;
    private String bond_id;
    private String isin;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getBond_id() {
        return bond_id;
    }

    public String getIsin() {
        return isin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setBodyName(String bodyName) {
        this.bodyName = bodyName;
    }

    public void setBond_id(String bond_id) {
        this.bond_id = bond_id;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }
}
