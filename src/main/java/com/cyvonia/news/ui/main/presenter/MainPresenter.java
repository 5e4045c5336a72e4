/*
 * Sends each of the main screen's requests through mModel and delivers the typed reply to one
 * return method of mView. Every public method passes its parameter map to the matching model call,
 * subscribes an anonymous RxSubscriber to the result, and adds the subscription to mRxManage. In
 * that subscriber, onStart shows the loading text. _onNext hands the reply to the view and then
 * calls stopLoading, while _onError passes on just the message. No state is kept here between
 * calls, so calling a method twice starts two separate requests and gives the view two callbacks.
 * mModel, mView, mContext and mRxManage come from MainContract.Presenter and must be set before
 * any method runs.
 */
package com.cyvonia.news.ui.main.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.ADWindowsBean;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.UpdateBean;
import com.cyvonia.news.bean.UserCardStatusV4Bean;
import com.cyvonia.news.bean.UserTradeBean;
import com.cyvonia.news.bean.UserVipInfoBean;
import com.cyvonia.news.bean.UserVipV4Bean;
import com.cyvonia.news.bean.VersionAdBean;
import com.cyvonia.news.ui.main.contract.MainContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of MainContract through the model and hands the reply to the view; errors go to
 * showErrorTip.
 */
public class MainPresenter extends MainContract.Presenter {

    /**
     * The parameter map goes to the model unchanged, and the BaseDataListBean reply arrives at
     * returnUserInfoData; SpecialRecyclerViewPresenter has a request with the same name and path.
     */
    @Override
    public void getUserInfo(Map<String, Object> map) {
        // Adding the subscription to mRxManage puts it in the presenter's shared holder, so the
        // presenter keeps a reference to the request that is still running; the same pattern
        // repeats in every method below.
        mRxManage.add(mModel.getUserInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                // The view receives the data before stopLoading, so the result is already in place
                // when the loading state ends.
                mView.returnUserInfoData(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // On failure this path calls showErrorTip alone, with the message text that
                // RxSubscriber supplies.
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                // super.onStart() runs first so RxSubscriber's own start handling happens, and
                // onStart runs before the request emits, so the loading text appears before any
                // reply or error.
                super.onStart();
                // The text is resolved from R.string.loading through mContext each time a request
                // starts.
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * The reply here is a BaseTipListBean rather than a list bean, so returnUserTipInfo receives a
     * different type from getUserTipOldInfo.
     */
    @Override
    public void getUserTipInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getUserTipInfo(map).subscribe(new RxSubscriber<BaseTipListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseTipListBean data) {
                mView.returnUserTipInfo(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * Takes the same path as getUserTipInfo but through the model's getUserTipOldInfo, with a
     * BaseDataListBean reply delivered to returnUserTipOldInfo.
     */
    @Override
    public void getUserTipOldInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getUserTipOldInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnUserTipOldInfo(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * The logout reply is typed UserVipInfoBean and reaches returnLogout; the loading text is
     * shown while the call runs.
     */
    @Override
    public void getLogout(Map<String, Object> map) {
        mRxManage.add(mModel.getLogout(map).subscribe(new RxSubscriber<UserVipInfoBean>(mContext, false) {
            @Override
            protected void _onNext(UserVipInfoBean data) {
                mView.returnLogout(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * The ADWindowsBean reply is passed to returnAdWindowsData.
     */
    @Override
    public void getAdWindows(Map<String, Object> map) {
        mRxManage.add(mModel.getAdWindows(map).subscribe(new RxSubscriber<ADWindowsBean>(mContext, false) {
            @Override
            protected void _onNext(ADWindowsBean data) {
                mView.returnAdWindowsData(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * Separate from getAdWindows: this uses the model's getVersionAdWindows and routes a
     * VersionAdBean reply to returnVersionAdWindowsData.
     */
    @Override
    public void getVersionAdWindows(Map<String, Object> map) {
        mRxManage.add(mModel.getVersionAdWindows(map).subscribe(new RxSubscriber<VersionAdBean>(mContext, false) {
            @Override
            protected void _onNext(VersionAdBean data) {
                mView.returnVersionAdWindowsData(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * The UpdateBean reply goes to returnForceUpdateInfo unchanged; no update decision is made
     * here.
     */
    @Override
    public void getForceUpdate(Map<String, Object> map) {
        mRxManage.add(mModel.getForceUpdate(map).subscribe(new RxSubscriber<UpdateBean>(mContext, false) {
            @Override
            protected void _onNext(UpdateBean data) {
                mView.returnForceUpdateInfo(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * Unlike getForceUpdate, this reply is a BaseDataListBean delivered to returnCommonUpdateData,
     * so the two update requests give the view different types.
     */
    @Override
    public void getCommonUpdateInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getCommonUpdateInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnCommonUpdateData(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * The BaseDataListBean reply is passed to returnAppDownUrl as is; no field of it is read here.
     */
    @Override
    public void getAppDownUrl(Map<String, Object> map) {
        mRxManage.add(mModel.getAppDownUrl(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnAppDownUrl(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * The presenter method and the model method have different names: this one calls
     * mModel.getVipInfoV4, and its UserVipV4Bean reply goes to returnUserVipV4Info.
     */
    @Override
    public void getUserVipInfoV4(Map<String, Object> map) {
        mRxManage.add(mModel.getVipInfoV4(map).subscribe(new RxSubscriber<UserVipV4Bean>(mContext, false) {
            @Override
            protected void _onNext(UserVipV4Bean data) {
                mView.returnUserVipV4Info(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * The BaseDataListBean reply reaches returnUserShareData.
     */
    @Override
    public void getUserShareInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getUserShareInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnUserShareData(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * The reply is a BaseDataStringBean, not a list bean, and is passed to returnChangeTabList.
     */
    @Override
    public void getChangeTabList(Map<String, Object> map) {
        mRxManage.add(mModel.getChangeTabList(map).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean data) {
                mView.returnChangeTabList(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * Calls mModel.getUserTradeType, whose words come in the other order from this method's name;
     * the UserTradeBean reply goes to returnTradeTypeInfo.
     */
    @Override
    public void getTradeUserType(Map<String, Object> map) {
        mRxManage.add(mModel.getUserTradeType(map).subscribe(new RxSubscriber<UserTradeBean>(mContext, false) {
            @Override
            protected void _onNext(UserTradeBean data) {
                mView.returnTradeTypeInfo(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * The UserCardStatusV4Bean reply is delivered to returnUserCardStatusV4Info.
     */
    @Override
    public void getUserCardStatusV4(Map<String, Object> map) {
        mRxManage.add(mModel.getUserCardStatusV4(map).subscribe(new RxSubscriber<UserCardStatusV4Bean>(mContext, false) {
            @Override
            protected void _onNext(UserCardStatusV4Bean data) {
                mView.returnUserCardStatusV4Info(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }
}
