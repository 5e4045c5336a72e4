/*
 * Declares the typed view fields for the fragment_subject_details_bond data-binding layout and the
 * static entry points that create a binding for it. It extends ViewDataBinding, so creation goes
 * through the data binding library. inflate calls inflateInternal with the layout id, bind calls
 * ViewDataBinding.bind, and the object returned is a concrete subclass such as
 * FragmentSubjectDetailsBondBindingImpl, which fills these fields. Each overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent and forwards to its counterpart,
 * so the three overloads taking a component do the real work.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;

public abstract class FragmentSubjectDetailsBondBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final NestedScrollView nsvList;

    @NonNull
    public final AbPullToRefreshView pulltorefreshview;

    @NonNull
    public final RecyclerView rlLeft;

    /**
     * rlList is a binding for the included item_subject_bond_right_top layout, not a view; its own
     * fields reach the views inside that include.
     */
    @NonNull
    public final ItemSubjectBondRightTopBinding rlList;

    @NonNull
    public final RecyclerView rlRightBottom;

    @NonNull
    public final SyncHorizontalScrollView shsRightBottom;

    @NonNull
    public final SyncHorizontalScrollView shsRightTopTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is passed to ViewDataBinding so it can size its table of observed fields;
     * the Impl passes 1, the slot it uses for rlList.
     */
    protected FragmentSubjectDetailsBondBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llEmpty, LinearLayout llMore,
            NestedScrollView nsvList, AbPullToRefreshView pulltorefreshview, RecyclerView rlLeft,
            RecyclerView rlRightBottom, SyncHorizontalScrollView shsRightBottom,
            SyncHorizontalScrollView shsRightTopTitle, ItemSubjectBondRightTopBinding rlList,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.llMore = llMore;
        this.nsvList = nsvList;
        this.pulltorefreshview = pulltorefreshview;
        this.rlLeft = rlLeft;
        this.rlList = rlList;
        this.rlRightBottom = rlRightBottom;
        this.shsRightBottom = shsRightBottom;
        this.shsRightTopTitle = shsRightTopTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentSubjectDetailsBondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with an explicit binding component.
     */
    public static FragmentSubjectDetailsBondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding in one step; with
        // attachToRoot true, the view is added to root.
        return ViewDataBinding.<FragmentSubjectDetailsBondBinding>inflateInternal(inflater, R.layout.fragment_subject_details_bond, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubjectDetailsBondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, with an explicit binding component.
     */
    public static FragmentSubjectDetailsBondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSubjectDetailsBondBinding>inflateInternal(inflater, R.layout.fragment_subject_details_bond, null, false, component);
    }

    public static FragmentSubjectDetailsBondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view with an explicit binding component.
     */
    public static FragmentSubjectDetailsBondBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_subject_details_bond, since
        // ViewDataBinding.bind picks the binding class by that layout id.
        return (FragmentSubjectDetailsBondBinding) ViewDataBinding.bind(component, view, R.layout.fragment_subject_details_bond);
    }
}
