/*
 * Declares the two requests of a data-change push settings screen. One fetches the setting list as
 * a BaseDataArrayBean, and the other sends a status change answered by a BaseDataStringBean. Names
 * pair each Presenter method with a Model Observable and a View return callback.
 */
package com.cyvonia.news.ui.market.contract;

import com.cyvonia.news.bean.BaseDataArrayBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.Group0Bean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface MarketDataPushContract {



    interface  Model extends BaseModel {
//        数据异动推送获取列表信息
        Observable<BaseDataArrayBean> getAbnormalSettingInfo(Map<String, Object> map);
//        数据异动推送重置设置
        Observable<BaseDataStringBean> getAbnormalSettingStatus(Map<String, Object> map);
    }
    /**
     * returnAbnormalSettingListData takes BaseDataArrayBean<Group0Bean> while the Model emits the
     * raw type. Passing one to the other is therefore an unchecked conversion in Java, and the
     * element type is not checked at compile time.
     */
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
//        数据异动推送获取列表信息
        void returnAbnormalSettingListData(BaseDataArrayBean<Group0Bean> data);
//        数据异动推送重置设置
        void returnAbnormalSettingStatus(BaseDataStringBean data);

    }
    abstract class Presenter extends BasePresenter<View, Model> {
        //        数据异动推送获取列表信息
        public abstract void getAbnormalSettingInfo(Map<String, Object> map);
        //        数据异动推送重置设置
        public abstract void getAbnormalSettingStatus(Map<String, Object> map);

    }
}
