/*
 * Exposes getNewsList as an RxJava Observable of BaseDataListBean for
 * MarketDetailsRecyclerViewContract.Model, passing OkHttpManager.getCacheControl() and the param
 * map through unchanged.
 */
package com.cyvonia.news.ui.market.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.market.contract.MarketDetailsRecyclerViewContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

public class MarketDetailsRecyclerModel implements MarketDetailsRecyclerViewContract.Model {

    /**
     * The method name adds Info to the service name getNewsList. The identity map and the
     * io_main() compose match the other models.
     */
    @Override
    public Observable<BaseDataListBean> getNewsListInfo(Map<String,Object> param) {
        return OkHttpManager.getDefault(1).getNewsList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

}
