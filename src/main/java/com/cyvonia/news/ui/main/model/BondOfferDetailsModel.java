/*
 * Provides bond offer details as an Observable of BondsOfferDetailsBean, built from the caller's
 * HashMap through OkHttpManager.getDefault(1) with an identity map and RxSchedulers.io_main(); the
 * class holds no state.
 */
package com.cyvonia.news.ui.main.model;

import androidx.annotation.NonNull;

import com.cyvonia.news.bean.BondsOfferDetailsBean;
import com.cyvonia.news.ui.main.contract.BondOfferDetailsContract;

import java.util.HashMap;

import rx.Observable;

import app.api.OkHttpManager;

/**
 * 债券报价详情
 */
public class BondOfferDetailsModel implements BondOfferDetailsContract.Model {
    @NonNull
    @Override
    public Observable<BondsOfferDetailsBean> getBondOfferDetails(@NonNull HashMap<String, Object> map) {
        // Only the map is sent, with no OkHttpManager.getCacheControl() value; the response comes back
        // unchanged.
        return OkHttpManager.getDefault(1).getOfferBondDetail(map)
                .map(baseBondsOfferDetailsListBean -> baseBondsOfferDetailsListBean)
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
