// Stand-in for JPush (cn.jpush.android.api.JPushMessage): the answer to a tag or alias operation.
package cn.jpush.android.api;

public class JPushMessage {
}
