/*
 * Wraps the API's getPhoneLocation request in an Observable of BaseDataListBean, sending the
 * caller's parameter map along with the shared cache-control value.
 */
package com.cyvonia.news.ui.mine.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.mine.contract.SwitchLocationCodeContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.Observable;
import rx.functions.Func1;

public class SwitchLocationCodeModel implements SwitchLocationCodeContract.Model{
    @Override
    public Observable<BaseDataListBean> getPhoneLocation(Map<String, Object> addressAnalysisInfoParam) {
        // The map step returns each bean as received, so subscribers get exactly what the API
        // emits, and RxSchedulers.io_main is composed on last.
        return OkHttpManager.getDefault(1)
                .getPhoneLocation(OkHttpManager.getCacheControl(),addressAnalysisInfoParam)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
