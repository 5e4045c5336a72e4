/*
 * Supplies the data for an offshore RMB market screen. Each suspend request method awaits one
 * repository fetch using the caller's parameter map, then pushes the ApiResponse into its own flow
 * for the screen to collect. One-shot results go through MutableSharedFlow with no replay, so a
 * collector must already be active or the result is lost. The filter condition list lives in a
 * StateFlow that keeps its latest value. Two LiveData fields hold UI state that the screen sets
 * directly.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.RMBInformationListBean
import com.cyvonia.news.ui.newjiuqi.bean.FilterBean
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreRMBFilterBean
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreRMBBondListBean
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreRMBChartBondBean
import com.cyvonia.news.ui.newjiuqi.bean.DistributionBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.OffshoreRMBMarketRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 离岸人民币市场数据
 */
class OffshoreRMBMarketViewModel : BaseViewModel() {
    //创建Repository,并加入懒加载,使得其在后续使用时都是同一个实例(变量，类)
    private val repository: OffshoreRMBMarketRepository by lazy { OffshoreRMBMarketRepository() }

    //    筛选结果--(确定)返回数据
    private val _filterResultFlow = MutableSharedFlow<ApiResponse<RMBInformationListBean>>()
    /**
     * With the default replay of zero, emit suspends the requesting coroutine until every current
     * collector has taken the value. A result emitted while nothing is collecting is dropped, not
     * buffered.
     */
    val filterResultFlow: SharedFlow<ApiResponse<RMBInformationListBean>> = _filterResultFlow
    //    筛选条件列表,初始值为一个空对象
    private val _filterList = MutableStateFlow(ApiResponse<List<FilterBean>>())
    /**
     * Starts with an empty ApiResponse so collectors get a value at once. StateFlow only notifies
     * again when a new response is not equal to the current one.
     */
    val filterList: StateFlow<ApiResponse<List<FilterBean>>> = _filterList.asStateFlow()

    //    全部条件参数--(所有参数)返回数据,初始值为null,待日后赋值
    private val _keyValue = MutableLiveData<Map<String, String>>()
    /**
     * Holds no value until setKeyValue is first called, so observers see nothing before then.
     */
    val keyValue: LiveData<Map<String, String>> = _keyValue

    //    （判断是否选择筛选条件来激活确定按钮）筛选条件--(可激活确定按钮)返回数据:true默认可选择，false为不可选择
    private val _isEnabled = MutableLiveData<Boolean>(true)
    /**
     * Starts as true, so the confirm button is enabled before any filter choice is made.
     */
    val isEnabled: LiveData<Boolean> = _isEnabled

    //  --------------------表格区-----------
    //    离岸人民币-发行主体统计对应接口返回数据
    private val _distributionBeanFlow = MutableSharedFlow<ApiResponse<List<DistributionBean>>>()
    /**
     * This issuer statistics flow and its maturity counterpart share the same element type. They
     * are filled by different repository calls and must be collected separately.
     */
    val distributionBeanFlow: SharedFlow<ApiResponse<List<DistributionBean>>> = _distributionBeanFlow
    //    在售债券--返回的数据列表
    private val _offshoreRMBBondFlow = MutableSharedFlow<ApiResponse<OffshoreRMBBondListBean>>()
    val offshoreRMBBondFlow: SharedFlow<ApiResponse<OffshoreRMBBondListBean>> = _offshoreRMBBondFlow
    //  --------------------柱状图/表格区-----------
    //    离岸人民币-发行主体统计(到期)对应接口返回数据
    private val _distributionExpirationBeanFlow = MutableSharedFlow<ApiResponse<List<DistributionBean>>>()
    val distributionExpirationBeanFlow: SharedFlow<ApiResponse<List<DistributionBean>>> = _distributionExpirationBeanFlow
    //    (图表区)对应接口返回的数据列表
    private val _offshoreRMBChartBondFlow = MutableSharedFlow<ApiResponse<OffshoreRMBChartBondBean>>()
    val offshoreRMBChartBondFlow: SharedFlow<ApiResponse<OffshoreRMBChartBondBean>> = _offshoreRMBChartBondFlow
    //    (到期日区间图)对应接口返回的数据列表
    private val _offshoreRMBChartExpirationBondFlow = MutableSharedFlow<ApiResponse<OffshoreRMBChartBondBean>>()
    val offshoreRMBChartExpirationBondFlow: SharedFlow<ApiResponse<OffshoreRMBChartBondBean>> = _offshoreRMBChartExpirationBondFlow

    //    对应离岸人民币发行量筛选条件
    private val _offshoreFilterFlow = MutableSharedFlow<ApiResponse<List<OffshoreRMBFilterBean>>>()
    /**
     * This flow and the expiration filter flow below are both fed by fetchOffshoreRMBFilter. The
     * only differences are which flow receives the result and the map the caller passes in.
     */
    val offshoreFilterFlow: SharedFlow<ApiResponse<List<OffshoreRMBFilterBean>>> = _offshoreFilterFlow
    //    对应离岸人民币到期量筛选条件
    private val _offshoreExpirationFilterFlow = MutableSharedFlow<ApiResponse<List<OffshoreRMBFilterBean>>>()
    val offshoreExpirationFilterFlow: SharedFlow<ApiResponse<List<OffshoreRMBFilterBean>>> = _offshoreExpirationFilterFlow
    //    筛选结果--(确定)返回数据
    suspend fun requestFilterResult(map: Map<String, Any>) = _filterResultFlow.emit(repository.fetchInformationResult(map))

    //    全部条件参数: --(所有参数)返回数据
    fun setKeyValue(keyValue: Map<String, String>) {
        // LiveData value assignment must run on the main thread; calling this from a background
        // thread throws.
        _keyValue.value = keyValue
    }

    //   （判断是否选择筛选条件来激活确定按钮）筛选条件: --(可激活确定按钮)
    fun setEnabled(isEnabled: Boolean) {
        // The same main-thread rule as setKeyValue applies. Observers are notified on every
        // assignment, even when the value is unchanged.
        _isEnabled.value = isEnabled
    }
    //    表格区-发行主体统计--(Flow)返回数据
    suspend  fun getDistributionBeanList(map: Map<String, Any>) = _distributionBeanFlow.emit(repository.fetchDistributionChart(map))

    //    发行主体统计(到期)--(Flow)返回数据
    suspend  fun getDistributionExpirationBeanList(map: Map<String, Any>) = _distributionExpirationBeanFlow.emit(repository.fetchDistributionExpirationChart(map))

    //    表格区--(Flow)返回数据
    suspend  fun getOffshoreRMBBondList(map: Map<String, Any>) = _offshoreRMBBondFlow.emit(repository.fetchOffshoreRMBBondList(map))

    //    (图表区)返回的数据列表
    suspend  fun getOffshoreRMBChartBondList(map: Map<String, Any>) = _offshoreRMBChartBondFlow.emit(repository.fetchOffshoreRMBChartBond(map))

    //    (到期日区间图)返回的数据列表
    suspend  fun getOffshoreRMBChartExpirationBondList(map: Map<String, Any>) = _offshoreRMBChartExpirationBondFlow.emit(repository.fetchOffshoreRMBChartExpirationBond(map))

    //    离岸人民币--返回的发行量筛选条件数据列表
    suspend  fun getOffshoreFilterList(map: Map<String, Any>) = _offshoreFilterFlow.emit(repository.fetchOffshoreRMBFilter(map))

    //    离岸人民币--返回的到期量筛选条件数据列表
    suspend  fun getOffshoreExpirationFilterList(map: Map<String, Any>) = _offshoreExpirationFilterFlow.emit(repository.fetchOffshoreRMBFilter(map))

    //    调用接口获取筛选条件
    suspend  fun getFilterList(map: Map<String, Any>) {
        // Unlike the SharedFlow methods, this replaces the held value, so a screen that subscribes
        // later still reads the last fetched condition list.
        _filterList.value = repository.fetchCondition(map)
    }
}
