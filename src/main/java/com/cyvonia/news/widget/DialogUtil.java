/*
 * Builds the app's dialogs and runs the expired-membership and WeChat contact flow. Most methods
 * only inflate a layout into a dialog with the shared style, set whether the back key or an
 * outside touch may dismiss it, and return it for the caller to show and wire up. showExpiredTip
 * does more: it records a timestamp, fills the deadline dialog from stored preference strings, and
 * can hand off to showContact1. showContact1 shows a WeChat ID, loads the QR image through Glide
 * with options1, copies the ID to the clipboard, and saves the rendered QR image through savePic.
 */
package com.cyvonia.news.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import prefs.SpUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Holds only static members; the one shared field, options1, is read by showContact1 each time it
 * loads a QR image.
 */
public class DialogUtil {

    //用户注册
    public static Dialog showUserRegister (Context context) {
        // Every factory in this class uses the same R.style.dialog theme; only the layout and the
        // two dismissal flags differ, and the dialog comes back without being shown.
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_user_resister);
        // Neither the back key nor an outside touch dismisses this dialog, so only handlers the
        // caller attaches can close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    //截止时间
    public static Dialog showUserDeadline (Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_user_deadline);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    //联系客服
    public static Dialog showContactService (Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_contact_service);
        // The back key may cancel this dialog, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 新弹框的提示
     */
    public static void showExpiredTip(Activity context) {
        //储存新弹框登录的时间
        long loginFirstMillis = System.currentTimeMillis();
        // Stored in epoch milliseconds under login_first_prompt on every call, before the dialog
        // is shown.
        SpUtils.putLong(context, "login_first_prompt", loginFirstMillis);

        //弹框显示
        Dialog dialog = showUserDeadline(context);
        // The dialog is shown first; the views below are then looked up and filled on the visible
        // dialog.
        dialog.show();

        TextView tvTitle = dialog.findViewById(R.id.tv_dialog_mine_reg_tip_title);
        TextView tvDesc = dialog.findViewById(R.id.tv_dialog_mine_reg_tip_desc);
        TextView tvDesc1 = dialog.findViewById(R.id.tv_dialog_mine_reg_tip_desc1);
        TextView tvPhone = dialog.findViewById(R.id.tv_dialog_mine_reg_tip_phone);
        RelativeLayout rlConfirm = dialog.findViewById(R.id.rl_dialog_mine_reg_tip_confirm);
        RelativeLayout rlShowContact = dialog.findViewById(R.id.rl_dialog_mine_reg_tip_show_contact);

        // Every text read here has an empty default, so a missing key gives a blank field rather
        // than null.
        String title = SpUtils.getString(context, "member_prompt_title_new", "");
        String content = SpUtils.getString(context, "member_prompt_content_new", "");
        String content1 = SpUtils.getString(context, "member_prompt_content1_new", "");
        String areaCode = SpUtils.getString(context, "member_prompt_Area_code_new", "");
        String mobile = SpUtils.getString(context, "member_prompt_Mobile_new", "");

        // Area code and number are joined with one space, e.g. "+86" and "1234" give "+86 1234".
        String phone = areaCode + " " + mobile;
        String dialogWx = SpUtils.getString(context, "member_prompt_wx_code_new", "");
        String dialogWxImage = SpUtils.getString(context, "member_prompt_wx_code_url_new", "");

        tvTitle.setText(title);
        tvDesc.setText(content);
        tvDesc1.setText(content1);
        tvPhone.setText(phone);
        // Confirm both closes the dialog and finishes the host activity, so accepting the notice
        // also leaves the screen.
        rlConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (context != null) {
                    context.finish();
                }
            }
        });

        rlShowContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {//先关闭上一弹框，再开启下一弹框
                    dialog.cancel();
                }
                // The WeChat ID and image URL read above are passed on unchanged; showContact1
                // checks each for null or empty before using it.
                showContact1(context, dialogWx, dialogWxImage);
            }
        });
    }

    /**
     * Every view looked up below must exist in the contact layout, since each result is
     * dereferenced without a check. The close icon finishes the activity, like the confirm button
     * in showExpiredTip.
     */
    public static void showContact1(Activity context, final String dialogWx, final String dialogWxImage) {
        Dialog dialog = showContactService(context);
        dialog.show();
        ImageView ivCancel = dialog.findViewById(R.id.iv_dialog_mine_wx_tip_cancel);
        TextView tvCode = dialog.findViewById(R.id.tv_dialog_mine_wx_tip_code);
        ImageView ivQrcode = dialog.findViewById(R.id.iv_dialog_mine_wx_tip_qrcode);
        RelativeLayout rlCancel = dialog.findViewById(R.id.rl_dialog_mine_wx_tip_cancel);
        RelativeLayout rlSave = dialog.findViewById(R.id.rl_dialog_mine_wx_tip_save);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (context != null) {
                    context.finish();
                }
            }
        });

        // This button copies the WeChat ID to the clipboard and shows a toast; with a null or
        // empty ID a tap does nothing.
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogWx != null && !dialogWx.equals("")) {
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData;
                    mClipData = ClipData.newPlainText("Label", dialogWx);
                    clipboardManager.setPrimaryClip(mClipData);
                    ToastUtil.showLong("复制微信账号成功");
                }
            }
        });

        // The image is requested only when a URL is present, and thumbnail(0.5f) first shows a
        // half-size version while the full image loads.
        if (dialogWxImage != null && !dialogWxImage.equals("")) {
            Glide.with(context).load(dialogWxImage).thumbnail(0.5f).apply(options1).into(ivQrcode);
        }

        // Without an ID the text view keeps whatever the layout gives it.
        if (dialogWx != null && !dialogWx.equals("")) {
            tvCode.setText("微信号：" + dialogWx);
        }

        rlSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no URL no image was requested, so no save is attempted and no toast
                // appears.
                if (dialogWxImage == null || dialogWxImage.equals("")) {
                    return;
                }

                // The drawing cache holds the view as currently drawn, which is the placeholder or
                // error icon if Glide has not delivered the QR image yet.
                ivQrcode.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(ivQrcode.getDrawingCache());
                // Passing true gives each save a timestamped name and a media-scan broadcast, so
                // repeated saves add new gallery entries instead of replacing one file.
                String image = savePic(context, bitmap, true);
                // savePic returns "" for a null bitmap or a file that cannot be opened. Otherwise it
                // returns the target path.
                if (image == null || image.equals("")) {
                    ToastUtil.showLong("保存失败");
                } else {
                    ToastUtil.showLong("已保存到系统相册");
                }
                // The cache is switched off again whether the save succeeded or failed.
                ivQrcode.setDrawingCacheEnabled(false);

            }
        });
    }

    /**
     * One instance serves every QR load. Because the placeholder and error image are the same
     * icon, a failed or pending load still shows a picture, and the save button would write that
     * icon out.
     */
    public static RequestOptions options1 = new RequestOptions()
            .skipMemoryCache(false)//使用内存缓存
            .dontAnimate()
            .placeholder(R.drawable.icon_dialog_scan_code)//占位符图片
            .error(R.drawable.icon_dialog_scan_code)//错误时显示的图片
            .fitCenter();

    /**
     * 保存微信二维码图片到相册，返回图片路径
     */
    public static String savePic(Activity context, Bitmap bitmap, boolean refresh) {
        if (bitmap == null) {
            return "";
        }
        Date date = new Date();
        String format = "yyyyMMddHHmmss";
        // Locale.US keeps the 14 digits (year down to second) ASCII on any device locale. Two
        // saves in the same second get the same name, and the second overwrites the first.
        String time = new SimpleDateFormat(format, Locale.US).format(date);

        // Without refresh every save writes the same qrcode.png and replaces the previous file.
        String picName = "qrcode.png";
        if (refresh) {
            picName = "qrcode" + time + ".png";
        }

        // The target is the shared public DCIM directory, not app-private storage.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

        File file = new File(path);
        // mkdir creates only the last directory level and reports failure by returning false
        // rather than throwing. A failure here surfaces as FileNotFoundException below, which
        // returns "".
        if (!file.isDirectory()) {// 判断相册目录是否存在
            try {
                file.mkdir();// 创建相册目录
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A File's string form is its path, so this joins the DCIM path and the picture name with
        // a slash.
        String fileName = file + "/" + picName;
        FileOutputStream out = null;
        try {
            // A file that cannot be opened returns "". A write error is swallowed and the path is
            // still returned.
            out = new FileOutputStream(fileName);
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            // Clearing out after a successful close stops finally from closing the stream twice.
            // If flush or close throws, out stays set and finally tries once more.
            out = null;
        } catch (FileNotFoundException e) {
            return "";
        } catch (IOException e) {

        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (refresh) {
            Uri uri = Uri.fromFile(new File(fileName));
            // The scan broadcast, with a file URI built from the full path, lets the media store
            // index the new picture so gallery apps list it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
        return fileName;
    }

    //市场提示
    public static Dialog showMarketTip (Context context) {
        // The back key cancels the market tip, but an outside touch does not.
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_market_tip);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    //市场未登录提示
    public static Dialog showMarketLoginTip (Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_market_login_tip);
        // Fully modal, like the registration dialog: only the caller's own handlers can dismiss
        // it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    //市场删除关注提示
    public static Dialog showMarketDeleteLikeTip (Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_market_delete_like_tip);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    //显示首次打开app隐私协议
    public static Dialog showFirstPrivateTip (Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_main_frist_tip);
        // The privacy prompt blocks both the back key and outside touches, so it closes only
        // through handlers the caller attaches.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    //显示首次打开app隐私协议不同意
    public static Dialog showFirstPrivateNoAgreeTip (Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_main_frist_no_agree_tip);
        // The follow-up shown on refusal is just as modal as the first privacy prompt.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    //更换密码
    public static Dialog showMineChangePassword (Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_mine_change_password);
        // The account-editing dialogs from here down all allow back-key cancel but ignore outside
        // touches.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    //更换用户昵称
    public static Dialog showMineChangeNickname (Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_mine_change_nickname);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    //更换姓名
    public static Dialog showMineChangeName (Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_mine_change_name);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    //更换手机号
    public static Dialog showMineChangePhone (Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_mine_change_phone);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    //退出账号
    public static Dialog showMineChangeOutLogin (Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_mine_change_out_login);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

}
