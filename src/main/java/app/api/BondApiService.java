/*
 * Declares, as a Retrofit interface, the HTTP endpoints the app calls on its backend: bond market
 * data, news, search, ads, configuration, user accounts and push settings. Retrofit generates the
 * implementation at runtime. Every method but one sends a POST, and each returns an RxJava 1
 * Observable that emits the response parsed into the declared bean type. Most methods send a
 * caller-built Map in one of two ways: as form fields next to a Cache-Control header, or as a
 * converter-serialized body. Some use two custom cache headers instead. The methods share no
 * state; they are linked only where several post to the same path.
 */
package app.api;

import com.cyvonia.news.bean.ADWindowsBean;
import com.cyvonia.news.bean.AuditBean;
import com.cyvonia.news.bean.BackgroundBean;
import com.cyvonia.news.bean.BaseBannerListBean;
import com.cyvonia.news.bean.BaseBondOfferListBean;
import com.cyvonia.news.bean.BaseBreachBondsListBean;
import com.cyvonia.news.bean.BaseBreachBondsListFilterBean;
import com.cyvonia.news.bean.BaseDataArrayBean;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataListObjectBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.BondsOfferDetailsBean;
import com.cyvonia.news.bean.KeyLoginV4Bean;
import com.cyvonia.news.bean.LoginV4Bean;
import com.cyvonia.news.bean.NewIssueBondsInfoBean;
import com.cyvonia.news.bean.NewsFlashInfoBean;
import com.cyvonia.news.bean.OfferBondsInfoBean;
import com.cyvonia.news.bean.PhoneCodeBean;
import com.cyvonia.news.bean.PushSettingBean;
import com.cyvonia.news.bean.RecentBreachInfoBean;
import com.cyvonia.news.bean.ResponseCodeBean;
import com.cyvonia.news.bean.SplashAdBean;
import com.cyvonia.news.bean.SubjectChangeInfoBean;
import com.cyvonia.news.bean.UpdateBean;
import com.cyvonia.news.bean.UserCardStatusV4Bean;
import com.cyvonia.news.bean.UserTradeBean;
import com.cyvonia.news.bean.UserVipInfoBean;
import com.cyvonia.news.bean.UserVipV4Bean;
import com.cyvonia.news.bean.VersionAdBean;
import com.cyvonia.news.bean.WXRegisterV4Bean;
import com.cyvonia.news.bean.WriteOffReasonBean;
import com.cyvonia.news.bean.XingNiuUrlBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.bean.column.InvestLevelBean;
import com.cyvonia.news.bean.column.LegalAdviserRankingBean;
import com.cyvonia.news.bean.column.LegalAdviserRankingTypeBean;
import com.cyvonia.news.bean.column.SubjectChangeListBean;
import com.cyvonia.news.bean.column.UnderwriterRankFilterBean;
import com.cyvonia.news.bean.column.UnderwriterRankingBean;
import com.cyvonia.news.bean.column_atype.BaseColumnTypeBean;
import com.cyvonia.news.bean.column_emarket.BaseColumnEmarketBean;
import com.cyvonia.news.bean.early.BaseEarlyDataListBean;
import com.cyvonia.news.bean.hot_chart.BaseHotChartDataListBean;
import com.cyvonia.news.bean.market.AppPermissionBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtDetailsBase;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtListBase;
import com.cyvonia.news.bean.market.MarketRiseFallRankingBean;
import com.cyvonia.news.bean.search.SearchBaseDataList;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import rx.Observable;

public interface BondApiService {

    /**
     * A path with a leading slash resolves against the host root and drops any path in the base
     * URL, while a path without one is appended to it. With a base URL ending in /api/, this call
     * goes to /d2/user-mgs/unread-count.html but the next one goes to /api/common/update_tis.html.
     * The two styles reach the same place only while the base URL has an empty path.
     */
    @FormUrlEncoded
    @POST("/d2/user-mgs/unread-count.html")
    Observable<BaseDataListBean> getUnreadMsgCount(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Form-encoded methods add each map entry as one form field, using the value's string form. A
     * null map, key or value makes Retrofit throw IllegalArgumentException when the request is
     * built, so absent parameters must be left out of the map rather than put in as null. The
     * Cache-Control argument is sent as an ordinary request header and is omitted when null.
     */
    @FormUrlEncoded
    @POST("common/update_tis.html")
    Observable<BaseDataListBean> updateTis(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("common/get_area_code.html")
    Observable<BaseDataListBean> getAreaCodes(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Returns BaseDataArrayBean rather than the usual BaseDataListBean, so the converter reads the
     * payload into a different wrapper shape.
     */
    @FormUrlEncoded
    @POST("msg/contact.html")
    Observable<BaseDataArrayBean> contactUs(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("content/flashnews_detail.html")
    Observable<BaseDataListBean> getFlashNewsDetail(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("specialcolumn/get_all_column.html")
    Observable<BaseDataListBean> getAllColumns(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/data/menu.html")
    Observable<BaseDataListBean> getDataMenu(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("ad/get_ad_by_code.html")
    Observable<BaseDataListBean> getAdByCode(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Returns BaseDataListObjectBean, the wrapper also used by getIndustryComparison; the
     * converter parses the body into whatever type is declared here, so changing it changes what
     * every caller receives.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_debt_data.html")
    Observable<BaseDataListObjectBean> getDebtData(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d1/bondindex/get_rate_observation_data.html")
    Observable<BaseDataListBean> getRateObservationData(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * getEarningsRateStaticForApp and getEarningsRateStaticList post to the same path with the
     * same signature and response type, so identical arguments give identical requests; only the
     * map the caller builds tells them apart.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_earnings_rate_static_data_for_app.html")
    Observable<BaseDataListBean> getEarningsRateStaticForApp(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d1/bondindex/get_earnings_rate_static_data_for_app.html")
    Observable<BaseDataListBean> getEarningsRateStaticList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Unlike the /d1/bondindex paths above, this d1 path has no leading slash and lands under the
     * base URL's path.
     */
    @FormUrlEncoded
    @POST("d1/bond-charts/app-bar.html")
    Observable<BaseDataListBean> getAppBarCharts(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("d1/bond-charts/timeseries.html")
    Observable<BaseDataListBean> getTimeseriesCharts(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("d1/bond-charts/app-charts.html")
    Observable<BaseDataListBean> getAppCharts(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("content/article_detail.html")
    Observable<BaseDataListBean> getArticleDetail(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * toggleOptional, drag and addOptional use relative d1/optional/ paths, while setOptional uses
     * the absolute /d2/optional/set.html. All four answer with BaseDataStringBean.
     */
    @FormUrlEncoded
    @POST("d1/optional/toggle.html")
    Observable<BaseDataStringBean> toggleOptional(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("specialcolumn/hot_specialcolumn.html")
    Observable<BaseDataListBean> getHotSpecialColumn(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("content/get_nav.html")
    Observable<BaseDataListBean> getNav(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("content/has_more_flashnews.html")
    Observable<BaseDataListBean> hasMoreFlashNews(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("specialcolumn/main.html")
    Observable<BaseDataListBean> getSpecialColumnMain(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("content/article_collect.html")
    Observable<BaseDataListBean> articleCollect(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * bindWx, unbinding, bindThird and unBdWeixin all return BaseDataStringBean and use relative
     * user/ paths, so they follow the base URL's path.
     */
    @FormUrlEncoded
    @POST("user/user_wx_bind.html")
    Observable<BaseDataStringBean> bindWx(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/third_unbind.html")
    Observable<BaseDataStringBean> unbinding(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/third_bind.html")
    Observable<BaseDataStringBean> bindThird(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/unbinded_weixin.html")
    Observable<BaseDataStringBean> unBdWeixin(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("common/app_info.html")
    Observable<BaseDataListBean> getAppInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Writes with a BaseDataStringBean reply, while getTransactionSetting on the same
     * /d1/transaction/ prefix returns BaseDataArrayBean; getTransactionIndex uses the relative
     * d1/transaction/ form instead.
     */
    @FormUrlEncoded
    @POST("/d1/transaction/set-setting.html")
    Observable<BaseDataStringBean> setTransactionSetting(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("follow/unfollow.html")
    Observable<BaseDataStringBean> unfollow(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * follow and unfollow return BaseDataStringBean and followList returns BaseDataListBean, all
     * under the relative follow/ prefix.
     */
    @FormUrlEncoded
    @POST("follow/follow.html")
    Observable<BaseDataStringBean> follow(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("follow/list.html")
    Observable<BaseDataListBean> followList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/my_article_collect.html")
    Observable<BaseDataListBean> myArticleCollect(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/feedback.html")
    Observable<BaseDataStringBean> feedback(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/optional/set.html")
    Observable<BaseDataStringBean> setOptional(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Returns BaseColumnEmarketBean instead of the generic list wrapper most other /d1/bondindex
     * calls use.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_earnings_rate_data.html")
    Observable<BaseColumnEmarketBean> getEarningsRateData(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Takes only the form map, so no caller-chosen cache directive travels with this request.
     */
    @FormUrlEncoded
    @POST("/v1/bond/index.html")
    Observable<MarketRiseFallRankingBean> getMarketRiseFallRankingBond(@FieldMap Map<String, Object> map);

    @POST("/v2/bond-issue-rs/get-issue-data.html")
    Observable<UnderwriterRankingBean> getUnderwriterRankingList(@Body Map<String, Object> map);

    @POST("/v1/bond-issue-rs/get-conditions.html")
    Observable<UnderwriterRankFilterBean> getUnderwriterRankFilterList(@Body Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/bond-offer-contract/index-show.html")
    Observable<OfferBondsInfoBean> getBondOfferIndex(@FieldMap Map<String, Object> map, @Header("Custom-Cache-Mode") String customCacheMode, @Header("Custom-Cache-Time") String customCacheTime);

    @FormUrlEncoded
    @POST("/v1/bond-subject/bond-subject-index.html")
    Observable<SubjectChangeInfoBean> getBondSubjectIndex(@FieldMap Map<String, Object> map, @Header("Custom-Cache-Mode") String customCacheMode, @Header("Custom-Cache-Time") String customCacheTime);

    @POST("/v1/bond-legal-adviser/rank-app.html")
    Observable<LegalAdviserRankingBean> getLegalAdviserRankingList(@Body Map<String, Object> map);

    /**
     * searchAppData and searchAppResults post to the same path. One parses the response into
     * BaseDataListBean, the other into SearchBaseDataList, so the method chosen decides the shape
     * callers get.
     */
    @FormUrlEncoded
    @POST("/d2/search/app.html")
    Observable<BaseDataListBean> searchAppData(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/search/app.html")
    Observable<SearchBaseDataList> searchAppResults(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Uses the custom cache header pair, as do getBondOfferIndex, getBondSubjectIndex,
     * getRecentBreachInfo, getIssueBondFlash and getContentMenu; none of these takes
     * Cache-Control.
     */
    @FormUrlEncoded
    @POST("/d2/flash/index.html")
    Observable<NewsFlashInfoBean> getFlashNewsInfo(@FieldMap Map<String, Object> map, @Header("Custom-Cache-Mode") String customCacheMode, @Header("Custom-Cache-Time") String customCacheTime);

    @FormUrlEncoded
    @POST("/d2/bond/relate.html")
    Observable<BaseDataListBean> getRelateBond(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("yjt/detail.html")
    Observable<BaseDataListBean> getYjtDetail(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("yjt/list.html")
    Observable<BaseDataListBean> getYjtList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * The yjt calls use relative paths; only the search-info call parses into
     * BaseEarlyDataListBean, while detail and list share the generic wrapper.
     */
    @FormUrlEncoded
    @POST("yjt/search_info.html")
    Observable<BaseEarlyDataListBean> getYjtSearchInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Bond comparison index and search both return BaseDataListBean, while the main-compared index
     * returns BaseColumnBean and its search the generic wrapper.
     */
    @FormUrlEncoded
    @POST("/d2/bond-compared/index.html")
    Observable<BaseDataListBean> getD2BondComparedIndex(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @POST("/v1/system-const/get-xing-niu-path.html")
    Observable<XingNiuUrlBean> getXingNiuUrlBean(@Body Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/bond-compared/search.html")
    Observable<BaseDataListBean> getBondComparedSearch(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/main-compared/index.html")
    Observable<BaseColumnBean> getMainComparedIndex(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/main-compared/search.html")
    Observable<BaseDataListBean> getMainComparedSearch(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("d1/optional/drag.html")
    Observable<BaseDataStringBean> drag(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * BaseColumnBean is also the result of the newdebt history, send-bond, main-compared index and
     * banks index calls, so all of them depend on that one bean's shape.
     */
    @FormUrlEncoded
    @POST("/d2/newdebt/index.html")
    Observable<BaseColumnBean> getNewDeptIndex(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/send-bond/bonds.html")
    Observable<BaseColumnBean> getSendBondBonds(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/send-bond/index.html")
    Observable<BaseColumnBean> getSendBondIndex(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("d1/transaction/index.html")
    Observable<BaseDataListBean> getTransactionIndex(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d1/transaction/setting.html")
    Observable<BaseDataArrayBean> getTransactionSetting(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Posts to the relative d2/user/tip.html and returns BaseTipListBean. getD1UserTip is a
     * separate endpoint, d1/user/tip.html, and returns the generic BaseDataListBean.
     */
    @FormUrlEncoded
    @POST("d2/user/tip.html")
    Observable<BaseTipListBean> getTip(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d1/user/protion-users.html")
    Observable<BaseDataListBean> getProtionUsers(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/send-bond/info.html")
    Observable<BaseColumnBean> getSendBondInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Every /d2/industry-compare/ call returns BaseDataListBean except getIndustryComparison,
     * which returns BaseDataListObjectBean.
     */
    @FormUrlEncoded
    @POST("/d2/industry-compare/trend.html")
    Observable<BaseDataListBean> getIndustryCompareTrend(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/industry-compare/same-rating-not-category.html")
    Observable<BaseDataListBean> getSameRatingNotCategory(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/industry-compare/same-category-not-rating.html")
    Observable<BaseDataListBean> getSameCategoryNotRating(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * getYieldAndYrDistributionData posts to this same path with the same signature, so both
     * methods build the same request for the same arguments.
     */
    @FormUrlEncoded
    @POST("/d2/industry-compare/yield-and-yr-distribution.html")
    Observable<BaseDataListBean> getYieldAndYrDistribution(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/industry-compare/over-view.html")
    Observable<BaseDataListBean> getIndustryOverView(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/industry-compare/option-adjusted-comparison.html")
    Observable<BaseDataListBean> getOptionAdjustedComparison(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/industry-compare/industry-comparison.html")
    Observable<BaseDataListObjectBean> getIndustryComparison(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * The /d2/user-mgs/ list and msg-type calls read with BaseDataListBean, readAll answers with
     * BaseDataStringBean, and getUnreadMsgCount at the top shares the prefix.
     */
    @FormUrlEncoded
    @POST("/d2/user-mgs/list.html")
    Observable<BaseDataListBean> getD2UserMgsList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/user-mgs/read-all.html")
    Observable<BaseDataStringBean> readAll(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/user-mgs/msg-type.html")
    Observable<BaseDataListBean> getMsgType(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Register, user-info fetch and user-info update return BaseDataListBean, while reset_password
     * and mod_password return BaseDataStringBean, all under relative user/ paths.
     */
    @FormUrlEncoded
    @POST("user/register.html")
    Observable<BaseDataListBean> getRegister(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/reset_password.html")
    Observable<BaseDataStringBean> resetPassword(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/get_user_info.html")
    Observable<BaseDataListBean> getUserInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/mod_password.html")
    Observable<BaseDataStringBean> modPassword(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/mod_userinfo.html")
    Observable<BaseDataListBean> modUserinfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * thirdLogin, wxLogin and wxRegister all parse into WXRegisterV4Bean; of the three, only
     * wxRegister sends its map as a body.
     */
    @FormUrlEncoded
    @POST("/v4/user/third_login.html")
    Observable<WXRegisterV4Bean> thirdLogin(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d1/user/share.html")
    Observable<BaseDataListBean> getD1UserShare(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Same /v2/bond/detail.html path as getV2BondBondsCache. This one sends a converter-serialized
     * body with no Cache-Control header; that one sends form fields with one. The server therefore
     * gets differently encoded requests on one path.
     */
    @POST("/v2/bond/detail.html")
    Observable<BaseMarketDetailsBase> getV2BondDetail(@Body Map<String, Object> map);

    @POST("/v2/bond-main/defaulted-bond.html")
    Observable<BaseBreachBondsListBean> getBondMainDefaultedBond(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    /**
     * The BaseBreachBondsListFilterBean here comes from a v1 form call, while
     * getBondMainDefaultedBond is a v2 body call, so related parameters travel in two different
     * encodings.
     */
    @FormUrlEncoded
    @POST("/v1/bond-main/get-bond-condition.html")
    Observable<BaseBreachBondsListFilterBean> getBondMainBondCondition(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/bond-main/bond-main-index.html")
    Observable<RecentBreachInfoBean> getRecentBreachInfo(@FieldMap Map<String, Object> map, @Header("Custom-Cache-Mode") String customCacheMode, @Header("Custom-Cache-Time") String customCacheTime);

    /**
     * Posts to /v2/bond/bond.html, a different path from the v2 detail calls, yet parses into the
     * same BaseMarketDetailsBase.
     */
    @FormUrlEncoded
    @POST("/v2/bond/bond.html")
    Observable<BaseMarketDetailsBase> getDetailCacheInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * This call and the next two lists parse into BaseMarketNationalDebtListBase. The following
     * two parse into BaseMarketNationalDebtDetailsBase. The lending-rate and chart calls after
     * them return BaseDataListBean.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_us_dollar_index_list.html")        //美元指数列表
    Observable<BaseMarketNationalDebtListBase> getUsDollarIndexRightList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d1/bondindex/get_debt_detail_list_data.html")        //国家债务列表数据
    Observable<BaseMarketNationalDebtListBase> getDebtDetailListData(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d1/bondindex/get_exchange_rate_list_data.html")        //汇率表列表数据
    Observable<BaseMarketNationalDebtListBase> getExchangeRateListData(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d1/bondindex/get_latest_us_dollar_index_data.html")        //最近美元指数数据
    Observable<BaseMarketNationalDebtDetailsBase> getLatestUsDollarIndexData(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d1/bondindex/get_debt_detail_data.html")        //国家债务详情数据
    Observable<BaseMarketNationalDebtDetailsBase> getDebtDetailData(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d1/bondindex/get_lending_rate_data.html")        //拆借利率详情数据
    Observable<BaseDataListBean> getLendingRateData(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d1/bondindex/get_lending_rate_static_data.html")     //拆借利率静态数据
    Observable<BaseDataListBean> getLendingRateStaticData(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d1/bondindex/get_debt_detail_chart_data.html")     //国家债务详情图表数据
    Observable<BaseDataListBean> getDebtDetailChartData(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d1/bondindex/get_us_dollar_index_data.html")        // 美元指数图表数据
    Observable<BaseDataListBean> getUsDollarIndexData(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Sends form fields only, with no header parameter, and parses into UpdateBean.
     */
    @FormUrlEncoded
    @POST("/v1/app-version-update/index.html")        // App\版本控制-检查更新
    Observable<UpdateBean> getAppVersionUpdate(@FieldMap Map<String, Object> map);

    /**
     * getConfigBean, getConfigList, getConfigStatus, getConfigValue, getConfigValues,
     * getConfigInfoList, getConfigData and getConfigSettings all post to /d2/config/config.html
     * with identical parameters and response type. Nothing but the map's contents tells their
     * requests apart, so any change to this endpoint affects every one of them.
     */
    @FormUrlEncoded
    @POST("/d2/config/config.html")
    Observable<BaseDataListBean> getConfigBean(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);
    /**
     * Builds exactly the same request as getConfigBean for the same arguments.
     */
    @FormUrlEncoded
    @POST("/d2/config/config.html")
    Observable<BaseDataListBean> getConfigList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Parses into LoginV4Bean, the same bean the quick-login call uses.
     */
    @FormUrlEncoded
    @POST("/v4/user/login.html")
    Observable<LoginV4Bean> v4Login(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/second-market/hot-list.html")
    Observable<BaseDataListBean> getD2SecondMarketHotList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/second-market/price-change.html")
    Observable<BaseDataListBean> getD2SecondMarketPriceChange(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Among the second-market calls only this one parses into BaseHotChartDataListBean; hot-list,
     * price-change and yield-change use the generic wrapper.
     */
    @FormUrlEncoded
    @POST("/d2/second-market/hot.html")
    Observable<BaseHotChartDataListBean> getD2SecondMarketHot(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/second-market/yield-change.html")
    Observable<BaseDataListBean> getD2SecondMarketYieldChange(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    //v4 quick login
    @FormUrlEncoded
    @POST("/v4/user/quick-login.html")
    Observable<LoginV4Bean> quickLoginV4(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    //v4 wechat register
    @POST("/v4/user/wx-reg-and-login.html")
    Observable<WXRegisterV4Bean> wxRegister(@Header("Cache-Control") String cacheControl, @Body Map<String, Object> map);

    //v4 single sign on
    @POST("/v4/user/single-sign-on.html")
    Observable<KeyLoginV4Bean> keyLoginV4(@Body Map<String, Object> map);

    //v4 set password
    @FormUrlEncoded
    @POST("/v4/user/set-password.html")
    Observable<BaseDataListBean> v4SetPassword(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    //save push config
    @FormUrlEncoded
    @POST("/v1/push-config/save-push-config.html")
    Observable<ResponseCodeBean> savePushConfig(@FieldMap Map<String, Object> map);

    //get push config
    @POST("/v1/push-config/get-push-config.html")
    Observable<PushSettingBean> getPushConfig(@Body Map<String, Object> map);

    //set push config
    @POST("/v1/push-config/set-push-config.html")
    Observable<PushSettingBean> setPushConfig(@Body Map<String, Object> map);

    /**
     * Another config.html variant; see getConfigBean.
     */
    @FormUrlEncoded
    @POST("/d2/config/config.html")
    Observable<BaseDataListBean> getConfigStatus(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * getWechatBondOffer and getOfferBondDetail send body maps under /v1/bond-offer-contract/,
     * while getBondOfferIndex on the same prefix sends form fields with the custom cache headers.
     */
    @POST("/v1/bond-offer-contract/list.html")
    Observable<BaseBondOfferListBean> getWechatBondOffer(@Body Map<String, Object> map);

    /**
     * Under /v1/bond-subject/ this list and getSubjectCondition are body calls, while
     * getBondSubjectIndex is a form call with custom cache headers.
     */
    @POST("/v1/bond-subject/rating-change-list.html")
    Observable<SubjectChangeListBean> getSubjectChangeList(@Body Map<String, Object> map);

    //rank type
    @POST("/v1/bond-legal-adviser/get-type.html")
    Observable<LegalAdviserRankingTypeBean> getLegalAdviserRankingType(@Body Map<String, Object> map);

    /**
     * Form fields plus the custom cache pair; a null mode or time value means that header is
     * simply not sent.
     */
    @FormUrlEncoded
    @POST("/v1/issue-bond/issue-flash.html")
    Observable<NewIssueBondsInfoBean> getIssueBondFlash(@FieldMap Map<String, Object> map, @Header("Custom-Cache-Mode") String customCacheMode, @Header("Custom-Cache-Time") String customCacheTime);

    @POST("/v1/bond-offer-contract/detail.html")
    Observable<BondsOfferDetailsBean> getOfferBondDetail(@Body Map<String, Object> map);

    /**
     * Like getSplashAd, takes only form fields and no header parameter.
     */
    @FormUrlEncoded
    @POST("/ad/get-app-index-ad-window.html")
    Observable<ADWindowsBean> getAdWindows(@FieldMap Map<String, Object> map);

    /**
     * Uses the absolute /ad/get_ad_by_code.html, while getAdByCode uses the relative
     * ad/get_ad_by_code.html. They reach one URL only when the base URL has no path, and they
     * parse into SplashAdBean and BaseDataListBean respectively.
     */
    @FormUrlEncoded
    @POST("/ad/get_ad_by_code.html")
    Observable<SplashAdBean> getSplashAd(@FieldMap Map<String, Object> map);

    //v4 user vip
    @POST("/v4/user/monitor-user.html")
    Observable<UserVipV4Bean> getUserVipV4(@Body Map<String, Object> map);

    /**
     * Same request shape as getConfigBean; only the map's fields tell them apart.
     */
    @FormUrlEncoded
    @POST("/d2/config/config.html")
    Observable<BaseDataListBean> getConfigValue(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * getPhoneVerifyCode, getCheckLogoutCode and getLogoutUser all parse into PhoneCodeBean and
     * take only form fields; this interface enforces no order between them.
     */
    @FormUrlEncoded
    @POST("/user/get-logout-code.html")
    Observable<PhoneCodeBean> getPhoneVerifyCode(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/user/check-logout-code.html")
    Observable<PhoneCodeBean> getCheckLogoutCode(@FieldMap Map<String, Object> map);

    /**
     * The only GET and the only method with no parameters, so the request carries no caller data,
     * no body and no per-call header.
     */
    @GET("/user/get-logout-reasons.html")
    Observable<WriteOffReasonBean> getWriteOffReasonList();

    @FormUrlEncoded
    @POST("/user/logout-user.html")
    Observable<PhoneCodeBean> getLogoutUser(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/ad/get-app-version-ad.html")
    Observable<VersionAdBean> getVersionAdWindows(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/config/config.html")
    Observable<BaseDataListBean> getConfigValues(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v4/flashnew/list.html")
    @Headers("App-Version:1.1.3")
    Observable<BaseDataListBean> getFlashnewList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);


    /**
     * A relative v1/optional path, unlike the absolute /v1/ paths elsewhere, so it is appended to
     * the base URL's path.
     */
    @FormUrlEncoded
    @POST("v1/optional/index.html")
    Observable<BaseDataListBean> getOptionalIndex(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);


    /**
     * Posts to the same /v4/user/logout.html as getUserLogout. This one sends form fields with
     * Cache-Control and parses BaseDataStringBean; the other sends a body and parses
     * UserVipInfoBean.
     */
    @FormUrlEncoded
    @POST("/v4/user/logout.html")
    Observable<BaseDataStringBean> userLogout(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);


    @POST("/v4/user/logout.html")
    Observable<UserVipInfoBean> getUserLogout(@Body Map<String, Object> map);

    /**
     * The permission, subject-condition, audit-status and background calls are body calls with no
     * cache header, each with its own bean.
     */
    @POST("/v4/app-permission/list.html")
    Observable<AppPermissionBean> getAppPermissionList(@Body Map<String, Object> map);

    @POST("/v1/bond-subject/get-subject-condition.html")
    Observable<InvestLevelBean> getSubjectCondition(@Body Map<String, Object> map);

    @POST("/v1/system-const/app-audit-status.html")
    Observable<AuditBean> getAppAuditStatus(@Body Map<String, Object> map);

    @POST("/v1/system-const/get-bgc.html")
    Observable<BackgroundBean> getBackgroundImage(@Body Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/config/config.html")
    Observable<BaseDataListBean> getConfigInfoList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Uses the custom cache pair, unlike getContentList, which posts to /v4/content/list.html with
     * Cache-Control.
     */
    @FormUrlEncoded
    @POST("/v4/app-menu/get-content-menu.html")
    Observable<BaseDataListBean> getContentMenu(@FieldMap Map<String, Object> map, @Header("Custom-Cache-Mode") String customCacheMode, @Header("Custom-Cache-Time") String customCacheTime);

    /**
     * Form-encoded counterpart of getV2BondDetail on the same path, carrying a Cache-Control
     * header.
     */
    @FormUrlEncoded
    @POST("/v2/bond/detail.html")
    Observable<BaseMarketDetailsBase> getV2BondBondsCache(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Declared as Observable<String>, so the Retrofit instance needs a converter that can turn the
     * response body into a String; the map still goes through the request body converter.
     */
    @POST("/v1/jq-optional-push-config/setting.html")
    Observable<String> getOptionalInfo(@Body Map<String, Object> map);

    /**
     * searchBondExchange and the relative d1/bond/search.html of searchBond are separate search
     * endpoints, both returning BaseDataListBean.
     */
    @FormUrlEncoded
    @POST("/v1/bond-exchange/search.html")
    Observable<BaseDataListBean> searchBondExchange(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * The only primary-market call that parses into BaseColumnTypeBean; the others under
     * /d2/primary-market/ return BaseDataListBean.
     */
    @FormUrlEncoded
    @POST("/d2/primary-market/distribution.html")
    Observable<BaseColumnTypeBean> getPrimaryMarketDistribution(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Parses into SearchBaseDataList, the bean searchAppResults also uses.
     */
    @FormUrlEncoded
    @POST("/d2/search/quotation-mind.html")
    Observable<SearchBaseDataList> searchQuotationMind(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/primary-market/issue-record.html")
    Observable<BaseDataListBean> getPrimaryMarketIssueRecord(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Relative custom/nav.html returning BaseDataStringBean, a separate path from the
     * content/get_nav.html read by getNav.
     */
    @FormUrlEncoded
    @POST("custom/nav.html")
    Observable<BaseDataStringBean> customNav(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/index/lending_rate.html")
    Observable<BaseDataListBean> getIndexLendingRate(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/primary-market/rating.html")
    Observable<BaseDataListBean> getPrimaryMarketRating(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * A relative common/ path returning BaseDataStringBean, separate from the /user/ logout-code
     * endpoints that return PhoneCodeBean.
     */
    @FormUrlEncoded
    @POST("common/get_phone_verify_code.html")
    Observable<BaseDataStringBean> sendPhoneVerifyCode(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("d1/bond/index.html")
    Observable<BaseDataListBean> getBondIndex(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("d1/optional/recommend.html")
    Observable<BaseDataListBean> getOptionalRecommend(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v4/content/list.html")
    Observable<BaseDataListBean> getContentList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/primary-market/detail.html")
    Observable<BaseDataListBean> getPrimaryMarketDetail(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/industry-compare/yield-and-yr-distribution.html")
    Observable<BaseDataListBean> getYieldAndYrDistributionData(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/primary-market/maturity-list.html")
    Observable<BaseDataListBean> getPrimaryMarketMaturityList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/newdebt/history.html")
    Observable<BaseColumnBean> getNewDebtHistory(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * The hyphenated /d2/ad/get-ad-by-code.html is a different path from the underscore forms used
     * by getAdByCode and getSplashAd, and it parses into BaseBannerListBean.
     */
    @FormUrlEncoded
    @POST("/d2/ad/get-ad-by-code.html")
    Observable<BaseBannerListBean> getBannerAdByCode(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Like getUserTradeType, sends a body map with no cache header.
     */
    @POST("/v4/user/monitor-card-status.html")
    Observable<UserCardStatusV4Bean> getUserCardStatusV4(@Body Map<String, Object> map);

    @POST("/v2/user/is-trade-user.html")
    Observable<UserTradeBean> getUserTradeType(@Body Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/primary-market/over-view.html")
    Observable<BaseDataListBean> getPrimaryMarketOverView(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/primary-market/maturity.html")
    Observable<BaseDataListBean> getPrimaryMarketMaturity(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/optional/setting-list.html")
    Observable<BaseDataListBean> getOptionalSettingList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/banks/index.html")
    Observable<BaseColumnBean> getBanksIndex(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("d1/user/tip.html")
    Observable<BaseDataListBean> getD1UserTip(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Relative history/list.html, so it follows the base URL's path.
     */
    @FormUrlEncoded
    @POST("history/list.html")
    Observable<BaseDataListBean> getHistoryList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("d1/optional/add.html")
    Observable<BaseDataStringBean> addOptional(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Absolute /v1/user-msg/ path, separate from the /d2/user-mgs/ message calls above.
     */
    @FormUrlEncoded
    @POST("/v1/user-msg/get-transactions.html")
    Observable<BaseDataListBean> getUserMsgTransactions(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("d1/bond/search.html")
    Observable<BaseDataListBean> searchBond(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v4/user/wx-login.html")
    Observable<WXRegisterV4Bean> wxLogin(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * getConfigData and getConfigSettings are the last config.html variants, identical in request
     * shape to getConfigBean.
     */
    @FormUrlEncoded
    @POST("/d2/config/config.html")
    Observable<BaseDataListBean> getConfigData(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/d2/config/config.html")
    Observable<BaseDataListBean> getConfigSettings(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);


}
