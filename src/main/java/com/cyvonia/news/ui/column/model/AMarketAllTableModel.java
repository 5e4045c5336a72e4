/*
 * Supplies the data layer for the all-issues table screen of the A section. Each of its four
 * methods hands the caller's parameter map to one OkHttpManager API call, passes the reply through
 * an identity map and composes RxSchedulers.io_main() onto the stream. The class keeps no fields,
 * so its methods share no state and may be called in any order. The presenter behind
 * AMarketAllTableContract decides which method to call and subscribes to the returned Observable.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.ui.column.contract.AMarketAllTableContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * 功能：A-一级市场-全部-表格
 */

public class AMarketAllTableModel implements AMarketAllTableContract.Model {

    /**
     * A-一级市场-全部-发行表格 配置列表接口
     */
    @Override
    public Observable<BaseDataListBean> getColumnAMarketAllConfigList(Map<String, Object> params) {
        // The params map goes to the API call as given, next to OkHttpManager.getCacheControl().
        // This class neither reads, checks nor copies it, so its keys and values are the caller's
        // to build.
        return OkHttpManager.getDefault(1).getColumnAMarketAllConfigList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * A-一级市场-全部- 表格 历史记录接口
     */
    @Override
    public Observable<BaseColumnBean> getAMarketHistoryList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getAMarketHistoryList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseColumnBean, BaseColumnBean>() {
                    @Override
                    public BaseColumnBean call(BaseColumnBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getMarketTableMoreListInfo(Map<String, Object> params) {
        // Uses the API's getMarketTableList, whose name does not match this method, so look there
        // when changing the request behind the more-rows list.
        return OkHttpManager.getDefault(1).getMarketTableList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * A-一级市场-全部-表格列表接口
     */
    @Override
    public Observable<BaseColumnBean> getAMarketAllList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getAMarketAllList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseColumnBean, BaseColumnBean>() {
                    @Override
                    public BaseColumnBean call(BaseColumnBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
