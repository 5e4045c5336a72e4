package com.cyvonia.news.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;

/**
 * Binds the share screen: a back button, a list, four share rows with their own handlers, and the
 * no-data text and container. Five views take clicks.
 */
public class ShareFriendActivity_ViewBinding implements Unbinder {
    private ShareFriendActivity target;

    private View ivBackView;
    private View llShareWxView;
    private View llShareWxFriendView;
    private View llShareSaveView;
    private View llShareCopyView;

    @UiThread
    public ShareFriendActivity_ViewBinding(final ShareFriendActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_activity_mine_share_friend_back, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(view, R.id.iv_activity_mine_share_friend_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        // The list is lookup only. Its adapter and item clicks are not set up here.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_mine_share_friend, "field 'mRecyclerView'", RecyclerView.class);
        // The four share rows use ll_mine_share_pop ids, yet they are looked up in this activity's
        // source. Missing any one throws.
        view = Utils.findRequiredView(source, R.id.ll_mine_share_pop_web_wx, "field 'llShareWx' and method 'shareWx'");
        target.llShareWx = Utils.castView(view, R.id.ll_mine_share_pop_web_wx, "field 'llShareWx'", LinearLayout.class);
        llShareWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareWx();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_share_pop_web_friend, "field 'llShareWxFriend' and method 'shareWxFriend'");
        target.llShareWxFriend = Utils.castView(view, R.id.ll_mine_share_pop_web_friend, "field 'llShareWxFriend'", LinearLayout.class);
        llShareWxFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareWxFriend();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_share_pop_save_photo, "field 'llShareSave' and method 'shareSavePhoto'");
        target.llShareSave = Utils.castView(view, R.id.ll_mine_share_pop_save_photo, "field 'llShareSave'", LinearLayout.class);
        llShareSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareSavePhoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_share_pop_web_copy, "field 'llShareCopy' and method 'shareCopyUrl'");
        target.llShareCopy = Utils.castView(view, R.id.ll_mine_share_pop_web_copy, "field 'llShareCopy'", LinearLayout.class);
        llShareCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareCopyUrl();
            }
        });
        // The no-data views get no listener and unbind leaves them alone.
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_activity_mine_share_friend_no_data, "field 'tvNoData'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_activity_mine_share_friend_no_data, "field 'llNoData'", LinearLayout.class);
    }

    // Detaches the click listeners and drops the held references
    @Override
    public void unbind() {
        // A second unbind returns here instead of failing on the already nulled view fields.
        if (target == null) {
            return;
        }
        target = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llShareWxView.setOnClickListener(null);
        llShareWxView = null;
        llShareWxFriendView.setOnClickListener(null);
        llShareWxFriendView = null;
        llShareSaveView.setOnClickListener(null);
        llShareSaveView = null;
        llShareCopyView.setOnClickListener(null);
        llShareCopyView = null;
    }

}
