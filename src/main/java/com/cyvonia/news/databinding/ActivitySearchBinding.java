/*
 * Binds the search screen: inflate loads activity_search detached, attaches it by hand when asked,
 * and passes the root to bind. bind requires five views under the LinearLayout root: the content
 * frame, the search field, the clear row, a RelativeLayout and the back text. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FrameLayout with id content; the lookup starts below the root, so it is matched only as a
   * descendant.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llClear;

  /**
   * Bound from an id outside the activity_search naming the other views use, so renaming this
   * field or that id needs the lookup in bind kept in step.
   */
  @NonNull
  public final RelativeLayout rlAbnormalSettingChangePlan;

  @NonNull
  public final TextView tvBack;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull EditText etSearch, @NonNull LinearLayout llClear,
      @NonNull RelativeLayout rlAbnormalSettingChangePlan, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.content = content;
    this.etSearch = etSearch;
    this.llClear = llClear;
    this.rlAbnormalSettingChangePlan = rlAbnormalSettingChangePlan;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the root alone; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters only for the message: the first absent id in this sequence is the one
    // reported.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_activity_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_activity_search_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.rl_item_recycler_alarm_abnormal_setting_change_plan;
      RelativeLayout rlAbnormalSettingChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (rlAbnormalSettingChangePlan == null) {
        break missingId;
      }

      id = R.id.tv_activity_search_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, content, etSearch, llClear,
          rlAbnormalSettingChangePlan, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
