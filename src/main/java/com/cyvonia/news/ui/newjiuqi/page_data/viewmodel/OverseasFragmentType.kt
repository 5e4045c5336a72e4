/*
 * Names the three overseas page kinds a fragment can show.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

enum class OverseasFragmentType {
    PRODUCTS,     // 主题产品
    BOND_FILTER,  // 债券筛选
    FUND_FILTER   // 基金筛选
}
