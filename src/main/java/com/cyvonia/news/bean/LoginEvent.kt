/*
 * Login event carrying a window type, -1 until set, and an expiry date.
 */
package com.cyvonia.news.bean

import event.BaseEvent

class LoginEvent : BaseEvent() {

    var winType = -1

    var expiredDate: String? = ""
}
