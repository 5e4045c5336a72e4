/*
 * Declares the HTTP endpoints of a news and bond-market backend as a Retrofit service interface,
 * from which Retrofit builds an implementation at runtime. Every method declared here sends a
 * form-encoded POST. The body fields come from the caller's map, and the Cache-Control request
 * header comes from the first argument. Each returns an RxJava 1 Observable that emits the reply
 * parsed into the named bean type. Paths that begin with a slash resolve from the host root of the
 * configured base URL, while paths without one are appended under the base URL's own path. Several
 * methods post to the same path and differ only in name or in the type the reply is parsed into.
 */
package com.cyvonia.news.api;

import app.api.BondApiService;
import com.google.gson.JsonObject;
import com.cyvonia.news.bean.BaseBannerListBean;
import com.cyvonia.news.bean.BaseDataArrayBean;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.Group0Bean;
import com.cyvonia.news.bean.BaseDataListObjectBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.bean.column_atype.BaseColumnTypeBean;
import com.cyvonia.news.bean.column_emarket.BaseColumnEmarketBean;
import com.cyvonia.news.bean.early.BaseEarlyDataListBean;
import com.cyvonia.news.bean.hot_chart.BaseHotChartDataListBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtDetailsBase;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtListBase;
import com.cyvonia.news.bean.search.SearchBaseDataList;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Extends BondApiService, so one Retrofit proxy made from this interface serves both its own
 * endpoints and the inherited ones. With Retrofit's RxJava adapter each returned Observable is
 * cold: nothing is sent until subscription, and every new subscription issues a new request.
 * Retrofit rejects a null map or a null key or value inside it with IllegalArgumentException, and
 * it omits the header when the controller string is null. Each map value is sent as its string
 * form.
 */
public interface ApiService extends BondApiService {
    /**
     * Posts to the newdebt index path and parses the reply as BaseColumnBean rather than the
     * generic list bean. The leading slash drops any path in the base URL: with a base URL ending
     * in /api/, the request goes to the host root plus /d2/newdebt/index.html, not under /api/.
     */
    @FormUrlEncoded
    @POST("/d2/newdebt/index.html")
    Observable<BaseColumnBean> getAMarketAllList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Same newdebt tree as the call above, on the history path and with the same BaseColumnBean
     * reply type, so one response handler can serve both.
     */
    @FormUrlEncoded
    @POST("/d2/newdebt/history.html")
    Observable<BaseColumnBean> getAMarketHistoryList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * First of the primary-market calls. Like most methods here it returns BaseDataListBean, so
     * the shape of the listed items is fixed by the server reply, not by this signature.
     */
    @FormUrlEncoded
    @POST("/d2/primary-market/over-view.html")
    Observable<BaseDataListBean> getAMarketScatterOverList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Primary-market detail path, parsed into the same BaseDataListBean as the overview call
     * above.
     */
    @FormUrlEncoded
    @POST("/d2/primary-market/detail.html")
    Observable<BaseDataListBean> getAMarketScatterDetailsList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Primary-market issue-record path. Its fields go in the POST body, not the query string,
     * because of the form encoding.
     */
    @FormUrlEncoded
    @POST("/d2/primary-market/issue-record.html")
    Observable<BaseDataListBean> getAMarketScatterIssueRecordList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Bound to maturity.html, the same path and reply type as getAMarketDeadlineOverList, so the
     * two send identical requests for identical maps. Changing this path leaves the other method
     * unchanged.
     */
    @FormUrlEncoded
    @POST("/d2/primary-market/maturity.html")
    Observable<BaseDataListBean> getAMarketDeadlineChartList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Bound to maturity-list.html, the same path and reply type as getAMarketDeadlineRecordList.
     * The two requests differ only by what the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("/d2/primary-market/maturity-list.html")
    Observable<BaseDataListBean> getAMarketDeadlineList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Duplicate binding of maturity.html; see getAMarketDeadlineChartList, which produces the same
     * request.
     */
    @FormUrlEncoded
    @POST("/d2/primary-market/maturity.html")
    Observable<BaseDataListBean> getAMarketDeadlineOverList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Duplicate binding of maturity-list.html; see getAMarketDeadlineList, which produces the same
     * request.
     */
    @FormUrlEncoded
    @POST("/d2/primary-market/maturity-list.html")
    Observable<BaseDataListBean> getAMarketDeadlineRecordList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Primary-market distribution path, parsed into BaseColumnTypeBean, a type no other method
     * here returns.
     */
    @FormUrlEncoded
    @POST("/d2/primary-market/distribution.html")
    Observable<BaseColumnTypeBean> getAMarketTypeDistribution(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * One of eight methods bound to /d2/config/config.html with a BaseDataListBean reply. The
     * others are getBMarketConfigList, getBondInquiryConfigList, getCMarketJudgeConfigList,
     * getColumnAMarketAllConfigList, getColumnCMarketTrendConfigList, getColumnConfigList and
     * getColumnRatingAndYiedConfigList. Only the map contents can make their requests differ.
     */
    @FormUrlEncoded
    @POST("/d2/config/config.html")
    Observable<BaseDataListBean> getAMarketScatterConfigList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Reads the optional setting list. The matching write is getChangeAbnormalPushSettingInfo,
     * which posts to optional/set.html and gets a string bean back instead of a list.
     */
    @FormUrlEncoded
    @POST("/d2/optional/setting-list.html")
    Observable<BaseDataListBean> getAbnormalPushSettingList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * 异动配置
     *
     * @param controller
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/d1/transaction/setting.html")
    Observable<BaseDataArrayBean<Group0Bean>> getAbnormalSettingInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Posts to set-setting, beside the setting.html read above. Its reply is parsed as
     * BaseDataStringBean, not the BaseDataArrayBean of Group0Bean that the read returns, so
     * callers must reload through getAbnormalSettingInfo to see the stored values.
     */
    @FormUrlEncoded
    @POST("/d1/transaction/set-setting.html")
    Observable<BaseDataStringBean> getAbnormalSettingStatus(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getAlarmList
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("content/flashnews_list.html")
    Observable<BaseDataListBean> getAlarmList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getAlarmTab
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("content/get_nav.html")
    Observable<BaseDataListBean> getAlarmTab(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getAppDownUrl
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("common/app_info.html")
    Observable<BaseDataListBean> getAppDownUrl(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Second config.html binding. It sends the same request as getAMarketScatterConfigList for the
     * same map.
     */
    @FormUrlEncoded
    @POST("/d2/config/config.html")
    Observable<BaseDataListBean> getBMarketConfigList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Secondary-market hot path, the only method whose reply is parsed into
     * BaseHotChartDataListBean. The list variant below uses the generic bean.
     */
    @FormUrlEncoded
    @POST("/d2/second-market/hot.html")
    Observable<BaseHotChartDataListBean> getBMarketHotChartInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Hot-list path under second-market, paired with the chart call above but parsed into the
     * generic list bean.
     */
    @FormUrlEncoded
    @POST("/d2/second-market/hot-list.html")
    Observable<BaseDataListBean> getBMarketHotList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Secondary-market price-change path, parsed into BaseDataListBean.
     */
    @FormUrlEncoded
    @POST("/d2/second-market/price-change.html")
    Observable<BaseDataListBean> getBMarketPriceChangeList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Secondary-market yield-change path. It has the same shape and reply type as the price-change
     * call above.
     */
    @FormUrlEncoded
    @POST("/d2/second-market/yield-change.html")
    Observable<BaseDataListBean> getBMarketYieldChangeList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * No leading slash, so third_bind.html is appended under the base URL's path rather than the
     * host root. Only if the base URL has no path beyond "/" does it land at the same level as the
     * /d2 calls. The reverse operation is getUnbindSinaInfo.
     */
    @FormUrlEncoded
    @POST("user/third_bind.html")
    Observable<BaseDataStringBean> getBindSinaInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative user path for the wx bind. Its reverse is getUnbindWxInfo, which posts to
     * unbinded_weixin.html.
     */
    @FormUrlEncoded
    @POST("user/user_wx_bind.html")
    Observable<BaseDataStringBean> getBindWxInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Config.html binding again; the request is indistinguishable from the other config calls
     * except through the map.
     */
    @FormUrlEncoded
    @POST("/d2/config/config.html")
    Observable<BaseDataListBean> getBondInquiryConfigList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Config.html binding used alongside getColumnCMarketJudgeData, which reads the primary-market
     * rating path.
     */
    @FormUrlEncoded
    @POST("/d2/config/config.html")
    Observable<BaseDataListBean> getCMarketJudgeConfigList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Write side of getAbnormalPushSettingList: posts to optional/set.html and parses the reply
     * only as a string bean.
     */
    @FormUrlEncoded
    @POST("/d2/optional/set.html")
    Observable<BaseDataStringBean> getChangeAbnormalPushSettingInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative user path for a password change, with a string-bean reply. It is distinct from
     * getResetPasswordInfo and from getSetPasswordInfo, which uses quick_login_set_password.html.
     */
    @FormUrlEncoded
    @POST("user/mod_password.html")
    Observable<BaseDataStringBean> getChangePasswordInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Posts to custom/nav.html, while getHomeTab and getAlarmTab read content/get_nav.html. This
     * write and those reads use different paths.
     */
    @FormUrlEncoded
    @POST("custom/nav.html")
    Observable<BaseDataStringBean> getChangeTabList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Config.html binding; see getAMarketScatterConfigList for the full set sharing this path.
     */
    @FormUrlEncoded
    @POST("/d2/config/config.html")
    Observable<BaseDataListBean> getColumnAMarketAllConfigList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Industry-compare option-adjusted comparison, parsed into the generic list bean.
     */
    @FormUrlEncoded
    @POST("/d2/industry-compare/option-adjusted-comparison.html")
    Observable<BaseDataListBean> getColumnCMarketBalanceAdjustedList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Industry-comparison path. It is the only industry-compare call whose reply is parsed into
     * BaseDataListObjectBean instead of BaseDataListBean.
     */
    @FormUrlEncoded
    @POST("/d2/industry-compare/industry-comparison.html")
    Observable<BaseDataListObjectBean> getColumnCMarketBalanceCompareList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Industry-compare same-category path, generic list reply.
     */
    @FormUrlEncoded
    @POST("/d2/industry-compare/same-category-not-rating.html")
    Observable<BaseDataListBean> getColumnCMarketBalanceSameCategoryList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Industry-compare same-rating path. It has the same signature shape as the same-category call
     * above.
     */
    @FormUrlEncoded
    @POST("/d2/industry-compare/same-rating-not-category.html")
    Observable<BaseDataListBean> getColumnCMarketBalanceSameRatingList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Primary-market rating path, although the method sits with the industry-compare calls by
     * name.
     */
    @FormUrlEncoded
    @POST("/d2/primary-market/rating.html")
    Observable<BaseDataListBean> getColumnCMarketJudgeData(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Bound to yield-and-yr-distribution.html with BaseDataListBean, exactly like
     * getColumnRatingAndYieldChartList, so both send the same request for the same map.
     */
    @FormUrlEncoded
    @POST("/d2/industry-compare/yield-and-yr-distribution.html")
    Observable<BaseDataListBean> getColumnCMarketJudgeScatterYieldList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Config.html binding paired by name with the trend call below.
     */
    @FormUrlEncoded
    @POST("/d2/config/config.html")
    Observable<BaseDataListBean> getColumnCMarketTrendConfigList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Industry-compare trend path, generic list reply.
     */
    @FormUrlEncoded
    @POST("/d2/industry-compare/trend.html")
    Observable<BaseDataListBean> getColumnCMarketTrendData(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Config.html binding; the eighth method on this path is getColumnRatingAndYiedConfigList.
     */
    @FormUrlEncoded
    @POST("/d2/config/config.html")
    Observable<BaseDataListBean> getColumnConfigList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Posts to /d2/data/menu.html. getIndexMainHotMenuList reads index-menu-hot.html in the same
     * data tree.
     */
    @FormUrlEncoded
    @POST("/d2/data/menu.html")
    Observable<BaseDataListBean> getColumnMenuList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Last of the eight config.html bindings.
     */
    @FormUrlEncoded
    @POST("/d2/config/config.html")
    Observable<BaseDataListBean> getColumnRatingAndYiedConfigList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Duplicate of getColumnCMarketJudgeScatterYieldList: same path, same reply type.
     */
    @FormUrlEncoded
    @POST("/d2/industry-compare/yield-and-yr-distribution.html")
    Observable<BaseDataListBean> getColumnRatingAndYieldChartList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative common path for update_tis.html, resolved under the base URL's path.
     */
    @FormUrlEncoded
    @POST("common/update_tis.html")
    Observable<BaseDataListBean> getCommonUpdateInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Main-compared index path, parsed into BaseColumnBean, while the main-compared search call
     * further down uses the generic list bean.
     */
    @FormUrlEncoded
    @POST("/d2/main-compared/index.html")
    Observable<BaseColumnBean> getDMarketAllComparedList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Send-bond info path. This call and the next three under send-bond all parse into
     * BaseColumnBean.
     */
    @FormUrlEncoded
    @POST("/d2/send-bond/info.html")
    Observable<BaseColumnBean> getDMarketBodyDetailInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Send-bond search path, BaseColumnBean reply.
     */
    @FormUrlEncoded
    @POST("/d2/send-bond/search.html")
    Observable<BaseColumnBean> getDMarketBodyDetailSearchInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Send-bond bonds path, BaseColumnBean reply.
     */
    @FormUrlEncoded
    @POST("/d2/send-bond/bonds.html")
    Observable<BaseColumnBean> getDMarketBodyDetailSendInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Send-bond index path, BaseColumnBean reply.
     */
    @FormUrlEncoded
    @POST("/d2/send-bond/index.html")
    Observable<BaseColumnBean> getDMarketBodyList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Main-compared search, parsed into BaseDataListBean rather than the BaseColumnBean of the
     * main-compared index.
     */
    @FormUrlEncoded
    @POST("/d2/main-compared/search.html")
    Observable<BaseDataListBean> getDMarketBodySearchList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Bond-compared index path, generic list reply.
     */
    @FormUrlEncoded
    @POST("/d2/bond-compared/index.html")
    Observable<BaseDataListBean> getDMarketBondComparedList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Bond-compared search path, generic list reply.
     */
    @FormUrlEncoded
    @POST("/d2/bond-compared/search.html")
    Observable<BaseDataListBean> getDMarketBondComparedSearchList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Banks index path, parsed into BaseColumnBean.
     */
    @FormUrlEncoded
    @POST("/d2/banks/index.html")
    Observable<BaseColumnBean> getDMarketMediumList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Dollar index data path under /d1/bondindex, generic list reply.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_us_dollar_index_data.html")
    Observable<BaseDataListBean> getUsDollarIndexList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Dollar index list path, parsed into BaseMarketNationalDebtListBase, the same type as the
     * debt detail list and the exchange rate list.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_us_dollar_index_list.html")
    Observable<BaseMarketNationalDebtListBase> getUsDollarIndexRightList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Latest dollar index data, parsed into BaseMarketNationalDebtDetailsBase, the same type
     * getDebtDetailDataNowList returns.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_latest_us_dollar_index_data.html")
    Observable<BaseMarketNationalDebtDetailsBase> getLatestUsDollarIndexList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Posts to get_earnings_rate_data.html, the same path as getEMarketEarningRateDataList. Only
     * the reply type differs: BaseDataListBean here, BaseColumnEmarketBean there.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_earnings_rate_data.html")
    Observable<BaseDataListBean> getEarningRateDataList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Same path and reply type as getEMarketEarningRateConfigList, so both send identical requests
     * for identical maps.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_earnings_rate_static_data_for_app.html")
    Observable<BaseDataListBean> getEarningRateStaticDataAppList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Static earnings rate path without the for_app suffix, distinct from the call above.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_earnings_rate_static_data.html")
    Observable<BaseDataListBean> getEarningRateStaticDataList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Exchange rate list path, parsed into BaseMarketNationalDebtListBase.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_exchange_rate_list_data.html")
    Observable<BaseMarketNationalDebtListBase> getExchangeRateDataList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Rate observation path, generic list reply.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_rate_observation_data.html")
    Observable<BaseDataListBean> getRateObservationDataList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Debt data path, parsed into BaseDataListObjectBean.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_debt_data.html")
    Observable<BaseDataListObjectBean> getEMarketChinaList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Duplicate binding of get_earnings_rate_static_data_for_app.html; see
     * getEarningRateStaticDataAppList.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_earnings_rate_static_data_for_app.html")
    Observable<BaseDataListBean> getEMarketEarningRateConfigList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Shares its path with getEarningRateDataList but parses the reply into BaseColumnEmarketBean.
     * If the server's body matches only one of the two beans, Gson leaves unmatched fields at
     * their defaults in the other.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_earnings_rate_data.html")
    Observable<BaseColumnEmarketBean> getEMarketEarningRateDataList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Current debt detail values, parsed into BaseMarketNationalDebtDetailsBase.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_debt_detail_data.html")
    Observable<BaseMarketNationalDebtDetailsBase> getDebtDetailDataNowList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Debt detail chart data, generic list reply.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_debt_detail_chart_data.html")
    Observable<BaseDataListBean> getDebtDetailChartDataList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Debt detail list, parsed into BaseMarketNationalDebtListBase, like the dollar index list.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_debt_detail_list_data.html")
    Observable<BaseMarketNationalDebtListBase> getDebtDetailDataList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * First of the relative yjt paths, resolved under the base URL's path. Detail replies use the
     * generic list bean.
     */
    @FormUrlEncoded
    @POST("yjt/detail.html")
    Observable<BaseDataListBean> getEarlyDataDetailsInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative yjt search_info path, the only call parsed into BaseEarlyDataListBean.
     */
    @FormUrlEncoded
    @POST("yjt/search_info.html")
    Observable<BaseEarlyDataListBean> getEarlyDataInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative yjt list path, generic list reply.
     */
    @FormUrlEncoded
    @POST("yjt/list.html")
    Observable<BaseDataListBean> getEarlyDataResultInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative content path has_more_flashnews.html. It is separate from the flashnews_list.html
     * used by getAlarmList.
     */
    @FormUrlEncoded
    @POST("content/has_more_flashnews.html")
    Observable<BaseDataListBean> getFlashMessages(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative flash news detail path, generic list reply.
     */
    @FormUrlEncoded
    @POST("content/flashnews_detail.html")
    Observable<BaseDataListBean> getFlashNewsDetailsList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Posts to content/get_nav.html with the same reply type as getAlarmTab, so both produce the
     * same request for the same map.
     */
    @FormUrlEncoded
    @POST("content/get_nav.html")
    Observable<BaseDataListBean> getHomeTab(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getHomeTitleList
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("netnews/list.html")
    Observable<BaseDataListBean> getHomeTitleList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Hot menu path in the /d2/data tree, beside the menu path used by getColumnMenuList.
     */
    @FormUrlEncoded
    @POST("/d2/data/index-menu-hot.html")
    Observable<BaseDataListBean> getIndexMainHotMenuList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Industry-compare over-view path, which shares only the tree with the primary-market
     * over-view call.
     */
    @FormUrlEncoded
    @POST("/d2/industry-compare/over-view.html")
    Observable<BaseDataListBean> getIndustryCompareAllData(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Lending rate under /d2/index, while the two calls below read lending data under
     * /d1/bondindex.
     */
    @FormUrlEncoded
    @POST("/d2/index/lending_rate.html")
    Observable<BaseDataListBean> getLendingRateList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Static lending rate data under /d1/bondindex, generic list reply.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_lending_rate_static_data.html")
    Observable<BaseDataListBean> getLendingRateStaticDataList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Lending rate data under /d1/bondindex, generic list reply.
     */
    @FormUrlEncoded
    @POST("/d1/bondindex/get_lending_rate_data.html")
    Observable<BaseDataListBean> getLendingRateDataList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative login path. The reply is parsed into the generic list bean, not a string bean like
     * logout.
     */
    @FormUrlEncoded
    @POST("user/login.html")
    Observable<BaseDataListBean> getLoginInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative logout path, parsed into BaseDataStringBean.
     */
    @FormUrlEncoded
    @POST("user/logout.html")
    Observable<BaseDataStringBean> getLogoutInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Absolute /d2 advert path, parsed into BaseBannerListBean. getSplashAdvert posts to the
     * relative ad/get_ad_by_code.html instead and returns the generic list bean.
     */
    @FormUrlEncoded
    @POST("/d2/ad/get-ad-by-code.html")
    Observable<BaseBannerListBean> getMainAdvert(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Main search index under /d2/search, generic list reply.
     */
    @FormUrlEncoded
    @POST("/d2/search/index.html")
    Observable<BaseDataListBean> getMainSearchMarketList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * "d1/..." without a slash resolves under the base URL's path, while getAbnormalSettingInfo
     * uses "/d1/..." from the host root. With a base URL ending in /api/, this goes to
     * /api/d1/transaction/index.html but the setting read goes to /d1/transaction/setting.html.
     */
    @FormUrlEncoded
    @POST("d1/transaction/index.html")
    Observable<BaseDataListBean> getMarketAbnormalList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative bond detail path, parsed into BaseMarketDetailsBase, the same type as
     * getMarketDetailsBondNowInfo.
     */
    @FormUrlEncoded
    @POST("d1/bond/detail.html")
    Observable<BaseMarketDetailsBase> getMarketBaseInfoList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative bond-charts bar path, generic list reply.
     */
    @FormUrlEncoded
    @POST("d1/bond-charts/app-bar.html")
    Observable<BaseDataListBean> getMarketChartBarList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative bond-charts timeseries path, generic list reply.
     */
    @FormUrlEncoded
    @POST("d1/bond-charts/timeseries.html")
    Observable<BaseDataListBean> getMarketChartHourList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative bond-charts app-charts path, generic list reply.
     */
    @FormUrlEncoded
    @POST("d1/bond-charts/app-charts.html")
    Observable<BaseDataListBean> getMarketChartHistoryList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative bond path, parsed into BaseMarketDetailsBase.
     */
    @FormUrlEncoded
    @POST("d1/bond/bond.html")
    Observable<BaseMarketDetailsBase> getMarketDetailsBondNowInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative bond index path, generic list reply.
     */
    @FormUrlEncoded
    @POST("d1/bond/index.html")
    Observable<BaseDataListBean> getMarketTableList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getMindSearchList
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("/d2/search/mind.html")
    Observable<SearchBaseDataList> getMindSearchList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getMineCollectInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("user/my_article_collect.html")
    Observable<BaseDataListBean> getMineCollectInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * The reply is parsed as BaseDataArrayBean of contact rows, not the list bean used by most user calls.
     */
    @FormUrlEncoded
    @POST("msg/contact.html")
    Observable<BaseDataArrayBean<Group0Bean>> getMineContactInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getMineFeedBackInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("user/feedback.html")
    Observable<BaseDataStringBean> getMineFeedBackInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getMineFollowInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("follow/list.html")
    Observable<BaseDataListBean> getMineFollowInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getMineHistoryInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("history/list.html")
    Observable<BaseDataListBean> getMineHistoryInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getMineInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("user/info.html")
    Observable<JsonObject> getMineInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, String> map);

    /**
     * getMinePlanList
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("group/list.html")
    Observable<BaseDataListBean> getMinePlanList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getMineReportList
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("report/list.html")
    Observable<BaseDataListBean> getMineReportList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getMineSystemMessagesInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("/d2/user-mgs/list.html")
    Observable<BaseDataListBean> getMineSystemMessagesInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getNewsBondList
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("/d2/bond/relate.html")
    Observable<BaseDataListBean> getNewsBondList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getNewsDetailsCollectInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("content/article_collect.html")
    Observable<BaseDataListBean> getNewsDetailsCollectInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getNewsDetailsInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("content/article_detail.html")
    Observable<BaseDataListBean> getNewsDetailsInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getNewsList
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("content/list.html")
    Observable<BaseDataListBean> getNewsList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getPhoneLocation
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("common/get_area_code.html")
    Observable<BaseDataListBean> getPhoneLocation(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getPhoneLoginInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("user/quick_login.html")
    Observable<BaseDataListBean> getPhoneLoginInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getPhoneVerifyCode
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("common/get_phone_verify_code.html")
    Observable<BaseDataStringBean> getPhoneVerifyCode(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getPhotoVerifyCode
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("common/captcha.html")
    Observable<ResponseBody> getPhotoVerifyCode(@Header("Cache-Control") String controller, @FieldMap Map<String, String> map);

    /**
     * getPushSetting
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("push/get_push_config.html")
    Observable<BaseDataListBean> getPushSetting(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getReadMsgAllList
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("/d2/user-mgs/read-all.html")
    Observable<BaseDataStringBean> getReadMsgAllList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getRegisterInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("user/register.html")
    Observable<BaseDataListBean> getRegisterInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getResetPasswordInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("user/reset_password.html")
    Observable<BaseDataStringBean> getResetPasswordInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getSearchList
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("/d2/search/app.html")
    Observable<BaseDataListBean> getSearchList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getSearchMoreList
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("/d2/search/app.html")
    Observable<SearchBaseDataList> getSearchMoreList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getSelectAddList
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("d1/optional/add.html")
    Observable<BaseDataStringBean> getSelectAddList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getSelectAddOrCancelInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("d1/optional/toggle.html")
    Observable<BaseDataStringBean> getSelectAddOrCancelInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getSelectDragInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("d1/optional/drag.html")
    Observable<BaseDataStringBean> getSelectDragInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative optional index path. It resolves under the base URL's path like the other
     * d1/optional calls, unlike the absolute /d2/optional setting calls.
     */
    @FormUrlEncoded
    @POST("d1/optional/index.html")
    Observable<BaseDataListBean> getSelectList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getSelectRecommendList
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("d1/optional/recommend.html")
    Observable<BaseDataListBean> getSelectRecommendList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getSelectSearchList
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("d1/bond/search.html")
    Observable<BaseDataListBean> getSelectSearchList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative user path that sets a password after quick login. The reply is parsed into the
     * generic list bean, not the string bean that the other password calls use.
     */
    @FormUrlEncoded
    @POST("user/quick_login_set_password.html")
    Observable<BaseDataListBean> getSetPasswordInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getSpecialCount
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("specialcolumn/get_all_column.html")
    Observable<BaseDataListBean> getSpecialCount(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getSpecialFollowInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("follow/follow.html")
    Observable<BaseDataStringBean> getSpecialFollowInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getSpecialUnfollowInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("follow/unfollow.html")
    Observable<BaseDataStringBean> getSpecialUnfollowInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getSplashAdvert
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("ad/get_ad_by_code.html")
    Observable<BaseDataListBean> getSplashAdvert(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getSystemListInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("sysannounce/systemlist.html")
    Observable<BaseDataListBean> getSystemListInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Message type list under /d2/user-mgs, the same tree as the list, read-all and unread-count
     * calls.
     */
    @FormUrlEncoded
    @POST("/d2/user-mgs/msg-type.html")
    Observable<BaseDataListBean> getSystemMsgTypeList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getThirdBindInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("user/third_login.html")
    Observable<BaseDataListBean> getThirdBindInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getUnbindSinaInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("user/third_unbind.html")
    Observable<BaseDataStringBean> getUnbindSinaInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getUnbindWxInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("user/unbinded_weixin.html")
    Observable<BaseDataStringBean> getUnbindWxInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Unread count under /d2/user-mgs, parsed into the generic list bean rather than a number.
     */
    @FormUrlEncoded
    @POST("/d2/user-mgs/unread-count.html")
    Observable<BaseDataListBean> getUnreadCountList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getUserChangeInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("user/mod_userinfo.html")
    Observable<BaseDataListBean> getUserChangeInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getUserInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("user/get_user_info.html")
    Observable<BaseDataListBean> getUserInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Absolute /d1/user share path, generic list reply.
     */
    @FormUrlEncoded
    @POST("/d1/user/share.html")
    Observable<BaseDataListBean> getUserShareInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Absolute /d1/user path, generic list reply; same shape as the share call above.
     */
    @FormUrlEncoded
    @POST("/d1/user/protion-users.html")
    Observable<BaseDataListBean> getUserShareList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getUserTipInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("d2/user/tip.html")
    Observable<BaseTipListBean> getUserTipInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * Relative d1/user/tip.html parsed into BaseDataListBean. getUserTipInfo posts to
     * d2/user/tip.html and parses BaseTipListBean, so the two differ in both path and reply type.
     */
    @FormUrlEncoded
    @POST("d1/user/tip.html")
    Observable<BaseDataListBean> getUserTipOldInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getWxBindInfo
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("user/wx_login.html")
    Observable<BaseDataListBean> getWxBindInfo(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getZhuanLanDetailsList
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("specialcolumn/main.html")
    Observable<BaseDataListBean> getZhuanLanDetailsList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * getZhuanlanList
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("specialcolumn/hot_specialcolumn.html")
    Observable<BaseDataListBean> getZhuanlanList(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);

    /**
     * setPushSetting
     *
     * @param controller
     * @return
     */
    @FormUrlEncoded
    @POST("push/set_push_config.html")
    Observable<BaseDataListBean> setPushSetting(@Header("Cache-Control") String controller, @FieldMap Map<String, Object> map);
}
