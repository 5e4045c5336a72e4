/*
 * Binds each column category to a row that shows its cate_name and a four-column grid of its child
 * entries, rebuilding the grid and its ColumnTitleItemAdapter on every bind. A tap on a grid cell
 * first checks MyApplication.accessToken. With a non-empty token, the child's code string picks
 * what opens: a screen, a web page in AdvertActivity, or an external link. Without a token, a
 * login prompt dialog is shown instead. All navigation goes through the single click handler set
 * up in bindColumn, so supporting a new entry means adding a case for its code there.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.activity.ColumnAMarketAllNewActivity;
import com.cyvonia.news.ui.column.activity.ColumnAMarketDeadlineActivity;
import com.cyvonia.news.ui.column.activity.ColumnAMarketTypeActivity;
import com.cyvonia.news.ui.column.activity.ColumnBMarketHotActivity;
import com.cyvonia.news.ui.column.activity.ColumnBMarketSkipActivity;
import com.cyvonia.news.ui.column.activity.ColumnCMarketAllActivity;
import com.cyvonia.news.ui.column.activity.ColumnCMarketBalanceActivity;
import com.cyvonia.news.ui.column.activity.ColumnCMarketJudgeActivity;
import com.cyvonia.news.ui.column.activity.ColumnCMarketTrendActivity;
import com.cyvonia.news.ui.column.activity.ColumnDMarketAllActivity;
import com.cyvonia.news.ui.column.activity.ColumnDMarketBodyActivity;
import com.cyvonia.news.ui.column.activity.ColumnDMarketBondActivity;
import com.cyvonia.news.ui.column.activity.ColumnDMarketMediumActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketChinaActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketChinaIndexActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketHiborActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketLiborActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketShiborActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketUSActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketUSGuessActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketUSIndexActivity;
import com.cyvonia.news.ui.column.activity.ColumnRatingAndYiedActivity;
import com.cyvonia.news.ui.column.activity.LegalAdviserRankingActivity;
import com.cyvonia.news.ui.column.activity.UnderwriterRankingActivity;
import com.cyvonia.news.ui.main.activity.AdvertActivity;
import com.cyvonia.news.ui.main.activity.BondOfferActivity;
import com.cyvonia.news.ui.main.activity.SubjectChangeActivity;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.ui.newjiuqi.page_data.activity.ActiveBondActivity;
import com.cyvonia.news.ui.newjiuqi.page_data.activity.BiddingActivity;
import com.cyvonia.news.ui.newjiuqi.page_data.activity.BondFilterResultsActivity;
import com.cyvonia.news.ui.newjiuqi.page_data.activity.NewBondingActivity;
import com.cyvonia.news.ui.newjiuqi.page_data.activity.NewBreachBondsActivity;
import com.cyvonia.news.ui.newjiuqi.page_data.activity.OffshoreBondActivity;
import com.cyvonia.news.ui.newjiuqi.page_data.activity.OffshoreRMBMarketActivity;
import com.cyvonia.news.ui.newjiuqi.page_data.activity.OnlineMeetingActivity;
import com.cyvonia.news.ui.newjiuqi.page_data.activity.OverseasManagementActivity;
import com.cyvonia.news.ui.newjiuqi.page_data.activity.RealEstatePlateActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import dialogs.DialogUtils2;

public class ColumnTitleAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    /**
     * Host screen that supplies the context for each grid's layout manager and starts most of the
     * screens in the click handler.
     */
    private final Activity activity;
    private final ColumnTitleListener listener;
    /**
     * data becomes the base adapter's list of category rows, and activity must be a live screen
     * because the click handler starts activities from it.
     */
    public ColumnTitleAdapter(int layoutResId, List<DataListBean> data, Activity activity, ColumnTitleListener listener) {
        super(R.layout.item_recycler_main_column_title, data);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DataListBean item) {
        // Runs on every bind, including when a recycled row is reused for another category, so
        // everything set up in bindColumn is rebuilt each time.
        bindColumn(helper, item, getHolderPosition(helper));
    }

    /**
     * Returns the holder's position as the adapter currently sees it, which can differ from its
     * laid-out position while updates are still pending.
     */
    protected int getHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    private void bindColumn(BaseViewHolder helper, final DataListBean item, int position) {
        helper.setText(R.id.tv_item_main_column_title_name, item.getCate_name());
        // A new 4-span GridLayoutManager and a new child adapter are made on every bind, so a
        // recycled row never keeps the previous category's grid state; with 10 children the grid
        // lays out rows of 4, 4 and 2 cells.
        RecyclerView recyclerView = helper.getView(R.id.rv_item_main_column_title_item);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        ColumnTitleItemAdapter mAdapter = new ColumnTitleItemAdapter(R.layout.item_recycler_main_column_title_item, item.get_child());
        // With a null or empty child list, the grid's adapter is cleared and no click handler or
        // refresh is set up for the grid here.
        if (item.get_child() != null && item.get_child().size() > 0) {
            recyclerView.setAdapter(mAdapter);
            // Load-more is turned off because the grid shows its whole child list at once and has
            // no further page to fetch.
            mAdapter.setEnableLoadMore(false);
            // The handler captures this bind's item, so a tap looks up the code in the category
            // that was bound when the handler was set.
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Any non-empty token counts as logged in; both null and an empty string lead
                    // to the login prompt below.
                    if (!TextUtils.isEmpty(MyApplication.accessToken)) {//判断是否登录
                        String code = item.get_child().get(position).getCode();
                        // Each known code maps to one destination; an unknown code reaches default
                        // and the tap does nothing. A null code makes this String switch throw
                        // NullPointerException. Some cases start from mContext, the base adapter's
                        // context, and others from activity.
                        switch (code) {
                            // Case labels are compared exactly, including letter case, against the
                            // code strings carried by the child data.
                            case "Bidding":
                                mContext.startActivity(new Intent(mContext, BiddingActivity.class));
                                break;
                            case "Underwriter"://承销商
                                mContext.startActivity(new Intent(mContext, UnderwriterRankingActivity.class));
                                break;
                            case "LegalAdviser"://律师
                                mContext.startActivity(new Intent(mContext, LegalAdviserRankingActivity.class));
                                break;
                            case "OnlineMeeting":
                                mContext.startActivity(new Intent(mContext, OnlineMeetingActivity.class));
                                break;
                            case "OverseasManagement":
                                mContext.startActivity(new Intent(mContext, OverseasManagementActivity.class));
                                break;
                            case "Agency"://中介机构
                                activity.startActivity(new Intent(activity, ColumnDMarketMediumActivity.class));
                                break;
                            case "SubjectContrast"://主体对比
                                activity.startActivity(new Intent(activity, ColumnDMarketAllActivity.class));
                                break;
                            case "Issuer"://发行人
                                activity.startActivity(new Intent(activity, ColumnDMarketBodyActivity.class));
                                break;
                            case "BondComparison"://债券对比
                                activity.startActivity(new Intent(activity, ColumnDMarketBondActivity.class));
                                break;
                            case "RatingAnalysis"://评级分析
                                activity.startActivity(new Intent(activity, ColumnCMarketJudgeActivity.class));
                                break;
                            case "IndustryOverview"://行业概览
                                activity.startActivity(new Intent(activity, ColumnCMarketAllActivity.class));
                                break;
                            case "BondsOffer":
                                activity.startActivity(new Intent(activity, BondOfferActivity.class));
                                break;
                            case "SHIBOR"://shibor
                                activity.startActivity(new Intent(activity, ColumnEMarketShiborActivity.class));
                                break;
                            case "LIBOR"://libor
                                activity.startActivity(new Intent(activity, ColumnEMarketLiborActivity.class));
                                break;
                            case "HIBOR"://hibor
                                activity.startActivity(new Intent(activity, ColumnEMarketHiborActivity.class));
                                break;
                            case "USDollarIndex"://美元指数
                                activity.startActivity(new Intent(activity, ColumnEMarketUSIndexActivity.class));
                                break;
                            case "FederalReserveObservation"://美联储观察
                                activity.startActivity(new Intent(activity, ColumnEMarketUSGuessActivity.class));
                                break;
                            case "ChinaNationalDebt"://中国国债
                                activity.startActivity(new Intent(activity, ColumnEMarketChinaActivity.class));
                                break;
                            case "USTreasury"://美债
                                activity.startActivity(new Intent(activity, ColumnEMarketUSActivity.class));
                                break;
                            case "ChinaDebtCurve"://中债曲线
                                activity.startActivity(new Intent(activity, ColumnEMarketChinaIndexActivity.class));
                                break;
                            case "ChangeRanking"://异动排名
                                activity.startActivity(new Intent(activity, ColumnBMarketSkipActivity.class));
                                break;
                            case "Distribution"://分布
                                activity.startActivity(new Intent(activity, BondFilterResultsActivity.class));
                                break;
                            case "MaturityDistribution"://期限分布
                                activity.startActivity(new Intent(activity, ColumnAMarketDeadlineActivity.class));
                                break;
                            case "NewDebtPricing"://新债定价
                                activity.startActivity(new Intent(activity, ColumnAMarketAllNewActivity.class));
                                break;
                            case "HeatMap":
                                activity.startActivity(new Intent(activity, ColumnBMarketHotActivity.class));
                                break;
                            case "ActiveBond"://活跃债券
                                mContext.startActivity(new Intent(mContext, ActiveBondActivity.class));
                                break;
                            case "TypeDistribution"://类型分布
                                activity.startActivity(new Intent(activity, ColumnAMarketTypeActivity.class));
                                break;
                            case "NewBonding":
                                mContext.startActivity(new Intent(mContext, NewBondingActivity.class));
                                break;
                            case "RealEstatePlate"://房地产板块
                                mContext.startActivity(new Intent(mContext, RealEstatePlateActivity.class));
                                break;
                            case "BreachBonds"://违约债券
                                activity.startActivity(new Intent(activity, NewBreachBondsActivity.class));
                                break;
                            case "DollarDebt"://美元债投教
                                // Records an analytics event through MobclickAgent before the page
                                // opens.
                                MobclickAgent.onEvent(mContext, "110");
                                // The page address goes in the "url" extra and the heading in the
                                // "title" extra for AdvertActivity.
                                Intent intent = new Intent(mContext, AdvertActivity.class);
                                intent.putExtra("url", "http://h5.news.example/toujiao/index.html");
                                intent.putExtra("title", "美元债投教");
                                mContext.startActivity(intent);
                                break;
                            case "RatingChanged":
                                //跳转主体评级变动
                                activity.startActivity(new Intent(activity, SubjectChangeActivity.class));
                                break;
                            case "RatingAndYield"://评级与收益率
                                activity.startActivity(new Intent(activity, ColumnRatingAndYiedActivity.class));
                                break;
                            case "IndustryComparison"://行业对比
                                activity.startActivity(new Intent(activity, ColumnCMarketBalanceActivity.class));
                                break;
                            case "IndustryTrends"://行业动向
                                activity.startActivity(new Intent(activity, ColumnCMarketTrendActivity.class));
                                break;
                            case "OffshoreRMB"://境外人民币市场
                                mContext.startActivity(new Intent(mContext, OffshoreRMBMarketActivity.class));
                                break;
                            case "XingNiuTrade":
                                // SPUtils.getString returns an empty string when the key was never
                                // stored, so a missing link takes the toast branch instead of
                                // failing on parse.
                                String url = SPUtils.getInstance().getString("xingxiu");
                                if (url.isEmpty()) {
                                    // The toast tells the user that the feature is offline.
                                    ToastUtils.showLong("该功能已下线");
                                } else {
                                    Uri uri = Uri.parse(url);
                                    // ACTION_VIEW hands the link to whichever installed app
                                    // handles it; if none does, startActivity throws
                                    // ActivityNotFoundException.
                                    Intent xingxiuIntent = new Intent(Intent.ACTION_VIEW, uri);
                                    mContext.startActivity(xingxiuIntent);
                                }
                                break;
                            case "OffshoreBond"://境外债
                                mContext.startActivity(new Intent(mContext, OffshoreBondActivity.class));
                                break;
                            default:
                                break;
                        }
                    } else {
                        //未登录时弹出登录提示
                        final Dialog dialog = DialogUtils2.createMarketLoginTipDialog(mContext);
                        dialog.show();
                        // Both lookups cast to RelativeLayout, so the dialog layout must use that
                        // view type for these two ids.
                        RelativeLayout confirmLayout = (RelativeLayout) dialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
                        RelativeLayout cancelLayout = (RelativeLayout) dialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);
                        // Confirm closes the prompt and then opens LoginActivity. Nothing here
                        // returns the user to the original destination; the token check simply
                        // runs again on the next tap.
                        confirmLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null) {
                                    dialog.cancel();
                                }
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        });
                        // Cancel only closes the prompt and leaves the user on the column screen.
                        cancelLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null) {
                                    dialog.cancel();
                                }
                            }
                        });
                    }
                }
            });
            // Refreshes the grid once the adapter and its click handler are in place.
            mAdapter.notifyDataSetChanged();
        } else {
            recyclerView.setAdapter(null);
        }

    }

    /**
     * Declares no methods, so the listener passed to the constructor carries no callbacks.
     */
    public interface ColumnTitleListener {

    }
}
