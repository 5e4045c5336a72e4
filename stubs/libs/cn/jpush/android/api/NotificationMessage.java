// Stand-in for JPush (cn.jpush.android.api.NotificationMessage): a push notification and its extras (JSON).
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
