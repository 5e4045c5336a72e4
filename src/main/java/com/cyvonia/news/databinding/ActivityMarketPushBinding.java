/*
 * Binds the activity_market_push layout: a LinearLayout root with an app bar, a frame, a back
 * icon, a title, a description title, and three numbered groups that each have a SwitchButton plus
 * name and tip texts. bind resolves all fourteen child views in a fixed order and constructs the
 * binding only when none is missing. Both inflate overloads end in bind, so callers reach the
 * views only through a fully populated instance, and getRoot returns the root that bind received.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.news.R;
import com.suke.widget.SwitchButton;

/**
 * The numbered fields line up by index: data1Switch, data1Name and data1Tip come from ids ending
 * in data1, and the same holds for 2 and 3. Code that handles one group should keep the index the
 * same across all three fields.
 */
public final class ActivityMarketPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView back;

  /**
   * findChildViewById is generic, so the assignment to SwitchButton checks the view's type at
   * runtime. If the layout entry with this id is a different class, ClassCastException is thrown.
   */
  @NonNull
  public final SwitchButton data1Switch;

  @NonNull
  public final SwitchButton data2Switch;

  @NonNull
  public final SwitchButton data3Switch;

  @NonNull
  public final TextView data1Name;

  @NonNull
  public final TextView data1Tip;

  @NonNull
  public final TextView data2Name;

  @NonNull
  public final TextView data2Tip;

  @NonNull
  public final TextView data3Name;

  @NonNull
  public final TextView data3Tip;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final TextView title;

  /**
   * Argument order mirrors the field order and the lookup order in bind. Because many parameters
   * share the TextView type, swapping two of them would still compile but bind the wrong views.
   */
  private ActivityMarketPushBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout frame, @NonNull ImageView back,
      @NonNull SwitchButton data1Switch, @NonNull SwitchButton data2Switch,
      @NonNull SwitchButton data3Switch, @NonNull TextView data1Name, @NonNull TextView data1Tip,
      @NonNull TextView data2Name, @NonNull TextView data2Tip, @NonNull TextView data3Name,
      @NonNull TextView data3Tip, @NonNull TextView descTitle, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.frame = frame;
    this.back = back;
    this.data1Switch = data1Switch;
    this.data2Switch = data2Switch;
    this.data3Switch = data3Switch;
    this.data1Name = data1Name;
    this.data1Tip = data1Tip;
    this.data2Name = data2Name;
    this.data2Tip = data2Tip;
    this.data3Name = data3Name;
    this.data3Tip = data3Tip;
    this.descTitle = descTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMarketPushBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately means the returned view is always
    // the layout's own root and never the parent. bind depends on that, because it casts the root
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_market_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, and the first missing id stops the rest. For example, if the
   * first two switches exist but the third does not, the exception names the third switch's id and
   * none of the text views are checked.
   */
  @NonNull
  public static ActivityMarketPushBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ab_activity_market_push_appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_activity_market_push_frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_activity_market_push_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.sb_activity_market_push_set_data1;
      SwitchButton data1Switch = ViewBindings.findChildViewById(rootView, id);
      if (data1Switch == null) {
        break missingId;
      }

      id = R.id.sb_activity_market_push_set_data2;
      SwitchButton data2Switch = ViewBindings.findChildViewById(rootView, id);
      if (data2Switch == null) {
        break missingId;
      }

      id = R.id.sb_activity_market_push_set_data3;
      SwitchButton data3Switch = ViewBindings.findChildViewById(rootView, id);
      if (data3Switch == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_abnormal_push_data1_name;
      TextView data1Name = ViewBindings.findChildViewById(rootView, id);
      if (data1Name == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_abnormal_push_data1_tip;
      TextView data1Tip = ViewBindings.findChildViewById(rootView, id);
      if (data1Tip == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_abnormal_push_data2_name;
      TextView data2Name = ViewBindings.findChildViewById(rootView, id);
      if (data2Name == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_abnormal_push_data2_tip;
      TextView data2Tip = ViewBindings.findChildViewById(rootView, id);
      if (data2Tip == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_abnormal_push_data3_name;
      TextView data3Name = ViewBindings.findChildViewById(rootView, id);
      if (data3Name == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_abnormal_push_data3_tip;
      TextView data3Tip = ViewBindings.findChildViewById(rootView, id);
      if (data3Tip == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_push_desc_title;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_push_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityMarketPushBinding((LinearLayout) rootView, appBar, frame, back, data1Switch,
          data2Switch, data3Switch, data1Name, data1Tip, data2Name, data2Tip, data3Name, data3Tip,
          descTitle, title);
    }
    // id still holds the failed lookup's id, because each break happens right after that id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
