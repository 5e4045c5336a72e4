/*
 * Binds the popup_area_select layout, a LinearLayout root holding a confirm text view and two
 * wheels for provinces and for cities or areas, to typed fields. Both inflate overloads pass the
 * inflated root to bind. bind checks the three children in a fixed order and builds an immutable
 * holder, or throws naming the first missing ID. Callers reach the wheels and the confirm view
 * only through these fields.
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
import com.cyvonia.news.widget.wheelview.widget.WheelView;

public final class PopupAreaSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a plain TextView, so any click handling for confirming a selection has to be
     * attached by the caller.
     */
    @NonNull
    public final TextView tvConfirm;

    /**
     * This WheelView comes from com.cyvonia.news.widget.wheelview.widget, not from the gzuliyujiang
     * library class with the same name.
     */
    @NonNull
    public final WheelView wvCitiesAreas;

    /**
     * Same custom WheelView type as wvCitiesAreas, so both wheels share one API.
     */
    @NonNull
    public final WheelView wvProvinces;

    /**
     * Parameter order matches the order in which bind finds the views.
     */
    private PopupAreaSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
            @NonNull WheelView wvCitiesAreas, @NonNull WheelView wvProvinces) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.wvCitiesAreas = wvCitiesAreas;
        this.wvProvinces = wvProvinces;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no LayoutParams until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that bind receives the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.popup_area_select, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAreaSelectBinding bind(@NonNull View rootView) {
        int id;
        // The order is tv_confirm, wv_cities_areas, wv_provinces. If both wheels are missing, the
        // cities wheel is reported, because it is checked first.
        missingId: {
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.wv_cities_areas;
            // The result type comes from this assignment. A view with this ID that is not the
            // custom WheelView throws ClassCastException here.
            WheelView wvCitiesAreas = ViewBindings.findChildViewById(rootView, id);
            if (wvCitiesAreas == null) {
                break missingId;
            }

            id = R.id.wv_provinces;
            WheelView wvProvinces = ViewBindings.findChildViewById(rootView, id);
            if (wvProvinces == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root and throws ClassCastException otherwise, even
            // when all three children were found.
            return new PopupAreaSelectBinding((LinearLayout) rootView, tvConfirm, wvCitiesAreas,
                    wvProvinces);
        }
        // A layout without the province wheel reports "com.cyvonia.news:id/wv_provinces".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
