/*
 * Launch screen: it first requires a stored privacy-consent flag, asking for consent through
 * dialogs when the flag is missing. Once consent is given, a deep link carrying content_url and id
 * goes straight to MainActivity; otherwise it signs a startup-advert request and passes it to the
 * presenter. The presenter's callbacks drive the rest. returnSplashAdvertData shows the advert
 * with a countdown, and the timer's end, the skip text or a tap on the advert leads on to
 * MainActivity; returnCommonData can show an update dialog that cannot be cancelled. Delayed
 * navigation is guarded by destroyedFlag, set in onDestroy, and dialogs are dismissed through
 * dismissDialogs before leaving.
 */
package com.cyvonia.news.ui.main.activity;

import dialog.CustomDialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.contract.SplashContract;
import com.cyvonia.news.ui.main.model.SplashModel;
import com.cyvonia.news.ui.main.presenter.SplashPresenter;
import com.cyvonia.news.ui.mine.activity.PrivacySettingActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.NavigationBarUtils;
import com.cyvonia.news.utils.ScreenUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import dialogs.DialogUtils2;

/**
 * 启动页
 **/
public class SplashActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {
    /**
     * Only read and cleared by dismissDialogs, which nulls it after dismissing so a second call
     * skips it.
     */
    private CustomDialog pendingDialog;
    private CustomDialog retryDialog;
    private Dialog rejectDialog;/*拒绝Dialog事务*/
    private Dialog privacyDialog;/*隐私策略Dialog事务*/
    /**
     * Set by returnCommonData when the server reports a newer version code; dismissDialogs
     * dismisses it but keeps the reference.
     */
    private CustomDialog updateDialog;/*更新Dialog事务*/

    RelativeLayout advertLayout;/*广告容器*/
    TextView skipText;/*跳转按钮*/
    ImageView advertImage;/*广告图片*/

    private String apkFileUrl;/*Apk更新包文件下载地址*/
    private int versionCode;/*版本编码*/
    private String versionName;/*版本名*/
    private String content;/*更新描述*/

    /**
     * Rebuilt from empty on each requestSplashAdvert call as the key=value string passed to
     * MyApplication.computeSignature.
     */
    private String signedParams;/*签名参数*/

    private final int mode = Context.MODE_PRIVATE;
    private final String passValue = "pass";

    /**
     * Read only when newCountdownTimer builds a timer. It is declared above countdownTimer, so the
     * field-initialised timer already sees 3000; advert data later replaces it with its time in
     * seconds times 1000.
     */
    private long countdownMillis = 3000;//启动页面展示时间

    //绑定控件
    private void bindViews(View view) {
        // Looked up in the activity's content view, which getLayoutId makes activity_splash; the
        // advert callbacks and the timer use these three views.
        advertLayout = findViewById(R.id.rl_activity_splash_advert);
        advertImage = findViewById(R.id.iv_activity_splash_advert);
        skipText = findViewById(R.id.tv_activity_splash_next);
    }

    //关闭更新等Dialog
    private void dismissDialogs() {
        // Dismissing with null checks lets this run from every exit path (timer end, skip, error
        // delay, update cancel) whether or not a dialog exists.
        if ( pendingDialog != null) {
            pendingDialog.dismiss();
            pendingDialog = null;
        }

        if ( retryDialog != null) {
            retryDialog.dismiss();
            retryDialog = null;
        }

        if ( updateDialog != null) {
            updateDialog.dismiss();
        }
    }

    //请求启动页广告信息
    private void requestSplashAdvert() {
        // A VIEW intent with both query parameters skips the advert request entirely. With either
        // parameter missing or empty, it falls through to the normal advert flow.
        Intent launchIntent = getIntent();
        //外部链接带有内容地址时直接打开主页
        if (Intent.ACTION_VIEW.equals(launchIntent.getAction())) {
            Uri data = launchIntent.getData();
            if (data != null) {
                String url = data.getQueryParameter("content_url");
                String id = data.getQueryParameter("id");
                if (url != null && !url.equals("") && id != null && !id.equals("")) {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    intent.putExtra("content_url", url);
                    intent.putExtra("id", id);
                    // The return below runs even when the activity is already finishing, so no
                    // advert request is made for a deep link.
                    if (!isFinishing()) {
                        startActivity(intent);
                        finish();
                    }
                    return;
                }
            }
        }

        // Reset first, because this method can run again after consent and must not append to an
        // earlier string.
        signedParams = "";
        Map map = new HashMap();
        map.put("platform", "android");
        map.put("width", ScreenUtils.getScreenWidth(mContext));
        map.put("height", ScreenUtils.getScreenHeight(mContext));
        map.put("code", "start_up");
        map.put("tradition_chinese", MyApplication.initialState);
        // The iteration order of the returned map decides the order of the pairs in signedParams.
        Map finalMap2 = ParamSigner.sortParams(map);

        // The first pair gets no separator and each later one is prefixed with &, e.g.
        // platform→android then code→start_up gives "platform=android&code=start_up".
        for (Map.Entry entry : (Set<Map.Entry>) finalMap2.entrySet()) {
            if (!signedParams.equals("")) {
                signedParams += "&";
            }
            signedParams += entry.getKey() + "=" + entry.getValue();
        }

        // The token is added after the string is built, so it signs the other pairs but is not
        // part of the signed text; the same map, token included, goes to the presenter.
        finalMap2.put("token", MyApplication.computeSignature(signedParams));

        mPresenter.getSplashAdvertInfo(finalMap2);
    }

    //申请文件访问权限
    private void checkStoragePermission(String apkUrl) {
        // On denial only a short toast asks the user to enable the permission and retry; the grant
        // callback is empty, so the update dialog stays open either way.
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
            @Override
            public void permissionDenied(String[] permissions) {
                ToastUtil.showShort("请开启权限后重试");
            }

            @Override
            public void permissionGranted(String[] permissions) {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //弹出拒绝Dialog
    private void showRejectDialog() {
        // Shown after the privacy dialog's decline button; the layout must contain both button
        // ids, or the listeners below cannot be set.
        rejectDialog = DialogUtils2.createMainFirstNoAgreeTipDialog(SplashActivity.this);
        rejectDialog.show();
        TextView cancel = rejectDialog.findViewById(R.id.tv_dialog_main_first_like_reject_tip_cancel);
        TextView confirm = rejectDialog.findViewById(R.id.tv_dialog_main_first_like_reject_tip_confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same key initView reads; storing true makes later launches skip both consent
                // dialogs.
                prefs.SpUtils.putBoolean(MyApplication.appContext, "frist_enter_main_private_agree", true);
                // Third-party SDKs are initialised only after consent, on this path or the privacy
                // dialog's confirm.
                MyApplication.getInstance().initThirdPartySdks();
                if ( rejectDialog != null) {
                    rejectDialog.cancel();
                }
                requestSplashAdvert();
            }
        });
    }

    //启动页需要全屏展示
    @Override
    public int getLayoutId() {
        // Fullscreen and no window background are set while the layout id is fetched, so the
        // splash covers the whole screen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(null);
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {
        // Connects this view and the model to the presenter before initView issues any request
        // through mPresenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Views are bound before anything else, since the timer and presenter callbacks write to
        // skipText and advertLayout.
        bindViews(null);

        // Reset to 0 on every launch, whatever value was stored before.
        prefs.SpUtils.putLong(mContext, "login_first_prompt", 0l);

        // A missing key reads as false, so a fresh install always sees the privacy dialog first.
        boolean isFirst = prefs.SpUtils.getBoolean(MyApplication.appContext, "frist_enter_main_private_agree", false);
        if (!isFirst) {
            privacyDialog = DialogUtils2.createMainFirstTipDialog(SplashActivity.this);
            privacyDialog.show();
            TextView privacyText = privacyDialog.findViewById(R.id.tv_dialog_main_first_tip_desc);
            TextView cancel = privacyDialog.findViewById(R.id.tv_dialog_main_first_like_tip_cancel);
            TextView confirm = privacyDialog.findViewById(R.id.tv_dialog_main_first_like_tip_confirm);

            // Flag 0 is the legacy HTML mode; the font tags colour the two policy titles and <br>
            // breaks the line.
            privacyText.setText(Html.fromHtml("我们非常重视您的个人信息和隐私保护。请务必审慎阅读<font color='#cc2929'>《隐私政策》</font>的各项条款。\n" +
                    "我们需要向您收集相应的个人信息，包括但不限于设备信息、操作日志等。<br>\n" +
                    "如您同意并接受<font color='#cc2929'>《隐私政策》</font>的全部条款，请点击“同意并继续”开始接受我们的服务。如您有任何疑问，可通过人工客服或发邮件至service@company.example与我们联系。", 0));

            // Both occurrences of the six-character title are located; the second search starts
            // just past the first, e.g. first at 26 means searching from 32.
            int priIndex = privacyText.getText().toString().indexOf("《隐私政策》");
            int issPriIndex = privacyText.getText().toString().indexOf("《隐私政策》", priIndex + 6);
            // Each span covers exactly the six characters of one title and opens
            // PrivacySettingActivity when tapped.
            SpannableString ss = new SpannableString(privacyText.getText().toString());
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    startActivity(new Intent(mContext, PrivacySettingActivity.class));
                }
            }, priIndex, priIndex + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    startActivity(new Intent(mContext, PrivacySettingActivity.class));
                }
            }, issPriIndex, issPriIndex + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            privacyText.setText(ss);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
            privacyText.setMovementMethod(LinkMovementMethod.getInstance());
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ( privacyDialog != null) {
                        privacyDialog.cancel();
                    }

                    // Declining leads to the reject dialog: its cancel finishes this activity; its
                    // confirm stores the same agreement flag and continues as the consent button does.
                    showRejectDialog();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Consent is stored before the SDKs start and the advert is requested,
                    // mirroring the reject dialog's confirm.
                    prefs.SpUtils.putBoolean(MyApplication.appContext, "frist_enter_main_private_agree", true);
                    MyApplication.getInstance().initThirdPartySdks();
                    if ( privacyDialog != null) {
                        privacyDialog.cancel();
                    }
                    requestSplashAdvert();
                }
            });
        } else {
            // Consent already stored: go straight to the deep-link check and advert request.
            requestSplashAdvert();
        }
    }

    //定时器, 3 s until the advert gives its time
    private CountDownTimer countdownTimer = newCountdownTimer();

    // A timer keeps the length it was built with, so the advert's time needs a new one.
    private CountDownTimer newCountdownTimer() {
        // countdownMillis is read here, at construction; ticks come every 500 ms.
        return new CountDownTimer(countdownMillis, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time is rounded half up to whole seconds, e.g. 2499 ms shows 2 and
                // 2500 ms shows 3.
                int second = new BigDecimal((float) (millisUntilFinished * 1.0 / 1000)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                skipText.setText("跳转：" + second + "秒");
            }

            @Override
            public void onFinish() {
                skipText.setText("跳转：0秒");
                dismissDialogs();
                // The timer can finish after the user has skipped or the activity has gone, so
                // both states block a second MainActivity start.
                if (!isFinishing() && !destroyedFlag) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        };
    }

    //图片默认透明
    RequestOptions glideOptions = new RequestOptions()
            .skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();

    /**
     * Set in onDestroy and checked by the timer end, the error delay and the no-image delay, since
     * those run later from queued messages.
     */
    private boolean destroyedFlag = false;
    @Override
    protected void onDestroy() {
        // Cancels whichever timer the field holds now, which stops its onFinish from starting
        // MainActivity after destruction.
        if (null != countdownTimer) {
            countdownTimer.cancel();
        }

        if ( privacyDialog != null) {
            privacyDialog.cancel();
            privacyDialog = null;
        }

        if ( rejectDialog != null) {
            rejectDialog.cancel();
            rejectDialog = null;
        }

        // Set before super.onDestroy so any delayed callback that runs afterwards sees it.
        destroyedFlag = true;

        super.onDestroy();
    }

    /**
     * Intentionally empty: the splash screen shows no loading indicator.
     */
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    /**
     * The posted runnable is never removed, so only the isFinishing and destroyedFlag checks stop
     * navigation once the activity is gone.
     */
    @Override
    public void showErrorTip(String msg) {
        /*请求失败后延时进入主页*/
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialogs();
                if (!isFinishing() && !destroyedFlag) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        }, 3000);
    }

    //版本更新
    @Override
    public void returnCommonData(BaseDataListBean baseDataListBean) {
        // Any other status leaves the fields unchanged and shows no dialog; null content, version
        // or URL also keep earlier values.
        if (baseDataListBean.getStatus().equals("success")) {
            if (baseDataListBean.getData().getContent() != null) {
                content = baseDataListBean.getData().getContent();
            }

            if (baseDataListBean.getData().getVersion() != null) {
                versionName = baseDataListBean.getData().getVersion();
            }

            if (baseDataListBean.getData().getApk_file_url() != null) {
                apkFileUrl = baseDataListBean.getData().getApk_file_url();
            }

            // The dialog appears only when this code is higher than the installed one, e.g. server
            // 12 against installed 11.
            versionCode = baseDataListBean.getData().getVersion_code();

            if (versionCode > NavigationBarUtils.getVersionCode(SplashActivity.this)) {
                // Width is computed as screen/3*2 in integer math (1080 gives 720) and height as
                // half the screen; since it is not cancellable, only its two buttons act.
                updateDialog = new CustomDialog.CustomDialogBuilder(SplashActivity.this)
                        .setStyle(R.style.dialog_custom)
                        .setWidth(ScreenUtils.getScreenWidth(SplashActivity.this) /3*2 )
                        .setCancelable(false)
                        .setLayout(R.layout.dialog_mine_update)
                        .setHeight(ScreenUtils.getScreenHeight(SplashActivity.this) /2 )
                        .addViewOnClick(R.id.btn_dialog_activity_mine_version_cancel, new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                // Declining the update dismisses dialogs and continues to
                                // MainActivity like the timer does.
                                dismissDialogs();
                                if (!isFinishing()) {
                                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                    finish();
                                }
                            }
                        })
                        .addViewOnClick(R.id.btn_dialog_activity_mine_version_confirm, new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                // Confirm only requests the storage permission; the dialog stays
                                // up.
                                checkStoragePermission(apkFileUrl);
                            }
                        })
                        .build();
                updateDialog.show();
                // Texts are filled after show from the fields set above, so missing response
                // fields leave older values in them.
                TextView versionNameText = updateDialog.findViewById(R.id.tv_dialog_activity_mine_version_name);
                TextView versionDescText = updateDialog.findViewById(R.id.tv_dialog_activity_mine_version_desc);
                versionNameText.setText(versionName);
                versionDescText.setText(content);
            }
        }
    }

    //显示启动广告
    @Override
    public void returnSplashAdvertData(BaseDataListBean baseDataListBean) {
        // Any status other than success moves on to MainActivity after the error delay.
        if (baseDataListBean.getStatus().equals("success")) {
            // Raised above the advert layout so the skip text stays visible and tappable over the
            // image.
            skipText.bringToFront();
            skipText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stops the running timer first, so its onFinish does not start MainActivity a
                    // second time.
                    countdownTimer.cancel();
                    dismissDialogs();
                    if (!isFinishing()) {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    }
                }
            });

            // Three cases: URL and image give a tappable advert, image only gives a static one,
            // and no image waits 3 s then opens MainActivity.
            if (baseDataListBean.getData().getAd().getUrl() != null && baseDataListBean.getData().getAd().getImage() != null && !baseDataListBean.getData().getAd().getImage().equals("")) {
                advertLayout.setVisibility(View.VISIBLE);

                // Advert time is in seconds, e.g. 5 gives 5000 ms; a fresh timer is needed because
                // the field-initialised one is built with 3000 and is never started.
                countdownMillis = baseDataListBean.getData().getAd().getTime() * 1000;
                countdownTimer = newCountdownTimer();

                advertLayout.setClickable(true);
                advertLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // MainActivity starts first and AdvertActivity on top of it, so leaving
                        // the advert returns to the main page.
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        Intent intent = new Intent(SplashActivity.this, AdvertActivity.class);
                        intent.putExtra("url", baseDataListBean.getData().getAd().getUrl());
                        intent.putExtra("title", baseDataListBean.getData().getAd().getTitle());
                        if (!isFinishing()) {
                            startActivity(intent);
                            finish();
                        }
                    }
                });

                Glide.with(MyApplication.appContext)
                        .load(baseDataListBean.getData().getAd().getImage())
                        .thumbnail(0.5f)
                        .apply(glideOptions)
                        .into(advertImage);

                // The countdown starts while Glide loads the image, so the advert's time includes
                // its load time.
                countdownTimer.start();

                // Placeholder text until the first tick writes the actual remaining seconds.
                skipText.setText("跳转：3秒");
            } else if (baseDataListBean.getData().getAd().getImage() != null && !baseDataListBean.getData().getAd().getImage().equals("")) {
                advertLayout.setVisibility(View.VISIBLE);

                countdownMillis = baseDataListBean.getData().getAd().getTime() * 1000;
                countdownTimer = newCountdownTimer();

                // No click URL, so taps on the image do nothing; only the skip text or the timer's
                // end moves on.
                advertLayout.setClickable(false);

                Glide.with(MyApplication.appContext)
                        .load(baseDataListBean.getData().getAd().getImage())
                        .thumbnail(0.5f)
                        .apply(glideOptions)
                        .into(advertImage);

                countdownTimer.start();

                skipText.setText("跳转：3秒");
            } else {
                // No image to show: a message delayed 3000 ms on a callback Handler performs the
                // guarded move to MainActivity.
                new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        if (!isFinishing() && !destroyedFlag) {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                        }
                        return false;
                    }
                }).sendEmptyMessageDelayed(0, 3000);
            }
        } else {
            // Reuses the error path: a 3-second delay, then MainActivity.
            showErrorTip(null);
        }
    }
}
