/*
 * Loads SubjectChangeListBean and InvestLevelBean results through two service calls on
 * OkHttpManager.getDefault(1). Each item is cast to the declared type before
 * RxSchedulers.io_main() is applied, and the class keeps no state between calls.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.column.InvestLevelBean;
import com.cyvonia.news.bean.column.SubjectChangeListBean;
import com.cyvonia.news.ui.column.contract.SubjectChangeContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.Observable;

/**
 * Unlike the other models here, neither request sends OkHttpManager.getCacheControl(); only
 * requestMap goes to the service.
 */
public class SubjectChangeModel implements SubjectChangeContract.Model {

    @Override
    public Observable<SubjectChangeListBean> getSubjectChangeList(Map<String, Object> requestMap) {
        // The lambda casts each item to SubjectChangeListBean. An item of another type makes map
        // throw ClassCastException, which RxJava delivers to onError rather than at this call
        // site.
        return OkHttpManager.getDefault(1).getSubjectChangeList(requestMap)
                .map(item -> (SubjectChangeListBean) item)
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<InvestLevelBean> getLevelDataList(Map<String, Object> requestMap) {
        // Reaches getSubjectCondition, whose name differs from this method's; the InvestLevelBean
        // cast behaves as described above.
        return OkHttpManager.getDefault(1).getSubjectCondition(requestMap)
                .map(item -> (InvestLevelBean) item)
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
