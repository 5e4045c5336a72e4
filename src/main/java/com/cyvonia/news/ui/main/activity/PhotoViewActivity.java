/*
 * Shows a swipeable, zoomable gallery of the image URLs in imageUrls, with a page counter and a
 * save button. initView fills the list, sets the counter to the first page and installs a
 * PagerAdapter that creates one PhotoView per page and loads it with Glide. A page-change listener
 * keeps currentPosition and the counter in step. saveImage reloads the image at currentPosition as
 * a Bitmap and passes it to saveBitmap, which writes a PNG under the public DCIM directory. A
 * toast then reports success or failure.
 */
package com.cyvonia.news.ui.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.Target;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.photoview.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PhotoViewActivity extends BaseActivity {
  /**
   * Shows the counter in the form current/total and is bound by PhotoViewActivity_ViewBinding.
   */
  @BindView(R.id.tv_activity_photo_view_page) TextView tvPage;

  @BindView(R.id.tv_activity_photo_view_save) TextView tvSave;

  /**
   * Looked up by findViewById in initView rather than bound by ButterKnife.
   */
  private ViewPager viewPager;

  /**
   * The adapter's count and every page index read this list, so it must be filled before the
   * adapter is set.
   */
  private List<String> imageUrls = new ArrayList<>();

  /**
   * Starts at 0, matching the first page shown. It changes only in onPageSelected and picks the
   * image that saveImage downloads.
   */
  private int currentPosition;

  /**
   * The same drawable serves as placeholder and error image. skipMemoryCache(false) leaves Glide's
   * memory cache enabled.
   */
  RequestOptions glideOptions = new RequestOptions().skipMemoryCache(false).dontAnimate()
      .placeholder(com.cyvonia.news.R.drawable.icon_no_message_list)
      .error(com.cyvonia.news.R.drawable.icon_no_message_list).centerCrop();

  @Override
  public int getLayoutId() {
    return R.layout.activity_photo_view;
  }

  @Override
  public void initPresenter() {
  }

  @Override
  public void initView() {
    StatusBarUtils.setStatusBarColor(this, true, R.color.white);

    // Three URLs are added, so the counter reads 1/3 at start and the pager has three pages.
    imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1578289174916&di=e62f63cb008fb652a5ad7b672263a2e2&imgtype=0&src=http%3A%2F%2Fbmp.skxox.com%2F201708%2F07%2F029xhl.111347.jpg");
    imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1578289174916&di=65b46b8d3f033c5a1a6b846d568e5d72&imgtype=0&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F01285556e106b06ac72531cb47e185.jpg");
    imageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1578289192099&di=61c6729d795a544840bebf4cda6e7018&imgtype=jpg&src=http%3A%2F%2Fimg2.imgtn.bdimg.com%2Fit%2Fu%3D2003997257%2C956973572%26fm%3D214%26gp%3D0.jpg");

    // Set directly because onPageSelected is not called for the initial page.
    tvPage.setText("1/" + imageUrls.size());

    viewPager = (ViewPager) findViewById(R.id.vp_activity_photo_view);
    // Converts 15 dp to pixels. On a screen with density 2.0 this is (int) 30.0 = 30 px between
    // pages.
    int pageMargin = (int) (15 * getResources().getDisplayMetrics().density);
    viewPager.setPageMargin(pageMargin);

    viewPager.setAdapter(new PagerAdapter() {
      @Override public int getCount() {
        return imageUrls.size();
      }

      // instantiateItem returns the PhotoView itself as the page key, so identity comparison is
      // enough.
      @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
      }

      // A new PhotoView is created each time a page is instantiated. enable() is called before
      // loading, and FIT_CENTER is set as the view's scale type.
      @Override public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(PhotoViewActivity.this);
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Using the application context gives Glide's application-level request manager, so the
        // load is not tied to this activity's lifecycle. thumbnail(0.5f) first shows a half-size
        // version.
        Glide.with(MyApplication.appContext)
            .load(imageUrls.get(position))
            .thumbnail(0.5f)
            .apply(glideOptions)
            .into(photoView);
        container.addView(photoView);
        return photoView;
      }

      // Removes the view that instantiateItem added, since that view is the key object.
      @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }
    });

    viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {
        currentPosition = position;
        // The int addition runs before string concatenation, so position 2 gives "3/3", not
        // "21/3".
        tvPage.setText(position + 1 + "/" + imageUrls.size());
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
  }

  /**
   * Runs on a click of tvSave. It loads the current page's URL as a Bitmap through a listener-only
   * request, so the result reaches the code only through onResourceReady.
   */
  @OnClick(R.id.tv_activity_photo_view_save) public void saveImage() {
    Glide.with(this)
        .asBitmap()
        .load(imageUrls.get(currentPosition))
        .listener(new RequestListener<Bitmap>() {
          @Override public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
              DataSource dataSource, boolean isFirstResource) {
            // Passing true gives a timestamped file name and adds the file to the media library.
            String savePath = saveBitmap(resource, true);

            // saveBitmap returns an empty string when there is no bitmap or the write fails, so
            // both null and empty count as failure.
            if (savePath == null || savePath.equals("")) {
              ToastUtil.showShort("保存失败");
              return false;
            } else {
              ToastUtil.showShort("已保存到系统相册");
            }
            // Returning false lets Glide go on with its normal handling of the resource.
            return false;
          }

          // A failed load returns false without any message to the user.
          @Override public boolean onLoadFailed(@Nullable GlideException e, Object model,
              Target<Bitmap> target, boolean isFirstResource) {
            return false;
          }
        })
        .submit();
  }

  /**
   * 保存二维码到相册
   *
   * @param bitmap 要保存的bitmap
   * @param showTime 文件名称是否用当前精准时间命名
   * @return 返回保存到系统相册的文件路径
   */
  @Override
  public String saveBitmap(Bitmap bitmap, boolean showTime) {
    // A null bitmap returns an empty string, which callers treat as failure.
    if (bitmap == null) {
      return "";
    }
    Date currentDate = new Date();
    // The pattern yields 14 digits, giving a name like qrcode plus those digits plus .png. Two
    // saves within the same second get the same name, and the later one overwrites the earlier.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
    String timeNow = sdf.format(currentDate);
    String fileName;
    if (showTime) {
      fileName = "qrcode" + timeNow + ".png";
    } else {
      // Without a timestamp every save writes to the same qrcode.png and replaces the previous
      // file.
      fileName = "qrcode.png";
    }
    String file_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        .getAbsolutePath();
    File path = new File(file_path);
    // Creates the DCIM directory if it is missing. Any exception is printed, and the method still
    // goes on to the write.
    if (!path.isDirectory()) {
      try {
        path.mkdir();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    String webAbsPath = file_path + "/" + fileName;
    // try-with-resources closes the stream even when the write fails. An IOException returns an
    // empty string.
    try (FileOutputStream fos = new FileOutputStream(webAbsPath)) {
      // PNG is lossless, so the quality value of 100 has no effect on the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
      fos.flush();
    } catch (IOException e) {
      e.printStackTrace();
      return "";
    }
    //保存时显示日期则添加到相册，否则不添加
    if (showTime) {
      // Broadcasting ACTION_MEDIA_SCANNER_SCAN_FILE for the file URI asks the media scanner to
      // index the new file.
      Uri uri = Uri.fromFile(new File(webAbsPath));
      Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
      sendBroadcast(intent);
    }
    // Returns the full path, the DCIM directory plus / plus fileName, which saveImage treats as
    // success.
    return webAbsPath;
  }
}
