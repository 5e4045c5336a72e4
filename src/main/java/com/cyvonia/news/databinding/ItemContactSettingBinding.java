/*
 * Binds the item_contact_setting layout: a LinearLayout root containing an inner settingLayout
 * plus title and desc text views. The inflate overloads end in bind, which resolves settingLayout,
 * then desc, then title, and throws on the first one missing. Because of that order, title is
 * reported only when the other two exist.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemContactSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The inner LinearLayout with ID ll_item_contact_setting, a separate view from the root.
     */
    @NonNull
    public final LinearLayout settingLayout;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView title;

    @NonNull
    public static ItemContactSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation; attachment happens only through the
     * explicit addView, which needs a non-null parent.
     */
    @NonNull
    public static ItemContactSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_contact_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemContactSettingBinding bind(@NonNull View rootView) {
        // Set ahead of each lookup so the failure branch names the right view.
        int id;
        missingId:
        {
            id = R.id.ll_item_contact_setting;
            LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingLayout == null) {
                break missingId;
            }

            id = R.id.tv_item_contact_setting_desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.tv_item_contact_setting_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All three lookups succeeded; the root must be a LinearLayout for this cast to pass.
            return new ItemContactSettingBinding((LinearLayout) rootView, settingLayout, desc,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemContactSettingBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout settingLayout, @NonNull TextView desc, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.settingLayout = settingLayout;
        this.desc = desc;
        this.title = title;
    }

    /**
     * Returns the LinearLayout root held since construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
