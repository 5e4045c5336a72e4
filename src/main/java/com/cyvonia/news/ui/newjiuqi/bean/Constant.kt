/*
 * Integer codes telling whether tips are empty or a category.
 */
package com.cyvonia.news.ui.newjiuqi.bean

object Constant {
    //tips为空
    const val TIP_1 = 1
    //tips为category
    const val TIP_2 = 2
}
