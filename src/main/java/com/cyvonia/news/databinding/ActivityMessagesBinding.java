/*
 * Binds the activity_messages layout to typed fields. inflate loads the layout and gives its root
 * to bind, which finds six views by id: a back image, three LinearLayouts, a RecyclerView and a
 * SwipeRefreshLayout. bind passes these with the root to the private constructor. Lookups run in a
 * fixed order, and the first one that comes back null ends bind with a NullPointerException naming
 * that id, so no binding is built with a missing view.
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

public final class ActivityMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityMessagesBack;

  @NonNull
  public final LinearLayout llFragmentMessagesFlashLoadFail;

  @NonNull
  public final LinearLayout llFragmentMessagesFlashLoadNull;

  @NonNull
  public final LinearLayout llFragmentMessagesFlashNetFail;

  @NonNull
  public final RecyclerView rvActivityMessages;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutActivityMessages;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityMessagesBack,
      @NonNull LinearLayout llFragmentMessagesFlashLoadFail,
      @NonNull LinearLayout llFragmentMessagesFlashLoadNull,
      @NonNull LinearLayout llFragmentMessagesFlashNetFail, @NonNull RecyclerView rvActivityMessages,
      @NonNull SwipeRefreshLayout swipeLayoutActivityMessages) {
    this.rootView = rootView;
    this.ivActivityMessagesBack = ivActivityMessagesBack;
    this.llFragmentMessagesFlashLoadFail = llFragmentMessagesFlashLoadFail;
    this.llFragmentMessagesFlashLoadNull = llFragmentMessagesFlashLoadNull;
    this.llFragmentMessagesFlashNetFail = llFragmentMessagesFlashNetFail;
    this.rvActivityMessages = rvActivityMessages;
    this.swipeLayoutActivityMessages = swipeLayoutActivityMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the same view bind was given, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root, and parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any null check lands after this block; only the final return leaves it
    // normally.
    missingId: {
      id = R.id.iv_activity_messages_back;
      ImageView ivActivityMessagesBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityMessagesBack == null) {
        break missingId;
      }

      id = R.id.ll_fragment_messages_flash_load_fail;
      LinearLayout llFragmentMessagesFlashLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentMessagesFlashLoadFail == null) {
        break missingId;
      }

      id = R.id.ll_fragment_messages_flash_load_null;
      LinearLayout llFragmentMessagesFlashLoadNull = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentMessagesFlashLoadNull == null) {
        break missingId;
      }

      id = R.id.ll_fragment_messages_flash_net_fail;
      LinearLayout llFragmentMessagesFlashNetFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentMessagesFlashNetFail == null) {
        break missingId;
      }

      id = R.id.rv_activity_messages;
      RecyclerView rvActivityMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityMessages == null) {
        break missingId;
      }

      // The id is looked up by its exact resource name, swipeLayout_activity_messages, while the
      // field uses the camel-case form.
      id = R.id.swipeLayout_activity_messages;
      SwipeRefreshLayout swipeLayoutActivityMessages = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutActivityMessages == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMessagesBinding((LinearLayout) rootView, ivActivityMessagesBack,
          llFragmentMessagesFlashLoadFail, llFragmentMessagesFlashLoadNull,
          llFragmentMessagesFlashNetFail, rvActivityMessages, swipeLayoutActivityMessages);
    }
    // For example, if rv_activity_messages is missing, its name is reported and
    // swipeLayout_activity_messages is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
