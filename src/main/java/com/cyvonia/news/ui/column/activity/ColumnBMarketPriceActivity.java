/*
 * Displays the activity_column_bmarket_price layout only; presenter setup and view initialization
 * are left empty.
 */
package com.cyvonia.news.ui.column.activity;

import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;

/**
 * 描述:价格--界面
 */
public class ColumnBMarketPriceActivity extends BaseActivity {
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_bmarket_price;
    }
}
