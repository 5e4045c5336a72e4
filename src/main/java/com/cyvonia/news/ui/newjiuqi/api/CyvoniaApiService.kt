/*
 * Declares the HTTP endpoints the app calls through Retrofit, one suspend function per server
 * route. Each sends a POST whose only input is a string-keyed map used as the request body, and
 * each decoded payload comes back wrapped in ApiResponse. Retrofit generates the implementation
 * from these annotations, and RetrofitClient builds one instance against OkHttpManager.BASE_URL.
 * Every path starts with a slash, so Retrofit resolves it from the host root. JvmSuppressWildcards
 * keeps the map's JVM signature free of wildcard types, which Retrofit rejects. The calls hold no
 * state, and HTTP error statuses and network failures are thrown as exceptions from the suspend
 * call.
 */
package com.cyvonia.news.ui.newjiuqi.api

import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.ActiveBondFilterBean
import com.cyvonia.news.ui.newjiuqi.bean.ActiveBondListBean
import com.cyvonia.news.ui.newjiuqi.bean.BiddingDetailsBean
import com.cyvonia.news.ui.newjiuqi.bean.BiddingListBean
import com.cyvonia.news.ui.newjiuqi.bean.BiddingProgressFilterBean
import com.cyvonia.news.ui.newjiuqi.bean.BondFilterResultBean
import com.cyvonia.news.ui.newjiuqi.bean.BondScaleBean
import com.cyvonia.news.ui.newjiuqi.bean.BreachCategoryPieBean
import com.cyvonia.news.ui.newjiuqi.bean.BreachIndustryBean
import com.cyvonia.news.ui.newjiuqi.bean.BreachOverviewBean
import com.cyvonia.news.ui.newjiuqi.bean.DefaultRateBean
import com.cyvonia.news.ui.newjiuqi.bean.DistributionBean
import com.cyvonia.news.ui.newjiuqi.bean.EducationDetailsBean
import com.cyvonia.news.ui.newjiuqi.bean.EducationListBean
import com.cyvonia.news.ui.newjiuqi.bean.FilterBean
import com.cyvonia.news.ui.newjiuqi.bean.GetUserCardStateBean
import com.cyvonia.news.ui.newjiuqi.bean.HelpTipsBean
import com.cyvonia.news.ui.newjiuqi.bean.IndustryDataBean
import com.cyvonia.news.ui.newjiuqi.bean.IndustryPolicyBean
import com.cyvonia.news.ui.newjiuqi.bean.InstitutionsDetailsBean
import com.cyvonia.news.ui.newjiuqi.bean.InstitutionsListBean
import com.cyvonia.news.ui.newjiuqi.bean.MainOptionalBean
import com.cyvonia.news.ui.newjiuqi.bean.MarketTrendBean
import com.cyvonia.news.ui.newjiuqi.bean.MeetingBannerBean
import com.cyvonia.news.ui.newjiuqi.bean.MeetingDetailsBean
import com.cyvonia.news.ui.newjiuqi.bean.MeetingListBean
import com.cyvonia.news.ui.newjiuqi.bean.NewBondBean
import com.cyvonia.news.ui.newjiuqi.bean.NewBondDetailBean
import com.cyvonia.news.ui.newjiuqi.bean.NewBondFilterBean
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreBondListBean
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreRMBBondListBean
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreRMBChartBondBean
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreRMBFilterBean
import com.cyvonia.news.ui.newjiuqi.bean.OpenAccountBean
import com.cyvonia.news.ui.newjiuqi.bean.OverseasPolicyBean
import com.cyvonia.news.ui.newjiuqi.bean.ProductsBondBean
import com.cyvonia.news.ui.newjiuqi.bean.ProductsFundBean
import com.cyvonia.news.ui.newjiuqi.bean.PutUserCardBean
import com.cyvonia.news.ui.newjiuqi.bean.QuoteFilterBean
import com.cyvonia.news.ui.newjiuqi.bean.QuotePanelBean
import com.cyvonia.news.ui.newjiuqi.bean.RMBInformationListBean
import com.cyvonia.news.ui.newjiuqi.bean.RecordOrderListBean
import com.cyvonia.news.ui.newjiuqi.bean.RelateBondItemBean
import com.cyvonia.news.ui.newjiuqi.bean.SubjectBondListBean
import com.cyvonia.news.ui.newjiuqi.bean.TradeBondDetailBean
import com.cyvonia.news.ui.newjiuqi.bean.TradeOrderDetailsBean
import com.cyvonia.news.ui.newjiuqi.bean.TradePathBean

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 接口服务定义
 */
@JvmSuppressWildcards
interface CyvoniaApiService {

    /**
     * Uses a v2 route while the banner call below uses v3; the version is part of the literal
     * path, so changing it targets a different server endpoint.
     */
    @POST("/v2/property-data/get-app-data.html")
    suspend fun getIndustryData(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<IndustryDataBean>

    /**
     * Shares the v3 online-meeting prefix with getMeetingList and getMeetingDetails; only the last
     * segment differs, so a prefix change must be made in all three.
     */
    @POST("/v3/online-meeting/banner.html")
    suspend fun getMeetingBanner(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<MeetingBannerBean>

    /**
     * Served from property-pic rather than property-data, so this is a separate request from
     * getIndustryData even though both carry the same kind of map body.
     */
    @POST("/v2/property-pic/get-app-property.html")
    suspend fun getMarketTrend(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<MarketTrendBean>

    /**
     * Reads card state from the same v4 user prefix that uploadBusinessCard and putUserCard post
     * to, so the three paths move together if that prefix changes.
     */
    @POST("/v4/user/get-business-card.html")
    suspend fun getUserCardState(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<GetUserCardStateBean>

    /**
     * Pairs with getQuoteFilter on the same trade-quote prefix: one route returns the list, the
     * other its condition options, each decoded into its own bean type.
     */
    @POST("/v1/trade-quote/list.html")
    suspend fun getQuotePanel(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<QuotePanelBean>

    /**
     * Decoded into QuoteFilterBean, a single object, whereas several other get-condition routes
     * here are typed as List<FilterBean>; the two response shapes are not interchangeable.
     */
    @POST("/v1/trade-quote/get-condition.html")
    suspend fun getQuoteFilter(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<QuoteFilterBean>

    /**
     * First of three bond-in-progress routes (list, get-condition, detail); all three share the v1
     * prefix and each returns its own bean type.
     */
    @POST("/v1/bond-in-progress/list.html")
    suspend fun getNewBondList(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<NewBondBean>

    /**
     * Condition route for the bond-in-progress group, typed as NewBondFilterBean, so the server's
     * response must fit that bean rather than the shared FilterBean list.
     */
    @POST("/v1/bond-in-progress/get-condition.html")
    suspend fun getNewBondFilter(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<NewBondFilterBean>

    /**
     * Detail route for a single bond-in-progress entry; the path carries no parameters, so
     * whatever identifies the entry must travel in the body map.
     */
    @POST("/v1/bond-in-progress/detail.html")
    suspend fun getNewBondDetail(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<NewBondDetailBean>

    /**
     * The path is a fixed literal, so any paging or filtering values can only be sent as keys in
     * the body map.
     */
    @POST("/v1/bond-active/list.html")
    suspend fun getActiveBondList(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ActiveBondListBean>

    /**
     * The path ends in get-conditions, plural, unlike the other condition routes; the literal must
     * match the server exactly, or the call fails with an HTTP error.
     */
    @POST("/v1/bond-active/get-conditions.html")
    suspend fun getActiveBondFilter(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ActiveBondFilterBean>

    /**
     * Posts to optional/index under v1 and decodes into MainOptionalBean; like every call here, it
     * suspends until the response has been read and decoded.
     */
    @POST("/v1/optional/index.html")
    suspend fun getMainOptional(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<MainOptionalBean>

    /**
     * List route of the v3 meeting group; getMeetingDetails reads a single entry from the detail
     * route on the same prefix.
     */
    @POST("/v3/online-meeting/list.html")
    suspend fun getMeetingList(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<MeetingListBean>

    /**
     * Detail route with no path parameters, so the body map alone must say which meeting to
     * return.
     */
    @POST("/v3/online-meeting/detail.html")
    suspend fun getMeetingDetails(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<MeetingDetailsBean>

    /**
     * Sends card data as ordinary map entries in the POST body rather than as a multipart part, so
     * any file content must already be encoded into a map value.
     */
    @POST("/v4/user/upload-business-card.html")
    suspend fun uploadBusinessCard(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<PutUserCardBean>

    /**
     * 上传名片（与 uploadBusinessCard 同一接口）
     */
    @POST("/v4/user/upload-business-card.html")
    suspend fun putUserCard(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<PutUserCardBean>

    /**
     * Reads the property-politics v1 list into IndustryPolicyBean; it is separate from
     * getOverseasPolicies, which reads a different route and bean.
     */
    @POST("/v1/property-politics/get-app-list.html")
    suspend fun getIndustryPolicy(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<IndustryPolicyBean>

    /**
     * Fetches module descriptions from the system-const route into HelpTipsBean; the path has no
     * parameters, so any selection travels in the body map.
     */
    @POST("/v1/system-const/get-module-description.html")
    suspend fun getHelpTips(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<HelpTipsBean>

    /**
     * First of four routes under the jq-cross-financial-broker prefix (list, detail, get-funds,
     * get-bonds), all posted with a map body.
     */
    @POST("/v1/jq-cross-financial-broker/list.html")
    suspend fun getInstitutionsList(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<InstitutionsListBean>

    /**
     * Detail route of the broker group, decoded into InstitutionsDetailsBean; funds and bonds
     * under the same prefix are fetched by the two calls that follow.
     */
    @POST("/v1/jq-cross-financial-broker/detail.html")
    suspend fun getInstitutionsDetails(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<InstitutionsDetailsBean>

    /**
     * Reuses ProductsFundBean, the type getProductsFundList also returns, so a change to that bean
     * affects both this broker route and the product-list route.
     */
    @POST("/v1/jq-cross-financial-broker/get-funds.html")
    suspend fun getBrokerFunds(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ProductsFundBean>

    /**
     * Reuses ProductsBondBean from getProductsBonds as well, so the responses of both routes must
     * fit that one bean.
     */
    @POST("/v1/jq-cross-financial-broker/get-bonds.html")
    suspend fun getBrokerBonds(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ProductsBondBean>

    /**
     * Sits under the bond-quotation prefix along with getOffshoreBondList and
     * getOffshoreBondFilter; moving that prefix means updating all three paths.
     */
    @POST("/v1/bond-quotation/get-trade-path.html")
    suspend fun getTradePath(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<TradePathBean>

    /**
     * List route of the jq-cross-financial-edu group; getEducationDetails reads a single entry
     * from that group's detail route.
     */
    @POST("/v1/jq-cross-financial-edu/list.html")
    suspend fun getEducationList(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<EducationListBean>

    /**
     * This route has no path parameters either, so the entry to load is identified only by what
     * the caller puts in the body map.
     */
    @POST("/v1/jq-cross-financial-edu/detail.html")
    suspend fun getEducationDetails(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<EducationDetailsBean>

    /**
     * Posts to bond-quotation/list, not to an fta-bond route; the fta-bond search and list calls
     * are the ones that return OffshoreRMBBondListBean.
     */
    @POST("/v1/bond-quotation/list.html")
    suspend fun getOffshoreBondList(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<OffshoreBondListBean>

    /**
     * Returns List<FilterBean>, the same element type as getFtaBondFilter, getBondFilter and
     * getProductsFilter, so these four condition routes share one parsing shape.
     */
    @POST("/v1/bond-quotation/get-condition.html")
    suspend fun getOffshoreBondFilter(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<List<FilterBean>>

    /**
     * Posts to fta-bond/search but decodes into OffshoreRMBBondListBean, the same type
     * getOffshoreRmbBonds returns from fta-bond/list, so both responses must fit that bean.
     */
    @POST("/v1/fta-bond/search.html")
    suspend fun searchOffshoreBonds(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<OffshoreRMBBondListBean>

    /**
     * Uses the v2 fta-bond condition route, while searchOffshoreBonds posts to v1 fta-bond; the
     * two version segments are independent literals and change separately.
     */
    @POST("/v2/fta-bond/get-condition.html")
    suspend fun getFtaBondFilter(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<List<FilterBean>>

    /**
     * First of the bond-exchange routes; the order calls below (save, update, status change,
     * detail, records) share this v1 prefix.
     */
    @POST("/v1/bond-exchange/open-account-data.html")
    suspend fun getOpenAccountData(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<OpenAccountBean>

    /**
     * 查询交易债券详情
     */
    @POST("/v1/bond-exchange/detail.html")
    suspend fun getTradeBondDetail(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<TradeBondDetailBean>

    /**
     * 提交下单
     */
    @POST("/v1/bond-exchange/save-order.html")
    suspend fun saveOrder(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<String>

     /**
     * 更新订单
     */
    @POST("/v1/bond-exchange/order-update.html")
    suspend fun updateOrder(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<String>

     /**
     * 订单状态变化
     */
    @POST("/v1/bond-exchange/order-status-change.html")
    suspend fun changeOrderStatus(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<String>

    /**
     * 获取订单详情
     */
    @POST("/v1/bond-exchange/order-detail.html")
    suspend fun getTradeOrderDetails(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<TradeOrderDetailsBean>

    /**
     * 获取主体债券列表
     */
    @POST("/v1/send-bond/bonds.html")
    suspend fun getSubjectBonds(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<SubjectBondListBean>

    /**
     * 获取债券筛选结果列表
     */
    @POST("/v2/bond/search-list.html")
    suspend fun getBondFilterResults(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<BondFilterResultBean>

    /**
     * 获取债券筛选条件
     */
    @POST("/v2/bond/get-condition.html")
    suspend fun getBondFilter(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<List<FilterBean>>

    /**
     * 获取相关债券
     */
    @POST("/v2/bond/relate-bond.html")
    suspend fun getRelateBond(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<RelateBondItemBean>

    /**
     * 获取订单记录列表
     */
    @POST("/v1/bond-exchange/records.html")
    suspend fun getRecordOrders(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<RecordOrderListBean>

    // ==================== 离岸人民币 ====================

    /**
     * 获取离岸人民币资讯列表
     */
    @POST("/v1/fta-content/list.html")
    suspend fun getRmbInformationList(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<RMBInformationListBean>

    /**
     * 获取离岸人民币债券列表
     */
    @POST("/v1/fta-bond/list.html")
    suspend fun getOffshoreRmbBonds(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<OffshoreRMBBondListBean>

    /**
     * 获取离岸人民币债券筛选条件
     */
    @POST("/v1/fta-distribution/get-condition.html")
    suspend fun getOffshoreRmbFilter(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<List<OffshoreRMBFilterBean>>

    /**
     * 查看基于筛选条件的市场分布
     */
    @POST("/v1/fta-distribution/market.html")
    suspend fun getMarketDistribution(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<List<DistributionBean>>

    /**
     * 查看基于筛选条件的市场债券
     */
    @POST("/v1/fta-distribution/market-bonds.html")
    suspend fun getMarketBonds(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<OffshoreRMBChartBondBean>

    /**
     * 查看基于筛选条件的到期分布
     */
    @POST("/v1/fta-distribution/maturity.html")
    suspend fun getMaturityDistribution(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<List<DistributionBean>>

    /**
     * 查看基于筛选条件的到期债券
     */
    @POST("/v1/fta-distribution/maturity-bonds.html")
    suspend fun getMaturityBonds(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<OffshoreRMBChartBondBean>

    // ==================== 海外政策 ====================

    /**
     * 获取海外政策列表
     */
    @POST("/v1/jq-cross-financial-policy/list.html")
    suspend fun getOverseasPolicies(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<OverseasPolicyBean>

    // ==================== 产品超市 ====================

    /**
     * 获取产品超市的基金列表
     */
    @POST("/v1/jq-cross-financial-product/fund-list.html")
    suspend fun getProductsFundList(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ProductsFundBean>

    /**
     * 获取产品超市的债券产品列表
     */
    @POST("/v1/jq-cross-financial-product/bond-list.html")
    suspend fun getProductsBonds(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ProductsBondBean>

    /**
     * 获取产品超市的筛选条件
     */
    @POST("/v1/jq-cross-financial-product/get-condition.html")
    suspend fun getProductsFilter(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<List<FilterBean>>

    /**
     * 修改密码
     */
    @POST("/v2/user/mod-password.html")
    suspend fun modifyPassword(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<String>


    // ==================== 债券违约 ====================

    /**
     * 获取违约主体的行业分布
     */
    @POST("/v1/bond-main/distribution.html")
    suspend fun getBreachIndustry(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<BreachIndustryBean>

    /**
     * 获取违约主体的类别分布
     */
    @POST("/v1/bond-main/category-distribution.html")
    suspend fun getBreachCategoryPie(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<List<BreachCategoryPieBean>>

    /**
     * 获取债券违约率
     */
    @POST("/v1/bond-defaulted-rate/rates-to-app.html")
    suspend fun getDefaultRates(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<DefaultRateBean>

    /**
     * 获取债券违约数量
     */
    @POST("/v1/bond-main/defaulted-count.html")
    suspend fun getBreachOverview(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<BreachOverviewBean>

    // ==================== 项目招标 ====================

    /**
     * 获取招标项目列表
     */
    @POST("/v2/bond-proj-tendering/list.html")
    suspend fun getBiddingList(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<BiddingListBean>

    /**
     * 获取招标项目详情
     */
    @POST("/v2/bond-proj-tendering/detail.html")
    suspend fun getBiddingDetails(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<BiddingDetailsBean>

    /**
     * Unlike the v2 bidding list and detail routes above, this status route is under v1, so a
     * version change to the bidding group does not carry over here.
     */
    @POST("/v1/bond-proj-tendering/get-proj-status.html")
    suspend fun getBiddingProgressFilter(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<BiddingProgressFilterBean>

    /**
     * Last of the property-prefixed routes, alongside property-data, property-pic and
     * property-politics; each targets its own route and bean, and none is shared.
     */
    @POST("/v2/property-finance/get-app-property-finance.html")
    suspend fun getBondScale(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<BondScaleBean>

}
