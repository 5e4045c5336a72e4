package com.jaydenxiao.common.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.TouchDelegate;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jaydenxiao.common.commonutils.TUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import base.BaseModel;
import base.BasePresenter;
import butterknife.ButterKnife;

/**
 * Screen of the MVP kind: shows getLayoutId(), binds its ButterKnife views, builds the presenter
 * and model named by the subclass's type arguments, then runs initPresenter() and initView().
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {
    public T mPresenter;
    public E mModel;
    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        initPresenter();
        initView();
    }

    public abstract int getLayoutId();

    /** Joins view and model to the presenter (mPresenter.setVM). */
    public abstract void initPresenter();

    public abstract void initView();

    /** Opens the given activity of this app. */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Screen set-up before the views are bound: a white status bar with dark icons. */
    protected void beforeInitView() {
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    /** Makes the view take touches up to size pixels beyond each of its edges. */
    public static void expandTouchArea(View view, int size) {
        View parent = (View) view.getParent();
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.inset(-size, -size);
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }

    /**
     * Saves the bitmap as a PNG in DCIM and returns its path ("" when there is nothing saved). With
     * withTime the name carries the time and the gallery is told of the file.
     */
    public String saveBitmap(Bitmap bitmap, boolean withTime) {
        if (bitmap == null) {
            return "";
        }
        String name = withTime ? "image" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + ".png" : "image.png";
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return "";
        }
        if (withTime) {
            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
        }
        return file.getAbsolutePath();
    }
}
