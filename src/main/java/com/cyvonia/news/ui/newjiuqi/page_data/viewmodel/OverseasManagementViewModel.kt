/*
 * Fetches overseas policy, bond, fund, institution and education data through a repository. It
 * republishes each result as an ApiResponse on its own flow for UI collectors. Every suspend
 * getter waits for the repository call and then pushes the result, so callers must launch them
 * from a coroutine scope. List and search variants call the same repository method but emit to
 * separate flows, which keeps search results apart from the main list. Filters live in StateFlows
 * so a late collector still sees the latest response, and the LiveData fields hold the selected
 * page type and caller-supplied key/value maps.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.EducationListBean
import com.cyvonia.news.ui.newjiuqi.bean.FilterBean
import com.cyvonia.news.ui.newjiuqi.bean.InstitutionsListBean
import com.cyvonia.news.ui.newjiuqi.bean.ProductsFundBean
import com.cyvonia.news.ui.newjiuqi.bean.ProductsBondBean
import com.cyvonia.news.ui.newjiuqi.bean.OverseasPolicyBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.OverseasManagementRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OverseasManagementViewModel : BaseViewModel() {

    /**
     * Built on first use, so no repository exists until a fetch method runs.
     */
    private val repository by lazy { OverseasManagementRepository() }

    /**
     * These SharedFlows use default settings: no replay and no buffer. So emit suspends until
     * every active collector takes the value, and a result emitted while nothing collects is lost.
     */
    private val _policyList = MutableSharedFlow<ApiResponse<OverseasPolicyBean>>()
    val policyList: SharedFlow<ApiResponse<OverseasPolicyBean>> = _policyList

    private val _searchPolicy = MutableSharedFlow<ApiResponse<OverseasPolicyBean>>()
    val searchPolicy: SharedFlow<ApiResponse<OverseasPolicyBean>> = _searchPolicy

    private val _productsBond = MutableSharedFlow<ApiResponse<ProductsBondBean>>()
    val productsBond: SharedFlow<ApiResponse<ProductsBondBean>> = _productsBond

    private val _searchProductsBond = MutableSharedFlow<ApiResponse<ProductsBondBean>>()
    val searchProductsBond: SharedFlow<ApiResponse<ProductsBondBean>> = _searchProductsBond

    private val _productsFund = MutableSharedFlow<ApiResponse<ProductsFundBean>>()
    val productsFund: SharedFlow<ApiResponse<ProductsFundBean>> = _productsFund

    private val _searchProductsFund = MutableSharedFlow<ApiResponse<ProductsFundBean>>()
    val searchProductsFund: SharedFlow<ApiResponse<ProductsFundBean>> = _searchProductsFund

    /**
     * Starts at PRODUCTS, so observers get that value before any setFragmentType call.
     */
    private val _fragmentType = MutableLiveData<OverseasFragmentType>(OverseasFragmentType.PRODUCTS)
    val fragmentType: LiveData<OverseasFragmentType> = _fragmentType

    /**
     * Starts as an empty ApiResponse. Assigning a response equal to the current one later does not
     * notify collectors again, because StateFlow skips equal values.
     */
    private val bondFilterState = MutableStateFlow(ApiResponse<List<FilterBean>>())
    val bondFilter: StateFlow<ApiResponse<List<FilterBean>>> = bondFilterState.asStateFlow()

    private val fundFilterState = MutableStateFlow(ApiResponse<List<FilterBean>>())
    val fundFilter: StateFlow<ApiResponse<List<FilterBean>>> = fundFilterState.asStateFlow()

    /**
     * Only written by setBondKeyValue, and LiveData keeps the last map for observers that attach
     * later.
     */
    private val _bondKeyValue = MutableLiveData<Map<String, Any>>()
    val bondKeyValue: LiveData<Map<String, Any>> = _bondKeyValue

    private val _fundKeyValue = MutableLiveData<Map<String, Any>>()
    val fundKeyValue: LiveData<Map<String, Any>> = _fundKeyValue

    private val _isLoading = MutableLiveData<Boolean>(false)

    /**
     * LiveData value setters must run on the main thread, so these two methods must not be called
     * from a background coroutine.
     */
    fun setLoading(loading: Boolean) { _isLoading.value = loading }
    fun setFragmentType(target: OverseasFragmentType) { _fragmentType.value = target }

    private val _institutions = MutableSharedFlow<ApiResponse<InstitutionsListBean>>()
    val institutions: SharedFlow<ApiResponse<InstitutionsListBean>> = _institutions
    private val _educationList = MutableSharedFlow<ApiResponse<EducationListBean>>()
    val educationList: SharedFlow<ApiResponse<EducationListBean>> = _educationList

    suspend fun getPolicyList(map: Map<String, Any>) {
        _policyList.emit(repository.fetchOverseasPolicy(map))
    }

    /**
     * Same repository call as getPolicyList, but routed to searchPolicy so a search screen and the
     * main list each receive only their own results.
     */
    suspend fun getSearchPolicyList(map: Map<String, Any>) {
        _searchPolicy.emit(repository.fetchOverseasPolicy(map))
    }

    suspend fun getProductsBondList(map: Map<String, Any>) {
        _productsBond.emit(repository.fetchOverseasProductsBond(map))
    }

    suspend fun getBondFilter(map: Map<String, Any>) {
        // Replaces the filter state instead of emitting, so the latest bond filter stays available
        // until the next call.
        bondFilterState.value = repository.fetchProductsFilter(map)
    }

    suspend fun getSearchProductsBondList(map: Map<String, Any>) {
        _searchProductsBond.emit(repository.fetchOverseasProductsBond(map))
    }

    suspend fun getProductsFundList(map:Map<String, Any>){
        _productsFund.emit(repository.fetchOverseasProductsFund(map))
    }

    suspend fun getFundFilter(map: Map<String, Any>) {
        // Uses the same filter endpoint as getBondFilter. The map passed in decides which filters
        // come back, and the result is kept apart in fundFilterState.
        fundFilterState.value = repository.fetchProductsFilter(map)
    }

    suspend fun getSearchProductsFundList(map:Map<String, Any>){
        _searchProductsFund.emit(repository.fetchOverseasProductsFund(map))
    }

    suspend fun getInstitutionsList(map: Map<String, Any>){
        _institutions.emit(repository.fetchOverseasInstitutionsList(params = map))
    }

    suspend fun getEducationList(map: Map<String, Any>){
        _educationList.emit(repository.fetchOverseasEducationList(params = map))
    }

    fun setBondKeyValue(keyValue: Map<String, Any>) {
        _bondKeyValue.value = keyValue
    }

    /**
     * A new map replaces the previous one whole; keys are not merged.
     */
    fun setFundKeyValue(keyValue: Map<String, Any>) {
        _fundKeyValue.value = keyValue
    }

}
