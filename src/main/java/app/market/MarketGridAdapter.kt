/*
 * Feeds a paged grid of market shortcuts: each DataListBean becomes a cell showing its cate_name
 * and image, and a tap is routed by the item's code string. Most codes simply start a screen
 * through mContext. A few also log an analytics event, pass extras to a web page screen, or open a
 * URL read from preferences. The "more" code is tested first and calls back into MainActivity
 * without any login check. Every other code needs a non-empty MyApplication.accessToken, otherwise
 * a login prompt dialog is shown. PagerGridView creates holders through onCreateViewHolder and
 * binds them through onBindViewHolder, which hands off to bindItem.
 */
package app.market

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.cyvonia.news.R
import com.cyvonia.news.bean.DataListBean
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.column.activity.ColumnAMarketAllNewActivity
import com.cyvonia.news.ui.column.activity.ColumnAMarketDeadlineActivity
import com.cyvonia.news.ui.column.activity.ColumnAMarketTypeActivity
import com.cyvonia.news.ui.column.activity.ColumnBMarketHotActivity
import com.cyvonia.news.ui.column.activity.ColumnBMarketSkipActivity
import com.cyvonia.news.ui.column.activity.ColumnCMarketAllActivity
import com.cyvonia.news.ui.column.activity.ColumnCMarketBalanceActivity
import com.cyvonia.news.ui.column.activity.ColumnCMarketJudgeActivity
import com.cyvonia.news.ui.column.activity.ColumnCMarketTrendActivity
import com.cyvonia.news.ui.column.activity.ColumnDMarketAllActivity
import com.cyvonia.news.ui.column.activity.ColumnDMarketBodyActivity
import com.cyvonia.news.ui.column.activity.ColumnDMarketBondActivity
import com.cyvonia.news.ui.column.activity.ColumnDMarketMediumActivity
import com.cyvonia.news.ui.column.activity.ColumnEMarketChinaActivity
import com.cyvonia.news.ui.column.activity.ColumnEMarketChinaIndexActivity
import com.cyvonia.news.ui.column.activity.ColumnEMarketHiborActivity
import com.cyvonia.news.ui.column.activity.ColumnEMarketLiborActivity
import com.cyvonia.news.ui.column.activity.ColumnEMarketShiborActivity
import com.cyvonia.news.ui.column.activity.ColumnEMarketUSActivity
import com.cyvonia.news.ui.column.activity.ColumnEMarketUSGuessActivity
import com.cyvonia.news.ui.column.activity.ColumnEMarketUSIndexActivity
import com.cyvonia.news.ui.column.activity.ColumnRatingAndYiedActivity
import com.cyvonia.news.ui.column.activity.LegalAdviserRankingActivity
import com.cyvonia.news.ui.column.activity.UnderwriterRankingActivity
import com.cyvonia.news.ui.main.activity.AdvertActivity
import com.cyvonia.news.ui.main.activity.BondOfferActivity
import com.cyvonia.news.ui.main.activity.ColumnActivity
import com.cyvonia.news.ui.main.activity.MainActivity
import com.cyvonia.news.ui.main.activity.SubjectChangeActivity
import com.cyvonia.news.ui.main.adapter.InnerViewHolder
import com.cyvonia.news.ui.mine.activity.LoginActivity
import com.cyvonia.news.ui.newjiuqi.page_data.activity.ActiveBondActivity
import com.cyvonia.news.ui.newjiuqi.page_data.activity.BiddingActivity
import com.cyvonia.news.ui.newjiuqi.page_data.activity.BondFilterResultsActivity
import com.cyvonia.news.ui.newjiuqi.page_data.activity.NewBondingActivity
import com.cyvonia.news.ui.newjiuqi.page_data.activity.NewBreachBondsActivity
import com.cyvonia.news.ui.newjiuqi.page_data.activity.OffshoreBondActivity
import com.cyvonia.news.ui.newjiuqi.page_data.activity.OffshoreRMBMarketActivity
import com.cyvonia.news.ui.newjiuqi.page_data.activity.OnlineMeetingActivity
import com.cyvonia.news.ui.newjiuqi.page_data.activity.OverseasManagementActivity
import com.cyvonia.news.ui.newjiuqi.page_data.activity.RealEstatePlateActivity
import com.umeng.analytics.MobclickAgent

import dialogs.DialogUtils2

import me.simple.pager.PagerGridView
import me.simple.pager.PagerGridView.ItemViewHolder

import prefs.SpUtils

import java.util.HashMap

/**
 * mItems is only read, and each entry must be non-null at bind time because bindItem dereferences
 * it with !!; spanCount is used as the grid's row count, not its column count.
 */
class MarketGridAdapter(private val activity: MainActivity,
                        private val mContext: Context,
                        private val mItems: List<DataListBean?>,
                        private val spanCount: Int) : PagerGridView.Adapter() {
    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Rows come from spanCount while columns are fixed at 5, so a spanCount of 2 describes a
     * 2-by-5 grid of ten cells.
     */
    override fun getRowCount(): Int {
        return spanCount
    }

    override fun getColumnCount(): Int {
        return 5
    }

    /**
     * The cast only succeeds for holders built by onCreateViewHolder(), which always returns
     * InnerViewHolder. Any other holder type throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: ItemViewHolder?, position: Int) {
        bindItem(holder as InnerViewHolder, position)
    }

    /**
     * Sets the tap routing and the visible content for cell i. The listener looks up mItems[i]
     * when tapped rather than keeping the bean, so it acts on whatever the list holds at that
     * index at tap time.
     */
    fun bindItem(holder: InnerViewHolder, i: Int) {
        holder.itemView.setOnClickListener {
            // Tested before the token check, so this cell works for signed-out users too.
            if ("more" == mItems[i]!!.code) {
                activity.showColumnTab()
            } else if (!TextUtils.isEmpty(MyApplication.accessToken)) {
                // A code with no matching branch does nothing on tap; several branches accept two
                // spellings of a code for the same screen.
                when (mItems[i]!!.code) {
                    "TypeDistribution" -> {
                        mContext.startActivity(Intent(mContext, ColumnAMarketTypeActivity::class.java))
                    }
                    "MaturityDistribution" -> {
                        mContext.startActivity(Intent(mContext, ColumnAMarketDeadlineActivity::class.java))
                    }
                    "SubjectContrast" -> {
                        mContext.startActivity(Intent(mContext, ColumnDMarketAllActivity::class.java))
                    }
                    "IndustryOverview" -> {
                        mContext.startActivity(Intent(mContext, ColumnCMarketAllActivity::class.java))
                    }
                    "ColumnCMarketBalanceActivity" -> {
                        mContext.startActivity(Intent(mContext, ColumnCMarketBalanceActivity::class.java))
                    }
                    "IndustryTrend" -> {
                        mContext.startActivity(Intent(mContext, ColumnCMarketTrendActivity::class.java))
                    }
                    "ChinaNationalDebt" -> {
                        mContext.startActivity(Intent(mContext, ColumnEMarketChinaActivity::class.java))
                    }
                    "ChinaDebtCurve" -> {
                        mContext.startActivity(Intent(mContext, ColumnEMarketChinaIndexActivity::class.java))
                    }
                    "LIBOR" -> {
                        mContext.startActivity(Intent(mContext, ColumnEMarketLiborActivity::class.java))
                    }
                    "HIBOR" -> {
                        mContext.startActivity(Intent(mContext, ColumnEMarketHiborActivity::class.java))
                    }
                    "USTreasury" -> {
                        mContext.startActivity(Intent(mContext, ColumnEMarketUSActivity::class.java))
                    }
                    "USDollarIndex" -> {
                        mContext.startActivity(Intent(mContext, ColumnEMarketUSIndexActivity::class.java))
                    }
                    "FederalReserveObservation" -> {
                        mContext.startActivity(Intent(mContext, ColumnEMarketUSGuessActivity::class.java))
                    }
                    "SHIBOR" -> {
                        mContext.startActivity(Intent(mContext, ColumnEMarketShiborActivity::class.java))
                    }
                    "BondOffer", "BondsOffer" -> {
                        mContext.startActivity(Intent(mContext, BondOfferActivity::class.java))
                    }
                    "RatingAnalysis", "RatingDistribution" -> {
                        mContext.startActivity(Intent(mContext, ColumnCMarketJudgeActivity::class.java))
                    }
                    "RatingChanged" -> {
                        mContext.startActivity(Intent(mContext, SubjectChangeActivity::class.java))
                    }
                    "Issuer" -> {
                        mContext.startActivity(Intent(mContext, ColumnDMarketBodyActivity::class.java))
                    }
                    "Agency" -> {
                        mContext.startActivity(Intent(mContext, ColumnDMarketMediumActivity::class.java))
                    }
                    "BondComparison", "IndustryComparison" -> {
                        mContext.startActivity(Intent(mContext, ColumnDMarketBondActivity::class.java))
                    }
                    "HeatMap" -> {
                        mContext.startActivity(Intent(mContext, ColumnBMarketHotActivity::class.java))
                    }
                    "ChangeRanking" -> {
                        mContext.startActivity(Intent(mContext, ColumnBMarketSkipActivity::class.java))
                    }
                    "NewDebtPrice", "NewDebtPricing" -> {
                        mContext.startActivity(Intent(mContext, ColumnAMarketAllNewActivity::class.java))
                    }
                    "BreachBonds" -> {
                        mContext.startActivity(Intent(mContext, NewBreachBondsActivity::class.java))
                    }
                    "ActiveBond" -> {
                        mContext.startActivity(Intent(mContext, ActiveBondActivity::class.java))
                    }
                    "RatingAndYield" -> {
                        mContext.startActivity(Intent(mContext, ColumnRatingAndYiedActivity::class.java))
                    }
                    "RealEstatePlate" -> {
                        mContext.startActivity(Intent(mContext, RealEstatePlateActivity::class.java))
                    }
                    "OnlineMeeting" -> {
                        mContext.startActivity(Intent(mContext, OnlineMeetingActivity::class.java))
                    }
                    "Bidding" -> {
                        mContext.startActivity(Intent(mContext, BiddingActivity::class.java))
                    }
                    "Distribution" -> {
                        mContext.startActivity(Intent(mContext, BondFilterResultsActivity::class.java))
                    }
                    "OffshoreBond" -> {
                        var intent = Intent(mContext, OffshoreBondActivity::class.java)
                        mContext.startActivity(intent)
                    }
                    "OverseasManagement" -> {
                        var intent = Intent(mContext, OverseasManagementActivity::class.java)
                        mContext.startActivity(intent)
                    }
                    "NewBonding" -> {
                        // Logs an analytics event before launching; the DollarDebt branch sends
                        // the same event id.
                        MobclickAgent.onEvent(this.mContext, "110")
                        mContext.startActivity(Intent(mContext, NewBondingActivity::class.java))
                    }
                    "LegalAdviser" -> {
                        mContext.startActivity(Intent(mContext, LegalAdviserRankingActivity::class.java))
                    }
                    "Underwriter" -> {
                        mContext.startActivity(Intent(mContext, UnderwriterRankingActivity::class.java))
                    }
                    "DollarDebt" -> {
                        MobclickAgent.onEvent(this.mContext, "110")
                        var intent = Intent(mContext, AdvertActivity::class.java)
                        // AdvertActivity receives the page address and its title as extras under
                        // the keys url and title.
                        intent.putExtra("url", "http://h5.finance.example/toujiao/index.html")
                        intent.putExtra("title", "美元债投教")
                        mContext.startActivity(intent)

                    }
                    "OffshoreRMB" -> {
                        mContext.startActivity(Intent(mContext, OffshoreRMBMarketActivity::class.java))

                    }
                    "more" -> {
                        if (SpUtils.getInt(mContext, "USER_TYPE_IS_TRADE", 0) == 0) {
                            Intent(mContext, ColumnActivity::class.java)
                        } else {
                            activity.showColumnTab()
                        }
                    }
                    "XingNiuTrade" -> {
                        // Reads the stored phone number and sends it under the key phone in an
                        // analytics event built from a map.
                        var phoneNumber = SpUtils.getString(MyApplication.getInstance(), "phoneNumber")
                        val map: MutableMap<String, Any> = HashMap()
                        map["phone"] = phoneNumber
                        MobclickAgent.onEventObject(mContext, "144", map);
                        // The target comes from preferences under the key xingxiu; an empty value
                        // only shows a short toast, otherwise the string is parsed as a Uri and
                        // opened with ACTION_VIEW by whichever app handles it.
                        var xingnui = SPUtils.getInstance().getString("xingxiu")
                        if (xingnui.length == 0) {
                            ToastUtils.showShort("该功能已下线")
                        } else {
                            val uri = Uri.parse(xingnui)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            mContext.startActivity(intent)
                        }
                    }

                }
            } else {
                // Signed-out path: shows the market login tip dialog, then wires its two buttons;
                // confirm closes the dialog and opens LoginActivity, cancel only closes it.
                var dialog = DialogUtils2.createMarketLoginTipDialog(mContext)
                dialog.show()
                var rl_dialog_market_login_tip_confirm = dialog.findViewById<RelativeLayout>(R.id.rl_dialog_market_login_tip_confirm)
                var rl_dialog_market_login_tip_cancel = dialog.findViewById<RelativeLayout>(R.id.rl_dialog_market_login_tip_cancel)
                rl_dialog_market_login_tip_confirm.setOnClickListener {
                    dialog.cancel()
                    mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                }
                rl_dialog_market_login_tip_cancel.setOnClickListener {
                    dialog.cancel()
                }
            }
        }
        // Text and image are set on every bind, so a recycled holder always shows the current
        // item; a null entry throws here.
        holder.getTextView().text = mItems[i]!!.cate_name
        // Glide is given the application context, so this load is not tied to the hosting
        // activity's lifecycle.
        Glide.with(MyApplication.appContext).load(mItems[i]!!.image).into(holder.getImageView())
    }

    /**
     * Inflates item_layout with parent supplying layout params but without attaching it; this
     * holder type is what onBindViewHolder casts to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
        return InnerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_layout, parent, false))
    }
}
