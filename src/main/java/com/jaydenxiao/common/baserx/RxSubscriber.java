package com.jaydenxiao.common.baserx;

import android.app.Activity;
import android.content.Context;

import com.jaydenxiao.common.R;

import loading.LoadingDialogUtils;
import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscriber of a request: shows the loading dialog while it runs (unless told not to), hands the
 * result to _onNext and a readable message to _onError.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {
    private final Context mContext;
    private final boolean showDialog;

    public RxSubscriber(Context context) {
        this(context, true);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showDialog && mContext instanceof Activity) {
            LoadingDialogUtils.showLoading((Activity) mContext, mContext.getString(R.string.loading), true);
        }
    }

    @Override
    public void onCompleted() {
        if (showDialog) {
            LoadingDialogUtils.dismissLoading();
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (showDialog) {
            LoadingDialogUtils.dismissLoading();
        }
        e.printStackTrace();
        // the server's own message for a failed call; for an error reply what the screens read: "error" (数据错误),
        // or its status for a 504 (网络异常); a general one for anything else
        _onError(e instanceof ApiException ? e.getMessage()
                : e instanceof HttpException ? (((HttpException) e).code() == 504 ? e.getMessage() : "error")
                : mContext.getString(R.string.net_error));
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
