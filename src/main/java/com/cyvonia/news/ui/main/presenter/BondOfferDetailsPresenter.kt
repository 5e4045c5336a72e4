/*
 * Requests bond offer details from the model with the given query map, gives the result to the
 * view and ends its loading state, or shows the error message on failure.
 */
package com.cyvonia.news.ui.main.presenter

import com.jaydenxiao.common.baserx.RxSubscriber
import com.cyvonia.news.bean.BondsOfferDetailsBean
import com.cyvonia.news.ui.main.contract.BondOfferDetailsContract
import java.util.HashMap

class BondOfferDetailsPresenter : BondOfferDetailsContract.Presenter(){
    override fun getBondOfferDetails(map: HashMap<String, Any>) {
        mRxManage.add(mModel.getBondOfferDetails(map).subscribe(object : RxSubscriber<BondsOfferDetailsBean>(mContext){
            override fun _onNext(data: BondsOfferDetailsBean) {
                // The view receives the data before stopLoading runs, and a failure never calls
                // stopLoading.
                mView.returnBondOfferDetailsInfo(data)
                mView.stopLoading()
            }

            override fun _onError(message: String) {
                mView.showErrorTip(message)
            }

        })
        )
    }
}
