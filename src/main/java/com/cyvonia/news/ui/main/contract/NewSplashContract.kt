/*
 * Declares the splash screen's three roles: the presenter takes parameter maps, the model turns
 * each map into an Observable of a reply bean, and the view gets the results through callbacks.
 * Each of the seven presenter methods matches a model method with the same name and map argument.
 */
package com.cyvonia.news.ui.main.contract

import com.cyvonia.news.bean.AuditBean
import com.cyvonia.news.bean.BackgroundBean
import com.cyvonia.news.bean.ResponseCodeBean
import com.cyvonia.news.bean.SplashAdBean
import com.cyvonia.news.bean.UserTradeBean
import com.cyvonia.news.bean.market.AppPermissionBean
import base.BaseModel
import base.BasePresenter
import rx.Observable

interface NewSplashContract {
    interface View {
        fun showLoading(title: String?)
        fun stopLoading()
        fun showErrorTip(msg: String?)
        fun returnAppPermission(info: AppPermissionBean)
        /**
         * Despite the get prefix, getAuditInfo and getBGC here receive beans, so they act as
         * result callbacks like the return methods.
         */
        fun getAuditInfo(info:AuditBean)
        fun getBGC(info:BackgroundBean)
        fun returnRegistrationPush(data: ResponseCodeBean)
        /**
         * Takes no data, unlike the model's setPushConfig, whose Observable carries a String.
         */
        fun setPushConfig()
        fun returnUserTradeType(data: UserTradeBean)
        fun returnAdInfo(data: SplashAdBean)
    }

    interface Model : BaseModel {


        //开屏广告获取
        fun getAd(map:HashMap<String ,Any>):Observable<SplashAdBean>
        fun getAppPermission(map: HashMap<String, Any>): Observable<AppPermissionBean>
        fun getAuditInfo(map: HashMap<String, Any>): Observable<AuditBean>
        fun getBGC(map: HashMap<String, Any>): Observable<BackgroundBean>
        fun registrationPush(map: HashMap<String, Any>): Observable<ResponseCodeBean>
        fun setPushConfig(map: HashMap<String, Any>): Observable<String>
        fun getUserTradeType(map: HashMap<String, Any>): Observable<UserTradeBean>

    }

    /**
     * These methods return nothing, so replies can only reach the screen through the View
     * callbacks.
     */
    abstract class Presenter : BasePresenter<View, Model>() {

        abstract fun getAd(map:HashMap<String ,Any>)
        abstract fun getAppPermission(map: HashMap<String, Any>)
        abstract fun getAuditInfo(map: HashMap<String, Any>)
        abstract fun getBGC(map: HashMap<String, Any>)
        abstract fun registrationPush(map: HashMap<String, Any>)
        abstract fun setPushConfig(map: HashMap<String, Any>)
        abstract fun getUserTradeType(map: HashMap<String, Any>)

    }

}
