/*
 * Binds the share-friend screen by putting the back icon, a RecyclerView, four share rows and two
 * no-data views into fields of a ShareFriendActivity. The back icon and the four rows forward
 * debounced taps to onBackClick, onWxShareClick, onFriendShareClick, onSavePhotoClick and
 * onCopyClick. The RecyclerView and the no-data TextView and layout are only assigned. The
 * activity is left to fill and show them. unbind() removes the five listeners the first time it
 * runs and does nothing on later calls.
 */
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

public class ShareFriendActivity_ViewBinding implements Unbinder {
    private ShareFriendActivity target;

    /**
     * These five views are kept so unbind() can detach their listeners. The RecyclerView and
     * no-data views are not kept because they have no listener.
     */
    private View ivBackView;
    private View llShareWxView;
    private View llShareWxFriendView;
    private View llShareSaveView;
    private View llShareCopyView;

    @UiThread
    public ShareFriendActivity_ViewBinding(final ShareFriendActivity target, View source) {
        this.target = target;

        View view;
        // Here the activity fields carry the same names as their ids. The error text quotes those
        // names, so renaming a field or id means updating this string too.
        view = Utils.findRequiredView(source, R.id.iv_activity_mine_share_friend_back, "field 'iv_activity_mine_share_friend_back' and method 'onBackClick'");
        target.iv_activity_mine_share_friend_back = Utils.castView(view, R.id.iv_activity_mine_share_friend_back, "field 'iv_activity_mine_share_friend_back'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        // The list is only assigned to its field. Its adapter and layout manager are not set here.
        target.rv_activity_mine_share_friend = Utils.findRequiredViewAsType(source, R.id.rv_activity_mine_share_friend, "field 'rv_activity_mine_share_friend'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_mine_share_pop_web_wx, "field 'll_mine_share_pop_web_wx' and method 'onWxShareClick'");
        target.ll_mine_share_pop_web_wx = Utils.castView(view, R.id.ll_mine_share_pop_web_wx, "field 'll_mine_share_pop_web_wx'", LinearLayout.class);
        llShareWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWxShareClick(v);
            }
        });
        // The field llShareWxFriendView holds the view with id ll_mine_share_pop_web_friend, whose
        // taps go to onFriendShareClick. unbind() clears it under that field name.
        view = Utils.findRequiredView(source, R.id.ll_mine_share_pop_web_friend, "field 'll_mine_share_pop_web_friend' and method 'onFriendShareClick'");
        target.ll_mine_share_pop_web_friend = Utils.castView(view, R.id.ll_mine_share_pop_web_friend, "field 'll_mine_share_pop_web_friend'", LinearLayout.class);
        llShareWxFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFriendShareClick(v);
            }
        });
        // The save-photo and copy rows follow the same steps as the other share rows: cast into
        // the activity field, keep a local copy, and forward debounced taps.
        view = Utils.findRequiredView(source, R.id.ll_mine_share_pop_save_photo, "field 'll_mine_share_pop_save_photo' and method 'onSavePhotoClick'");
        target.ll_mine_share_pop_save_photo = Utils.castView(view, R.id.ll_mine_share_pop_save_photo, "field 'll_mine_share_pop_save_photo'", LinearLayout.class);
        llShareSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSavePhotoClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_share_pop_web_copy, "field 'll_mine_share_pop_web_copy' and method 'onCopyClick'");
        target.ll_mine_share_pop_web_copy = Utils.castView(view, R.id.ll_mine_share_pop_web_copy, "field 'll_mine_share_pop_web_copy'", LinearLayout.class);
        llShareCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCopyClick(v);
            }
        });
        // The no-data TextView and its enclosing layout are both assigned without listeners.
        // Showing or hiding them when the list is empty is up to the activity.
        target.tv_activity_mine_share_friend_no_data = Utils.findRequiredViewAsType(source, R.id.tv_activity_mine_share_friend_no_data, "field 'tv_activity_mine_share_friend_no_data'", TextView.class);
        target.ll_activity_mine_share_friend_no_data = Utils.findRequiredViewAsType(source, R.id.ll_activity_mine_share_friend_no_data, "field 'll_activity_mine_share_friend_no_data'", LinearLayout.class);
    }

    // Detaches the click listeners and drops the held references
    @Override
    public void unbind() {
        // A repeated unbind() returns here, so the five view fields that the first call set to
        // null are never dereferenced.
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
