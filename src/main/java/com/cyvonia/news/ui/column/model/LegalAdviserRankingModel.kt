package com.cyvonia.news.ui.column.model

import app.api.OkHttpManager
import com.cyvonia.news.ui.column.contract.LegalAdviserRankingContract
import rx.Observable
import com.cyvonia.news.bean.column.LegalAdviserRankingBean
import com.cyvonia.news.bean.column.LegalAdviserRankingTypeBean

/**
 * Both requests go through getDefault(1) and pass the caller's map through without adding or
 * removing entries.
 */
class LegalAdviserRankingModel : LegalAdviserRankingContract.Model {

    /**
     * 律所排名列表
     * @param map Map<String,Any>
     * @return Observable<LegalAdviserRankingBean>
     */
    override fun getLegalAdviserRankingList(map: Map<String, Any>): Observable<LegalAdviserRankingBean> {
        // Callers must put every request parameter in the map, since nothing is added here.
        return OkHttpManager.getDefault(1).getLegalAdviserRankingList(map)
            .map { t -> t }
            .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main())
    }

    /**
     * 律所排名过滤列表
     * @param map Map<String,Any>
     * @return Observable<LegalAdviserRankingTypeBean>
     */
    override fun getLegalAdviserRankingType(map: Map<String, Any>): Observable<LegalAdviserRankingTypeBean> {
        return OkHttpManager.getDefault(1).getLegalAdviserRankingType(map)
            .map { t -> t }
            .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main())
    }
}
