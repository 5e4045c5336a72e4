/*
 * Each of the fifteen home requests subscribes to the model method of the same name with the
 * caller's map as given and adds the subscription to mRxManage, so all of them share one
 * subscription holder and one view. When a subscription starts, the view shows loading with
 * R.string.loading; a reply goes to that request's return callback and then to stopLoading. The
 * requests are independent and may run together. In that case the first reply to arrive ends the
 * view's loading state while the others are still pending.
 */
package com.cyvonia.news.ui.main.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseBannerListBean;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.NewIssueBondsInfoBean;
import com.cyvonia.news.bean.NewsFlashInfoBean;
import com.cyvonia.news.bean.OfferBondsInfoBean;
import com.cyvonia.news.bean.RecentBreachInfoBean;
import com.cyvonia.news.bean.SubjectChangeInfoBean;
import com.cyvonia.news.bean.XingNiuUrlBean;
import com.cyvonia.news.ui.main.contract.HomeContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of HomeContract through the model and hands the reply to the view; errors go to
 * showErrorTip.
 */
public class HomePresenter extends HomeContract.Presenter {

    /**
     * The home tab reply arrives as a BaseDataListBean, one of six requests here sharing that
     * type, so the view tells it apart only by returnHomeTabData being the callback.
     */
    @Override
    public void getHomeTabInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getHomeTabInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                // The view receives the tab data first and stopLoading second, so the tabs can be
                // laid out before the indicator goes.
                mView.returnHomeTabData(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // _onError gets the message string from RxSubscriber and passes it on as is.
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                // showLoading is called after super.onStart, once per request, with the text read
                // through mContext.
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * The advert request is the only one returning a BaseBannerListBean; it is handed to
     * returnMainAdvertData and then loading is stopped, in that order.
     */
    @Override
    public void getMainAdvert(Map<String, Object> map) {
        mRxManage.add(mModel.getMainAdvert(map).subscribe(new RxSubscriber<BaseBannerListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseBannerListBean data) {
                mView.returnMainAdvertData(data);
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
     * User info comes back as a BaseDataListBean into returnUserInfoData. The parameter map is
     * passed to the model untouched, so any token or signature must already be in it.
     */
    @Override
    public void getUserInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getUserInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnUserInfoData(data);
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
     * getUserTipInfo and getUserTipOldInfo are separate calls with different reply types and
     * different view callbacks: BaseTipListBean here, BaseDataListBean there.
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
     * The older tip request reports through returnUserTipOldInfo; if it runs alongside
     * getUserTipInfo, whichever replies first calls stopLoading.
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
     * The download address reply is a BaseDataListBean passed whole to returnAppDownUrl. No field
     * of it is read here, so any check of its status is left to the view.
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
     * Returns an XingNiuUrlBean, the only request here with that type, through
     * returnXingNiuUrlInfo.
     */
    @Override
    public void getXingNiuInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getXingNiuInfo(map).subscribe(new RxSubscriber<XingNiuUrlBean>(mContext, false) {
            @Override
            protected void _onNext(XingNiuUrlBean data) {
                mView.returnXingNiuUrlInfo(data);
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
     * The share info reply goes to returnUserShareData as a BaseDataListBean before stopLoading,
     * the same order as every other request in this presenter.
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
     * The tab-change reply is a BaseDataStringBean handed to returnChangeTabList; the presenter
     * does not look at the string it carries.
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
     * The flash news reply is a NewsFlashInfoBean for returnNewsFlashInfo. Loading starts in
     * onStart before the model emits, so the view shows loading even for a quick reply.
     */
    @Override
    public void getNewsFlashInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getNewsFlashInfo(map).subscribe(new RxSubscriber<NewsFlashInfoBean>(mContext, false) {
            @Override
            protected void _onNext(NewsFlashInfoBean data) {
                mView.returnNewsFlashInfo(data);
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
     * New bond issue data arrives as a NewIssueBondsInfoBean and goes to returnNewIssuesBondsInfo.
     */
    @Override
    public void getNewIssuesBondsInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getNewIssuesBondsInfo(map).subscribe(new RxSubscriber<NewIssueBondsInfoBean>(mContext, false) {
            @Override
            protected void _onNext(NewIssueBondsInfoBean data) {
                mView.returnNewIssuesBondsInfo(data);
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
     * Offer bond data comes as an OfferBondsInfoBean into returnOfferBondsInfo. Like the rest, its
     * subscription is kept in mRxManage rather than returned to the caller.
     */
    @Override
    public void getOfferBondsInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getOfferBondsInfo(map).subscribe(new RxSubscriber<OfferBondsInfoBean>(mContext, false) {
            @Override
            protected void _onNext(OfferBondsInfoBean data) {
                mView.returnOfferBondsInfo(data);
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
     * Subject change data comes as a SubjectChangeInfoBean into returnSubjectChangeInfo.
     */
    @Override
    public void getSubjectChangeInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getSubjectChangeInfo(map).subscribe(new RxSubscriber<SubjectChangeInfoBean>(mContext, false) {
            @Override
            protected void _onNext(SubjectChangeInfoBean data) {
                mView.returnSubjectChangeInfo(data);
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
     * Recent breach data comes as a RecentBreachInfoBean into returnRecentBreachInfo.
     */
    @Override
    public void getRecentBreachInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getRecentBreachInfo(map).subscribe(new RxSubscriber<RecentBreachInfoBean>(mContext, false) {
            @Override
            protected void _onNext(RecentBreachInfoBean data) {
                mView.returnRecentBreachInfo(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Every onStart here reads the same R.string.loading text, so all fifteen requests
                // show one identical loading message.
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * Unread counts come back as a BaseDataListBean through returnUnreadCountList. An error here
     * reaches the same showErrorTip as every other request, so the message string is all that
     * identifies the failure.
     */
    @Override
    public void getUnreadCountList(Map<String, Object> map) {
        mRxManage.add(mModel.getUnreadCountList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnUnreadCountList(data);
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
