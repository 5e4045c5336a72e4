/*
 * Holds direct references to the views of one inflated layout: four row containers, four switch
 * buttons, four title texts and two more text views. Both inflate overloads inflate the layout and
 * then call bind. Code that already has an inflated root can call bind directly. bind looks each
 * view up once, in a fixed order, and throws on the first one it cannot find, so any instance it
 * returns has every field set. The root must be a LinearLayout, because bind casts it without
 * checking.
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
import com.suke.widget.SwitchButton;

public final class ItemPopwindowMessagesSelectPushBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot; every other field is a view found under
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found in bind under the ids ll_push_set1 to ll_push_set4; the digit in each field name matches
   * the digit in its id.
   */
  @NonNull
  public final LinearLayout pushSet1;

  @NonNull
  public final LinearLayout pushSet2;

  @NonNull
  public final LinearLayout pushSet3;

  @NonNull
  public final LinearLayout pushSet4;

  /**
   * SwitchButton widgets looked up under sb_activity_market_push_set_data1 to 4. None can be null,
   * since bind throws before constructing if any one is absent.
   */
  @NonNull
  public final SwitchButton sbActivityMarketPushSetData1;

  @NonNull
  public final SwitchButton sbActivityMarketPushSetData2;

  @NonNull
  public final SwitchButton sbActivityMarketPushSetData3;

  @NonNull
  public final SwitchButton sbActivityMarketPushSetData4;

  @NonNull
  public final TextView tvActivityMarketPushSetTitle1;

  @NonNull
  public final TextView tvActivityMarketPushSetTitle2;

  @NonNull
  public final TextView tvActivityMarketPushSetTitle3;

  @NonNull
  public final TextView tvActivityMarketPushSetTitle4;

  /**
   * Bound like the rest of the views. This class sets no listeners on them, so their behaviour is
   * left to the code that holds the binding.
   */
  @NonNull
  public final TextView tvActivityMessagesSelectPushConfirm;

  @NonNull
  public final TextView tvActivityMessagesSelectPushReConfirm;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * checked for null. The constructor just stores the references.
   */
  private ItemPopwindowMessagesSelectPushBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pushSet1, @NonNull LinearLayout pushSet2,
      @NonNull LinearLayout pushSet3, @NonNull LinearLayout pushSet4,
      @NonNull SwitchButton sbActivityMarketPushSetData1,
      @NonNull SwitchButton sbActivityMarketPushSetData2,
      @NonNull SwitchButton sbActivityMarketPushSetData3,
      @NonNull SwitchButton sbActivityMarketPushSetData4,
      @NonNull TextView tvActivityMarketPushSetTitle1,
      @NonNull TextView tvActivityMarketPushSetTitle2,
      @NonNull TextView tvActivityMarketPushSetTitle3,
      @NonNull TextView tvActivityMarketPushSetTitle4,
      @NonNull TextView tvActivityMessagesSelectPushConfirm,
      @NonNull TextView tvActivityMessagesSelectPushReConfirm) {
    this.rootView = rootView;
    this.pushSet1 = pushSet1;
    this.pushSet2 = pushSet2;
    this.pushSet3 = pushSet3;
    this.pushSet4 = pushSet4;
    this.sbActivityMarketPushSetData1 = sbActivityMarketPushSetData1;
    this.sbActivityMarketPushSetData2 = sbActivityMarketPushSetData2;
    this.sbActivityMarketPushSetData3 = sbActivityMarketPushSetData3;
    this.sbActivityMarketPushSetData4 = sbActivityMarketPushSetData4;
    this.tvActivityMarketPushSetTitle1 = tvActivityMarketPushSetTitle1;
    this.tvActivityMarketPushSetTitle2 = tvActivityMarketPushSetTitle2;
    this.tvActivityMarketPushSetTitle3 = tvActivityMarketPushSetTitle3;
    this.tvActivityMarketPushSetTitle4 = tvActivityMarketPushSetTitle4;
    this.tvActivityMessagesSelectPushConfirm = tvActivityMessagesSelectPushConfirm;
    this.tvActivityMessagesSelectPushReConfirm = tvActivityMessagesSelectPushReConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The layout is inflated with no parent, so its
   * root gets no layout parameters from a container and is not attached anywhere.
   */
  @NonNull
  public static ItemPopwindowMessagesSelectPushBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopwindowMessagesSelectPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only lends its layout
    // parameters to the root, and attaching, if asked for, happens on the next lines through
    // addView.
    View root = inflater.inflate(R.layout.item_popwindow_messages_select_push, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopwindowMessagesSelectPushBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup returned null, which the error message below reports.
    int id;
    // Every lookup breaks out of this block on null, so control reaches the return only when all
    // fourteen children were found. Lookups run in field declaration order, so when several views
    // are missing, the first one in that order is named.
    missingId: {
      id = R.id.ll_push_set1;
      // ViewBindings.findChildViewById searches under rootView for this id and returns null when
      // no view matches.
      LinearLayout pushSet1 = ViewBindings.findChildViewById(rootView, id);
      if (pushSet1 == null) {
        break missingId;
      }

      id = R.id.ll_push_set2;
      LinearLayout pushSet2 = ViewBindings.findChildViewById(rootView, id);
      if (pushSet2 == null) {
        break missingId;
      }

      id = R.id.ll_push_set3;
      LinearLayout pushSet3 = ViewBindings.findChildViewById(rootView, id);
      if (pushSet3 == null) {
        break missingId;
      }

      id = R.id.ll_push_set4;
      LinearLayout pushSet4 = ViewBindings.findChildViewById(rootView, id);
      if (pushSet4 == null) {
        break missingId;
      }

      id = R.id.sb_activity_market_push_set_data1;
      SwitchButton sbActivityMarketPushSetData1 = ViewBindings.findChildViewById(rootView, id);
      if (sbActivityMarketPushSetData1 == null) {
        break missingId;
      }

      id = R.id.sb_activity_market_push_set_data2;
      SwitchButton sbActivityMarketPushSetData2 = ViewBindings.findChildViewById(rootView, id);
      if (sbActivityMarketPushSetData2 == null) {
        break missingId;
      }

      id = R.id.sb_activity_market_push_set_data3;
      SwitchButton sbActivityMarketPushSetData3 = ViewBindings.findChildViewById(rootView, id);
      if (sbActivityMarketPushSetData3 == null) {
        break missingId;
      }

      id = R.id.sb_activity_market_push_set_data4;
      SwitchButton sbActivityMarketPushSetData4 = ViewBindings.findChildViewById(rootView, id);
      if (sbActivityMarketPushSetData4 == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_push_set_title1;
      TextView tvActivityMarketPushSetTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketPushSetTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_push_set_title2;
      TextView tvActivityMarketPushSetTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketPushSetTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_push_set_title3;
      TextView tvActivityMarketPushSetTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketPushSetTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_push_set_title4;
      TextView tvActivityMarketPushSetTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketPushSetTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_activity_messages_select_push_confirm;
      TextView tvActivityMessagesSelectPushConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMessagesSelectPushConfirm == null) {
        break missingId;
      }

      id = R.id.tv_activity_messages_select_push_re_confirm;
      TextView tvActivityMessagesSelectPushReConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMessagesSelectPushReConfirm == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after every lookup has succeeded. A root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new ItemPopwindowMessagesSelectPushBinding((LinearLayout) rootView, pushSet1, pushSet2,
          pushSet3, pushSet4, sbActivityMarketPushSetData1, sbActivityMarketPushSetData2,
          sbActivityMarketPushSetData3, sbActivityMarketPushSetData4, tvActivityMarketPushSetTitle1,
          tvActivityMarketPushSetTitle2, tvActivityMarketPushSetTitle3, tvActivityMarketPushSetTitle4,
          tvActivityMessagesSelectPushConfirm, tvActivityMessagesSelectPushReConfirm);
    }
    // Converts the failing numeric id into its resource name, so a missing third switch is
    // reported as package:id/sb_activity_market_push_set_data3 rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has two outcomes: a complete binding or this NullPointerException. It never returns a
    // partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
