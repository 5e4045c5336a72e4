package base;

import android.content.Context;

import com.jaydenxiao.common.baserx.RxManager;

/**
 * Presenter of an MVP screen: holds the view and the model, which the screen joins through setVM,
 * and the subscriptions of its requests.
 */
public abstract class BasePresenter<T, E> {
    public Context mContext;
    public E mModel;
    public T mView;
    public RxManager mRxManage = new RxManager();

    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
        this.onStart();
    }

    public void onStart() {
    }

    /** Drops the pending requests and event subscriptions; the screen calls it when it is destroyed. */
    public void onDestroy() {
        mRxManage.clear();
    }
}
