/*
 * Handles notification broadcasts. It first dismisses the notification whose id came in the "type"
 * extra. For the "notification_clicked" action it then reads the "MESSAGE" extra and opens a
 * screen chosen by a keyword in that text. Before routing it shows a toast and writes
 * "is_start_main" = "1" to shared preferences. Article and flash messages are parsed as JSON, and
 * a parse error or missing key is logged and opens nothing. The "notification_cancelled" action
 * does no further work.
 */
package com.cyvonia.news.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity;
import com.cyvonia.news.ui.main.activity.NewsFlashActivity;
import com.cyvonia.news.ui.mine.activity.MessagesActivity;
import prefs.SpUtils;

import org.json.JSONObject;

/**
 * 包名：com.cyvonia.news.receiver
 */

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        // -1 means the extra was absent. For example, an intent carrying type 7 cancels
        // notification 7 below.
        int type = intent.getIntExtra("type", -1);//获取传入的信息

        if (type != -1) {
            NotificationManager manger = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manger.cancel(type);//对该条通知进行处理
        }

        if (action.equals("notification_clicked")) {
            String msg = intent.getStringExtra("MESSAGE");
            if (msg != null) {
                ToastUtil.show("clicked " + msg, 1);
                SpUtils.putString(MyApplication.appContext, "is_start_main", "1");
                // The checks run in order, so text containing both "article" and "flashnews" goes
                // to the article screen.
                if (msg.contains("article")) {
                    try {
                        JSONObject jsonObject = new JSONObject(msg);
                        // getString throws when a key is missing, so a message without "id" or
                        // "url" lands in the catch and no activity is started.
                        String id = jsonObject.getString("id");
                        String mUrl = jsonObject.getString("url");
                        if (id != null && !id.equals("")) {
                            Intent openIntent = new Intent(MyApplication.appContext, NewsDetailsActivity.class);
                            openIntent.putExtra("id", id);
                            openIntent.putExtra("content_url", mUrl);
                            // Needed because the activity is started from the application context,
                            // which has no task of its own.
                            openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApplication.appContext.startActivity(openIntent);
                        }
                    } catch (Exception e) {
                        LogUtils.loge(e.getMessage());
                    }

                } else if (msg.contains("flashnews")) {
                    try {
                        JSONObject jsonObject = new JSONObject(msg);
                        // Here the non-empty check is on the "type" value, and "id" becomes
                        // flash_id. Example: {"type":"flashnews","id":"42"} passes the check and
                        // sends "42" as flash_id.
                        String id = jsonObject.getString("type");
                        String flashId = jsonObject.getString("id");
                        if (id != null && !id.equals("")) {
                            Intent openIntent = new Intent(MyApplication.appContext, NewsFlashActivity.class);
                            openIntent.putExtra("flash_id", flashId);
                            openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApplication.appContext.startActivity(openIntent);
                        }
                    } catch (Exception e) {
                        LogUtils.loge(e.getMessage());
                    }
                } else if (msg.contains("system")) {
                    // No JSON is parsed on this branch, so any text containing "system" opens the
                    // message list.
                    Intent openIntent = new Intent(MyApplication.appContext, MessagesActivity.class);
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.appContext.startActivity(openIntent);
                }
            }
        } else if (action.equals("notification_cancelled")) {

        }
    }
}
