// Stand-in for JPush (cn.jpush.android.service.JPushMessageReceiver): the receiver of push events. There is no push
// service here. An event arrives as the SDK delivers it to the subclass that the manifest declares: a broadcast with
// the action RECEIVE_MESSAGE (and the app's package as category), naming the event in the extra "event" and carrying
// the message in the extras named after NotificationMessage's fields; onReceive hands it to that event's callback.
// Subclasses override the callbacks they handle.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"cn.jpush.android.intent.RECEIVE_MESSAGE".equals(intent.getAction())) return;
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = intent.getStringExtra("notificationExtras");
        String event = String.valueOf(intent.getStringExtra("event"));
        switch (event) {
            case "notification_arrived": onNotifyMessageArrived(context, message); break;
            case "notification_dismissed": onNotifyMessageDismiss(context, message); break;
            case "notification_opened": onNotifyMessageOpened(context, message); break;
            case "notification_settings_check":
                onNotificationSettingsCheck(context, intent.getBooleanExtra("isOn", false), intent.getIntExtra("source", 0));
                break;
            case "tag_operator_result": onTagOperatorResult(context, new JPushMessage()); break;
            default: break;
        }
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }
}
