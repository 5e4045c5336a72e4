/*
 * Loads the write-off reason list and drives the view through the request lifecycle: onStart shows
 * the loading text, a result goes to returnWriteOffReasonInfo before stopLoading, and errors go to
 * showErrorTip.
 */
package com.cyvonia.news.ui.mine.presenter

import com.jaydenxiao.common.baserx.RxSubscriber
import com.cyvonia.news.R
import com.cyvonia.news.bean.WriteOffReasonBean
import com.cyvonia.news.ui.mine.contract.WriteOffReasonContract

class WriteOffReasonPresenter : WriteOffReasonContract.Presenter() {

    override fun getWriteOffReasonList() {
        // The model may return no Observable; the safe call then subscribes nothing, and none of
        // these callbacks run.
        mRxManage.add((mModel as WriteOffReasonContract.Model).getWriteOffReasonList()?.subscribe(object : RxSubscriber<WriteOffReasonBean>(mContext) {

            // The bean is passed on even when null, because the view still has to add its fixed
            // option.
            protected override fun _onNext(bean: WriteOffReasonBean?) {
                (mView as WriteOffReasonContract.View).returnWriteOffReasonInfo(bean)
                (mView as WriteOffReasonContract.View).stopLoading()
            }

            protected override fun _onError(message: String) {
                (mView as WriteOffReasonContract.View).showErrorTip(message)
            }

            override fun onStart() {
                super.onStart()
                (mView as WriteOffReasonContract.View).showLoading(mContext.getString(R.string.loading))
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                (mView as WriteOffReasonContract.View).showErrorTip(e.message)
            }
        }))
    }
}
