/*
 * Empty JCommonService subclass; all behaviour comes from the JPush base class.
 */
package com.cyvonia.news.ui.newjiuqi.jpush

import cn.jpush.android.service.JCommonService

class MyJPushService : JCommonService() {

}
