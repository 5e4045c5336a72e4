package com.cyvonia.news.ui.mine.model;

import com.cyvonia.news.ui.mine.contract.AgreeReminderContract;

/**
 * 用户协议 modle 类
 * */
public class AgreeReminderModel implements AgreeReminderContract.Model {

}
