/*
 * Checks two market list adapters outside any screen. Each case builds its adapter by hand, feeds
 * it rows parsed with Gson from JSON strings, lays it out in a plain RecyclerView through one
 * shared host method, and then reads the bound row views. One case clicks a row's value area and
 * tip icon and checks that the listener gets both taps with the row's position; the other checks
 * how a table row formats its served cells.
 */
package com.cyvonia.news.ui.market.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.DataListPhoneLocationBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Market adapters that no screen builds yet; nothing in the app creates them, so each case builds one
 * directly, as its own constructor allows, and hosts it in a list.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketAdaptersTest {

    /**
     * A RecyclerView creates its row views only in a measure and layout pass; without the fixed
     * 1080 by 1920 pass below, getChildAt would find no rows, and that size leaves room for every
     * row the cases add.
     */
    private static RecyclerView host(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void bondRowAndTipTapsReachTheListener() {
        Gson gson = new Gson();
        List<DataListPhoneLocationBean> rows = new ArrayList<>();
        rows.add(gson.fromJson("{\"name\":\"利率债\",\"bond_name\":\"25附息国债16\",\"yields\":\"1.85\",\"rise_and_fall\":\"-0.5\"}", DataListPhoneLocationBean.class));
        // Unlike the first row, this one sets new_time and a tip, the fields the bond table uses
        // to start a section with a tip.
        rows.add(gson.fromJson("{\"name\":\"城投\",\"new_time\":true,\"tip\":\"说明\",\"bond_name\":\"23渝城投01\",\"yields\":\"2.35\",\"rise_and_fall\":\"1.2\"}", DataListPhoneLocationBean.class));
        List<String> taps = new ArrayList<>();
        MarketBondDataRecyclerItemAdapter adapter = new MarketBondDataRecyclerItemAdapter(rows, new MarketBondDataRecyclerItemAdapter.BondDataClickListener() {
            @Override
            public void onValueClick(View view, int position) {
                taps.add("value " + position);
            }

            @Override
            public void onTipClick(View view, int position) {
                taps.add("tip " + position);
            }
        });
        RecyclerView list = host(adapter);

        View second = list.getChildAt(1);
        second.findViewById(R.id.ll_item_market_data_recycler_value).performClick();
        second.findViewById(R.id.iv_item_market_data_recycler_tip).performClick();
        // Both taps on the second row report position 1, value before tip, in the order they were
        // made.
        assertEquals(List.of("value 1", "tip 1"), taps);
    }

    @Test
    public void tableRowShowsItsSixCells() {
        MarketDataTableContentTestAdapter adapter = new MarketDataTableContentTestAdapter();
        // The row is handed over inside a mutable ArrayList rather than the unmodifiable list that
        // List.of returns.
        adapter.setNewData(new ArrayList<>(List.of(new Gson().fromJson("{\"price\":\"101.25\",\"yields\":\"2.35\",\"rise_and_fall_volume\":\"0.12\","
                + "\"rise_and_fall\":\"-1.5\",\"today_deal\":\"12\",\"month_deal\":\"340\"}", DataListBean.class))));
        RecyclerView list = host(adapter);

        View row = list.getChildAt(0);
        assertEquals("101.25", ((TextView) row.findViewById(R.id.tv_item_market_data_table_desc_data1)).getText().toString());
        // Only yields gets a percent sign and only rise_and_fall gets a bps suffix; price and
        // month_deal show exactly as served, and cells 3 and 5 are not checked.
        assertEquals("2.35%", ((TextView) row.findViewById(R.id.tv_item_market_data_table_desc_data2)).getText().toString());
        assertEquals("-1.5bps", ((TextView) row.findViewById(R.id.tv_item_market_data_table_desc_data4)).getText().toString());
        assertEquals("340", ((TextView) row.findViewById(R.id.tv_item_market_data_table_desc_data6)).getText().toString());
    }
}
