/*
 * Fetches the subject-analysis bond list by passing a params map, which may hold null values, to
 * getSubjectBonds inside executeHttp.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.SubjectBondListBean

class SubjectBondListRepository : BaseRepository() {
    //此处进行统一管理接口再进行调用
    private val mService by lazy { RetrofitClient.getService() }

    /**
     * 专题分析-债券
     */
    suspend fun fetchBondList(params: Map<String, Any?>): ApiResponse<SubjectBondListBean> {
        // mService is obtained on the first call and reused after that.
        return executeHttp { mService.getSubjectBonds(params) }
    }
}
