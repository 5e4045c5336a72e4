/*
 * Backs a bond-filter results screen. The filter result is pushed on a replay-free shared flow,
 * and the condition list is kept in a state flow that starts from an empty ApiResponse. UI state
 * lives in LiveData: the loading flag, the chosen key-value conditions, bond name, bond code and
 * filter panel visibility. Network responses come from one lazily built repository. The UI setters
 * use setValue, so they must run on the main thread.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.BondFilterResultBean
import com.cyvonia.news.ui.newjiuqi.bean.FilterBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.BondFilterResultRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 债券筛选-详情页
 */
class BondFilterResultViewModel : BaseViewModel() {

    private val repository: BondFilterResultRepository by lazy {
        BondFilterResultRepository()
    }



    // 債券筛选信息
    private val filterResultFlow = MutableSharedFlow<ApiResponse<BondFilterResultBean>>()
    private val filterResultFlowPublic: SharedFlow<ApiResponse<BondFilterResultBean>> = filterResultFlow

    /**
     * 债券筛选信息
     */
    fun getFilterResultFlow(): SharedFlow<ApiResponse<BondFilterResultBean>> {
        return filterResultFlowPublic
    }

    /**
     * A result emitted while nothing collects getFilterResultFlow is dropped; otherwise the call
     * waits until each collector takes it.
     */
    suspend fun requestFilterResult(param: Map<String, Any>) {
        filterResultFlow.emit(repository.fetchBondFilterResult(param))
    }




    //////////////////////////////进度条状态//////////////////////////////////
    private val loading = MutableLiveData<Boolean>()
    fun getLoading(): LiveData<Boolean> {
        return loading
    }
    fun setLoading(flag:Boolean) {
        loading.value = flag
    }

    ////////////////////////////////条件列表//////////////////////////////////////////
    private val filterList = MutableStateFlow<ApiResponse<List<FilterBean>>>(ApiResponse())
    private val filterListPublic: StateFlow<ApiResponse<List<FilterBean>>> = filterList.asStateFlow()



    fun getFilterList(): StateFlow<ApiResponse<List<FilterBean>>> {
        return filterListPublic
    }

    /**
     * Replaces the condition list that late readers see. Before any request, readers get the empty
     * ApiResponse.
     */
    suspend fun requestFilterList(param: Map<String, Any>) {
        filterList.value = repository.fetchCondition(param)
    }

    ///////////////////////////////条件列表点击//////////////////////////////////
    // 筛选出的条件统一放到这里
    private val keyValueMap = MutableLiveData<MutableMap<String, String>?>()
    fun getKeyValueMap():LiveData<MutableMap<String, String>?> {
        return keyValueMap
    }
    /**
     * LiveData keeps the caller's map reference rather than a copy. The getter's type allows null
     * because the value stays unset until this is first called.
     */
    fun setKeyValueMap(keyValue: MutableMap<String, String>) {
        keyValueMap.value = keyValue
    }
    //存储列表data里面的数据
    private val bondName = MutableLiveData<String>()
    fun getBondName():LiveData<String> {
        return bondName
    }
    fun setBondName(keyValue:String) {
        bondName.value = keyValue
    }
    private val bondCode = MutableLiveData<String>()
    fun getBondCode():LiveData<String> {
        return bondCode
    }
    fun setBondCode(keyValue:String) {
        bondCode.value = keyValue
    }

    /**
     * Starts as true, so observers see the filter panel shown before any setShowFilter call; the
     * other LiveData fields here have no value until set.
     */
    private val showFilter: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    fun getShowFilter():LiveData<Boolean> {
        return showFilter
    }
    fun setShowFilter(flag:Boolean) {
        showFilter.value = flag
    }



}
