/*
 * Same int code as the details holder beside it, but data wraps a list of Ch_data instead of one.
 */
package com.cyvonia.news.bean.market;

import com.cyvonia.news.bean.Ch_data;
import java.util.List;

public class BaseMarketNationalDebtListBase {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Either data or its list can be null when never filled.
     */
    public static class DataBean {
        private List<Ch_data> list;

        public List<Ch_data> getList() {
            return list;
        }
    }
}
