/*
 * Builds the pages of a ViewPager from dataList, with one page per entry. Each page shows up to
 * three quote slots read from one DataListBean: slot 1 uses the plain getters, slot 2 the *1
 * getters and slot 3 the *2 getters. A slot is shown only when its name is non-null, and its
 * colours come from the sign in its change-percent string. Tapping a slot passes that slot's type
 * and name to handleItemClick, which opens a detail screen when MyApplication.accessToken is
 * non-empty and otherwise shows a login prompt. instantiateItem adds a newly inflated page to the
 * container and returns that same view as the page key, which isViewFromObject and destroyItem
 * depend on.
 */
package com.cyvonia.news.ui.market.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.activity.ColumnEMarketHiborActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketLiborActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketShiborActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketUSIndexActivity;
import com.cyvonia.news.ui.mine.activity.LoginActivity;

import java.util.List;

import dialogs.DialogUtils2;

/**
 * 行情数据顶部轮播的viewpager适配器
 */
public class MarketDataPagerAdapter extends PagerAdapter {
    // 上下文
    private final Context context;
    // 数据源
    private final List dataList;

    /**
     * 构造
     *
     * @param context  上下文
     * @param dataList 数据源
     */
    public MarketDataPagerAdapter(Context context, List dataList) {
        // The stored context is used for inflation, fonts and colours, and for every startActivity
        // call in handleItemClick.
        this.context = context;
        // The list is kept by reference, not copied, and is read again both at bind time and at
        // click time. Every entry must be a DataListBean, or the casts below throw
        // ClassCastException.
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // One page per bean, so the page index position is also the index into dataList.
        return dataList.size();
    }

    /**
     * Identity comparison works because instantiateItem returns the inflated page view itself as
     * the key object.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * A new layout is inflated on every call and views are never recycled, so all three slots of
     * the page at position are filled from scratch.
     */
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        // 加载每一个具体的view
        final View view = View.inflate(context, R.layout.item_viewpager_market_data_top, null);
        final View llItem1 = view.findViewById(R.id.ll_item_fragment_vp_data_item1);
        final View llItem2 = view.findViewById(R.id.ll_item_fragment_vp_data_item2);
        final View llItem3 = view.findViewById(R.id.ll_item_fragment_vp_data_item3);
        // 普通数字字体
        final Typeface fontRegular = ResourcesCompat.getFont(context, R.font.oswald_regular);
        // 细体
        final Typeface fontLight = ResourcesCompat.getFont(context, R.font.oswald_light);
        // 数据 1
        if (((DataListBean) dataList.get(position)).getName() != null) {
            // Slot 1 is shown only when getName() is non-null. getChange_percent() is dereferenced
            // below, so a named slot must also carry a non-null percent string, or contains()
            // throws NullPointerException.
            llItem1.setVisibility(View.VISIBLE);
            final TextView tvValue1 = view.findViewById(R.id.tv_item_fragment_vp_data_item1_price);
            final TextView tvBps1 = view.findViewById(R.id.tv_item_fragment_vp_data_item1_bps);
            final TextView tvTitle1 = view.findViewById(R.id.tv_item_fragment_vp_data_item1_title);
            final TextView tvPercent1 = view.findViewById(R.id.tv_item_fragment_vp_data_item1_percent);
            tvValue1.setText(((DataListBean) dataList.get(position)).getPrice());
            tvPercent1.setText(((DataListBean) dataList.get(position)).getChange_percent());
            tvBps1.setText(((DataListBean) dataList.get(position)).getChange());
            tvTitle1.setText(((DataListBean) dataList.get(position)).getName());
            tvValue1.setTypeface(fontRegular);
            tvBps1.setTypeface(fontLight);
            tvPercent1.setTypeface(fontLight);

            // Colour comes from the sign character anywhere in the string. For example, "-0.52%"
            // is green and "+1.10%" is red. "-" is tested first, so a string containing both signs
            // is green.
            if (((DataListBean) dataList.get(position)).getChange_percent().contains("-")) {
                // 跌
                llItem1.setBackgroundResource(R.drawable.shape_gradient_market_abnormal_green);
                tvValue1.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_green_03c16c));
                tvBps1.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_green_03c16c));
                tvPercent1.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_green_03c16c));
            } else if (((DataListBean) dataList.get(position)).getChange_percent().contains("+")) {
                // 涨
                llItem1.setBackgroundResource(R.drawable.shape_gradient_market_abnormal_red);
                tvValue1.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_red_F53232));
                tvBps1.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_red_F53232));
                tvPercent1.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_red_F53232));
            } else {
                // An unsigned string has "%" stripped and is parsed. "0.00%" parses to 0 and is
                // grey, and "1.20%" parses to 1.2 and is red. A string that fails to parse leaves
                // percent at -1, which is not 0, so it also falls to red.
                float percent = -1;
                try {
                    percent = Float.parseFloat(((DataListBean) dataList.get(position)).getChange_percent().replace("%", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (percent == 0) {
                    // 颜色是灰色的
                    llItem1.setBackgroundResource(R.drawable.shape_gradient_market_abnormal_gray);
                    tvValue1.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_868686));
                    tvBps1.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_868686));
                    tvPercent1.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_868686));
                } else {
                    // 默认是红色
                    llItem1.setBackgroundResource(R.drawable.shape_gradient_market_abnormal_red);
                    tvValue1.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_red_F53232));
                    tvBps1.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_red_F53232));
                    tvPercent1.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_red_F53232));
                }
            }
            // The bean is read again at click time, so the click uses whatever is at index position when
            // tapped.
            llItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleItemClick(((DataListBean) dataList.get(position)).getType(), ((DataListBean) dataList.get(position)).getName());
                }
            });
        } else {
            // INVISIBLE hides the slot but keeps its space in the layout. A null name also means
            // no click listener is set for this slot.
            llItem1.setVisibility(View.INVISIBLE);
        }

        // 数据 2
        if (((DataListBean) dataList.get(position)).getName1() != null) {
            // Slot 2 mirrors slot 1 but reads getPrice1, getChange1, getChange_percent1 and
            // getName1, and getChange_percent1() must be non-null here for the same reason.
            llItem2.setVisibility(View.VISIBLE);
            final TextView tvValue2 = view.findViewById(R.id.tv_item_fragment_vp_data_item2_price);
            final TextView tvBps2 = view.findViewById(R.id.tv_item_fragment_vp_data_item2_bps);
            final TextView tvPercent2 = view.findViewById(R.id.tv_item_fragment_vp_data_item2_percent);
            final TextView tvTitle2 = view.findViewById(R.id.tv_item_fragment_vp_data_item2_title);
            tvValue2.setText(((DataListBean) dataList.get(position)).getPrice1());
            tvPercent2.setText(((DataListBean) dataList.get(position)).getChange_percent1());
            tvBps2.setText(((DataListBean) dataList.get(position)).getChange1());
            tvTitle2.setText(((DataListBean) dataList.get(position)).getName1());
            tvValue2.setTypeface(fontRegular);
            tvBps2.setTypeface(fontLight);
            tvPercent2.setTypeface(fontLight);
            // The same sign rule applies: "-" means green, then "+" means red.
            if (((DataListBean) dataList.get(position)).getChange_percent1().contains("-")) {
                // 跌
                llItem2.setBackgroundResource(R.drawable.shape_gradient_market_abnormal_green);
                tvValue2.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_green_03c16c));
                tvBps2.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_green_03c16c));
                tvPercent2.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_green_03c16c));
            } else if (((DataListBean) dataList.get(position)).getChange_percent1().contains("+")) {
                // 涨
                llItem2.setBackgroundResource(R.drawable.shape_gradient_market_abnormal_red);
                tvValue2.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_red_F53232));
                tvBps2.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_red_F53232));
                tvPercent2.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_red_F53232));
            } else {
                // 颜色是灰色的
                llItem2.setBackgroundResource(R.drawable.shape_gradient_market_abnormal_gray);
                // Unlike slot 1, slots 2 and 3 do not parse the value, so any percent without "-"
                // or "+" is grey. For example, "1.20%" is grey here but red in slot 1.
                tvValue2.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_868686));
                tvBps2.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_868686));
                tvPercent2.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_868686));
            }
            // The type and name are read from dataList only when the slot is tapped, as in slot 1.
            llItem2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleItemClick(((DataListBean) dataList.get(position)).getType1(), ((DataListBean) dataList.get(position)).getName1());
                }
            });
        } else {
            llItem2.setVisibility(View.INVISIBLE);
        }

        // 数据 3
        if (((DataListBean) dataList.get(position)).getName2() != null) {
            // Slot 3 follows the same pattern as slot 2, using the *2 getters.
            llItem3.setVisibility(View.VISIBLE);
            final TextView tvValue3 = view.findViewById(R.id.tv_item_fragment_vp_data_item3_price);
            final TextView tvBps3 = view.findViewById(R.id.tv_item_fragment_vp_data_item3_bps);
            final TextView tvPercent3 = view.findViewById(R.id.tv_item_fragment_vp_data_item3_percent);
            final TextView tvTitle3 = view.findViewById(R.id.tv_item_fragment_vp_data_item3_title);
            tvValue3.setText(((DataListBean) dataList.get(position)).getPrice2());
            tvPercent3.setText(((DataListBean) dataList.get(position)).getChange_percent2());
            tvBps3.setText(((DataListBean) dataList.get(position)).getChange2());
            tvTitle3.setText(((DataListBean) dataList.get(position)).getName2());
            tvValue3.setTypeface(fontRegular);
            tvBps3.setTypeface(fontLight);
            tvPercent3.setTypeface(fontLight);

            if (((DataListBean) dataList.get(position)).getChange_percent2().contains("-")) {
                // 跌
                llItem3.setBackgroundResource(R.drawable.shape_gradient_market_abnormal_green);
                tvValue3.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_green_03c16c));
                tvBps3.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_green_03c16c));
                tvPercent3.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_green_03c16c));
            } else if (((DataListBean) dataList.get(position)).getChange_percent2().contains("+")) {
                // 涨
                llItem3.setBackgroundResource(R.drawable.shape_gradient_market_abnormal_red);
                tvValue3.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_red_F53232));
                tvBps3.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_red_F53232));
                tvPercent3.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_red_F53232));
            } else {
                // 颜色是灰色的
                llItem3.setBackgroundResource(R.drawable.shape_gradient_market_abnormal_gray);
                tvValue3.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_868686));
                tvBps3.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_868686));
                tvPercent3.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_868686));
            }
            // The tap handler reads getType2 and getName2 at click time.
            llItem3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleItemClick(((DataListBean) dataList.get(position)).getType2(), ((DataListBean) dataList.get(position)).getName2());
                }
            });
        } else {
            llItem3.setVisibility(View.INVISIBLE);
        }

        // 添加view进去
        container.addView(view, 0);
        // The page is added at index 0 before being returned. The returned view is the key that
        // destroyItem later removes.
        return view;
    }

    /**
     * Login state is read from MyApplication.accessToken each time a slot is tapped. A type that
     * matches no case does nothing, and a null type makes the String switch throw
     * NullPointerException.
     */
    private void handleItemClick(final String type, String title) {
        if (!TextUtils.isEmpty(MyApplication.accessToken)) {
            // 已登录
            switch (type) {
                case "USDollarIndex":
                    context.startActivity(new Intent(context, ColumnEMarketUSIndexActivity.class));
                    break;
                // For LIBOR, the currency word in the title selects the "type" extra: pound, then
                // dollar, then euro, then yen. The first match wins, and with no match the
                // activity starts without the extra.
                case "LIBOR":
                    final Intent intentLibor = new Intent(context, ColumnEMarketLiborActivity.class);
                    if (title.contains("英镑")) {
                        intentLibor.putExtra("type", "libor_pound");
                    } else if (title.contains("美元")) {
                        intentLibor.putExtra("type", "libor_dollar");
                    } else if (title.contains("欧元")) {
                        intentLibor.putExtra("type", "libor_euro");
                    } else if (title.contains("日元")) {
                        intentLibor.putExtra("type", "libor_yen");
                    }
                    context.startActivity(intentLibor);
                    break;
                // This case label ends with a space, as does the HIBOR one, so only type strings
                // with that exact trailing space match.
                case "SHIBOR ":
                    context.startActivity(new Intent(context, ColumnEMarketShiborActivity.class));
                    break;
                case "HIBOR ":
                    context.startActivity(new Intent(context, ColumnEMarketHiborActivity.class));
                    break;
            }
        } else {
            // 未登录
            final Dialog loginDialog = DialogUtils2.createMarketLoginTipDialog(context);
            // The buttons are looked up after show(). Both buttons close the dialog, and only
            // confirm goes on to open the login screen.
            loginDialog.show();
            final RelativeLayout tvYes = loginDialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
            final RelativeLayout tvNo = loginDialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);
            // 确定，前往登录
            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loginDialog != null) {
                        loginDialog.cancel();
                    }
                    // The dialog is cancelled first, so it is already closing when LoginActivity
                    // starts.
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            });
            // 取消
            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loginDialog != null) {
                        loginDialog.cancel();
                    }
                }
            });
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page view is removed and never reused. When the pager returns to this position,
        // instantiateItem rebuilds the page from the current contents of dataList.
        container.removeView((View) object);
    }
}
