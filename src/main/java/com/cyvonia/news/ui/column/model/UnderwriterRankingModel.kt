package com.cyvonia.news.ui.column.model

import app.api.OkHttpManager
import com.cyvonia.news.ui.column.contract.UnderwriterRankingContract
import rx.Observable
import com.cyvonia.news.bean.column.UnderwriterRankFilterBean
import com.cyvonia.news.bean.column.UnderwriterRankingBean

/**
 * Both requests go through getDefault(1) and pass the caller's map through without adding or
 * removing entries.
 */
class UnderwriterRankingModel : UnderwriterRankingContract.Model {

    /**
     * 承销商排名列表
     * @param map Map<String,Any>
     * @return Observable<UnderwriterRankingBean>
     */
    override fun getUnderwriterRankingList(map: Map<String, Any>): Observable<UnderwriterRankingBean> {
        // Callers must put every request parameter in the map, since nothing is added here.
        return OkHttpManager.getDefault(1).getUnderwriterRankingList(map)
            .map { t -> t }
            .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main())
    }

    /**
     * 承销商排名过滤条件列表
     * @param map Map<String,Any>
     * @return Observable<UnderwriterRankFilterBean>
     */
    override fun getUnderwriterRankFilterList(map: Map<String, Any>): Observable<UnderwriterRankFilterBean> {
        return OkHttpManager.getDefault(1).getUnderwriterRankFilterList(map)
            .map { t -> t }
            .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main())
    }
}
