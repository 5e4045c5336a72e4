/*
 * Fetches the new-bond list, its filter options and a bond's detail from the API service. Each
 * suspend method forwards the caller's parameter map unchanged and wraps the call in
 * BaseRepository's executeHttp to get a typed ApiResponse.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.CyvoniaApiService
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.NewBondBean
import com.cyvonia.news.ui.newjiuqi.bean.NewBondDetailBean
import com.cyvonia.news.ui.newjiuqi.bean.NewBondFilterBean

class NewBondingRepository : BaseRepository(){

    /**
     * Created on first access, so building the repository does not touch RetrofitClient, and all
     * three fetches share one service.
     */
    private val mService: CyvoniaApiService by lazy {
        return@lazy RetrofitClient.getService()
    }

    /**
     * Callable only from a coroutine.
     */
    suspend fun fetchNewBondList(param: Map<String, Any?>)
    : ApiResponse<NewBondBean> = executeHttp {
        mService.getNewBondList(param)
    }

    suspend fun fetchNewBondFilter(param: Map<String, Any?>)
    : ApiResponse<NewBondFilterBean> = executeHttp {
        mService.getNewBondFilter(param)
    }

    suspend fun fetchNewBondDetail(param: Map<String, Any?>)
    : ApiResponse<NewBondDetailBean> = executeHttp {
        mService.getNewBondDetail(param)
    }
}
