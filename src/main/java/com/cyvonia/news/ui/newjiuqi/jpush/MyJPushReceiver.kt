/*
 * Handles JPush notification callbacks. Only the opened callback does its own work; the other
 * overrides defer to the base receiver. On open, the notification extras JSON is parsed with Gson
 * and routed by jump_type, and for "native" also by type. Each route launches the app if it is not
 * running. It then either posts a JPushJumpEvent on the default EventBus, or starts activities
 * with FLAG_ACTIVITY_NEW_TASK, which starting an activity from a non-activity context requires.
 */
package com.cyvonia.news.ui.newjiuqi.jpush

import android.content.Context
import android.content.Intent
import android.util.Log
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.cyvonia.news.bean.JPushJumpEvent
import com.cyvonia.news.ui.main.activity.MainActivity
import com.cyvonia.news.ui.main.activity.MessagesMeetingListActivity
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity
import com.cyvonia.news.ui.mine.activity.MessagesActivity
import com.cyvonia.news.ui.newjiuqi.bean.JPushNotificationExtrasBean
import org.greenrobot.eventbus.EventBus

/**
 * 推送消息监听
 */
class MyJPushReceiver : JPushMessageReceiver() {

    /**
     * Pass-through overrides like this one, and those for dismiss, settings check and tag results,
     * add nothing to JPushMessageReceiver.
     */
    override fun onNotifyMessageArrived(context: Context?, notificationMessage: NotificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage)
    }

    override fun onNotifyMessageDismiss(context: Context?, notificationMessage: NotificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage)
    }

    override fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage?) {

        // A null message is ignored.
        if (notificationMessage!=null)
        {
            val jPushNotificationExtrasBean=Gson().fromJson(notificationMessage.notificationExtras,JPushNotificationExtrasBean::class.java)
            Log.d("pushlog",jPushNotificationExtrasBean.toString())
           // Only "native" is matched here; every other jump_type, null included, takes the
           // web-page branch below.
           when(jPushNotificationExtrasBean.jump_type)
           {
               "native"->{
                   // Types other than the four listed fall to an empty branch and open nothing.
                   when(jPushNotificationExtrasBean.type)
                   {
                       "flashnews"->{
                           // The JPushJumpEvent is posted in all three cases. The app is launched
                           // first unless it is both running and in the foreground.
                           if(AppUtils.isAppRunning(AppUtils.getAppPackageName()))
                           {
                               if(AppUtils.isAppForeground())
                               {
                                   EventBus.getDefault().post(JPushJumpEvent())
                               }else{
                                   AppUtils.launchApp(AppUtils.getAppPackageName())
                                   EventBus.getDefault().post(JPushJumpEvent())
                               }
                           }else{
                               AppUtils.launchApp(AppUtils.getAppPackageName())
                               EventBus.getDefault().post(JPushJumpEvent())
                           }
                       }
                       //首页会议
                       "activity"->{
                           if(!AppUtils.isAppRunning(AppUtils.getAppPackageName()))
                           {
                               AppUtils.launchApp(AppUtils.getAppPackageName())
                           }
                           // NEW_TASK together with CLEAR_TASK clears the existing task and
                           // restarts MainActivity as its root. The meeting list then opens on top
                           // of a fresh main screen.
                           var intent= Intent(context,MainActivity::class.java)
                           intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                           context?.startActivity(intent)

                           intent= Intent(context,MessagesMeetingListActivity::class.java)
                           intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK
                           context?.startActivity(intent)

                       }
                        //跳转文章详情页
                       "article"->{
                           if(!AppUtils.isAppRunning(AppUtils.getAppPackageName()))
                           {
                               AppUtils.launchApp(AppUtils.getAppPackageName())
                           }
                           val  intent = Intent(context, NewsDetailsActivity::class.java)
                           intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                           // The id is sent as a string and is also appended to a fixed detail
                           // address to build content_url. Unlike the other routes, MainActivity
                           // is not restarted underneath.
                           intent.putExtra("id", jPushNotificationExtrasBean.id.toString())
                           intent.putExtra("content_url", "https://m.newsportal.example/news-detail?id="+jPushNotificationExtrasBean.id)
                           context?.startActivity(intent)
                       }
                       //启动首页系统消息
                       "system"->{
                           if(!AppUtils.isAppRunning(AppUtils.getAppPackageName()))
                           {
                               AppUtils.launchApp(AppUtils.getAppPackageName())
                           }
                           // Same two-step pattern as the meeting route, but the messages screen
                           // goes on top of the restarted main screen.
                           var intent= Intent(context,MainActivity::class.java)
                           intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                           context?.startActivity(intent)
                           intent= Intent(context, MessagesActivity::class.java)
                           intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK
                           context?.startActivity(intent)
                       }
                       else->{
                       }
                   }
               }

               //跳网页
               else->{
                   if(!AppUtils.isAppRunning(AppUtils.getAppPackageName()))
                   {
                       AppUtils.launchApp(AppUtils.getAppPackageName())
                   }
                   // The main screen is rebuilt first, then the detail screen opens over it.
                   val intent = Intent(context, MainActivity::class.java)
                   intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                   context?.startActivity(intent)
                   val it = Intent(context, NewsDetailsActivity::class.java)
                   // The id is the fixed "1", and the page address comes straight from the url
                   // field of the extras.
                   it.putExtra("id", "1")
                   it.putExtra("content_url", jPushNotificationExtrasBean.url)
                   it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                   context?.startActivity(it)
               }
           }
        }
    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        super.onTagOperatorResult(context, jPushMessage)
    }
}
