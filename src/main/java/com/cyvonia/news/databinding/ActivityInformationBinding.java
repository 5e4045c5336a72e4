/*
 * Exposes sixteen views of the activity_information layout, whose root is a LinearLayout. inflate
 * builds the tree and passes it to bind, which looks up each view by id in a fixed order. bind
 * calls the private constructor only when every view was found; otherwise it throws, naming the
 * first missing id. The photo view and the two switches are typed to specific widget classes, so
 * the layout must declare them with those exact classes or the typed assignment in bind throws
 * ClassCastException.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.ImageViewPlus;
import com.suke.widget.SwitchButton;

public final class ActivityInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as ImageViewPlus, so the layout must declare that class under
     * iv_activity_information_photo for the lookup in bind to assign.
     */
    @NonNull
    public final ImageViewPlus ivPhoto;

    @NonNull
    public final LinearLayout llChangePassword;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llNickName;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final LinearLayout llPhoto;

    @NonNull
    public final LinearLayout llQuit;

    @NonNull
    public final LinearLayout llWriteOffer;

    @NonNull
    public final LinearLayout llMyCard;

    /**
     * Both switches are SwitchButton widgets from com.suke.widget, found under
     * sb_activity_information_bind_sina and sb_activity_information_bind_wx.
     */
    @NonNull
    public final SwitchButton switchSina;

    @NonNull
    public final SwitchButton switchWx;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvUsername;

    /**
     * After the root come eight LinearLayouts, two SwitchButtons and four TextViews in runs of the
     * same type, so swapping two arguments of one type still compiles but wires the wrong view;
     * the order must match the call in bind.
     */
    private ActivityInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                       @NonNull ImageViewPlus ivPhoto,
                                       @NonNull LinearLayout llChangePassword,
                                       @NonNull LinearLayout llName, @NonNull LinearLayout llNickName,
                                       @NonNull LinearLayout llPhone, @NonNull LinearLayout llPhoto,
                                       @NonNull LinearLayout llQuit, @NonNull LinearLayout llWriteOffer,
                                       @NonNull LinearLayout llMyCard,
                                       @NonNull SwitchButton switchSina, @NonNull SwitchButton switchWx, @NonNull TextView tvName,
                                       @NonNull TextView tvNickName, @NonNull TextView tvPhone,
                                       @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPhoto = ivPhoto;
        this.llChangePassword = llChangePassword;
        this.llName = llName;
        this.llNickName = llNickName;
        this.llPhone = llPhone;
        this.llPhoto = llPhoto;
        this.llQuit = llQuit;
        this.llWriteOffer = llWriteOffer;
        this.llMyCard = llMyCard;
        this.switchSina = switchSina;
        this.switchWx = switchWx;
        this.tvName = tvName;
        this.tvNickName = tvNickName;
        this.tvPhone = tvPhone;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller must add getRoot() to a window or container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is applied by hand after inflating with attach false; attachToParent true
        // requires a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.activity_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast in the return throws, and the ids are searched
     * only among the views below it.
     */
    @NonNull
    public static ActivityInformationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Sixteen lookups run in field order. If, say, everything up to
        // ll_activity_information_photo is present but ll_activity_information_quite is absent,
        // the eighth step breaks out and the exception names that id, leaving the last eight
        // unsearched.
        missingId: {
            id = R.id.iv_activity_information_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_activity_information_photo;
            ImageViewPlus ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.ll_activity_information_change_password;
            LinearLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (llChangePassword == null) {
                break missingId;
            }

            id = R.id.ll_activity_information_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_activity_information_nick_name;
            LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
            if (llNickName == null) {
                break missingId;
            }

            id = R.id.ll_activity_information_phone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.ll_activity_information_photo;
            LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
            if (llPhoto == null) {
                break missingId;
            }

            // llQuit is filled from ll_activity_information_quite; renaming that id in the layout
            // requires the same change here.
            id = R.id.ll_activity_information_quite;
            LinearLayout llQuit = ViewBindings.findChildViewById(rootView, id);
            if (llQuit == null) {
                break missingId;
            }

            id = R.id.ll_activity_information_write_offer;
            LinearLayout llWriteOffer = ViewBindings.findChildViewById(rootView, id);
            if (llWriteOffer == null) {
                break missingId;
            }

            // Unlike its neighbours this id has no activity_information prefix, so it is found as
            // ll_my_card.
            id = R.id.ll_my_card;
            LinearLayout llMyCard = ViewBindings.findChildViewById(rootView, id);
            if (llMyCard == null) {
                break missingId;
            }

            id = R.id.sb_activity_information_bind_sina;
            SwitchButton switchSina = ViewBindings.findChildViewById(rootView, id);
            if (switchSina == null) {
                break missingId;
            }

            id = R.id.sb_activity_information_bind_wx;
            SwitchButton switchWx = ViewBindings.findChildViewById(rootView, id);
            if (switchWx == null) {
                break missingId;
            }

            id = R.id.tv_activity_information_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_activity_information_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_activity_information_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_activity_information_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // Arguments follow the constructor's order exactly; the cast of rootView happens only
            // here, after every lookup has succeeded.
            return new ActivityInformationBinding((LinearLayout) rootView, ivBack, ivPhoto,
                    llChangePassword, llName, llNickName, llPhone, llPhoto, llQuit, llWriteOffer, llMyCard,
                    switchSina, switchWx,
                    tvName, tvNickName, tvPhone, tvUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
