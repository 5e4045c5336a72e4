/*
 * Binds the fragment_home_recycler_list layout, whose root is a RelativeLayout, to typed fields: a
 * banner of the app's Banner type, a RecyclerView, a SwipeRefreshLayout and seven LinearLayout
 * containers. The inflate overloads create the tree from the resource and delegate to bind; bind
 * resolves each id in a fixed order, throws naming the first one absent, and otherwise builds the
 * instance through the private constructor. Every field is final and non-null once construction
 * succeeds.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.banner.Banner;

public final class FragmentHomeRecyclerListBinding implements ViewBinding {
  /**
   * Unlike most bindings here the root is a RelativeLayout, and bind casts its argument to that
   * class, so a root of any other class throws a ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llBannerIndicator;

  @NonNull
  public final LinearLayout llHomeBanner;

  @NonNull
  public final LinearLayout llHomeRecycler;

  @NonNull
  public final LinearLayout llLoadFail;

  @NonNull
  public final LinearLayout llLoadNull;

  @NonNull
  public final LinearLayout llNetFail;

  @NonNull
  public final LinearLayout llNoAuthority;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow the lookup order in bind rather than the field declaration order; since
   * seven of them are LinearLayouts, swapping two arguments still compiles and silently stores a
   * view in the wrong field.
   */
  private FragmentHomeRecyclerListBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner banner, @NonNull LinearLayout llBannerIndicator,
      @NonNull LinearLayout llNoAuthority, @NonNull LinearLayout llHomeBanner,
      @NonNull LinearLayout llLoadFail, @NonNull LinearLayout llLoadNull,
      @NonNull LinearLayout llNetFail, @NonNull LinearLayout llHomeRecycler,
      @NonNull RecyclerView recyclerList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.llBannerIndicator = llBannerIndicator;
    this.llNoAuthority = llNoAuthority;
    this.llHomeBanner = llHomeBanner;
    this.llLoadFail = llLoadFail;
    this.llLoadNull = llLoadNull;
    this.llNetFail = llNetFail;
    this.llHomeRecycler = llHomeRecycler;
    this.recyclerList = recyclerList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent; parent is
    // still given so layout parameters match it.
    View root = inflater.inflate(R.layout.fragment_home_recycler_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecyclerListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Each ViewBindings.findChildViewById call searches the descendants of rootView; a null breaks
    // out of this block and skips straight to the throw.
    missingId: {
      id = R.id.banner_fragment_home_recycler;
      // The lookup is unchecked, so the view at banner_fragment_home_recycler must be a Banner or
      // subclass, or this assignment throws a ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_banner_fragment_home_recycler_indicator;
      LinearLayout llBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llBannerIndicator == null) {
        break missingId;
      }

      id = R.id.ll_fragment_first_home_no_authority;
      LinearLayout llNoAuthority = ViewBindings.findChildViewById(rootView, id);
      if (llNoAuthority == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_banner;
      LinearLayout llHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBanner == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_load_fail;
      LinearLayout llLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llLoadFail == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_load_null;
      LinearLayout llLoadNull = ViewBindings.findChildViewById(rootView, id);
      if (llLoadNull == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_net_fail;
      LinearLayout llNetFail = ViewBindings.findChildViewById(rootView, id);
      if (llNetFail == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_recycler;
      LinearLayout llHomeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (llHomeRecycler == null) {
        break missingId;
      }

      id = R.id.rv_list_home_recycler;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.swipeLayout_home_recycler;
      // The view at this id must be an androidx SwipeRefreshLayout or subclass, or the assignment
      // throws a ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all ten lookups, so a missing child is reported before
      // a wrong root class.
      return new FragmentHomeRecyclerListBinding((RelativeLayout) rootView, banner,
          llBannerIndicator, llNoAuthority, llHomeBanner, llLoadFail, llLoadNull, llNetFail,
          llHomeRecycler, recyclerList, swipeRefreshLayout);
    }
    // For example, if only ll_fragment_home_load_null were absent, the first four lookups succeed,
    // id is R.id.ll_fragment_home_load_null and the message ends with its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
