/*
 * Binds the activity_column_cmarket_judge layout: a back ImageView, a CustomSlidingTablayout and a
 * ViewPager inside a LinearLayout root. The inflate overloads load the layout and call bind, which
 * finds each child by id and throws with the id's resource name as soon as one is missing.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

/**
 * Instances exist only through bind, so all three view fields are always non-null.
 */
public final class ActivityColumnCmarketJudgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The tab strip and the pager below are stored side by side; any link between them is set up by
   * the caller.
   */
  @NonNull
  public final CustomSlidingTablayout tabActivityColumnCmarketJudgeRecyclerBottom;

  @NonNull
  public final ViewPager vpActivityColumnCmarketJudgeRecyclerBottom;

  private ActivityColumnCmarketJudgeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull CustomSlidingTablayout tabActivityColumnCmarketJudgeRecyclerBottom,
      @NonNull ViewPager vpActivityColumnCmarketJudgeRecyclerBottom) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabActivityColumnCmarketJudgeRecyclerBottom = tabActivityColumnCmarketJudgeRecyclerBottom;
    this.vpActivityColumnCmarketJudgeRecyclerBottom = vpActivityColumnCmarketJudgeRecyclerBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnCmarketJudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnCmarketJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_column_cmarket_judge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching happens first, a missing view throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityColumnCmarketJudgeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookup order is iv_back, then the tab layout, then the pager; the first one missing is the
    // one reported.
    missingId: {
      id = R.id.iv_back;
      // A view of the wrong class under this id causes a ClassCastException, because the generic
      // return type is inferred from the variable.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_activity_column_cmarket_judge_recycler_bottom;
      CustomSlidingTablayout tabActivityColumnCmarketJudgeRecyclerBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabActivityColumnCmarketJudgeRecyclerBottom == null) {
        break missingId;
      }

      id = R.id.vp_activity_column_cmarket_judge_recycler_bottom;
      ViewPager vpActivityColumnCmarketJudgeRecyclerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vpActivityColumnCmarketJudgeRecyclerBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is checked only after all three children are
      // found.
      return new ActivityColumnCmarketJudgeBinding((LinearLayout) rootView, ivBack,
          tabActivityColumnCmarketJudgeRecyclerBottom, vpActivityColumnCmarketJudgeRecyclerBottom);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
