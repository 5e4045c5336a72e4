/*
 * Loads the configuration list for the secondary-market inquiry view in a single request. The
 * caller's params go to the API's getBondInquiryConfigList, and each reply is returned unchanged
 * with RxSchedulers.io_main() composed on.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.BondInquiryContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * B-二级市场-询价信息(模型类：请求数据的地方)
 */

public class BondInquiryModel implements BondInquiryContract.Model {

    /**
     * B-二级市场-询价信息-配置列表接口
     */
    @Override
    public Observable<BaseDataListBean> getBondInquiryConfigList(Map<String, Object> params) {
        // No fields are kept, so one instance can be reused for repeated loads.
        return OkHttpManager.getDefault(1).getBondInquiryConfigList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean,BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
