package com.cyvonia.news.bean.market;

public class Same_subject {
}
