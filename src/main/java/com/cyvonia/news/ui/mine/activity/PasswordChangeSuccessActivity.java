/*
 * Shows a password-changed screen whose back icon and confirm button both just close the activity.
 * It has no presenter and no state: initView sets the white status bar and wires the two click
 * listeners, and each listener calls finish().
 */
package com.cyvonia.news.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.utils.StatusBarUtils;

/**
 * 功能：密码修改成功
 */

public class PasswordChangeSuccessActivity extends BaseActivity {

    ImageView backIcon;
    Button confirmButton;
    private View backView;
    private View confirmView;
    @Override
    public int getLayoutId() {
        return R.layout.activity_password_change_success;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        initViews(null);
    }

    /**
     * 初始化 View
     */

    private void initViews(View view) {
        backIcon = (ImageView) findViewById(R.id.iv_activity_change_password_success_back);
        confirmButton = (Button) findViewById(R.id.btn_activity_change_password_success_confirm);
        // These are the same views as the typed fields above, looked up again by the same ids to
        // attach the listeners.
        backView = findViewById(R.id.iv_activity_change_password_success_back);
        confirmView = findViewById(R.id.btn_activity_change_password_success_confirm);
        backView.setOnClickListener(view1 -> onBackClick(view1));
        confirmView.setOnClickListener(view1 -> onConfirmClick(view1));
    }

    void onBackClick(View view) {
        finishPage();
    }

    /**
     * Goes through closeActivity, which, like finishPage for back, only calls finish().
     */
    void onConfirmClick(View view) {
        closeActivity();
    }

    /**
     * 结束页面
     */

    private void finishPage() {
        finish();
    }

    /**
     * 关闭页面
     */

    private void closeActivity() {
        finish();
    }
}
