/*
 * Mutable form state for modifying an entrust order; each field is a non-null String that starts
 * empty and is assigned one at a time.
 */
package com.cyvonia.news.ui.newjiuqi.bean

class ModifyEntrustFormBean {
    /**
     * 交易类型
     */
    var tradeType = ""
    /**
     * 债券名称/代码
     */
    var bondName = ""
    /**
     * 原委托单号
     */
    var orderNo = ""
    /**
     * 委托类型
     */
    var entrustType = ""
    /**
     * 委托数量/价格
     */
    var orderValue = ""
    /**
     * 限价
     */
    var priceLimit = ""
    /**
     * 委托日期
     */
    var effectiveDate = ""
    /**
     * ISIN
     */
    var iSIN = ""
}
