/*
 * Runs seven separate startup requests for the splash screen, each with its own query map. Every
 * method subscribes to the matching model call, registers the subscription with mRxManage and
 * forwards the result to one view callback. Every subscriber passes false as the second
 * RxSubscriber argument. Most methods stop the loading state on success and show the error message
 * on failure, but the audit and background requests do neither.
 */
package com.cyvonia.news.ui.main.presenter

import com.jaydenxiao.common.baserx.RxSubscriber
import com.cyvonia.news.bean.AuditBean
import com.cyvonia.news.bean.BackgroundBean
import com.cyvonia.news.bean.ResponseCodeBean
import com.cyvonia.news.bean.SplashAdBean
import com.cyvonia.news.bean.UserTradeBean
import com.cyvonia.news.bean.market.AppPermissionBean
import com.cyvonia.news.ui.main.contract.NewSplashContract
import java.util.HashMap

class NewSplashPresenter : NewSplashContract.Presenter() {
    override fun getAd(map: HashMap<String, Any>) {
        mRxManage.add(mModel.getAd(map).subscribe(object : RxSubscriber<SplashAdBean>(mContext,false){
            override fun _onNext(data: SplashAdBean) {
                // The ad data reaches the view first, and only then does the view leave its
                // loading state.
                mView.returnAdInfo(data)
                mView.stopLoading()
            }

            override fun _onError(message: String) {
                mView.showErrorTip(message)
            }
        }))
    }

    override fun getAppPermission(map: HashMap<String, Any>) {
        mRxManage.add(mModel.getAppPermission(map).subscribe(object : RxSubscriber<AppPermissionBean>(mContext,false){
            override fun _onNext(data: AppPermissionBean) {
                mView.returnAppPermission(data)
                mView.stopLoading()
            }

            override fun _onError(message: String) {
                mView.showErrorTip(message)
            }

        }))
    }

    override fun getAuditInfo(map: HashMap<String, Any>) {
        mRxManage.add(mModel.getAuditInfo(map).subscribe(object : RxSubscriber<AuditBean>(mContext,false){
            override fun _onNext(data: AuditBean) {
                // Audit results reach the view without stopLoading, and failures produce no view
                // callback because _onError is empty.
                mView.getAuditInfo(data)
            }

            override fun _onError(s: String?) {
            }

        }))
    }

    override fun getBGC(map: HashMap<String, Any>) {
        mRxManage.add(mModel.getBGC(map).subscribe(object : RxSubscriber<BackgroundBean>(mContext,false){
            override fun _onNext(data: BackgroundBean) {
                // Like the audit request, the background result skips stopLoading, and errors give
                // no view callback.
                mView.getBGC(data)
            }

            override fun _onError(s: String?) {
            }

        }))
    }

    override fun getUserTradeType(map: HashMap<String, Any>) {
        mRxManage.add(mModel.getUserTradeType(map).subscribe(object : RxSubscriber<UserTradeBean>(mContext,false){
            override fun _onNext(data: UserTradeBean) {
                // The trade type result is forwarded as is, followed by stopLoading.
                mView.returnUserTradeType(data)
                mView.stopLoading()
            }

            override fun _onError(message: String) {
                mView.showErrorTip(message)
            }
        }))
    }

    override fun registrationPush(map: HashMap<String, Any>) {
        mRxManage.add(mModel.registrationPush(map).subscribe(object : RxSubscriber<ResponseCodeBean>(mContext,false){
            override fun _onNext(data: ResponseCodeBean) {
                // The registration response goes straight to the view, which then leaves its
                // loading state.
                mView.returnRegistrationPush(data)
                mView.stopLoading()
            }

            override fun _onError(message: String) {
                mView.showErrorTip(message)
            }
        }))
    }

    override fun setPushConfig(map: HashMap<String, Any>) {
        mRxManage.add(mModel.setPushConfig(map).subscribe(object : RxSubscriber<String>(mContext,false){
            override fun _onNext(data: String) {
                // The String result is not passed on, because the view's setPushConfig takes no
                // argument. Only the fact that the call succeeded reaches the view.
                mView.setPushConfig()
                mView.stopLoading()
            }

            override fun _onError(message: String) {
                mView.showErrorTip(message)
            }
        }))
    }
}
