/*
 * Serves the offshore bond screen. Filter conditions, trade path and bond list come from a
 * repository built on first use. Filter and trade path results sit in StateFlows that hold the
 * latest response, while list results are emitted as SharedFlow events that only active collectors
 * receive. Two LiveData fields carry a key/value map and a flag that the UI sets and observes.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreBondListBean
import com.cyvonia.news.ui.newjiuqi.bean.TradePathBean
import com.cyvonia.news.ui.newjiuqi.bean.FilterBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.OffshoreRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow

class OffshoreBondViewModel : BaseViewModel() {
    private val repository by lazy { OffshoreRepository() }

    private val tradePathState = MutableStateFlow(ApiResponse<TradePathBean>())
    val tradePathStateFlow = tradePathState.asStateFlow()
    private val filterListState = MutableStateFlow(ApiResponse<List<FilterBean>>())
    val filterListStateFlow = filterListState.asStateFlow()
    private val offshoreBondListEvents = MutableSharedFlow<ApiResponse<OffshoreBondListBean>>()
    val offshoreBondListFlow: SharedFlow<ApiResponse<OffshoreBondListBean>> = offshoreBondListEvents

    /**
     * LiveData's setValue must run on the main thread, so setKeyValue and setFlag may only be
     * called from it.
     */
    private val keyValueData = MutableLiveData<Map<String, Any>>()
    val keyValueLiveData: LiveData<Map<String, Any>>
        get() = keyValueData
    fun setKeyValue(keyValue: Map<String, Any>) {
        keyValueData.value = keyValue
    }

    /**
     * Starts as false, so observers get false before setFlag is first called.
     */
    private val flagData = MutableLiveData<Boolean>(false)
    val flagLiveData: LiveData<Boolean>
        get() = flagData
    fun setFlag(flag: Boolean) {
        flagData.value = flag
    }


    suspend fun getFilterList(map: Map<String, Any>) {
        filterListState.value = repository.fetchCondition(map)
    }

    /**
     * Suspends until current collectors take the result, and if none are collecting, the response
     * is dropped.
     */
    suspend fun getOffshoreBondList(map: Map<String, Any>) {
        offshoreBondListEvents.emit(repository.fetchOffshoreBondList(map))
    }

    suspend fun getTradePath(
        map: Map<String, Any>
    ) {
        tradePathState.value = repository.fetchTradePath(map)
    }


}
