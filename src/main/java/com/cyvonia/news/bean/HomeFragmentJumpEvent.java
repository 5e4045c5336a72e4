package com.cyvonia.news.bean;

public class HomeFragmentJumpEvent {
}
