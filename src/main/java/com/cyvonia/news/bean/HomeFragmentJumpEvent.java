package com.cyvonia.news.bean;

/** EventBus event: the home page asks the main screen to switch to another tab. */
public class HomeFragmentJumpEvent {
}
