/*
 * Fulfils the splash contract's model by mapping each method onto the matching request of the
 * OkHttpManager service and passing the caller's parameter map along as given. Each chain maps the
 * reply, applies the io_main transformer and returns the Observable for the presenter to subscribe
 * to. The class has no fields, so it keeps no state between calls.
 */
package com.cyvonia.news.ui.main.model

import com.cyvonia.news.bean.AuditBean
import com.cyvonia.news.bean.BackgroundBean
import com.cyvonia.news.bean.ResponseCodeBean
import com.cyvonia.news.bean.SplashAdBean
import com.cyvonia.news.bean.UserTradeBean
import com.cyvonia.news.bean.market.AppPermissionBean
import com.cyvonia.news.ui.main.contract.NewSplashContract
import com.jaydenxiao.common.baserx.RxSchedulers
import app.api.OkHttpManager
import rx.Observable

/**
 * Every call uses the same service, getDefault(1), and the same RxSchedulers.io_main() transformer, so all splash
 * requests share one pipeline.
 */
class NewSplashModel : NewSplashContract.Model {
    /**
     * The map block returns its input, so the bean passes through unchanged; the same holds for
     * every method here except setPushConfig.
     */
    override fun getAd(map: HashMap<String, Any>): Observable<SplashAdBean> = OkHttpManager.getDefault(1).getSplashAd(map).map {
        it
    }.compose(RxSchedulers.io_main())


    override fun getAppPermission(map: HashMap<String, Any>): Observable<AppPermissionBean> = OkHttpManager.getDefault(1).getAppPermissionList(map).map {
        it
    }.compose(RxSchedulers.io_main())

    override fun getAuditInfo(map: HashMap<String, Any>): Observable<AuditBean> = OkHttpManager.getDefault(1).getAppAuditStatus(map).map {
        it
    }.compose(RxSchedulers.io_main())

    override fun getBGC(map: HashMap<String, Any>): Observable<BackgroundBean> = OkHttpManager.getDefault(1).getBackgroundImage(map).map {
        it
    }.compose(RxSchedulers.io_main())

    override fun getUserTradeType(map: HashMap<String, Any>): Observable<UserTradeBean> = OkHttpManager.getDefault(1).getUserTradeType(map).map {
        it
    }.compose(RxSchedulers.io_main())



    /**
     * The model method registrationPush calls the service's savePushConfig and yields a
     * ResponseCodeBean, while setPushConfig below calls a service request of that same name.
     */
    override fun registrationPush(map: HashMap<String, Any>): Observable<ResponseCodeBean> = OkHttpManager.getDefault(1).savePushConfig(map).map {
        it
    }.compose(RxSchedulers.io_main())

    /**
     * The reply bean goes on as its string form, the String element type of the contract's
     * setPushConfig declaration.
     */
    override fun setPushConfig(map: HashMap<String, Any>): Observable<String> = OkHttpManager.getDefault(1).setPushConfig(map).map {
        it.toString()
    }.compose(RxSchedulers.io_main())
}
