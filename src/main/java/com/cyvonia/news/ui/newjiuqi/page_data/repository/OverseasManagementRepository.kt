/*
 * Fetches overseas data: education and institution lists, policies, bond and fund products, and
 * product filter options. Each suspend method passes its params map as given to one call on the
 * service from RetrofitClient.getService(). It wraps that call in executeHttp from BaseRepository
 * and returns its ApiResponse. The service is obtained lazily on the first fetch and then reused
 * by every method, so calls can come in any order.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.EducationListBean
import com.cyvonia.news.ui.newjiuqi.bean.FilterBean
import com.cyvonia.news.ui.newjiuqi.bean.InstitutionsListBean
import com.cyvonia.news.ui.newjiuqi.bean.OverseasPolicyBean
import com.cyvonia.news.ui.newjiuqi.bean.ProductsBondBean
import com.cyvonia.news.ui.newjiuqi.bean.ProductsFundBean

/**
 * 赴港出国界面
 */
class OverseasManagementRepository : BaseRepository() {
    //此处进行统一管理接口再进行调用
    private val mService by lazy { RetrofitClient.getService() }

    /**
     * 出国的教育列表
     */
    suspend fun fetchOverseasEducationList(params: Map<String, Any>): ApiResponse<EducationListBean> {
        // The service call sits inside the executeHttp block, so whichever fetch runs first on
        // this instance is what triggers the lazy service lookup.
        return executeHttp { mService.getEducationList(params) }
    }

    /**
     * 出国的机构列表
     */
    suspend fun fetchOverseasInstitutionsList(params: Map<String, Any>): ApiResponse<InstitutionsListBean> {
        return executeHttp { mService.getInstitutionsList(params) }
    }

    /**
     * 出国政策
     */
    suspend fun fetchOverseasPolicy(params: Map<String, Any>): ApiResponse<OverseasPolicyBean> {
        return executeHttp { mService.getOverseasPolicies(params) }
    }

    /**
     * 产品债券
     */
    suspend fun fetchOverseasProductsBond(params: Map<String, Any>): ApiResponse<ProductsBondBean> {
        return executeHttp { mService.getProductsBonds(params) }
    }

    /**
     * 产品基金
     */
    suspend fun fetchOverseasProductsFund(params: Map<String, Any>): ApiResponse<ProductsFundBean> {
        return executeHttp { mService.getProductsFundList(params) }
    }

    /**
     * 产品分析筛选条件
     */
    suspend fun fetchProductsFilter(params: Map<String, Any>): ApiResponse<List<FilterBean>> {
        // Unlike the other fetches, this response carries a List of FilterBean rather than a
        // single bean.
        return executeHttp { mService.getProductsFilter(params) }
    }
}
