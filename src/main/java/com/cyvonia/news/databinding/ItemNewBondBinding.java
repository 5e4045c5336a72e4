/*
 * Binds the new-bond row, whose root is a ConstraintLayout, to six required TextViews. Callers
 * inflate the layout or pass an already inflated row to bind. bind looks up the status, company
 * name, pricing date name, pricing date title, underwriter and underwriter title in that order.
 * The first lookup that returns null stops the search and becomes a NullPointerException carrying
 * that view's resource name; only a row with all six views yields a binding. getRoot returns the
 * ConstraintLayout unchanged.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemNewBondBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each TextView field here is bound to tv_ followed by the field name in snake case, for
     * example bondStatus to R.id.tv_bond_status and underwriterTitle to R.id.tv_underwriter_title.
     */
    @NonNull
    public final TextView bondStatus;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final TextView pricingDateName;
    @NonNull
    public final TextView pricingDateTitle;
    @NonNull
    public final TextView underwriter;
    @NonNull
    public final TextView underwriterTitle;

    private ItemNewBondBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bondStatus,
            @NonNull TextView companyName, @NonNull TextView pricingDateName, @NonNull TextView pricingDateTitle,
            @NonNull TextView underwriter, @NonNull TextView underwriterTitle) {
        this.rootView = rootView;
        this.bondStatus = bondStatus;
        this.companyName = companyName;
        this.pricingDateName = pricingDateName;
        this.pricingDateTitle = pricingDateTitle;
        this.underwriter = underwriter;
        this.underwriterTitle = underwriterTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewBondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewBondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind receives the row rather than parent. addView below
        // attaches it only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_new_bond, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewBondBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before each lookup. For example, if the first four views are found and
        // tv_underwriter is not, the break leaves id at R.id.tv_underwriter, and
        // tv_underwriter_title is never checked.
        missingId: {
            id = R.id.tv_bond_status;
            TextView bondStatus = ViewBindings.findChildViewById(rootView, id);
            if (bondStatus == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }

            id = R.id.tv_pricing_date_name;
            TextView pricingDateName = ViewBindings.findChildViewById(rootView, id);
            if (pricingDateName == null) {
                break missingId;
            }

            id = R.id.tv_pricing_date_title;
            TextView pricingDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (pricingDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_underwriter;
            TextView underwriter = ViewBindings.findChildViewById(rootView, id);
            if (underwriter == null) {
                break missingId;
            }

            id = R.id.tv_underwriter_title;
            TextView underwriterTitle = ViewBindings.findChildViewById(rootView, id);
            if (underwriterTitle == null) {
                break missingId;
            }

            // The cast succeeds only if the layout root is a ConstraintLayout; otherwise it throws
            // ClassCastException.
            return new ItemNewBondBinding((ConstraintLayout) rootView, bondStatus, companyName, pricingDateName,
                    pricingDateTitle, underwriter, underwriterTitle);
        }
        // getResourceName turns the int id back into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
