/*
 * Gives the meeting details screen typed, final access to its views. A subclass locates the views
 * and hands them to the protected constructor in its parameter order, and each one is stored in
 * the field of the same name. Callers obtain an instance from one of the four inflate overloads,
 * which all end in ViewDataBinding.inflateInternal with R.layout.activity_meeting_details, or from
 * bind, which wraps a view already inflated from that layout. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;

/**
 * Typed handles to the views of R.layout.activity_meeting_details: the meeting header, its
 * abstract, organizers and attendees lists, the live-stream QR code and the join button.
 */
public abstract class ActivityMeetingDetailsBinding extends ViewDataBinding {
  /**
   * Held as a LinearLayout, so ImageView methods are not available on this field; only View and
   * ViewGroup calls such as click listeners apply.
   */
  @NonNull
  public final LinearLayout ivBack;

  /**
   * A Button, which extends TextView, so both setText and click listeners work on it.
   */
  @NonNull
  public final Button tvStatus;

  @NonNull
  public final LinearLayout clContent;

  /**
   * ImageFilterView is a ConstraintLayout widget that extends ImageView, so ordinary image loading
   * into it works.
   */
  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final ImageView ivMeetingAttendees;

  @NonNull
  public final ImageView ivMeetingDetails;

  @NonNull
  public final ImageView ivMeetingOrganization;

  @NonNull
  public final ImageView ivOnliveQr;

  @NonNull
  public final LinearLayout llAttendees;

  @NonNull
  public final LinearLayout llAbstract;

  @NonNull
  public final LinearLayout llOnlive;

  @NonNull
  public final LinearLayout llOrganization;

  /**
   * A RelativeLayout, unlike the other ll-prefixed fields, which are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llReport;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Each of the three RecyclerViews lays out nothing until the caller gives it a LayoutManager and
   * an adapter.
   */
  @NonNull
  public final RecyclerView rvAttendees;

  @NonNull
  public final RecyclerView rvAbstract;

  @NonNull
  public final RecyclerView rvOrganization;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMeetingAttendeesTitle;

  @NonNull
  public final TextView tvMeetingContentTitle;

  @NonNull
  public final TextView tvMeetingOrganizationTitle;

  /**
   * Arguments are stored by parameter name, so a subclass that passes views in the wrong order
   * puts the wrong view, or a failing cast, into a field. _localFieldCount tells the base class
   * how many observable slots to track.
   */
  protected ActivityMeetingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ivBack, Button tvStatus, LinearLayout clContent, ImageFilterView ivCover, ImageView ivMeetingAttendees, ImageView ivMeetingDetails, ImageView ivMeetingOrganization, ImageView ivOnliveQr, LinearLayout llAttendees, LinearLayout llAbstract, LinearLayout llOnlive, LinearLayout llOrganization, RelativeLayout llReport, LinearLayout llState, NestedScrollView nestedScrollView, RecyclerView rvAttendees, RecyclerView rvAbstract, RecyclerView rvOrganization, LinearLayout share, LinearLayout title, TextView tvTime, TextView tvTitle, TextView tvMeetingAttendeesTitle, TextView tvMeetingContentTitle, TextView tvMeetingOrganizationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvStatus = tvStatus;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.ivMeetingAttendees = ivMeetingAttendees;
    this.ivMeetingDetails = ivMeetingDetails;
    this.ivMeetingOrganization = ivMeetingOrganization;
    this.ivOnliveQr = ivOnliveQr;
    this.llAttendees = llAttendees;
    this.llAbstract = llAbstract;
    this.llOnlive = llOnlive;
    this.llOrganization = llOrganization;
    this.llReport = llReport;
    this.llState = llState;
    this.nestedScrollView = nestedScrollView;
    this.rvAttendees = rvAttendees;
    this.rvAbstract = rvAbstract;
    this.rvOrganization = rvOrganization;
    this.share = share;
    this.title = title;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvMeetingAttendeesTitle = tvMeetingAttendeesTitle;
    this.tvMeetingContentTitle = tvMeetingContentTitle;
    this.tvMeetingOrganizationTitle = tvMeetingOrganizationTitle;
  }

  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component means binding adapters installed with
    // DataBindingUtil.setDefaultComponent apply to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<ActivityMeetingDetailsBinding>inflateInternal(inflater, R.layout.activity_meeting_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the root element produce no
    // LayoutParams until the view is added to a container.
    return ViewDataBinding.<ActivityMeetingDetailsBinding>inflateInternal(inflater, R.layout.activity_meeting_details, null, false, component);
  }

  public static ActivityMeetingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMeetingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_meeting_details.
    return (ActivityMeetingDetailsBinding)bind(component, view, R.layout.activity_meeting_details);
  }
}
