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
 * Every call uses the same service, getService(1), and the same RxSchedulers.io_main() transformer, so all splash
 * requests share one pipeline.
 */
class NewSplashModel : NewSplashContract.Model {
    /**
     * map { it } passes each value through unchanged; only compose alters the stream.
     */
    override fun getAd(map: HashMap<String, Any>): Observable<SplashAdBean> = OkHttpManager.getService(1).getAd(map).map {
        it
    }.compose(RxSchedulers.io_main())


    override fun getAppPermission(map: HashMap<String, Any>): Observable<AppPermissionBean> = OkHttpManager.getService(1).getAppPermission(map).map {
        it
    }.compose(RxSchedulers.io_main())

    override fun getAuditInfo(map: HashMap<String, Any>): Observable<AuditBean> = OkHttpManager.getService(1).getAuditInfo(map).map {
        it
    }.compose(RxSchedulers.io_main())

    override fun getBGC(map: HashMap<String, Any>): Observable<BackgroundBean> = OkHttpManager.getService(1).getBGC(map).map {
        it
    }.compose(RxSchedulers.io_main())

    override fun getUserTradeType(map: HashMap<String, Any>): Observable<UserTradeBean> = OkHttpManager.getService(1).getUserTradeType(map).map {
        it
    }.compose(RxSchedulers.io_main())



    override fun registrationPush(map: HashMap<String, Any>): Observable<ResponseCodeBean> = OkHttpManager.getService(1).registrationPush(map).map {
        it
    }.compose(RxSchedulers.io_main())

    /**
     * The String element type must stay in step with the contract's setPushConfig declaration.
     */
    override fun setPushConfig(map: HashMap<String, Any>): Observable<String> = OkHttpManager.getService(1).setPushConfig(map).map {
        it
    }.compose(RxSchedulers.io_main())
}
