/*
 * Issues two independent model requests, one for the level data list and one for the subject
 * change list, and forwards each result bean to its own view callback. Each subscription is added
 * to mRxManage, and a failure reaches the view only as a message through showErrorTip. Neither
 * request shows or stops a loading indicator, and since they share no state the two may be called
 * in any order.
 */
package com.cyvonia.news.ui.column.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.bean.column.InvestLevelBean;
import com.cyvonia.news.bean.column.SubjectChangeListBean;
import com.cyvonia.news.ui.column.contract.SubjectChangeContract;

import java.util.Map;

//调仓记录
public class SubjectChangePresenter extends SubjectChangeContract.Presenter {
    @Override
    public void getLevelDataList(Map<String, Object> map) {
        mRxManage.add(mModel.getLevelDataList(map).subscribe(new RxSubscriber<InvestLevelBean>(mContext,false) {
            @Override
            protected void _onNext(InvestLevelBean bean) {
                mView.returnLevelDataList(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
    @Override
    public void getSubjectChangeList(Map<String, Object> map) {
        // This request passes true to RxSubscriber where getLevelDataList passes false; the result goes
        // straight to the view.
        mRxManage.add(mModel.getSubjectChangeList(map).subscribe(new RxSubscriber<SubjectChangeListBean>(mContext,true) {
            @Override
            protected void _onNext(SubjectChangeListBean bean) {
                mView.returnSubjectChangeList(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

}
