/*
 * Binds the select-list layout, whose root is a RelativeLayout, to twelve typed child views: three
 * image buttons, four status or date panels, two relative containers, a refresh container with its
 * list, and a date text. Construction follows one path: inflate inflates the layout and hands the
 * root to bind, bind looks up each child in turn and stops at the first missing one, and only a
 * full set reaches the constructor. Fields are final, so a binding stays tied to the views found
 * at bind time, and a new root needs a new call to bind.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivityMessagesSelectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView abnormalBackButton;

  @NonNull
  public final ImageView abnormalSettingButton;

  @NonNull
  public final ImageView abnormalUpButton;

  @NonNull
  public final LinearLayout abnormalDatetimeLayout;

  @NonNull
  public final LinearLayout abnormalLoadFailLayout;

  @NonNull
  public final LinearLayout abnormalLoadNullLayout;

  @NonNull
  public final LinearLayout abnormalNetFailLayout;

  @NonNull
  public final RelativeLayout abnormalTabLayout;

  @NonNull
  public final RelativeLayout fillingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView datetimeText;

  /**
   * Takes views in the order bind resolves them. Most parameters share a type (four LinearLayouts,
   * three ImageViews), so swapping two arguments would still compile and would silently bind the
   * wrong panel.
   */
  private ActivityMessagesSelectListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView abnormalBackButton, @NonNull ImageView abnormalSettingButton,
      @NonNull ImageView abnormalUpButton, @NonNull LinearLayout abnormalDatetimeLayout,
      @NonNull LinearLayout abnormalLoadFailLayout, @NonNull LinearLayout abnormalLoadNullLayout,
      @NonNull LinearLayout abnormalNetFailLayout, @NonNull RelativeLayout abnormalTabLayout,
      @NonNull RelativeLayout fillingLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView datetimeText) {
    this.rootView = rootView;
    this.abnormalBackButton = abnormalBackButton;
    this.abnormalSettingButton = abnormalSettingButton;
    this.abnormalUpButton = abnormalUpButton;
    this.abnormalDatetimeLayout = abnormalDatetimeLayout;
    this.abnormalLoadFailLayout = abnormalLoadFailLayout;
    this.abnormalLoadNullLayout = abnormalLoadNullLayout;
    this.abnormalNetFailLayout = abnormalNetFailLayout;
    this.abnormalTabLayout = abnormalTabLayout;
    this.fillingLayout = fillingLayout;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.datetimeText = datetimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the caller must add getRoot to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than parent; the
    // optional addView afterwards does the attaching.
    View root = inflater.inflate(R.layout.activity_messages_select_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesSelectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first one in this
    // sequence is reported. For example, with both the tab layout and the date text absent, the
    // message names the tab layout id, because the break happens before the date text is tried.
    missingId: {
      id = R.id.iv_activity_messages_select_abnormal_back;
      ImageView abnormalBackButton = ViewBindings.findChildViewById(rootView, id);
      if (abnormalBackButton == null) {
        break missingId;
      }

      id = R.id.iv_activity_messages_select_abnormal_setting;
      ImageView abnormalSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (abnormalSettingButton == null) {
        break missingId;
      }

      id = R.id.iv_activity_messages_select_abnormal_up;
      ImageView abnormalUpButton = ViewBindings.findChildViewById(rootView, id);
      if (abnormalUpButton == null) {
        break missingId;
      }

      id = R.id.ll_activity_messages_select_abnormal_datetime;
      LinearLayout abnormalDatetimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (abnormalDatetimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_activity_messages_select_abnormal_load_fail;
      LinearLayout abnormalLoadFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (abnormalLoadFailLayout == null) {
        break missingId;
      }

      id = R.id.ll_activity_messages_select_abnormal_load_null;
      LinearLayout abnormalLoadNullLayout = ViewBindings.findChildViewById(rootView, id);
      if (abnormalLoadNullLayout == null) {
        break missingId;
      }

      id = R.id.ll_activity_messages_select_abnormal_net_fail;
      LinearLayout abnormalNetFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (abnormalNetFailLayout == null) {
        break missingId;
      }

      id = R.id.rl_activity_messages_select_abnormal_tab;
      RelativeLayout abnormalTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (abnormalTabLayout == null) {
        break missingId;
      }

      id = R.id.rl_filling;
      RelativeLayout fillingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fillingLayout == null) {
        break missingId;
      }

      id = R.id.rv_activity_messages_select_abnormal;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout_messages_select_abnormal_recycler;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_messages_select_abnormal_datetime;
      TextView datetimeText = ViewBindings.findChildViewById(rootView, id);
      if (datetimeText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout, even when every
      // child was found.
      return new ActivityMessagesSelectListBinding((RelativeLayout) rootView, abnormalBackButton,
          abnormalSettingButton, abnormalUpButton, abnormalDatetimeLayout, abnormalLoadFailLayout,
          abnormalLoadNullLayout, abnormalNetFailLayout, abnormalTabLayout, fillingLayout,
          recyclerView, swipeLayout, datetimeText);
    }
    // getResourceName turns the integer id into its resource name so the message is readable; the
    // exception propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
