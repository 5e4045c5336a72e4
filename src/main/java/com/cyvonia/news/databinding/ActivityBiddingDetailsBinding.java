/*
 * Exposes each view of R.layout.activity_bidding_details as a typed final field, plus static
 * inflate and bind entry points. Both paths hand this layout id to ViewDataBinding, and the
 * instance returned, such as ActivityBiddingDetailsBindingImpl, fills every field once through the
 * constructor below from a single pass over the view tree. Callers then read the fields instead of
 * calling findViewById.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;

/**
 * Typed handles to the views of R.layout.activity_bidding_details. includeTitle is the nested
 * binding of the included toolbar.
 */
public abstract class ActivityBiddingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding includeTitle;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final RecyclerView rvContentUrl;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJointAcceptable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpeningTime;

  @NonNull
  public final TextView tvProjDay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final TextView tvWinner;

  /**
   * A plain View, not a TextView, so only general View calls such as setBackgroundColor apply.
   */
  @NonNull
  public final View viewStatus;

  /**
   * _localFieldCount is how many child objects the base class observes;
   * ActivityBiddingDetailsBindingImpl passes 1, for includeTitle.
   */
  protected ActivityBiddingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding includeTitle, RecyclerView rvContact, RecyclerView rvContentUrl, TextView tvCompany, TextView tvCompanyInfo, TextView tvContacts, TextView tvContent, TextView tvJointAcceptable, TextView tvName, TextView tvOpeningTime, TextView tvProjDay, TextView tvStatus, TextView tvStatusValue, TextView tvVolume, TextView tvWay, TextView tvWinner, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvContact = rvContact;
    this.rvContentUrl = rvContentUrl;
    this.tvCompany = tvCompany;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvContacts = tvContacts;
    this.tvContent = tvContent;
    this.tvJointAcceptable = tvJointAcceptable;
    this.tvName = tvName;
    this.tvOpeningTime = tvOpeningTime;
    this.tvProjDay = tvProjDay;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.tvVolume = tvVolume;
    this.tvWay = tvWay;
    this.tvWinner = tvWinner;
    this.viewStatus = viewStatus;
  }

  /**
   * Uses the default binding component; with attachToRoot true the tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBiddingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so layout_ attributes on the layout's root element are ignored.
   */
  @NonNull
  public static ActivityBiddingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root-taking overloads end here; the root-less ones go through the two-argument overload
   * below.
   */
  @NonNull
  public static ActivityBiddingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBiddingDetailsBinding>inflateInternal(inflater, R.layout.activity_bidding_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBiddingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBiddingDetailsBinding>inflateInternal(inflater, R.layout.activity_bidding_details, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_bidding_details, as the binding is
   * built for that layout id.
   */
  public static ActivityBiddingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id passed is this class's own.
   */
  public static ActivityBiddingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBiddingDetailsBinding)bind(component, view, R.layout.activity_bidding_details);
  }
}
