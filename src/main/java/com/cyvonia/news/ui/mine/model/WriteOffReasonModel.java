/*
 * Requests the write-off reason list with no parameters and no cache-control argument, unlike the
 * other models here. It returns the WriteOffReasonBean stream with each value passed through
 * unchanged and RxSchedulers.io_main composed on.
 */
package com.cyvonia.news.ui.mine.model;

import com.cyvonia.news.bean.WriteOffReasonBean;
import com.cyvonia.news.ui.mine.contract.WriteOffReasonContract;

import app.api.OkHttpManager;
import rx.Observable;
import rx.functions.Func1;

public class WriteOffReasonModel implements WriteOffReasonContract.Model{
    @Override
    public Observable<WriteOffReasonBean> getWriteOffReasonList() {
        return OkHttpManager.getDefault(1)
                .getWriteOffReasonList()
                .map(new Func1<WriteOffReasonBean, WriteOffReasonBean>() {
                    @Override
                    public WriteOffReasonBean call(WriteOffReasonBean writeOffReasonBean) {
                        return writeOffReasonBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
