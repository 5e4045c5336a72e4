/*
 * Loads an institution's details, bond list and fund list through one lazily created repository,
 * and holds an id that the UI selects. Details go into a StateFlow that keeps the latest value and
 * starts from an empty ApiResponse. The bond and fund lists are emitted on SharedFlows with no
 * replay, so only collectors active at emission see them. The selected id is kept as LiveData.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.ProductsFundBean
import com.cyvonia.news.ui.newjiuqi.bean.ProductsBondBean
import com.cyvonia.news.ui.newjiuqi.bean.InstitutionsDetailsBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.OverseasInstitutionsDetailsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow

class OverseasInstitutionsDetailsViewModel : BaseViewModel() {
    private val repository by lazy { OverseasInstitutionsDetailsRepository() }

    private val _bondList = MutableSharedFlow<ApiResponse<ProductsBondBean>>()
    val bondList: SharedFlow<ApiResponse<ProductsBondBean>> = _bondList

    private val _fundList = MutableSharedFlow<ApiResponse<ProductsFundBean>>()
    val fundList: SharedFlow<ApiResponse<ProductsFundBean>> = _fundList

    private val _institutionDetails = MutableStateFlow(ApiResponse<InstitutionsDetailsBean>())
    val institutionDetails = _institutionDetails.asStateFlow()

    /**
     * Holds no value until setId is first called.
     */
    private val _selectedId = MutableLiveData<String>()
    val selectedId: LiveData<String> = _selectedId

    suspend fun getBondList(map: Map<String, Any>) =
        _bondList.emit(repository.fetchBondList(map))

    suspend fun getDetails(map: Map<String, Any>) {
        _institutionDetails.value = repository.fetchDetails(map)
    }

    suspend fun getFundList(map: Map<String, Any>) {
        _fundList.emit(repository.fetchFundList(map))
    }

    /**
     * Assigns the value directly, so it must be called on the main thread.
     */
    fun setId(id: String) {
        _selectedId.value = id
    }


}
