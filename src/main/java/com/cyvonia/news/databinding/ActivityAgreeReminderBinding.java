/*
 * View binding for the activity_agree_reminder layout, with a ConstraintLayout root and ten
 * required children: a button, three image views, a LinearLayout, a RelativeLayout and four text
 * views. Callers either inflate the layout through this class or pass an existing root to bind.
 * bind checks the children strictly in declaration order, so only the first missing one is
 * reported even when several are absent. On success every field is non-null and fixed for the life
 * of the holder.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivityAgreeReminderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView ivAgree;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivWarning;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final RelativeLayout rlBase;

    @NonNull
    public final TextView tvActivityPasswordConfirmProtocol;

    @NonNull
    public final TextView tvAgreementHeader;

    @NonNull
    public final TextView tvContentParagraph1;

    @NonNull
    public final TextView tvWarning;

    /**
     * Private, so instances come only from bind, which proves every argument non-null first.
     */
    private ActivityAgreeReminderBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnNext, @NonNull ImageView ivAgree, @NonNull ImageView ivBack,
            @NonNull ImageView ivWarning, @NonNull LinearLayout llAgreement,
            @NonNull RelativeLayout rlBase, @NonNull TextView tvActivityPasswordConfirmProtocol,
            @NonNull TextView tvAgreementHeader, @NonNull TextView tvContentParagraph1,
            @NonNull TextView tvWarning) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivAgree = ivAgree;
        this.ivBack = ivBack;
        this.ivWarning = ivWarning;
        this.llAgreement = llAgreement;
        this.rlBase = rlBase;
        this.tvActivityPasswordConfirmProtocol = tvActivityPasswordConfirmProtocol;
        this.tvAgreementHeader = tvAgreementHeader;
        this.tvContentParagraph1 = tvContentParagraph1;
        this.tvWarning = tvWarning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgreeReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent, which the caller attaches itself, for example
        // through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgreeReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching is done below only on request, so the same root can
        // be handed to bind either way.
        View root = inflater.inflate(R.layout.activity_agree_reminder, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgreeReminderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labeled block turns any lookup failure into a single jump to the throw; for example,
        // if btn_next and iv_agree exist but iv_back does not, id still holds iv_back's id at the
        // break.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.iv_agree;
            ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
            if (ivAgree == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_warning;
            ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivWarning == null) {
                break missingId;
            }

            id = R.id.ll_agreement;
            // The lookup is typed by the assignment, so ll_agreement must resolve to a
            // LinearLayout or the cast throws ClassCastException.
            LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
            if (llAgreement == null) {
                break missingId;
            }

            id = R.id.rl_base;
            RelativeLayout rlBase = ViewBindings.findChildViewById(rootView, id);
            if (rlBase == null) {
                break missingId;
            }

            id = R.id.tv_activity_password_confirm_protocol;
            TextView tvActivityPasswordConfirmProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityPasswordConfirmProtocol == null) {
                break missingId;
            }

            id = R.id.tv_agreement_header;
            TextView tvAgreementHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementHeader == null) {
                break missingId;
            }

            id = R.id.tv_content_paragraph_1;
            TextView tvContentParagraph1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContentParagraph1 == null) {
                break missingId;
            }

            id = R.id.tv_warning;
            TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            // Casting rootView assumes the layout root is a ConstraintLayout, which getRoot then
            // returns with that type.
            return new ActivityAgreeReminderBinding((ConstraintLayout) rootView, btnNext, ivAgree,
                    ivBack, ivWarning, llAgreement, rlBase, tvActivityPasswordConfirmProtocol,
                    tvAgreementHeader, tvContentParagraph1, tvWarning);
        }
        // The numeric id is turned back into its resource name so that the exception reads, for
        // example, Missing required view with ID: ...:id/iv_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
