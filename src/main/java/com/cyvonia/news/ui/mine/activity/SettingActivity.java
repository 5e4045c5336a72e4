/*
 * Settings screen. initView binds the rows, restores the Wi-Fi-only photo switch from SpUtils, and
 * shows the cache size and app version. It also sends a signed request for update info. The reply
 * arrives in returnCommonUpdateData, which stores the server's version code, notes and APK URL.
 * The update row compares that code with the installed one and either shows a toast or opens a
 * dialog that downloads the APK through DownloadManager. Other rows open sub-screens, clear caches
 * or, on the test view, toggle a test flag. onDestroy dismisses the dialog and closes the cache
 * helper.
 */
package com.cyvonia.news.ui.mine.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.mine.contract.SettingContract;
import com.cyvonia.news.ui.mine.model.SettingModel;
import com.cyvonia.news.ui.mine.presenter.SettingPresenter;
import com.cyvonia.news.ui.newjiuqi.page_main.activity.AboutMeActivity;
import com.cyvonia.news.ui.newjiuqi.utils.DownloadAndInstallReceiver;
import com.cyvonia.news.utils.AccountCleaner;
import com.cyvonia.news.utils.NavigationBarUtils;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.ScreenUtils;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.suke.widget.SwitchButton;

import java.util.HashMap;
import java.util.Map;

import cleanup.CacheCleaner;
import dialog.CustomDialog;
import prefs.SpUtils;
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

public class SettingActivity extends BaseActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    SwitchButton mSbWifiPhoto;
    LinearLayout mLlPush;
    LinearLayout mLlProtocol;
    LinearLayout mLlPrivacy;
    LinearLayout mLlQuestion;
    LinearLayout mLlClearCache;
    TextView mTvCacheSize;
    /**
     * Created in initView, but it stays null if that setup throws, which is why onDestroy checks
     * it before closing.
     */
    private LruCacheHelper cacheManager;
    LinearLayout mLlUpdate;
    /**
     * Stays 0 until a successful update reply sets it. checkUpdate compares it with the installed
     * version code.
     */
    private int updateVersionCode;
    TextView mTvVersionName;
    /**
     * Stays "" unless the reply carries content; the update dialog shows it as the description.
     */
    private String updateContent = "";
    private final String extraText = "";
    /**
     * Holds the key=value&… string that is signed into the token for the update request.
     */
    private String signQuery;
    /**
     * Kept so that both onDestroy and the dialog's cancel button can dismiss the dialog.
     */
    private CustomDialog updateDialog;
    /**
     * Download source for the update and fallback URL for the receiver; it stays "" if the reply
     * has none.
     */
    private String apkFileUrl = "";
    private final boolean testEnabled = false;
    /**
     * Counts taps on the test view; see toggleTestVersion.
     */
    private int testClickCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPresenter() {
        this.mPresenter.setVM(this, this.mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        initViews(null);
        // The preference key only_wifi_load_photo defaults to false. The switch writes the key
        // back on every change, so the stored value always follows the switch.
        boolean isWifiPhoto = SpUtils.getBoolean(MyApplication.appContext, "only_wifi_load_photo", false);
        mSbWifiPhoto.setChecked(isWifiPhoto);
        mSbWifiPhoto.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                SpUtils.putBoolean(MyApplication.appContext, "only_wifi_load_photo", isChecked);
            }
        });
        // Exceptions from creating the cache helper or measuring the cache size are swallowed. The
        // cache label then keeps its layout text, and cacheManager may stay null.
        try {
            cacheManager = new LruCacheHelper(SettingActivity.this);
            String cacheSize = AccountCleaner.getTotalCacheSize(this);
            mTvCacheSize.setText(cacheSize);
        } catch (Exception e) {
        }
        // Same signing steps as the feedback screen: platform and tradition_chinese are sorted,
        // joined as key=value&…, and signed into token before the map is sent.
        signQuery = "";
        Map<String, String> sendParams = new HashMap<String, String>();
        sendParams.put("platform", "android");
        sendParams.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> lastMap = ParamSigner.sortParams(sendParams);
        for (Object key : lastMap.keySet()) {
            if (!signQuery.equals("")) {
                signQuery += "&";
            }
                signQuery += key + "=" + lastMap.get(key);
        }
        lastMap.put("token", MyApplication.computeSignature(signQuery));
        // The reply arrives in returnCommonUpdateData; until then checkUpdate sees
        // updateVersionCode as 0.
        mPresenter.getCommonUpdateInfo(lastMap);
        String currentVersion = NavigationBarUtils.getVersionName(SettingActivity.this);
        // A null version name leaves the label unchanged; otherwise a name such as 2.3.1 shows as
        // V2.3.1.
        if (currentVersion != null) {
            mTvVersionName.setText("V" + currentVersion);
        }
    }

    /***
     * 测试版开关
     */
    private void toggleTestVersion() {
        // The first twenty taps only count up from 0 to 20. The 21st tap sees 20, flips the ISTEST
        // flag in SpUtils, shows the new mode in a toast and resets the count to 0, so each toggle
        // takes 21 taps.
        if (testClickCount >= 20) {
            SpUtils shared = SpUtils.getInstance(mContext);
            String TEST = "ISTEST";
            if (shared.getBoolean(TEST, false)) {
                shared.putBoolean(TEST, false);
                ToastUtil.show("当前版本为正式版", 0);
            } else {
                ToastUtil.show("当前版本为测试版", 0);
                shared.putBoolean(TEST, true);
            }
            testClickCount = 0; // 重置点击计数器
        } else {
            testClickCount++; // 增加点击计数器
        }
    }

    private void exitActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        if (cacheManager != null) {
            cacheManager.close();
        }
        super.onDestroy();
    }

    @Override
    public void returnCommonUpdateData(BaseDataListBean baseDataList) {
        // Only a "success" reply updates the fields. A null content or URL keeps its earlier
        // value, while version_code is always copied.
        if (baseDataList.getStatus().equals("success")) {
            if (baseDataList.getData().getContent() != null) {
                updateContent = baseDataList.getData().getContent();
            }
            if (baseDataList.getData().getApk_file_url() != null) {
                apkFileUrl = baseDataList.getData().getApk_file_url();
            }
            updateVersionCode = baseDataList.getData().getVersion_code();
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Errors from the update request are ignored, so the update fields keep their defaults.
     */
    @Override
    public void showErrorTip(String msg) {

    }


    private void initViews(View view) {
        this.mSbWifiPhoto = (SwitchButton) this.findViewById(R.id.sb_activity_information_wifi_photo);
        this.mLlPush = (LinearLayout) this.findViewById(R.id.ll_activity_setting_push);
        this.mLlProtocol = (LinearLayout) this.findViewById(R.id.ll_activity_setting_protocol);
        this.mLlPrivacy = (LinearLayout) this.findViewById(R.id.ll_activity_setting_privacy);
        this.mLlQuestion = (LinearLayout) this.findViewById(R.id.ll_activity_setting_question);
        this.mLlClearCache = (LinearLayout) this.findViewById(R.id.ll_activity_setting_clear_cache);
        this.mTvCacheSize = (TextView) this.findViewById(R.id.tv_activity_setting_clear_cache);
        this.mLlUpdate = (LinearLayout) this.findViewById(R.id.ll_activity_setting_update);
        this.mTvVersionName = (TextView) this.findViewById(R.id.tv_activity_setting_update_name);
        // These fields repeat the lookups above with the same ids, and they are the views the
        // click listeners attach to.
        clearCacheView = findViewById(R.id.ll_activity_setting_clear_cache);
        pushView = findViewById(R.id.ll_activity_setting_push);
        protocolView = findViewById(R.id.ll_activity_setting_protocol);
        privacyView = findViewById(R.id.ll_activity_setting_privacy);
        questionView = findViewById(R.id.ll_activity_setting_question);
        updateView = findViewById(R.id.ll_activity_setting_update);
        aboutMeView = findViewById(R.id.ll_activity_about_me);
        backView = findViewById(R.id.iv_activity_information_back);
        testView = findViewById(R.id.tv_test);

        clearCacheView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClearCacheClick(view);
            }
        });
        pushView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPushClick(view);
            }
        });
        protocolView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onProtocolClick(view);
            }
        });
        privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPrivacyClick(view);
            }
        });
        questionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onQuestionClick(view);
            }
        });
        updateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onUpdateClick(view);
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });
        testView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTestViewClick(view);
            }
        });
        aboutMeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAboutMeClick(view);
            }
        });
    }

    /**
     * Clears the WebView cache, the account caches, the LRU cache and CacheCleaner's data, then
     * shows 0KB without measuring again.
     */
    private void clearCache() {
        WebViewCacheInterceptorInst.getInstance().clearCache();
        AccountCleaner.clearAllCache(SettingActivity.this);
        cacheManager.clear();
        CacheCleaner.INSTANCE.clear(SettingActivity.this);
        ToastUtil.showShort("清理成功");
        mTvCacheSize.setText("0KB");
    }

    private void dismissUpdateDialog() {
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
    }

    private void openPrivacySetting() {
        Intent intent = new Intent(SettingActivity.this, PrivacySettingActivity.class);
        startActivity(intent);
    }

    private void openProtocolSetting() {
        Intent intent = new Intent(SettingActivity.this, ProtocolSettingActivity.class);
        startActivity(intent);
    }

    private void openPushSetting() {
        Intent intent = new Intent(SettingActivity.this, PushSettingActivity.class);
        startActivity(intent);
    }

    private void openQuestionSetting() {
        // Feedback needs a login: an empty access token sends the user to LoginActivity instead.
        if (!MyApplication.accessToken.equals("")) {
            Intent intent = new Intent(SettingActivity.this, QuestionSettingActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }

    private void checkUpdate() {
        // The dialog opens only when the server's code is higher. An equal or lower code,
        // including the 0 held before any reply, shows the "already latest" toast.
        if (updateVersionCode > NavigationBarUtils.getVersionCode(SettingActivity.this)) {
            // The width is two-thirds of the screen in integer math (1080 / 3 * 2 = 720), and the
            // height is half the screen. Touches outside the dialog do not close it.
            updateDialog = new CustomDialog.CustomDialogBuilder(this)
                    .setStyle(R.style.dialog_custom)
                    .setWidth(ScreenUtils.getScreenWidth(this) / 3 * 2)
                    .setCancelTouchOutside(false)
                    .setLayout(R.layout.dialog_mine_update)
                    .setHeight(ScreenUtils.getScreenHeight(this) / 2)
                    .addViewOnClick(R.id.btn_dialog_activity_mine_version_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissUpdateDialog();
                        }
                    })
                    .addViewOnClick(R.id.btn_dialog_activity_mine_version_confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The receiver installs the downloaded APK, or else opens the URL. On SDK 33+ it must be
                            // exported: the completion comes from the download provider.
                            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                            DownloadAndInstallReceiver receiver = new DownloadAndInstallReceiver();
                            // enqueue returns the download id that the receiver is given. The file
                            // goes to the app's external Download directory as update.apk.
                            receiver.setDownloadId(downloadManager.enqueue(new DownloadManager.Request(Uri.parse(apkFileUrl))
                                    .setDestinationInExternalFilesDir(SettingActivity.this, Environment.DIRECTORY_DOWNLOADS, "update.apk")));
                            receiver.setFallbackUrl(apkFileUrl);
                            receiver.setDownloadManager(downloadManager);
                            // The receiver and its registration use the application context, so
                            // they are not tied to this activity's lifetime.
                            receiver.setContext(getApplicationContext());
                            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
                            } else {
                                getApplicationContext().registerReceiver(receiver, filter);
                            }
                        }
                    })
                    .build();
            updateDialog.show();
            // The views are read after show(). The name field gets extraText, which is fixed as
            // empty, and the description gets updateContent.
            TextView tvName = updateDialog.findViewById(R.id.tv_dialog_activity_mine_version_name);
            TextView tvDesc = updateDialog.findViewById(R.id.tv_dialog_activity_mine_version_desc);
            tvName.setText(extraText);
            tvDesc.setText(updateContent);
        } else {
            ToastUtil.showShort("已经是最新版本");
        }
    }

    private View clearCacheView;
    private View pushView;
    private View protocolView;
    private View privacyView;
    private View questionView;
    private View updateView;
    private View backView;
    private View testView;
    private View aboutMeView;

    void onClearCacheClick(View view) {
        clearCache();
    }

    void onPushClick(View view) {
        openPushSetting();
    }

    void onProtocolClick(View view) {
        openProtocolSetting();
    }

    void onPrivacyClick(View view) {
        openPrivacySetting();
    }

    void onQuestionClick(View view) {
        openQuestionSetting();
    }

    void onUpdateClick(View view) {
        checkUpdate();
    }

    void onBackClick(View view) {
        exitActivity();
    }

    void onTestViewClick(View view) {
        toggleTestVersion();
    }

    private void onAboutMeClick(View view) {
        Intent intent = new Intent(SettingActivity.this, AboutMeActivity.class);
        startActivity(intent);
    }
}
