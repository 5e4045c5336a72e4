package com.cyvonia.news.ui.main.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvonia.news.bean.BaseBondOfferListBean;
import com.cyvonia.news.ui.main.contract.BondOfferContract;

import java.util.HashMap;

import rx.Observable;

import app.api.OkHttpManager;

/**
 * 债券报价
 */
public class BondOfferModel implements BondOfferContract.Model {

    //债券报价数据
    @Nullable
    @Override
    public Observable<BaseBondOfferListBean> getBondOfferList(@NonNull HashMap<String, Object> map) {
        // Only the map is sent, with no OkHttpManager.getCacheControl() value; the response comes back
        // unchanged.
        return OkHttpManager.getDefault(1).getWechatBondOffer(map)
                .map(baseBondOfferListBean -> baseBondOfferListBean)
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

}
