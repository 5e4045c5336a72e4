/*
 * Binds the activity_messages_meeting_list layout to typed fields. inflate loads the layout and
 * hands its root to bind, which resolves six child views by id in a fixed order and builds the
 * binding through the private constructor. If a lookup finds nothing, bind stops and throws a
 * NullPointerException carrying that id's resource name. The views after it are never searched,
 * and no partial binding is returned.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

/**
 * The public fields are final and set once, so a binding reflects the views of a single inflation.
 */
public final class ActivityMessagesMeetingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityMessagesMeetingBack;

  @NonNull
  public final LinearLayout llFragmentMessagesMeetingFlashLoadFail;

  @NonNull
  public final LinearLayout llFragmentMessagesMeetingFlashLoadNull;

  @NonNull
  public final LinearLayout llFragmentMessagesMeetingFlashNetFail;

  @NonNull
  public final RecyclerView rvActivityMessagesMeeting;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutActivityMessagesMeeting;

  /**
   * Private, so that bind, which null-checks each argument first, is the only way to create an
   * instance.
   */
  private ActivityMessagesMeetingListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityMessagesMeetingBack,
      @NonNull LinearLayout llFragmentMessagesMeetingFlashLoadFail,
      @NonNull LinearLayout llFragmentMessagesMeetingFlashLoadNull,
      @NonNull LinearLayout llFragmentMessagesMeetingFlashNetFail,
      @NonNull RecyclerView rvActivityMessagesMeeting,
      @NonNull SwipeRefreshLayout swipeLayoutActivityMessagesMeeting) {
    this.rootView = rootView;
    this.ivActivityMessagesMeetingBack = ivActivityMessagesMeetingBack;
    this.llFragmentMessagesMeetingFlashLoadFail = llFragmentMessagesMeetingFlashLoadFail;
    this.llFragmentMessagesMeetingFlashLoadNull = llFragmentMessagesMeetingFlashLoadNull;
    this.llFragmentMessagesMeetingFlashNetFail = llFragmentMessagesMeetingFlashNetFail;
    this.rvActivityMessagesMeeting = rvActivityMessagesMeeting;
    this.swipeLayoutActivityMessagesMeeting = swipeLayoutActivityMessagesMeeting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated root as a LinearLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityMessagesMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to inflate, so the returned view is the layout root; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_messages_meeting_list, parent, false);
    // Needs a non-null parent when true; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesMeetingListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null check jumps to the end of this block, so falling out of it means a lookup failed.
    missingId: {
      // Lookup order matters only for errors: the first missing id in this sequence is the one
      // reported.
      id = R.id.iv_activity_messages_meeting_back;
      ImageView ivActivityMessagesMeetingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityMessagesMeetingBack == null) {
        break missingId;
      }

      id = R.id.ll_fragment_messages_meeting_flash_load_fail;
      LinearLayout llFragmentMessagesMeetingFlashLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentMessagesMeetingFlashLoadFail == null) {
        break missingId;
      }

      id = R.id.ll_fragment_messages_meeting_flash_load_null;
      LinearLayout llFragmentMessagesMeetingFlashLoadNull = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentMessagesMeetingFlashLoadNull == null) {
        break missingId;
      }

      id = R.id.ll_fragment_messages_meeting_flash_net_fail;
      LinearLayout llFragmentMessagesMeetingFlashNetFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentMessagesMeetingFlashNetFail == null) {
        break missingId;
      }

      id = R.id.rv_activity_messages_meeting;
      RecyclerView rvActivityMessagesMeeting = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityMessagesMeeting == null) {
        break missingId;
      }

      id = R.id.swipeLayout_activity_messages_meeting;
      SwipeRefreshLayout swipeLayoutActivityMessagesMeeting = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutActivityMessagesMeeting == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMessagesMeetingListBinding((LinearLayout) rootView,
          ivActivityMessagesMeetingBack, llFragmentMessagesMeetingFlashLoadFail,
          llFragmentMessagesMeetingFlashLoadNull, llFragmentMessagesMeetingFlashNetFail,
          rvActivityMessagesMeeting, swipeLayoutActivityMessagesMeeting);
    }
    // For example, with every view present except ll_fragment_messages_meeting_flash_net_fail, the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
