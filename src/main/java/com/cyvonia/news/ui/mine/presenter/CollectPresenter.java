/*
 * Loads the collect list through the model and passes it to the view. It follows the same flow as
 * the other presenters here: subscribe, show loading, then either deliver the data and stop
 * loading or show the error.
 */
package com.cyvonia.news.ui.mine.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.mine.contract.CollectContract;

import java.util.Map;

import rx.functions.Action1;

public class CollectPresenter extends CollectContract.Presenter{
    @Override
    public void onStart() {
        super.onStart();
        //双击回顶部事件监听
        mRxManage.on("NEWS_LIST_TO_TOP", new Action1<Object>() {
            @Override
            public void call(Object tag) {

            }
        });
    }
    @Override
    public void getMineCollectInfo(Map<String, Object> mineCollectListParam) {
        // The subscription is registered with mRxManage; on success returnMineCollectListData is
        // called before stopLoading, and on failure only showErrorTip runs.
        mRxManage.add(mModel.getMineCollectInfo(mineCollectListParam)
                .subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
                    @Override
                    protected void _onNext(BaseDataListBean baseDataListBean) {
                        mView.returnMineCollectListData(baseDataListBean);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoading(mContext.getString(R.string.loading));
                    }
                })
        );
    }
}
