/*
 * Holds bond investment calculator state in LiveData: a computed result, raw text, and formatted
 * text and rate. Each is exposed as MutableLiveData, so callers can also write to it directly.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.news.bean.market.BondComputingBean

class BondInvestmentViewModel : BaseViewModel() {
    //债券投资收益或净收益
    private val computingResult = MutableLiveData<BondComputingBean>()
    private val text = MutableLiveData<String>()
    private val formattedText = MutableLiveData<String>()
    private val formattedRate = MutableLiveData<String>()
    fun getComputingResult(): MutableLiveData<BondComputingBean> {
        return computingResult
    }

    fun getFormattedText(): MutableLiveData<String> {
        return formattedText
    }

    fun getFormattedRate(): MutableLiveData<String> {
        return formattedRate
    }

    fun getText(): MutableLiveData<String> {
        return text
    }

    /**
     * Uses postValue, so it may be called off the main thread. An empty string becomes "0.000": ""
     * gives "0.000", while " " is kept as is.
     */
    fun setFormattedText(data: String) {
        formattedText.postValue(data.ifEmpty { "0.000" })
    }

    /**
     * Uses setValue, so unlike the formatted setters it must be called on the main thread.
     */
    fun setText(data: String) {
        text.value = data
    }

    fun setComputingResult(data: BondComputingBean) {
        computingResult.value = data
    }

    fun setFormattedRate(data: String) {
        formattedRate.postValue(data.ifEmpty { "0.000" })
    }
}
