/*
 * Implements the system-messages contract model with four network requests built the same way.
 * Each one gets the API client from OkHttpManager.getDefault(1) and calls one endpoint with the
 * shared cache-control value and the caller's parameter map. It then passes each emitted bean
 * through unchanged and composes RxSchedulers.io_main. Three requests emit BaseDataListBean, and
 * the change-setting request emits BaseDataStringBean. The class holds no fields, so calls share
 * no state.
 */
package com.cyvonia.news.ui.mine.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.mine.contract.SystemMessagesContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.Observable;
import rx.functions.Func1;

public class SystemMessagesModel implements SystemMessagesContract.Model{
    @Override
    public Observable<BaseDataListBean> getMineSystemMesagesInfo(Map<String, Object> mineSystemMesagesInfoParam) {
        return OkHttpManager.getDefault(1)
                .getMineSystemMessagesInfo(OkHttpManager.getCacheControl(),mineSystemMesagesInfoParam)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Takes the same kind of parameter map as the method above but sends it to a different
     * endpoint, getUserMsgTransactions, so the two results are not interchangeable.
     */
    @Override
    public Observable<BaseDataListBean> getMineSystemMesagesYDInfo(Map<String, Object> mineSystemMesagesInfoParam) {
        return OkHttpManager.getDefault(1)
                .getUserMsgTransactions(OkHttpManager.getCacheControl(),mineSystemMesagesInfoParam)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Loads the abnormal-push setting list; its result type matches the two message requests
     * above, so one BaseDataListBean subscriber shape serves all three.
     */
    @Override
    public Observable<BaseDataListBean> getAbnormalPushSettingList(Map<String, Object> abnormalPushSettingListParam) {
        return OkHttpManager.getDefault(1)
                .getAbnormalPushSettingList(OkHttpManager.getCacheControl(),abnormalPushSettingListParam)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Sends a change to an abnormal-push setting; unlike the other three requests it emits a
     * BaseDataStringBean, so its subscriber must expect that type.
     */
    @Override
    public Observable<BaseDataStringBean> getChangeAbnormalPushSettingInfo(Map<String, Object> changeAbnormalPushSettingInfoParam) {
        return OkHttpManager.getDefault(1)
                .getChangeAbnormalPushSettingInfo(OkHttpManager.getCacheControl(),changeAbnormalPushSettingInfoParam)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseDataStringBean) {
                        return baseDataStringBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
