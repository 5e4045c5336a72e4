/*
 * Holds one BaseColumnEmarketDataBean at data, null until filled.
 */
package com.cyvonia.news.bean.column_emarket;

public class BaseColumnEmarketBean {
    private BaseColumnEmarketDataBean data;

    public BaseColumnEmarketDataBean getData() {
        return data;
    }
}
