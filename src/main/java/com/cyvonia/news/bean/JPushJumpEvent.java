package com.cyvonia.news.bean;

/** EventBus event: a push notification was opened. */
public class JPushJumpEvent {
}
