/*
 * Binds six text views, descData1 through descData6, of the item_column_emarket_us_index_desc
 * layout under a LinearLayout root. The inflate overloads delegate to bind, which looks up each of
 * the six in numeric order. It throws a NullPointerException naming the first ID it cannot find;
 * otherwise the private constructor stores the views in matching public final fields. The fields
 * are separate and not held in an array, so code that fills them by position has to pick each
 * field by its name.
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

public final class ItemColumnEmarketUsIndexDescBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bound from the ID ending desc_data1; the other five fields follow the same pattern, each
     * with its own digit.
     */
    @NonNull
    public final TextView descData1;

    @NonNull
    public final TextView descData2;

    @NonNull
    public final TextView descData3;

    @NonNull
    public final TextView descData4;

    @NonNull
    public final TextView descData5;

    @NonNull
    public final TextView descData6;

    /**
     * Shortcut for inflate(inflater, null, false): no parent layout params and no attachment.
     */
    @NonNull
    public static ItemColumnEmarketUsIndexDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnEmarketUsIndexDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false regardless of the flag, so the inflater returns the inflated root
        // rather than the parent; addView below does the attaching when requested.
        View view = inflater.inflate(R.layout.item_column_emarket_us_index_desc, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemColumnEmarketUsIndexDescBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; for example, if data1 to data3 are found but
        // data4 is not, the break leaves id at the desc_data4 ID and the message reports that one,
        // never data5 or data6, because the later lookups never run.
        int id;
        missingId:
        {
            id = R.id.tv_item_column_emarket_us_index_desc_desc_data1;
            TextView descData1 = ViewBindings.findChildViewById(rootView, id);
            if (descData1 == null) {
                break missingId;
            }

            id = R.id.tv_item_column_emarket_us_index_desc_desc_data2;
            TextView descData2 = ViewBindings.findChildViewById(rootView, id);
            if (descData2 == null) {
                break missingId;
            }

            id = R.id.tv_item_column_emarket_us_index_desc_desc_data3;
            TextView descData3 = ViewBindings.findChildViewById(rootView, id);
            if (descData3 == null) {
                break missingId;
            }

            id = R.id.tv_item_column_emarket_us_index_desc_desc_data4;
            TextView descData4 = ViewBindings.findChildViewById(rootView, id);
            if (descData4 == null) {
                break missingId;
            }

            id = R.id.tv_item_column_emarket_us_index_desc_desc_data5;
            TextView descData5 = ViewBindings.findChildViewById(rootView, id);
            if (descData5 == null) {
                break missingId;
            }

            id = R.id.tv_item_column_emarket_us_index_desc_desc_data6;
            TextView descData6 = ViewBindings.findChildViewById(rootView, id);
            if (descData6 == null) {
                break missingId;
            }

            return new ItemColumnEmarketUsIndexDescBinding((LinearLayout) rootView, descData1,
                    descData2, descData3, descData4, descData5, descData6);
        }
        // Resolves the numeric ID to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private; bind is the only way in, after every view has passed its null check.
     */
    private ItemColumnEmarketUsIndexDescBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView descData1, @NonNull TextView descData2, @NonNull TextView descData3,
            @NonNull TextView descData4, @NonNull TextView descData5, @NonNull TextView descData6) {
        this.rootLayout = rootLayout;
        this.descData1 = descData1;
        this.descData2 = descData2;
        this.descData3 = descData3;
        this.descData4 = descData4;
        this.descData5 = descData5;
        this.descData6 = descData6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
