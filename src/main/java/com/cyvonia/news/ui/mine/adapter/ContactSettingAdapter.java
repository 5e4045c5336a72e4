/*
 * Shows contact entries (Group0Bean) as title and value rows and turns a tap into an action chosen
 * by the entry's type string. "phone" opens the dialer with the value filled in. "email" copies
 * the value to the clipboard. "website" opens the value as a URI, and "qq" opens a chat URI built
 * from the value. "wechat" copies the value and then launches a fixed app package if one is
 * installed. The Activity passed to the constructor is the context for every intent, clipboard
 * call and package lookup, so it must be non-null.
 */
package com.cyvonia.news.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.Group0Bean;

import java.util.List;

public class ContactSettingAdapter extends BaseQuickAdapter<Group0Bean, BaseViewHolder> {
    private final Activity activity;

    public ContactSettingAdapter(int layoutResId, @Nullable List<Group0Bean> data, Activity activity) {
        super(R.layout.item_contact_setting, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Group0Bean item) {
        // The position is read here but none of the tap actions use it; each action works only
        // from the captured item.
        bindItem(helper, item, getItemPosition(helper));
    }

    @SuppressLint("SetTextI18n")
    private void bindItem(BaseViewHolder helper, final Group0Bean item, final int position) {
        LinearLayout ll_setting = helper.getView(R.id.ll_item_contact_setting);
        TextView tv_title = helper.getView(R.id.tv_item_contact_setting_title);
        TextView tv_desc = helper.getView(R.id.tv_item_contact_setting_desc);

        tv_title.setText(item.getName());
        tv_desc.setText(item.getValue());

        // Types are matched case-sensitively with equals, so "Phone" or a null type matches no
        // branch and the tap does nothing.
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getType() != null && item.getType().equals("phone")){
                    // 通过intent启动拨号界面
                    Intent call9Intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getValue()));
                    activity.startActivity(call9Intent);
                }else if (item.getType() != null && item.getType().equals("email")){
                    ClipboardManager myClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData myClip;
                    String text = item.getValue();
                    // "Label" is only the clip's description; the entry's value is the text that
                    // gets pasted.
                    myClip = ClipData.newPlainText("Label", text);
                    myClipboard.setPrimaryClip(myClip);

                    ToastUtil.showShort("复制邮箱地址成功");
                }else if (item.getType() != null && item.getType().equals("website")){
                    // startActivity throws, for example ActivityNotFoundException, when no app
                    // handles the parsed URI; the catch shows the exception message as a long
                    // toast instead of letting the tap crash.
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(item.getValue());
                        intent.setData(content_url);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showLong(e.getMessage());
                    }
                }else if (item.getType() != null && item.getType().equals("qq")){
                    try{
                        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + item.getValue() ;//uin是发送过去的qq号码
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showShort("请检查是否安装QQ");
                    }
                }else if (item.getType() != null && item.getType().equals("wechat")){
                    ClipboardManager myClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData myClip;
                    String text = item.getValue();
                    myClip = ClipData.newPlainText("Label", text);
                    myClipboard.setPrimaryClip(myClip);

                    ToastUtil.showShort("复制微信账号成功");

                    // The copy and toast run before the lookup, so the value is on the clipboard
                    // whether or not the app can be opened.
                    PackageManager packageManager = activity.getPackageManager();
                    Intent it = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                    // 未安装微信时没有启动入口
                    if (it != null) {
                        activity.startActivity(it);
                    }
                }

            }
        });
    }

    /**
     * Returns -1 (RecyclerView.NO_POSITION) if the holder is not bound to a resolvable position.
     */
    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }
}
