/*
 * Supplies two bond-list requests as Observables: one for the list rows and one for the data that
 * fills the list's filter bar. Each goes through OkHttpManager.getDefault(1), maps the bean to
 * itself so it passes through unchanged, and applies RxSchedulers.io_main(). No fields are kept,
 * so the calls are independent and may run in any order.
 */
package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseBreachBondsListBean;
import com.cyvonia.news.bean.BaseBreachBondsListFilterBean;
import com.cyvonia.news.ui.main.contract.BreachBondsContract;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * Both requests send OkHttpManager.getCacheControl() together with the caller's map.
 */
public class BreachBondsModel implements BreachBondsContract.Model {
    //敞口债券列表
    @Nullable
    @Override
    public Observable<BaseBreachBondsListBean> getBreachBondsList(@NotNull HashMap<String, Object> map) {
        // Requests the list from the getBondMainDefaultedBond endpoint; the result is never
        // altered here.
        return OkHttpManager.getDefault(1).getBondMainDefaultedBond(OkHttpManager.getCacheControl(),map)
                .map(new Func1<BaseBreachBondsListBean, BaseBreachBondsListBean>() {
                    @Override
                    public BaseBreachBondsListBean call(BaseBreachBondsListBean baseBreachBondsListBean) {
                        return baseBreachBondsListBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    //敞口债券列表筛选栏数据
    @Nullable
    @Override
    public Observable<BaseBreachBondsListFilterBean> getBreachBondsListFilter(@NotNull HashMap<String, Object> map) {
        // Requests filter options from getBondMainBondCondition; like the list call, nothing is
        // cached in this class.
        return OkHttpManager.getDefault(1).getBondMainBondCondition(OkHttpManager.getCacheControl(),map)
                .map(new Func1<BaseBreachBondsListFilterBean, BaseBreachBondsListFilterBean>() {
                    @Override
                    public BaseBreachBondsListFilterBean call(BaseBreachBondsListFilterBean baseBreachBondsListFilterBean) {
                        return baseBreachBondsListFilterBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
