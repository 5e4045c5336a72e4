/*
 * Binds the activity_push_setting layout, which holds a back button, start and end time rows with
 * their texts, and seven SwitchButton toggles. inflate produces an unattached root and hands it to
 * bind. bind fetches the twelve child views in a fixed order and builds the binding only when all
 * of them exist. Fields are final and set once in the private constructor, so a binding always
 * refers to the views found at bind time.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.suke.widget.SwitchButton;

public final class ActivityPushSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * The time layouts are the containers around the start and end time rows; the matching TextViews
   * are bound separately below.
   */
  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final LinearLayout startTimeLayout;

  /**
   * One activity toggle plus six numbered data toggles, each mapped to its own
   * sb_activity_push_set id in bind.
   */
  @NonNull
  public final SwitchButton activitySwitch;

  @NonNull
  public final SwitchButton dataSwitch1;

  @NonNull
  public final SwitchButton dataSwitch2;

  @NonNull
  public final SwitchButton dataSwitch3;

  @NonNull
  public final SwitchButton dataSwitch4;

  @NonNull
  public final SwitchButton dataSwitch5;

  @NonNull
  public final SwitchButton dataSwitch6;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startTimeText;

  private ActivityPushSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout endTimeLayout,
      @NonNull LinearLayout startTimeLayout, @NonNull SwitchButton activitySwitch,
      @NonNull SwitchButton dataSwitch1, @NonNull SwitchButton dataSwitch2,
      @NonNull SwitchButton dataSwitch3, @NonNull SwitchButton dataSwitch4,
      @NonNull SwitchButton dataSwitch5, @NonNull SwitchButton dataSwitch6,
      @NonNull TextView endTimeText, @NonNull TextView startTimeText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.endTimeLayout = endTimeLayout;
    this.startTimeLayout = startTimeLayout;
    this.activitySwitch = activitySwitch;
    this.dataSwitch1 = dataSwitch1;
    this.dataSwitch2 = dataSwitch2;
    this.dataSwitch3 = dataSwitch3;
    this.dataSwitch4 = dataSwitch4;
    this.dataSwitch5 = dataSwitch5;
    this.dataSwitch6 = dataSwitch6;
    this.endTimeText = endTimeText;
    this.startTimeText = startTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the layout root and not the parent;
    // when attachToParent is true the parent is added to by hand and so must be non-null.
    View root = inflater.inflate(R.layout.activity_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: back button, end and start layouts, the activity switch, data
    // switches 1 to 6, then the end and start texts. Every lookup writes its id first, so a break
    // reports the earliest missing view in that order. For example, if both
    // ll_activity_push_setting_end_time and sb_activity_push_set_data3 are absent, only the end
    // time layout is named.
    missingId: {
      id = R.id.iv_activity_push_set_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_activity_push_setting_end_time;
      LinearLayout endTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_activity_push_setting_start_time;
      LinearLayout startTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.sb_activity_push_set_activity;
      // findChildViewById returns the view typed to the declared local, so the view with this id
      // must really be a SwitchButton or the assignment fails with ClassCastException.
      SwitchButton activitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (activitySwitch == null) {
        break missingId;
      }

      id = R.id.sb_activity_push_set_data1;
      SwitchButton dataSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (dataSwitch1 == null) {
        break missingId;
      }

      id = R.id.sb_activity_push_set_data2;
      SwitchButton dataSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (dataSwitch2 == null) {
        break missingId;
      }

      id = R.id.sb_activity_push_set_data3;
      SwitchButton dataSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (dataSwitch3 == null) {
        break missingId;
      }

      id = R.id.sb_activity_push_set_data4;
      SwitchButton dataSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (dataSwitch4 == null) {
        break missingId;
      }

      id = R.id.sb_activity_push_set_data5;
      SwitchButton dataSwitch5 = ViewBindings.findChildViewById(rootView, id);
      if (dataSwitch5 == null) {
        break missingId;
      }

      id = R.id.sb_activity_push_set_data6;
      SwitchButton dataSwitch6 = ViewBindings.findChildViewById(rootView, id);
      if (dataSwitch6 == null) {
        break missingId;
      }

      id = R.id.tv_activity_push_setting_end_time;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_activity_push_setting_start_time;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order; swapping two of
      // the same type, such as two data switches, would compile yet bind the wrong views.
      return new ActivityPushSettingBinding((LinearLayout) rootView, backButton, endTimeLayout,
          startTimeLayout, activitySwitch, dataSwitch1, dataSwitch2, dataSwitch3, dataSwitch4,
          dataSwitch5, dataSwitch6, endTimeText, startTimeText);
    }
    // Reached only through a break, so id is always one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
