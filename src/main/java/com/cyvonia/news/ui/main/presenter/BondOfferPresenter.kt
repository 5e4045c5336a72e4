/*
 * Fetches the bond offer list through the model and registers the subscription with mRxManage, so
 * it is held alongside the presenter's other subscriptions.
 */
package com.cyvonia.news.ui.main.presenter

import com.jaydenxiao.common.baserx.RxSubscriber
import com.cyvonia.news.bean.BaseBondOfferListBean
import com.cyvonia.news.ui.main.contract.BondOfferContract
import java.util.HashMap

class BondOfferPresenter : BondOfferContract.Presenter() {
    override fun getBondOfferList(map: HashMap<String, Any>) {
        mRxManage.add(mModel.getBondOfferList(map).subscribe(object : RxSubscriber<BaseBondOfferListBean>(mContext){
            override fun _onNext(data: BaseBondOfferListBean) {
                // On success the list is delivered before stopLoading, while an error only calls
                // showErrorTip.
                mView.returnBondOfferListInfo(data)
                mView.stopLoading()
            }

            override fun _onError(message: String) {
                mView.showErrorTip(message)
            }
        }))
    }
}
