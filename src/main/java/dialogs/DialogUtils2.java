/*
 * Builds the app's centered dialogs from layout resources, and saves a bitmap as a PNG in the
 * public DCIM directory. Most methods are factories: each creates a Dialog with R.style.dialog and
 * one layout, sets how it can be dismissed, and returns it unshown, so the caller finds the views
 * and attaches listeners. showLoginFirstPromptDialog fills a dialog from strings stored through
 * SpUtils, and its contact button opens showWeChatTipDialog. That dialog loads a QR image with the
 * shared glideOptions, copies the account to the clipboard, and passes the rendered image to
 * saveBitmapToAlbum.
 */
package dialogs;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import prefs.SpUtils;

public class DialogUtils2 {

    /**
     * Shared by every Glide load in this class; the same drawable serves as placeholder and error
     * image, so a failed load looks the same as one still pending, and centerCrop fills the square
     * view.
     */
    public static RequestOptions glideOptions = new RequestOptions()
            .skipMemoryCache(false).dontAnimate()
            .placeholder(R.drawable.icon_dialog_scan_code)
            .error(R.drawable.icon_dialog_scan_code)
            .centerCrop();

    /**
     * Writes bmp as a lossless PNG into the DCIM directory and returns the absolute file path, or
     * an empty string on failure; callers such as the save button treat an empty or null result as
     * failure.
     */
    public static String saveBitmapToAlbum(Activity activity, Bitmap bmp, boolean isSaveAlbum) {
        // A null bitmap returns the empty failure value before any file is touched.
        if (bmp == null) return "";
        FileOutputStream fos = null;
        // 首先保存图片
        Date date = new Date();
        // Locale.US keeps the 14-digit timestamp in ASCII digits whatever the device language is.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        String time = format.format(date);
        // When saving to the album, each file gets a unique name such as qrcode followed by 14
        // digits and .png; otherwise a fixed qrcode.png is written, so each such call replaces the
        // previous file.
        String name = isSaveAlbum ? "qrcode" + time + ".png" : "qrcode.png";
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        File appDir = new File(dirPath);
        if (!appDir.isDirectory()) {
            try {
                appDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // appDir's string form is its path, so this gives the DCIM path, a slash, then the file
        // name.
        String fileName = appDir + "/" + name;
        // If opening, flushing or closing throws IOException, the catch closes the stream if it
        // was opened and returns the empty failure value, so no gallery broadcast is sent for a
        // failed write.
        try {
            fos = new FileOutputStream(fileName);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

        } catch (IOException e) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            return "";
        }
        // Only album saves are announced to the media scanner, so the fixed qrcode.png never shows
        // up in the gallery through this method.
        if (isSaveAlbum) {
            // 最后通知图库更新
            Uri uri = Uri.fromFile(new File(fileName));
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
        return fileName;
    }

    /**
     * Cancelable factories like this one let the back key dismiss the dialog, but touches outside
     * it do not.
     */
    public static Dialog createMarketDataTipsDialog(Context context) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(R.layout.dialog_maket_data_tips);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);

        return builder;
    }

    public static Dialog createUnderwriteRankTipsDialog(Context context) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(R.layout.dialog_underwrite_rank_tips);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);

        return builder;
    }

    public static Dialog createUnderwriteRankTipsV2Dialog(Context context) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(R.layout.dialog_underwrite_rank_tips_v2);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);

        return builder;
    }

    /**
     * Shows the contact dialog filled with wxAccount and the image at qrCodeUrl; a null or empty
     * argument leaves that part of the layout as it is and turns off the matching button's action.
     */
    public static void showWeChatTipDialog(Activity activity, String wxAccount, String qrCodeUrl) {
        Dialog dialog = createContactServiceDialog(activity);
        dialog.show();
        ImageView iv_dialog_mine_wx_tip_cancel = (ImageView) dialog.findViewById(R.id.iv_dialog_mine_wx_tip_cancel);
        TextView tv_dialog_mine_wx_tip_code = (TextView) dialog.findViewById(R.id.tv_dialog_mine_wx_tip_code);
        ImageView iv_dialog_mine_wx_tip_qrcode = (ImageView) dialog.findViewById(R.id.iv_dialog_mine_wx_tip_qrcode);
        RelativeLayout rl_dialog_mine_wx_tip_cancel = (RelativeLayout) dialog.findViewById(R.id.rl_dialog_mine_wx_tip_cancel);
        RelativeLayout rl_dialog_mine_wx_tip_save = (RelativeLayout) dialog.findViewById(R.id.rl_dialog_mine_wx_tip_save);
        // Closing here also finishes the host activity, so this dialog is meant to end the screen
        // it sits on.
        iv_dialog_mine_wx_tip_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        // Despite its id, this button copies the account as plain text to the clipboard and shows
        // a short toast; with no account it does nothing.
        rl_dialog_mine_wx_tip_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wxAccount == null || wxAccount.equals("")) {
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", wxAccount));
                ToastUtil.showShort("复制微信账号成功");
            }
        });

        // thumbnail(0.5f) first shows a half-size version of the image, then the full one.
        if (qrCodeUrl != null && !qrCodeUrl.equals("")) {
            Glide.with(activity)
                    .load(qrCodeUrl)
                    .thumbnail(0.5f)
                    .apply(glideOptions)
                    .into(iv_dialog_mine_wx_tip_qrcode);
        }
        if (wxAccount != null && !wxAccount.equals("")) {
            tv_dialog_mine_wx_tip_code.setText("微信号：" + wxAccount);
        }

        // Saves what the QR ImageView currently draws, not the downloaded file, so the placeholder
        // drawable is saved if the image never loaded.
        rl_dialog_mine_wx_tip_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qrCodeUrl == null || qrCodeUrl.equals("")) {
                    return;
                }
                iv_dialog_mine_wx_tip_qrcode.setDrawingCacheEnabled(true);
                Bitmap cacheBitmap = iv_dialog_mine_wx_tip_qrcode.getDrawingCache();
                // The bitmap is copied out of the drawing cache, because the cache is turned off
                // again after the save.
                Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
                String path = saveBitmapToAlbum(activity, bitmap, true);
                if (path == null || path.equals("")) {
                    ToastUtil.showShort("保存失败");
                } else {
                    ToastUtil.showShort("已保存到系统相册");
                }
                iv_dialog_mine_wx_tip_qrcode.setDrawingCacheEnabled(false);
            }
        });
    }

    public static Dialog createContactServiceDialog(Context context) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(R.layout.dialog_contact_service);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);
        return builder;
    }

    /**
     * Stores the current time under login_first_prompt before showing, so a caller can read when
     * this prompt was last shown.
     */
    public static void showLoginFirstPromptDialog(Activity activity) {
        SpUtils.putLong(activity, "login_first_prompt", System.currentTimeMillis());
        Dialog dialog = DialogUtils2.createUserDeadlineDialog(activity);
        dialog.show();
        TextView tv_dialog_mine_reg_tip_title = (TextView) dialog.findViewById(R.id.tv_dialog_mine_reg_tip_title);
        TextView tv_dialog_mine_reg_tip_desc = (TextView) dialog.findViewById(R.id.tv_dialog_mine_reg_tip_desc);
        TextView tv_dialog_mine_reg_tip_desc1 = (TextView) dialog.findViewById(R.id.tv_dialog_mine_reg_tip_desc1);
        TextView tv_dialog_mine_reg_tip_phone = (TextView) dialog.findViewById(R.id.tv_dialog_mine_reg_tip_phone);
        RelativeLayout rl_dialog_mine_reg_tip_confirm = (RelativeLayout) dialog.findViewById(R.id.rl_dialog_mine_reg_tip_confirm);
        RelativeLayout rl_dialog_mine_reg_tip_show_contact = (RelativeLayout) dialog.findViewById(R.id.rl_dialog_mine_reg_tip_show_contact);

        String member_prompt_title_new = SpUtils.getString(activity, "member_prompt_title_new", "");
        String member_prompt_content_new = SpUtils.getString(activity, "member_prompt_content_new", "");
        String member_prompt_content1_new = SpUtils.getString(activity, "member_prompt_content1_new", "");
        // Area code and number are joined by a single space; with both unset the phone text is
        // just one space.
        String member_prompt_Mobile_new = SpUtils.getString(activity, "member_prompt_Area_code_new", "") + " " + SpUtils.getString(activity, "member_prompt_Mobile_new", "");
        String member_prompt_wx_code_new = SpUtils.getString(activity, "member_prompt_wx_code_new", "");
        String member_prompt_wx_code_url_new = SpUtils.getString(activity, "member_prompt_wx_code_url_new", "");
        tv_dialog_mine_reg_tip_title.setText(member_prompt_title_new);
        tv_dialog_mine_reg_tip_desc.setText(member_prompt_content_new);
        tv_dialog_mine_reg_tip_desc1.setText(member_prompt_content1_new);
        tv_dialog_mine_reg_tip_phone.setText(member_prompt_Mobile_new);
        // Confirm closes the prompt and finishes the activity.
        rl_dialog_mine_reg_tip_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        // Unlike confirm, this keeps the activity open and replaces the prompt with the contact
        // dialog, passing it the stored wx code and QR URL.
        rl_dialog_mine_reg_tip_show_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.cancel();
                }
                DialogUtils2.showWeChatTipDialog(activity, member_prompt_wx_code_new, member_prompt_wx_code_url_new);
            }
        });
    }

    /**
     * Non-cancelable factories like this one cannot be dismissed by back key or outside touch, so
     * the layout must provide a button that closes it.
     */
    public static Dialog createMainFirstNoAgreeTipDialog(Context context) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(R.layout.dialog_main_frist_no_agree_tip);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);

        return builder;
    }

    public static Dialog createMainFirstTipDialog(Context context) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(R.layout.dialog_main_frist_tip);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);

        return builder;
    }

    public static Dialog createMarketDeleteLikeTipDialog(Context context) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(R.layout.dialog_market_delete_like_tip);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);

        return builder;
    }


    public static Dialog createMarketLoginTipDialog(Context context) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(R.layout.dialog_market_login_tip);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);

        return builder;
    }

    public static Dialog createMarketTipDialog(Context context) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(R.layout.dialog_market_tip);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);

        return builder;
    }

    public static Dialog createChangeNicknameDialog(Context context) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(R.layout.dialog_mine_change_nickname);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);
        return builder;
    }

    public static Dialog createChangeOutLoginDialog(Context context) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(R.layout.dialog_mine_change_out_login);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);
        return builder;
    }

    public static Dialog createChangePhoneDialog(Context context) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(R.layout.dialog_mine_change_phone);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);
        return builder;
    }

    /**
     * showLoginFirstPromptDialog uses this layout, and its confirm and contact buttons are the
     * only ways to close it.
     */
    public static Dialog createUserDeadlineDialog(Context context) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(R.layout.dialog_user_deadline);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        return builder;
    }

    public static Dialog createUserRegisterDialog(Context context) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(R.layout.dialog_user_resister);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        return builder;
    }

    public static Dialog createMineWriterOffDialog(Context context) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(R.layout.dialog_mine_witer_off);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);
        return builder;
    }

    /** A centered dialog showing the given layout; the caller wires up its views. */
    public static Dialog createDialog(Context context, int layoutId) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(layoutId);
        builder.setCancelable(true);
        // The one factory whose dialog also closes on a touch outside its bounds.
        builder.setCanceledOnTouchOutside(true);
        return builder;
    }

    /** The list of a scatter point's bonds (rv_dialog_column_amarket_scatter_details). */
    public static Dialog createDetailsDialog(Context context) {
        return createDialog(context, R.layout.dialog_column_amarket_scatter_details);
    }

    /**
     * Cancelable by back key only, like the other tip dialogs here.
     */
    public static Dialog createTipDialog(Context context) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(R.layout.dialog_column_emarket_us_guess_tip);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);
        return builder;
    }

    /** The service's Wx account and QR code, to copy or save. */
    public static Dialog createWxTipDialog(Context context) {
        Dialog builder = new Dialog(context, R.style.dialog);
        builder.setContentView(R.layout.dialog_mine_wx_tip);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);
        return builder;
    }
}
