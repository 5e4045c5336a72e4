/*
 * Loads the underwriter ranking filter options and the ranking list from the model and passes each
 * to the view. Each call subscribes to the model's observable and hands the subscription to
 * mRxManage. On success it calls the view's return method followed by stopLoading, while a failure
 * reaches only showErrorTip. Neither request uses the other's result, so they can be issued in any
 * order.
 */
package com.cyvonia.news.ui.column.presenter

import com.jaydenxiao.common.baserx.RxSubscriber
import com.cyvonia.news.bean.column.UnderwriterRankFilterBean
import com.cyvonia.news.bean.column.UnderwriterRankingBean
import com.cyvonia.news.ui.column.contract.UnderwriterRankingContract

class UnderwriterRankingPresenter : UnderwriterRankingContract.Presenter() {
    override fun getUnderwriterRankFilterList(map: Map<String, Any>) {
        mRxManage.add(
            (mModel as UnderwriterRankingContract.Model).getUnderwriterRankFilterList(map).subscribe(object :
                RxSubscriber<UnderwriterRankFilterBean>(mContext, false) {
                override fun _onNext(t: UnderwriterRankFilterBean) {
                    (mView as UnderwriterRankingContract.View).returnUnderwriterRankFilterList(t)
                    (mView as UnderwriterRankingContract.View).stopLoading()
                }

                override fun _onError(message: String) {
                    (mView as UnderwriterRankingContract.View).showErrorTip(message)
                }
            })
        )
    }

    override fun getUnderwriterRankingList(map: Map<String, Any>) {
        mRxManage.add(
            (mModel as UnderwriterRankingContract.Model).getUnderwriterRankingList(map).subscribe(object :
                RxSubscriber<UnderwriterRankingBean>(mContext) {
                override fun _onNext(data: UnderwriterRankingBean) {
                    (mView as UnderwriterRankingContract.View).returnUnderwriterRankingList(data)
                    (mView as UnderwriterRankingContract.View).stopLoading()
                }

                // The view receives only the message string, and stopLoading is not called on this
                // path.
                override fun _onError(message: String) {
                    (mView as UnderwriterRankingContract.View).showErrorTip(message)
                }
            })
        )
    }
}
