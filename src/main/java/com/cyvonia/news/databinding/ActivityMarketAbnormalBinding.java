/*
 * Holds typed references to the views of the activity_market_abnormal layout. These are a
 * RelativeLayout root plus an app bar, a frame, three icons, a date row, a list inside a
 * swipe-to-refresh container, and three LinearLayouts whose ids name load-fail, load-null and
 * net-fail states. Both inflate overloads end in bind, which looks up every child before
 * constructing the instance, so a returned binding has all fields set. getRoot hands back the same
 * root view that bind received.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.news.R;

/**
 * Instances come only from bind through the private constructor, so the non-null promise on each
 * public field rests on bind's checks. The fields are final, which ties one binding to one
 * inflated view tree.
 */
public final class ActivityMarketAbnormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView enterPush;

  @NonNull
  public final ImageView up;

  @NonNull
  public final LinearLayout datetimeLayout;

  @NonNull
  public final LinearLayout loadFailLayout;

  @NonNull
  public final LinearLayout loadNullLayout;

  @NonNull
  public final LinearLayout netFailLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView datetimeText;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final TextView title;

  /**
   * Stores views that bind has already found and performs no checks of its own.
   */
  private ActivityMarketAbnormalBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout frame, @NonNull ImageView back,
      @NonNull ImageView enterPush, @NonNull ImageView up, @NonNull LinearLayout datetimeLayout,
      @NonNull LinearLayout loadFailLayout, @NonNull LinearLayout loadNullLayout,
      @NonNull LinearLayout netFailLayout, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView datetimeText,
      @NonNull TextView descTitle, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.frame = frame;
    this.back = back;
    this.enterPush = enterPush;
    this.up = up;
    this.datetimeLayout = datetimeLayout;
    this.loadFailLayout = loadFailLayout;
    this.loadNullLayout = loadNullLayout;
    this.netFailLayout = netFailLayout;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.datetimeText = datetimeText;
    this.descTitle = descTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is left detached for
   * the caller to place.
   */
  @NonNull
  public static ActivityMarketAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // left to the explicit addView below, so with attachToParent true the parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_market_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's RelativeLayout root; any other root type fails the cast
   * with ClassCastException, but only after all fourteen lookups succeed.
   */
  @NonNull
  public static ActivityMarketAbnormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block is a single exit for failures: a null result breaks out with id still
    // holding that lookup's id, and the return is reached only when every lookup succeeded.
    // Example: if the app bar and frame are found but the back icon is not, id is left at the back
    // icon's id and the later lookups are skipped.
    missingId: {
      id = R.id.ab_activity_market_abnormal_appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_activity_market_abnormal_frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_activity_market_abnormal_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_activity_market_abnormal_enter_push;
      ImageView enterPush = ViewBindings.findChildViewById(rootView, id);
      if (enterPush == null) {
        break missingId;
      }

      id = R.id.iv_activity_market_abnormal_up;
      ImageView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_abnormal_datetime;
      LinearLayout datetimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (datetimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_abnormal_load_fail;
      LinearLayout loadFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadFailLayout == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_abnormal_load_null;
      LinearLayout loadNullLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadNullLayout == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_abnormal_net_fail;
      LinearLayout netFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (netFailLayout == null) {
        break missingId;
      }

      id = R.id.rv_activity_market_abnormal;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipeLayout_market_abnormal_recycler;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_abnormal_datetime;
      TextView datetimeText = ViewBindings.findChildViewById(rootView, id);
      if (datetimeText == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_abnormal_desc_title;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_abnormal_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityMarketAbnormalBinding((RelativeLayout) rootView, appBar, frame, back,
          enterPush, up, datetimeLayout, loadFailLayout, loadNullLayout, netFailLayout, list,
          refreshLayout, datetimeText, descTitle, title);
    }
    // Converts the numeric id into its full resource name (package:type/entry) so the message
    // names the missing view; the exception propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
