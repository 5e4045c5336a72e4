/*
 * An int code plus one Ch_data at data; code reads 0 and data null when unfilled.
 */
package com.cyvonia.news.bean.market;

import com.cyvonia.news.bean.Ch_data;

public class BaseMarketNationalDebtDetailsBase {
    private int code;
    private Ch_data data;

    public int getCode() {
        return code;
    }

    public Ch_data getData() {
        return data;
    }
}
