package com.jaydenxiao.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jaydenxiao.common.commonutils.TUtil;

import base.BaseModel;
import base.BasePresenter;
import butterknife.ButterKnife;

/**
 * Fragment of the MVP kind: inflates getLayoutId(); once the view is made, binds its ButterKnife
 * views, builds the presenter and model named by the subclass's type arguments, then runs
 * initPresenter() and initView().
 */
public abstract class BaseFragment<T extends BasePresenter, E extends BaseModel> extends Fragment {
    protected View rootView;
    public T mPresenter;
    public E mModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null) {
            mPresenter.mContext = getActivity();
        }
        initPresenter();
        initView();
    }

    protected abstract int getLayoutId();

    /** Joins view and model to the presenter (mPresenter.setVM). */
    public abstract void initPresenter();

    protected abstract void initView();

    /** Opens the given screen. */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /** Loads the fragment's data again; a host calls it on the fragment it shows. */
    public void onRetry() {
    }

    /** The host's search text; search fragments search it once their views are there. */
    public void setKeyword(String keyword) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
