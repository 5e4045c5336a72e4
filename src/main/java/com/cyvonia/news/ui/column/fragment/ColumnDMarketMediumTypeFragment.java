/*
 * Lays out three pie charts and a map of China, and colours the map's regions by name. initView
 * first looks up the views and then styles the map, so the map must be found before setupChinaMap
 * reads its model. setupChinaMap walks the region list of that model three times: once to log the
 * names, once to paint every region in a base fill and stroke, and once to override the fill of
 * matched provinces. The pie-selection callbacks have empty bodies.
 */
package com.cyvonia.news.ui.column.fragment;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.github.mikephil.oldcharting.highlight.Highlight;

import chinamap.ChinaMapModel;
import chinamap.ChinaMapRegion;

import com.github.mikephil.oldcharting.data.Entry;
import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListPhoneLocationBean;
import com.cyvonia.news.ui.column.chart.pie.ColumnAMarketPieView;
import com.cyvonia.news.widget.chinamapview.view.ChinaMapView;

import java.util.ArrayList;
import java.util.List;

public class ColumnDMarketMediumTypeFragment extends BaseFragment implements ColumnAMarketPieView.SelectionCallback{

    ColumnAMarketPieView pieTypeOne;
    ColumnAMarketPieView pieTypeTwo;
    ColumnAMarketPieView pieTypeThree;
    ChinaMapView chinaMap;
    private ChinaMapModel chinaMapModel;


    /**
     * The view argument is never read and every lookup goes through getView(), so this only works
     * once the fragment's root view exists, which is why initView can pass null.
     */
    private void initViews(View view){
        pieTypeOne = (ColumnAMarketPieView) getView().findViewById(R.id.piechart_activity_column_amarket_type_one);
        pieTypeTwo =(ColumnAMarketPieView) getView().findViewById(R.id.piechart_activity_column_amarket_type_two);
        pieTypeThree = (ColumnAMarketPieView) getView().findViewById(R.id.piechart_activity_column_amarket_type_three);
        chinaMap = (ChinaMapView) getView().findViewById(R.id.chinamap_activity_column_amarket_type_one);
    }

    private void setupChinaMap() {
        // The model belongs to the map itself, so changes made to its regions below show on screen
        // after invalidateMap().
        chinaMapModel = chinaMap.getChinaMapModel();
        chinaMap.setEnableTouch(false);
        chinaMap.setScaleMin(1);
        chinaMap.setScaleMax(3);
        chinaMap.setOnProvinceClickLisener(new ChinaMapView.OnProvinceClickListener() {
            @Override
            public void onProvinceClick(String regionName) {
            }
        });


        // Logs the region count and then the names joined with a trailing comma; for example,
        // regions named A and B log "A,B,".
        int count = chinaMapModel.getRegions().size();
        String regionNames = "";
        Log.v("xixi=", count + "");
        for (ChinaMapRegion region : chinaMapModel.getRegions()) {
            regionNames += region.getName() + ",";
        }
        Log.v("xixi=", regionNames);

        // Resets every region to the shared base fill and stroke. This pass must come before the
        // highlight pass below, or it would overwrite the highlighted fills.
        for (ChinaMapRegion region : chinaMapModel.getRegions()) {
            region.setFillColor(Color.parseColor("#E7E8F0"));
            region.setStrokeColor(Color.parseColor("#FDFDFD"));
        }
        chinaMap.invalidateMap();

        // Matching uses contains, so any region name that includes the province name matches.
        // Guangdong and Hebei get one fill, Hunan gets another, and all other regions keep the
        // base fill.
        for (ChinaMapRegion region : chinaMapModel.getRegions()) {
            if (region.getName().contains("广东") || region.getName().contains("河北")) {
                region.setFillColor(Color.parseColor("#FFA538"));
            }else if(region.getName().contains("湖南")){
                region.setFillColor(Color.parseColor("#FFFE66"));
            }
        }
        // Redraws so that the highlight fills replace the base colours on screen.
        chinaMap.invalidateMap();

    }


    @Override
    protected int getLayoutId() {


        return R.layout.fragment_column_dmarket_type_view;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        // The views are looked up before setupChinaMap because that method reads the map model
        // from chinaMap.
        initViews(null);
        setupChinaMap();
        List<DataListPhoneLocationBean> dataList =new ArrayList<>();
        DataListPhoneLocationBean baseItem = new DataListPhoneLocationBean();
        baseItem.setRank(5);
        baseItem.setName("发行分布");

        dataList.add(baseItem);

        DataListPhoneLocationBean rateItem = new DataListPhoneLocationBean();
        rateItem.setName("到期分布");
        rateItem.setRank(5);
        dataList.add(rateItem);

        DataListPhoneLocationBean sizeItem = new DataListPhoneLocationBean();
        sizeItem.setName("类型分布");
        sizeItem.setRank(5);
        dataList.add(sizeItem);

        DataListPhoneLocationBean dailyItem = new DataListPhoneLocationBean();
        dailyItem.setName("新债定价");
        dailyItem.setRank(5);
        dataList.add(dailyItem);

        DataListPhoneLocationBean dayThreeItem = new DataListPhoneLocationBean();
        dayThreeItem.setName("涨跌热力图");
        dayThreeItem.setRank(5);
        dataList.add(dayThreeItem);

        DataListPhoneLocationBean dayTenItem = new DataListPhoneLocationBean();
        dayTenItem.setName("变动排行");
        dayTenItem.setRank(5);
        dataList.add(dayTenItem);


        DataListPhoneLocationBean monthItem = new DataListPhoneLocationBean();
        monthItem.setName("行业总览");
        monthItem.setRank(5);
        dataList.add(monthItem);

        DataListPhoneLocationBean fiveMonthItem = new DataListPhoneLocationBean();
        fiveMonthItem.setName("行业走势");
        fiveMonthItem.setRank(5);
        dataList.add(fiveMonthItem);

        DataListPhoneLocationBean ninMonthItem = new DataListPhoneLocationBean();
        ninMonthItem.setName("评级分析");
        ninMonthItem.setRank(7);
        dataList.add(ninMonthItem);

        DataListPhoneLocationBean oneYearItem = new DataListPhoneLocationBean();
        oneYearItem.setName("行业对比");
        oneYearItem.setRank(3);
        dataList.add(oneYearItem);


    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onReset() {

    }
}
