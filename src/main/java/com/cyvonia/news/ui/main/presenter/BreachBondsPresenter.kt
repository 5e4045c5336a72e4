/*
 * Loads breach bond filter options and the breach bond list from the model, each as its own
 * subscription held by mRxManage. Both subscribers show a localized loading message in onStart and
 * pass success data to the view before stopping the loading state. They report errors through
 * showErrorTip from both the message callback and the raw throwable.
 */
package com.cyvonia.news.ui.main.presenter

import com.jaydenxiao.common.baserx.RxSubscriber
import com.cyvonia.news.R
import com.cyvonia.news.bean.BaseBreachBondsListBean
import com.cyvonia.news.bean.BaseBreachBondsListFilterBean
import com.cyvonia.news.ui.main.contract.BreachBondsContract
import java.util.HashMap

class BreachBondsPresenter : BreachBondsContract.Presenter() {

    override fun getBreachBondsFilterInfo(map: HashMap<String, Any>) {
        // The safe call skips subscribing when the model returns null. The filter subscriber
        // passes false as the second RxSubscriber argument, unlike the list subscriber.
        mRxManage.add(mModel.getBreachBondsListFilter(map)?.subscribe(object : RxSubscriber<BaseBreachBondsListFilterBean>(mContext,false){
            override fun _onNext(data: BaseBreachBondsListFilterBean?) {
                mView.returnBreachBondsListFilterInfo(data)
                mView.stopLoading()
            }

            override fun _onError(message: String?) {
                mView.showErrorTip(message)
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                // The base handling runs first, then the throwable's message, which may be null,
                // goes to the view.
                mView.showErrorTip(e?.message)
            }

            override fun onStart() {
                super.onStart()
                mView.showLoading(mContext.getString(R.string.loading))
            }
        }))
    }

    override fun getBreachBondsList(map: HashMap<String, Any>){
        mRxManage.add(mModel.getBreachBondsList(map)?.subscribe(object : RxSubscriber<BaseBreachBondsListBean>(mContext){
            override fun _onNext(data: BaseBreachBondsListBean?) {
                mView.returnBreachBondsListInfo(data)
                mView.stopLoading()
            }

            override fun _onError(message: String) {
                mView.showErrorTip(message)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Here the throwable is non-null, so its message is read directly after the base
                // handling.
                mView.showErrorTip(e.message)
            }

            override fun onStart() {
                super.onStart()
                mView.showLoading(mContext.getString(R.string.loading))
            }
        }))
    }
}
