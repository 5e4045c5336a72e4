/*
 * Reacts to taps on and dismissals of app notifications. It first cancels the notification whose
 * id came in the "type" int extra. For the "notification_clicked" action it reads the "MESSAGE"
 * extra, shows it in a toast, stores "is_start_main" as "1" and picks a screen by searching the
 * raw message text. "article" opens the article details, "flashnews" opens the flash news screen
 * and "system" opens the messages list. The "notification_cancelled" action does nothing beyond
 * the cancel.
 */
package com.cyvonia.news.ui.column.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity;
import com.cyvonia.news.ui.main.activity.NewsFlashActivity;
import com.cyvonia.news.ui.mine.activity.MessagesActivity;

import prefs.SpUtils;

import org.json.JSONObject;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int id = intent.getIntExtra("type", -1);        //type为也Pendingintent传递过来的通知id，我们通过传递过来的id来区分我们需要处理的通知
        // -1 is the default when the extra is absent, so no notification is cancelled in that
        // case.
        if (id != -1) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(id);
        }
        // The intent must carry an action, since equals is called on it directly.
        if (action.equals("notification_clicked")) {
            String msg = intent.getStringExtra("MESSAGE");
            if (msg!=null){
                ToastUtil.show("clicked "+msg, Toast.LENGTH_LONG);
                SpUtils.putString(MyApplication.appContext, "is_start_main", "1" );
                // The substring checks run on the whole message in this order, so text containing
                // both "article" and "flashnews" takes the article branch; e.g.
                // {"type":"article","id":"7","url":"x"} matches here.
                if (msg.contains("article")){
                    try {
                        JSONObject jsonObject = new JSONObject(msg);
                        String id_ = jsonObject.getString("type");
                        // A missing "id" key throws, and the catch below then skips opening the
                        // article.
                        String article_id = jsonObject.getString("id");
                        String content_url = jsonObject.getString("url");
                        // An empty "type" value opens nothing.
                        if (!id_.equals("")){
                            Intent intent1 = new Intent(MyApplication.appContext, NewsDetailsActivity.class);
                            intent1.putExtra("id",article_id);
                            intent1.putExtra("content_url",content_url);
                            // Starting an activity from the application context needs
                            // FLAG_ACTIVITY_NEW_TASK.
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApplication.appContext.startActivity(intent1);
                        }

                    } catch (Exception e) {
                    }
                }
                else if (msg.contains("flashnews")){
                    try {
                        JSONObject jsonObject = new JSONObject(msg);
                        String id_ = jsonObject.getString("type");
                        String flash_id = jsonObject.getString("id");
                        if (!id_.equals("")){
                            Intent intent1 = new Intent(MyApplication.appContext, NewsFlashActivity.class);
                            intent1.putExtra("flash_id",flash_id);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApplication.appContext.startActivity(intent1);
                        }

                    } catch (Exception e) {
                        // A parse failure or missing key is logged, and no screen opens.
                        LogUtils.loge(e.getMessage());
                    }
                }else if (msg.contains("system")){
                    // The system branch does not parse the message as JSON.
                    Intent intent1 = new Intent(MyApplication.appContext, MessagesActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.appContext.startActivity(intent1);
                }

            }
        }
        else if(action.equals("notification_cancelled")){
        }
    }
}
