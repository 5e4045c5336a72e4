// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.entity.AddressEntity): a region with code and name.
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The text a wheel shows for the region. */
    @Override
    public String toString() {
        return name;
    }
}
