/*
 * Concrete presenter for the reminder contract that adds no behaviour.
 */
package com.cyvonia.news.ui.mine.presenter

import com.cyvonia.news.ui.mine.contract.AgreeReminderContract

class AgreeReminderPresenter : AgreeReminderContract.Presenter() {

}
