/*
 * Requests the legal adviser ranking list and its ranking types from the model and delivers each
 * result to the view. Both methods follow one path: cast mModel to the contract model, subscribe
 * with an RxSubscriber built on mContext, and pass the subscription to mRxManage. On success the
 * view gets the data first and then stopLoading. On failure it gets only showErrorTip.
 */
package com.cyvonia.news.ui.column.presenter

import com.jaydenxiao.common.baserx.RxSubscriber
import com.cyvonia.news.bean.column.LegalAdviserRankingBean
import com.cyvonia.news.bean.column.LegalAdviserRankingTypeBean
import com.cyvonia.news.ui.column.contract.LegalAdviserRankingContract

class LegalAdviserRankingPresenter : LegalAdviserRankingContract.Presenter() {

    override fun getLegalAdviserRankingList(map: Map<String, Any>) {
        mRxManage.add(
            (mModel as LegalAdviserRankingContract.Model).getLegalAdviserRankingList(map).subscribe(object :
                RxSubscriber<LegalAdviserRankingBean>(mContext) {
                override fun _onNext(data: LegalAdviserRankingBean) {
                    (mView as LegalAdviserRankingContract.View).returnLegalAdviserRankingList(data)
                    (mView as LegalAdviserRankingContract.View).stopLoading()
                }

                // Unlike _onNext, this path does not call stopLoading, so the view's error
                // handling has to end any loading state itself.
                override fun _onError(message: String) {
                    (mView as LegalAdviserRankingContract.View).showErrorTip(message)
                }
            })
        )
    }

    /**
     * Same pattern as the list request, with the type bean and the type callback; the map goes to
     * the model as given.
     */
    override fun getLegalAdviserRankingType(map: Map<String, Any>) {
        mRxManage.add(
            (mModel as LegalAdviserRankingContract.Model).getLegalAdviserRankingType(map).subscribe(object :
                RxSubscriber<LegalAdviserRankingTypeBean>(mContext) {
                override fun _onNext(data: LegalAdviserRankingTypeBean) {
                    (mView as LegalAdviserRankingContract.View).returnLegalAdviserRankingType(data)
                    (mView as LegalAdviserRankingContract.View).stopLoading()
                }

                override fun _onError(message: String) {
                    (mView as LegalAdviserRankingContract.View).showErrorTip(message)
                }
            })
        )
    }
}
