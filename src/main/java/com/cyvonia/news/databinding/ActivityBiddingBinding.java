/*
 * Abstract data-binding base for the activity_bidding layout, exposing the toolbar include, filter
 * tab view, content LinearLayout, RecyclerView, refresh layout and an optional no-authority
 * include. The static inflate and bind overloads all end in ViewDataBinding, which creates the
 * concrete binding for R.layout.activity_bidding; the overloads without a component pass
 * DataBindingUtil's default component. Subclasses supply the views through the protected
 * constructor.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yangbin.view.FilterTabView;

public abstract class ActivityBiddingBinding extends ViewDataBinding {
    @Nullable
    public final ItemNoAuthorityBinding authority;
    @NonNull
    public final FilterTabView ftbFilter;
    @NonNull
    public final LayoutToolbarShareBinding layoutToolbarShare;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * _localFieldCount tells the superclass how many observable local fields the subclass tracks,
     * and must match the ids that subclass handles in onFieldChange.
     */
    protected ActivityBiddingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemNoAuthorityBinding authority
        , FilterTabView ftbFilter
        , LayoutToolbarShareBinding layoutToolbarShare
        , LinearLayout llContent
        , RecyclerView recyclerView
        , SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authority = authority;
        this.ftbFilter = ftbFilter;
        this.layoutToolbarShare = layoutToolbarShare;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    @NonNull
    public static ActivityBiddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then uses the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBiddingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the result is detached and its root gets no LayoutParams from inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBiddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which concrete binding is created, and the type argument fixes the
        // static return type.
        return ViewDataBinding.<ActivityBiddingBinding>inflateInternal(inflater, R.layout.activity_bidding, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBiddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityBiddingBinding>inflateInternal(inflater, R.layout.activity_bidding, null, false, component);
    }
    public static ActivityBiddingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBiddingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from activity_bidding; a view from another layout
        // cannot produce an ActivityBiddingBinding.
        return (ActivityBiddingBinding)bind(component, view, R.layout.activity_bidding);
    }
}
