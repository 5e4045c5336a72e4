/*
 * Shows customer-service contacts in a list and, when one is supplied, a QR code image the user
 * can save to the photo album. initView sends one signed request carrying only the
 * tradition_chinese flag. returnMineContactData fills the list, loads the QR image with Glide and
 * reveals its layout. The save button copies what the QR ImageView is showing into a bitmap and
 * hands it to saveBitmap, whose returned path decides the toast.
 */
package com.cyvonia.news.ui.mine.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataArrayBean;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.mine.adapter.ContactSettingAdapter;
import com.cyvonia.news.ui.mine.contract.ContactContract;
import com.cyvonia.news.ui.mine.model.ContactViewModel;
import com.cyvonia.news.ui.mine.presenter.ContactPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件描述：客服设置
 */
public class ContactSettingActivity extends BaseActivity<ContactPresenter, ContactViewModel> implements ContactContract.View {
    private View backView;
    ImageView backButton;
    RecyclerView recyclerView;
    private String queryString;
    /**
     * This is the same instance passed to the adapter, and its contents are replaced in place on
     * each successful reply.
     */
    private final List contactList = new ArrayList<>();
    private ContactSettingAdapter adapter;

    View qrLayout;
    ImageView qrImage;
    private RequestOptions requestOptions;
    private View saveView;
    /**
     * Set from the response footer. While it is null or empty, the save button does nothing.
     */
    private String qrImageUrl;

    private void closeActivity() {
        finish();
    }

    private void initViews(View rootView) {
        backButton = (ImageView) findViewById(R.id.iv_activity_setting_contacts_back);
        qrLayout = findViewById(R.id.ll_QR);
        qrImage = (ImageView) findViewById(R.id.iv_QR);
        recyclerView = (RecyclerView) findViewById(R.id.rv_activity_setting_contacts_back);
        //设置控件监听
        backView = findViewById(R.id.iv_activity_setting_contacts_back);
        saveView = findViewById(R.id.tv_save_qr);
        backView.setOnClickListener(v -> onBackClicked(v));
        saveView.setOnClickListener(v -> onSaveQrClicked(v));
    }

    private void initAdapter() {
        adapter = new ContactSettingAdapter(R.layout.item_contact_setting, contactList, this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    void onBackClicked(View v) {
        closeActivity();
    }

    void onSaveQrClicked(View v) {
        saveQrCode();
    }

    //二维码保存相册
    private void saveQrCode() {
        if (!TextUtils.isEmpty(qrImageUrl)) {
            // The drawing cache is turned on only to capture what the ImageView currently shows,
            // and it is turned off again after saving.
            qrImage.setDrawingCacheEnabled(true);
            Bitmap SaveBitmap = Bitmap.createBitmap(qrImage.getDrawingCache());
            String sysPhoto = saveBitmap(SaveBitmap, true);
            // A null or empty path from saveBitmap counts as a failed save.
            if (sysPhoto != null && !sysPhoto.equals("")) {
                ToastUtil.showShort("已保存到系统相册");
            } else {
                ToastUtil.showShort("保存失败");
            }
            qrImage.setDrawingCacheEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_setting;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        initViews(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        contactList.clear();

        // The same placeholder image shows while loading and on error, and images are
        // center-cropped without animation.
        requestOptions = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.drawable.icon_no_messages_head).error(R.drawable.icon_no_messages_head).centerCrop();
        // The sorted parameters are joined as key=value pairs and signed. The signature is added
        // as token after the string is built.
        queryString = "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> params = ParamSigner.sortParams(map);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        params.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getMineContactInfo(params);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnReadMsgAllList(BaseDataStringBean dataVar) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void returnMineContactData(BaseDataArrayBean dataVar) {
        if (dataVar.getStatus().equals("success")) {
            // The adapter is rebuilt on each successful reply and bound to the same contactList.
            initAdapter();
            contactList.clear();
            contactList.addAll(dataVar.getData());
            adapter.notifyDataSetChanged();
            qrImageUrl = dataVar.getFooter().getImg();
            if (!TextUtils.isEmpty(qrImageUrl)) {
                //进行赋值
                Glide.with(MyApplication.appContext).load(dataVar.getFooter().getImg()).thumbnail(0.5f).apply(requestOptions).into(qrImage);
                // The QR layout stays hidden unless an image URL arrives.
                qrLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void returnSystemMsgTypeList(BaseDataListBean dataVar) {

    }

}
