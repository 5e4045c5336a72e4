/*
 * View binding for the activity_authentication_code layout, with a ConstraintLayout root and
 * eleven required children, including an EditText, a button and two plain Views. inflate creates
 * the tree detached, optionally adds it to the parent, then calls bind. bind resolves each child
 * by id in a fixed order, stopping at the first missing one and throwing with its resource name.
 * Two fields do not share their ids' names: viewFirst holds R.id.view and viewSecond holds
 * R.id.view1.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivityAuthenticationCodeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText etPhoneCode;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlBase;

    @NonNull
    public final TextView tvGetVerifyCode;

    @NonNull
    public final TextView tvPhoneCodeTips;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvPhoneNumberTips;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final View viewFirst;

    @NonNull
    public final View viewSecond;

    private ActivityAuthenticationCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnNext, @NonNull EditText etPhoneCode, @NonNull ImageView ivBack,
            @NonNull RelativeLayout rlBase, @NonNull TextView tvGetVerifyCode,
            @NonNull TextView tvPhoneCodeTips, @NonNull TextView tvPhoneNumber,
            @NonNull TextView tvPhoneNumberTips, @NonNull TextView tvTips, @NonNull View viewFirst,
            @NonNull View viewSecond) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etPhoneCode = etPhoneCode;
        this.ivBack = ivBack;
        this.rlBase = rlBase;
        this.tvGetVerifyCode = tvGetVerifyCode;
        this.tvPhoneCodeTips = tvPhoneCodeTips;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPhoneNumberTips = tvPhoneNumberTips;
        this.tvTips = tvTips;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthenticationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthenticationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root's layout_* attributes resolve into LayoutParams, while
        // false keeps the view detached until the check below.
        View root = inflater.inflate(R.layout.activity_authentication_code, parent, false);
        if (attachToParent) {
            // Adding by hand gives the same result as attaching during inflation but keeps the
            // return value on the layout's root; a null parent here throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthenticationCodeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each id assignment precedes its lookup, so whichever lookup returns null leaves its own
        // id for the message after the block.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.et_phone_code;
            // The target type is taken from the variable, so et_phone_code must be an EditText;
            // any other view type fails the implicit cast.
            EditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneCode == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rl_base;
            RelativeLayout rlBase = ViewBindings.findChildViewById(rootView, id);
            if (rlBase == null) {
                break missingId;
            }

            id = R.id.tv_get_verify_code;
            TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetVerifyCode == null) {
                break missingId;
            }

            id = R.id.tv_phone_code_tips;
            TextView tvPhoneCodeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneCodeTips == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_phone_number_tips;
            TextView tvPhoneNumberTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumberTips == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The field viewFirst is filled from the id named view; renaming either one does not
            // change the other.
            id = R.id.view;
            View viewFirst = ViewBindings.findChildViewById(rootView, id);
            if (viewFirst == null) {
                break missingId;
            }

            // Declared as plain View, so any widget type with id view1 satisfies this lookup.
            id = R.id.view1;
            View viewSecond = ViewBindings.findChildViewById(rootView, id);
            if (viewSecond == null) {
                break missingId;
            }

            // Only reached when all eleven lookups found a view, so every @NonNull field is
            // actually non-null.
            return new ActivityAuthenticationCodeBinding((ConstraintLayout) rootView, btnNext,
                    etPhoneCode, ivBack, rlBase, tvGetVerifyCode, tvPhoneCodeTips, tvPhoneNumber,
                    tvPhoneNumberTips, tvTips, viewFirst, viewSecond);
        }
        // For example, a missing second divider produces a message ending in id/view1, not
        // viewSecond.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
