/*
 * Builds share images. It renders a scroll view's content into a bitmap, draws an off-screen share
 * layout holding a generated QR code (optionally over a remote background), saves a bitmap as a
 * PNG, and encodes text into a black-and-white QR bitmap with ZXing. Both share builders inflate
 * the same layout, put the output of createQrBitmap in its QR view, then measure, lay out and draw
 * it at full screen size onto a white canvas. The inflated view is never attached to a window; the
 * explicit measure and layout calls give it the size it is drawn at.
 */
package com.cyvonia.news.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvonia.news.R;
import com.cyvonia.news.global.MyApplication;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

public class QrCodeUtils {

    /**
     * Child heights come from the last layout pass, so the scroll view must already be laid out. A
     * total height of zero makes createBitmap throw.
     */
    public static Bitmap captureScrollView(Activity activity, ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        // INVISIBLE hides the scroll view but keeps its size, so getWidth below still returns the
        // laid-out width.
        scrollView.setVisibility(View.INVISIBLE);
        // INVISIBLE children become VISIBLE so they are drawn, and all heights are summed;
        // children of 800 and 1200 px give a 2000 px tall bitmap.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            if (scrollView.getChildAt(i).getVisibility() == View.INVISIBLE) {
                scrollView.getChildAt(i).setVisibility(View.VISIBLE);
            }
            h += scrollView.getChildAt(i).getHeight();
        }
        // ARGB_4444 uses half the memory of ARGB_8888 but keeps fewer bits per colour.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_4444);
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        // Afterwards the scroll view is left GONE, and every VISIBLE child becomes INVISIBLE,
        // including children that were visible before the call.
        scrollView.setVisibility(View.GONE);
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            if (scrollView.getChildAt(i).getVisibility() == View.VISIBLE) {
                scrollView.getChildAt(i).setVisibility(View.INVISIBLE);
            }
        }
        return bitmap;
    }

    public static Bitmap createShareBitmap(Context context, String ivUrl) {
        View view_share;
        RelativeLayout layout_photo;
        ImageView imageView;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the view stays detached and its root layout params from
        // XML are not applied.
        view_share = inflater.inflate(R.layout.activity_share_details_photo, null);
        layout_photo = view_share.findViewById(R.id.rl_activity_share_details_photo);
        imageView = view_share.findViewById(R.id.iv_activity_share_photo_qrcode);

        // createQrBitmap returns null on an encoding error, which leaves the QR view empty.
        Bitmap qrBitmap = createQrBitmap(ivUrl);

        imageView.setImageBitmap(qrBitmap);

        // EXACTLY specs force the view to the full screen size, so the output bitmap measures
        // screen width by screen height.
        view_share.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(context), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(context), View.MeasureSpec.EXACTLY));

        view_share.layout(0, 0, view_share.getMeasuredWidth(), view_share.getMeasuredHeight());

        // ARGB_8888 keeps full colour; the white fill shows wherever the layout is transparent.
        Bitmap bitmap = Bitmap.createBitmap(view_share.getWidth(), view_share.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view_share.draw(canvas);
        return bitmap;
    }

    /**
     * Same as createShareBitmap, plus a background image loaded into ivBg. It waits for the image,
     * so call it off the main thread.
     */
    public static Bitmap createShareBitmapWithBackground(Context context, String url, String bgUrl) {
        View view_share;
        RelativeLayout layout_photo;
        ImageView ivQrCode;
        ImageView ivBg;
        // skipMemoryCache(false) keeps Glide's memory cache in use; the placeholder and error
        // images are the same drawable.
        RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
                .dontAnimate()
                .placeholder(R.drawable.icon_share_photo)
                .error(R.drawable.icon_share_photo)
                .centerCrop();

        LayoutInflater inflater = LayoutInflater.from(context);
        view_share = inflater.inflate(R.layout.activity_share_details_photo, null);
        layout_photo = view_share.findViewById(R.id.rl_activity_share_details_photo);
        ivQrCode = view_share.findViewById(R.id.iv_activity_share_photo_qrcode);
        ivBg = view_share.findViewById(R.id.iv_activity_share_photo_bg);

        Bitmap qrBitmap = createQrBitmap(url);

        ivQrCode.setImageBitmap(qrBitmap);

        // The background is loaded before the draw below, so the draw shows it. A failed load
        // puts the error drawable in ivBg.
        try {
            // submit().get() blocks the calling thread until Glide delivers the decoded bitmap.
            // The request is tied to the application context rather than an activity's.
            ivBg.setImageBitmap(Glide.with(MyApplication.appContext)
                    .asBitmap()
                .load(bgUrl)
                .apply(requestOptions)
                    .submit()
                    .get());
        } catch (ExecutionException | InterruptedException e) {
            ivBg.setImageResource(R.drawable.icon_share_photo);
        }

        view_share.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(context), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(context), View.MeasureSpec.EXACTLY));

        view_share.layout(0, 0, view_share.getMeasuredWidth(), view_share.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(view_share.getWidth(), view_share.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view_share.draw(canvas);
        return bitmap;
    }

    /**
     * Writes a PNG named screenshot.png into public DCIM, so each call overwrites the previous
     * file. An empty string is returned if writing failed.
     */
    public static String saveBitmap(Bitmap bitmap) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);

        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        File destDir = new File(filePath);
        // mkdir creates only the last directory level and reports failure by returning false. If
        // DCIM cannot be created, the open below fails and "" is returned.
        if (!destDir.isDirectory()) {
            try {
                destDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String fileName = destDir + "/screenshot.png";

        // try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream out = new FileOutputStream(fileName)) {

            // Compress to PNG (lossless).
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();

        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return fileName;
    }

    public static Bitmap createQrBitmap(String url){
        // Defaults to a 500 by 500 pixel image.
        return createQrBitmap(url, 500);
    }

    public static Bitmap createQrBitmap(String url, int px){
        try {
            Hashtable<EncodeHintType,String> hashtable = new Hashtable<EncodeHintType,String>();
            // UTF-8 lets non-ASCII text be encoded, and margin 0 removes the quiet-zone border, so
            // the code fills the whole bitmap.
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hashtable.put(EncodeHintType.MARGIN, "0");
            // The matrix comes back at the requested px by px size, with the QR modules scaled up
            // to fill it.
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, px, px, hashtable);
            // Row-major buffer: pixel (x, y) sits at index y * px + x, so at px 500 the point (3,
            // 2) is index 1003.
            int[] pixels = new int[px * px];
            for (int y = 0; y < px; y++) {
                for (int x = 0; x < px; x++) {
                    if(bitMatrix.get(x, y)){
                        pixels[y * px + x] = 0xff000000;//黑色
                    }else {
                        pixels[y * px + x] = 0xffffffff;//白色
                    }
                }
            }
            // setPixels copies the whole buffer into the bitmap with a stride of px, one row for
            // every px entries.
            Bitmap bitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, px, 0, 0, px, px);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // null means ZXing could not encode the text, for example when it is too long for a QR
        // code.
        return null;
    }
}
