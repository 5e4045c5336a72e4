/*
 * Wraps two open-account strings; unlike the other classes here, none of its fields has a default
 * value.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class OpenAccountBean(val data: Data) {

    data class Data(val open_account_app: String, val open_account_h5: String)
}
