/*
 * Gives typed access to the fragment_alarm_recycler_list layout. Its RelativeLayout root holds a
 * SwipeRefreshLayout and RecyclerView for the list, several LinearLayout panels, and a scrollable
 * flash-details block with title, description and time text. Either inflate overload creates the
 * tree and passes its root to bind. bind checks eighteen ids one after another, then either builds
 * the binding through the private constructor or throws naming the first absent id. Every field is
 * final and set once in that constructor, and getRoot returns the root the lookups searched.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class FragmentAlarmRecyclerListBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout. bind casts the passed view to that type, so binding a view of
   * any other class throws ClassCastException once every child lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomFlashNewLayout;

  /**
   * Typed as RelativeLayout even though its id, ll_activity_flash_details_shot, begins with ll_.
   * The view under that id must therefore be a RelativeLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout flashDetailsShotLayout;

  /**
   * The view under sv_activity_flash_details_shot must be a ScrollView or a subclass, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ScrollView flashDetailsShotScroll;

  @NonNull
  public final LinearLayout flashDetailsTitleLayout;

  @NonNull
  public final TextView flashDetailsTitleText;

  @NonNull
  public final TextView flashDescText;

  @NonNull
  public final TextView flashTimeText;

  @NonNull
  public final LinearLayout datetimeLayout;

  @NonNull
  public final TextView datetimeText;

  @NonNull
  public final ImageView importantIcon;

  @NonNull
  public final LinearLayout importantLayout;

  @NonNull
  public final TextView importantText;

  @NonNull
  public final LinearLayout loadFailLayout;

  @NonNull
  public final LinearLayout loadNullLayout;

  @NonNull
  public final LinearLayout netFailLayout;

  @NonNull
  public final LinearLayout noAuthorityLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read from the id swipeLayout_alarm_recycler; the view there must be a SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private: bind passes each child view only after its null check, so none of the eighteen child
   * fields is null in any instance.
   */
  private FragmentAlarmRecyclerListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomFlashNewLayout, @NonNull RelativeLayout flashDetailsShotLayout,
      @NonNull ScrollView flashDetailsShotScroll, @NonNull LinearLayout flashDetailsTitleLayout,
      @NonNull TextView flashDetailsTitleText, @NonNull TextView flashDescText,
      @NonNull TextView flashTimeText, @NonNull LinearLayout datetimeLayout,
      @NonNull TextView datetimeText, @NonNull ImageView importantIcon,
      @NonNull LinearLayout importantLayout, @NonNull TextView importantText,
      @NonNull LinearLayout loadFailLayout, @NonNull LinearLayout loadNullLayout,
      @NonNull LinearLayout netFailLayout, @NonNull LinearLayout noAuthorityLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bottomFlashNewLayout = bottomFlashNewLayout;
    this.flashDetailsShotLayout = flashDetailsShotLayout;
    this.flashDetailsShotScroll = flashDetailsShotScroll;
    this.flashDetailsTitleLayout = flashDetailsTitleLayout;
    this.flashDetailsTitleText = flashDetailsTitleText;
    this.flashDescText = flashDescText;
    this.flashTimeText = flashTimeText;
    this.datetimeLayout = datetimeLayout;
    this.datetimeText = datetimeText;
    this.importantIcon = importantIcon;
    this.importantLayout = importantLayout;
    this.importantText = importantText;
    this.loadFailLayout = loadFailLayout;
    this.loadNullLayout = loadNullLayout;
    this.netFailLayout = netFailLayout;
    this.noAuthorityLayout = noAuthorityLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false supplies parent's layout params but returns
    // the layout root itself, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_alarm_recycler_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmRecyclerListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // Any failed lookup breaks out here, skipping the constructor call. id is left holding the
    // failed id for the exception below.
    missingId: {
      // Lookups follow alphabetical order of id names, not field order. For example, if both
      // ll_fragment_alarm_net_fail and rv_list_alarm_recycler were missing, the message would name
      // ll_fragment_alarm_net_fail, because it is checked first.
      id = R.id.iv_fragment_alarm_important;
      ImageView importantIcon = ViewBindings.findChildViewById(rootView, id);
      if (importantIcon == null) {
        break missingId;
      }

      id = R.id.ll_activity_flash_details_shot;
      RelativeLayout flashDetailsShotLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashDetailsShotLayout == null) {
        break missingId;
      }

      id = R.id.ll_activity_flash_details_title;
      LinearLayout flashDetailsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashDetailsTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_alarm_bottom_flash_new;
      LinearLayout bottomFlashNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlashNewLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_alarm_datetime;
      LinearLayout datetimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (datetimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_alarm_important;
      LinearLayout importantLayout = ViewBindings.findChildViewById(rootView, id);
      if (importantLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_alarm_load_fail;
      LinearLayout loadFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadFailLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_alarm_load_null;
      LinearLayout loadNullLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadNullLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_alarm_net_fail;
      LinearLayout netFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (netFailLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_alarm_no_authority;
      LinearLayout noAuthorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAuthorityLayout == null) {
        break missingId;
      }

      id = R.id.rv_list_alarm_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sv_activity_flash_details_shot;
      ScrollView flashDetailsShotScroll = ViewBindings.findChildViewById(rootView, id);
      if (flashDetailsShotScroll == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is checked after sv_activity_flash_details_shot because sv sorts
      // before sw.
      id = R.id.swipeLayout_alarm_recycler;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_activity_flash_details_title;
      TextView flashDetailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (flashDetailsTitleText == null) {
        break missingId;
      }

      id = R.id.tv_activity_news_flash_desc;
      TextView flashDescText = ViewBindings.findChildViewById(rootView, id);
      if (flashDescText == null) {
        break missingId;
      }

      id = R.id.tv_activity_news_flash_time;
      TextView flashTimeText = ViewBindings.findChildViewById(rootView, id);
      if (flashTimeText == null) {
        break missingId;
      }

      id = R.id.tv_fragment_alarm_datetime;
      TextView datetimeText = ViewBindings.findChildViewById(rootView, id);
      if (datetimeText == null) {
        break missingId;
      }

      id = R.id.tv_fragment_alarm_important;
      TextView importantText = ViewBindings.findChildViewById(rootView, id);
      if (importantText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found views; the RelativeLayout cast of the root is
      // the last check.
      return new FragmentAlarmRecyclerListBinding((RelativeLayout) rootView, bottomFlashNewLayout,
          flashDetailsShotLayout, flashDetailsShotScroll, flashDetailsTitleLayout,
          flashDetailsTitleText, flashDescText, flashTimeText, datetimeLayout, datetimeText,
          importantIcon, importantLayout, importantText, loadFailLayout, loadNullLayout,
          netFailLayout, noAuthorityLayout, recyclerView, swipeRefresh);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means neither inflate overload nor bind ever yields
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
