/*
 * Binds the dialog_home_no_notification layout: a LinearLayout root holding the
 * llDialogCheckUpVersion container and two Buttons. inflate creates the layout and passes its root
 * to bind, which checks for all three children in order and constructs the object only when none
 * is missing.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class DialogHomeNoNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llDialogCheckUpVersion;

    /**
     * Typed as Button even though the name uses a tv prefix; the same applies to the confirm
     * field.
     */
    @NonNull
    public final Button tvDialogHomeNoPlanCancel;

    @NonNull
    public final Button tvDialogHomeNoPlanConfirm;

    private DialogHomeNoNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llDialogCheckUpVersion,
            @NonNull Button tvDialogHomeNoPlanCancel,
            @NonNull Button tvDialogHomeNoPlanConfirm) {
        this.rootView = rootView;
        this.llDialogCheckUpVersion = llDialogCheckUpVersion;
        this.tvDialogHomeNoPlanCancel = tvDialogHomeNoPlanCancel;
        this.tvDialogHomeNoPlanConfirm = tvDialogHomeNoPlanConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeNoNotificationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeNoNotificationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the new root rather than the parent because attachToRoot is false. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_home_no_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeNoNotificationBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported below.
        int id;
        missingId: {
            // Each lookup reuses id, so after a break it identifies exactly the view that was not
            // found.
            id = R.id.ll_dialog_check_up_version;
            LinearLayout llDialogCheckUpVersion = ViewBindings.findChildViewById(rootView, id);
            if (llDialogCheckUpVersion == null) {
                break missingId;
            }

            id = R.id.tv_dialog_home_no_plan_cancel;
            Button tvDialogHomeNoPlanCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogHomeNoPlanCancel == null) {
                break missingId;
            }

            id = R.id.tv_dialog_home_no_plan_confirm;
            Button tvDialogHomeNoPlanConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogHomeNoPlanConfirm == null) {
                break missingId;
            }

            // Reached only with all three views present; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new DialogHomeNoNotificationBinding((LinearLayout) rootView,
                    llDialogCheckUpVersion, tvDialogHomeNoPlanCancel, tvDialogHomeNoPlanConfirm);
        }
        // For a missing confirm button, the message ends with the full name of
        // tv_dialog_home_no_plan_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
