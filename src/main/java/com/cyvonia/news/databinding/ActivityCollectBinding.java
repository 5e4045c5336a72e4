/*
 * Binds activity_collect, a LinearLayout root, and exposes six views as final fields: a back
 * ImageView, three LinearLayouts named for load-fail, load-null and net-fail, a RecyclerView and a
 * SwipeRefreshLayout. inflate produces the view tree and passes it to bind. bind searches for the
 * six ids in a fixed order and builds the object only when all are present. Otherwise it throws
 * NullPointerException naming the first id not found.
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

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by iv_activity_collect_back, the same id name ActivityBreachBondsBinding uses. Each
   * bind searches only the tree it is given, so the two do not clash.
   */
  @NonNull
  public final ImageView ivActivityCollectBack;

  /**
   * The three LinearLayouts share one type and are told apart only by their ids. The constructor
   * and bind both keep them in load-fail, load-null, net-fail order.
   */
  @NonNull
  public final LinearLayout llFragmentCollectFlashLoadFail;

  @NonNull
  public final LinearLayout llFragmentCollectFlashLoadNull;

  @NonNull
  public final LinearLayout llFragmentCollectFlashNetFail;

  @NonNull
  public final RecyclerView rvActivityCollect;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutActivityCollect;

  /**
   * Arguments are positional. Swapping two of the three same-typed LinearLayouts would compile but
   * bind the wrong containers.
   */
  private ActivityCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityCollectBack,
      @NonNull LinearLayout llFragmentCollectFlashLoadFail,
      @NonNull LinearLayout llFragmentCollectFlashLoadNull,
      @NonNull LinearLayout llFragmentCollectFlashNetFail, @NonNull RecyclerView rvActivityCollect,
      @NonNull SwipeRefreshLayout swipeLayoutActivityCollect) {
    this.rootView = rootView;
    this.ivActivityCollectBack = ivActivityCollectBack;
    this.llFragmentCollectFlashLoadFail = llFragmentCollectFlashLoadFail;
    this.llFragmentCollectFlashLoadNull = llFragmentCollectFlashLoadNull;
    this.llFragmentCollectFlashNetFail = llFragmentCollectFlashNetFail;
    this.rvActivityCollect = rvActivityCollect;
    this.swipeLayoutActivityCollect = swipeLayoutActivityCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply the root's layout params, with attaching done
    // below. A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_activity_collect_back;
      ImageView ivActivityCollectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityCollectBack == null) {
        break missingId;
      }

      id = R.id.ll_fragment_collect_flash_load_fail;
      LinearLayout llFragmentCollectFlashLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentCollectFlashLoadFail == null) {
        break missingId;
      }

      id = R.id.ll_fragment_collect_flash_load_null;
      LinearLayout llFragmentCollectFlashLoadNull = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentCollectFlashLoadNull == null) {
        break missingId;
      }

      id = R.id.ll_fragment_collect_flash_net_fail;
      LinearLayout llFragmentCollectFlashNetFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentCollectFlashNetFail == null) {
        break missingId;
      }

      id = R.id.rv_activity_collect;
      RecyclerView rvActivityCollect = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityCollect == null) {
        break missingId;
      }

      // The id keeps a mixed form, swipeLayout_activity_collect, while the field drops the
      // underscore.
      id = R.id.swipeLayout_activity_collect;
      SwipeRefreshLayout swipeLayoutActivityCollect = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutActivityCollect == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. rootView must be a LinearLayout for the cast,
      // which getRoot then returns.
      return new ActivityCollectBinding((LinearLayout) rootView, ivActivityCollectBack,
          llFragmentCollectFlashLoadFail, llFragmentCollectFlashLoadNull,
          llFragmentCollectFlashNetFail, rvActivityCollect, swipeLayoutActivityCollect);
    }
    // Example: if only the RecyclerView is missing, four lookups succeed, id holds
    // R.id.rv_activity_collect when the block is left, and the refresh layout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
