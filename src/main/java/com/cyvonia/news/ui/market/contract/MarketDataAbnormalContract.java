/*
 * Defines the three-layer signatures for one market screen's data-change requests. Each Presenter
 * method has a Model method of the same name that returns an rx Observable. A View return method
 * takes that Observable's element type. Because the Presenter methods return void, results reach
 * the screen only through those View callbacks.
 */
package com.cyvonia.news.ui.market.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface MarketDataAbnormalContract {
    interface  Model extends BaseModel {
//        获取最新异动
        Observable<BaseDataListBean> getAlarmListInfo(Map<String, Object> map);
//        获取异动提醒列表
        Observable<BaseDataListBean> getAbnormalPushSettingList(Map<String, Object> map);
//        设置或取消异动提醒
        Observable<BaseDataStringBean> getChangeAbnormalPushSettingInfo(Map<String, Object> map);
    }
    interface  View  {
        /**
         * 显示错误信息
         * @param msg
         */
        void showErrorTip(String msg);
        /**
         * 显示进度条加载
         */
        void showLoading(String title);
        /**
         * 关闭进度条加载
         */
        void stopLoading();
//        获取最新异动
        void returnAlarmListData(BaseDataListBean data);
//        获取异动提醒列表
        void returnAbnormalPushSettingList(BaseDataListBean data);
//        设置或取消异动提醒
        void returnChangeAbnormalPushSettingInfo(BaseDataStringBean data);


    }
    /**
     * The type arguments bind this Presenter to the View and Model nested above, so changing one
     * request means editing all three layers together.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        //        获取最新异动
        public abstract void getAlarmListInfo(Map<String, Object> map);
        //        获取异动提醒列表
        public abstract void getAbnormalPushSettingList(Map<String, Object> map);
        //        设置或取消异动提醒
        public abstract void getChangeAbnormalPushSettingInfo(Map<String, Object> map);

    }
}
