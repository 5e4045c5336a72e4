package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListObjectBean;
import com.cyvonia.news.ui.column.contract.EMarketChinaTableContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.c;
import rx.functions.Func1;

/**
 * Stateless model with a single request. requestMap and a freshly fetched header go to
 * getEMarketChinaList, and each BaseDataListObjectBean is passed on as the same instance.
 */
public class EMarketChinaTableModel implements EMarketChinaTableContract.Model {

    @Override
    public c<BaseDataListObjectBean> getEMarketChinaList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getEMarketChinaList(OkHttpManager.getCacheControl(), requestMap)
                .d(new Func1<BaseDataListObjectBean, BaseDataListObjectBean>() {
                    @Override
                    public BaseDataListObjectBean call(BaseDataListObjectBean baseBean) {
                        return baseBean;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());
    }
}
