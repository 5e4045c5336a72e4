/*
 * Binds ColumnBMarketSkipActivity to its layout and routes seven clickable views to five handlers:
 * the price and yield titles, the back arrow, the load-fail retry layout, and three filter rows
 * that share dispatchFilterClick(). Each lookup throws IllegalStateException if its id is absent
 * or has another type, so the layout must contain every id before the constructor runs. Each
 * clickable view is also remembered in a view field. unbind() uses those fields to remove the
 * listeners after nulling the activity's fields, and throws if called again.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ColumnBMarketSkipActivity_ViewBinding implements Unbinder {
    private ColumnBMarketSkipActivity target;
    /**
     * One field per clickable view, in the order the constructor binds them; unbind() detaches
     * them in that same order.
     */
    private View viewTitlePrice;
    private View viewTitleYield;
    private View viewBack;
    private View viewLoadFail;
    private View viewAllIndustries;
    private View viewAllRating;
    private View viewTimeUnit;
    /**
     * target is final because the anonymous listeners below capture it, and they call into the
     * activity rather than into this binding.
     */
    @UiThread
    public ColumnBMarketSkipActivity_ViewBinding(final ColumnBMarketSkipActivity target, View source) {
        this.target = target;
        View view;
        // The price and yield titles act as tabs: each is both a TextView field and the trigger
        // for its own handler.
        view = Utils.findRequiredView(source, R.id.tv_activity_column_bmarket_skip_title_price, "field 'priceTitleText' and method 'onPriceTabClick'");
        target.priceTitleText = Utils.castView(view, R.id.tv_activity_column_bmarket_skip_title_price, "field 'priceTitleText'", TextView.class);
        viewTitlePrice = view;
        // DebouncingOnClickListener ignores a tap that arrives while it is still disabled from the
        // previous one, so a quick double tap on the tab calls onPriceTabClick() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPriceTabClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activity_column_bmarket_skip_title_yield, "field 'yieldTitleText' and method 'onYieldTabClick'");
        target.yieldTitleText = Utils.castView(view, R.id.tv_activity_column_bmarket_skip_title_yield, "field 'yieldTitleText'", TextView.class);
        viewTitleYield = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onYieldTabClick(v);
            }
        });
        // The three description labels are plain fields; desc1 to desc3 map to descText1 to
        // descText3 in order.
        target.descText1 = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_bmarket_skip_desc1, "field 'descText1'", TextView.class);
        target.descText2 = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_bmarket_skip_desc2, "field 'descText2'", TextView.class);
        target.descText3 = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_bmarket_skip_desc3, "field 'descText3'", TextView.class);
        // The back arrow calls onBackButtonClick(), not onBackClick(), unlike the back buttons in
        // the other column bindings.
        view = Utils.findRequiredView(source, R.id.iv_activity_bmarket_skip_back, "field 'backButton' and method 'onBackButtonClick'");
        target.backButton = Utils.castView(view, R.id.iv_activity_bmarket_skip_back, "field 'backButton'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackButtonClick(v);
            }
        });
        // recyclerView and swipeRefreshLayout are only stored; this binding sets no refresh
        // listener.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_bmarket_skip, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_bmarket_skip, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The tv_ labels are separate lookups from the ll_ rows that receive filter clicks below;
        // only the rows get listeners.
        target.industriesText = Utils.findRequiredViewAsType(source, R.id.tv_all_industries, "field 'industriesText'", TextView.class);
        target.ratingText = Utils.findRequiredViewAsType(source, R.id.tv_all_rating, "field 'ratingText'", TextView.class);
        target.timeUnitText = Utils.findRequiredViewAsType(source, R.id.tv_time_unit, "field 'timeUnitText'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_bmarket_skip_flash_load_null, "field 'emptyLayout'", LinearLayout.class);
        target.netFailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_bmarket_skip_flash_net_fail, "field 'netFailLayout'", LinearLayout.class);
        // Only the load-fail layout is clickable. emptyLayout and netFailLayout are bound as
        // plain fields with no listener.
        view = Utils.findRequiredView(source, R.id.ll_fragment_bmarket_skip_flash_load_fail, "field 'loadFailLayout' and method 'onNetFailRetryClick'");
        target.loadFailLayout = Utils.castView(view, R.id.ll_fragment_bmarket_skip_flash_load_fail, "field 'loadFailLayout'", LinearLayout.class);
        viewLoadFail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNetFailRetryClick(v);
            }
        });
        // The three filter rows share dispatchFilterClick(v) and have no target field. The passed
        // view is what distinguishes them, and only the saved view references let unbind() detach
        // them.
        view = Utils.findRequiredView(source, R.id.ll_all_industries, "method 'dispatchFilterClick'");
        viewAllIndustries = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchFilterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all_rating, "method 'dispatchFilterClick'");
        viewAllRating = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchFilterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time_unit, "method 'dispatchFilterClick'");
        viewTimeUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchFilterClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local first so the fields can still be nulled after this.target is
        // cleared.
        ColumnBMarketSkipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.priceTitleText = null;
        target.yieldTitleText = null;
        target.descText1 = null;
        target.descText2 = null;
        target.descText3 = null;
        target.backButton = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.industriesText = null;
        target.ratingText = null;
        target.timeUnitText = null;
        target.emptyLayout = null;
        target.netFailLayout = null;
        target.loadFailLayout = null;
        // Each saved view loses its listener, so a tap after unbind() cannot reach the released
        // activity through the anonymous classes.
        viewTitlePrice.setOnClickListener(null);
        viewTitlePrice = null;
        viewTitleYield.setOnClickListener(null);
        viewTitleYield = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLoadFail.setOnClickListener(null);
        viewLoadFail = null;
        viewAllIndustries.setOnClickListener(null);
        viewAllIndustries = null;
        viewAllRating.setOnClickListener(null);
        viewAllRating = null;
        viewTimeUnit.setOnClickListener(null);
        viewTimeUnit = null;
    }
}
