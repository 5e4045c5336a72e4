/*
 * Binds the fragment_home_recycler_special layout, a LinearLayout root with thirteen required
 * descendants including a NestedScrollView, three RecyclerViews, two TextViews, an ImageView and
 * several containers, to typed fields. The inflate overloads build the tree from the resource and
 * pass the root to bind; bind may also be called directly on an existing root. bind resolves each
 * id in turn, throws naming the first missing one, and only when all are found calls the private
 * constructor, so every field is non-null on any instance. Fields are final and keep referring to
 * the same views for the life of the binding.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class FragmentHomeRecyclerSpecialBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of any other class throws a
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFresh;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollowTop;

  @NonNull
  public final LinearLayout llFresh;

  @NonNull
  public final LinearLayout llLoadNull;

  /**
   * Typed as plain View, so the element at ll_more may be any view class; no cast in bind can fail
   * for it, and callers needing a specific class must cast themselves.
   */
  @NonNull
  public final View llMore;

  @NonNull
  public final LinearLayout llNetFail;

  /**
   * The view at nScrollView must be an androidx NestedScrollView or subclass, because the
   * unchecked lookup in bind is assigned straight to this type.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerSpecial;

  @NonNull
  public final RecyclerView recyclerSpecialFollow;

  @NonNull
  public final RecyclerView recyclerSpecialList;

  @NonNull
  public final TextView tvHeadLike;

  @NonNull
  public final TextView tvHeadNews;

  /**
   * Parameters follow the lookup order in bind, not the field order; with five LinearLayouts and
   * three RecyclerViews among them, a swapped argument compiles and stores the wrong view, so the
   * signature and the call in bind must change together.
   */
  private FragmentHomeRecyclerSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFresh, @NonNull LinearLayout llLoadNull,
      @NonNull LinearLayout llNetFail, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llFollowTop, @NonNull LinearLayout llFresh, @NonNull View llMore,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerSpecial,
      @NonNull RecyclerView recyclerSpecialFollow, @NonNull RecyclerView recyclerSpecialList,
      @NonNull TextView tvHeadLike, @NonNull TextView tvHeadNews) {
    this.rootView = rootView;
    this.ivFresh = ivFresh;
    this.llFollow = llFollow;
    this.llFollowTop = llFollowTop;
    this.llFresh = llFresh;
    this.llLoadNull = llLoadNull;
    this.llMore = llMore;
    this.llNetFail = llNetFail;
    this.scrollView = scrollView;
    this.recyclerSpecial = recyclerSpecial;
    this.recyclerSpecialFollow = recyclerSpecialFollow;
    this.recyclerSpecialList = recyclerSpecialList;
    this.tvHeadLike = tvHeadLike;
    this.tvHeadNews = tvHeadNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecyclerSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecyclerSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; parent is
    // still passed so the root's layout parameters match it.
    View root = inflater.inflate(R.layout.fragment_home_recycler_special, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecyclerSpecialBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break this names the view that was absent.
    int id;
    // ViewBindings.findChildViewById searches the descendants of rootView only; any null result
    // leaves this labeled block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.iv_fragment_recycler_special_fresh;
      ImageView ivFresh = ViewBindings.findChildViewById(rootView, id);
      if (ivFresh == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_special_load_null;
      LinearLayout llLoadNull = ViewBindings.findChildViewById(rootView, id);
      if (llLoadNull == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_special_net_fail;
      LinearLayout llNetFail = ViewBindings.findChildViewById(rootView, id);
      if (llNetFail == null) {
        break missingId;
      }

      id = R.id.ll_fragment_recycler_special_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_fragment_recycler_special_follow_top;
      LinearLayout llFollowTop = ViewBindings.findChildViewById(rootView, id);
      if (llFollowTop == null) {
        break missingId;
      }

      id = R.id.ll_fragment_recycler_special_fresh;
      LinearLayout llFresh = ViewBindings.findChildViewById(rootView, id);
      if (llFresh == null) {
        break missingId;
      }

      id = R.id.ll_more;
      // Declared as View, so this lookup succeeds for whatever class the ll_more element has, and
      // only its absence can break out of the block.
      View llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.nScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rv_special_home_recycler;
      RecyclerView recyclerSpecial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpecial == null) {
        break missingId;
      }

      id = R.id.rv_special_home_recycler_special;
      RecyclerView recyclerSpecialFollow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpecialFollow == null) {
        break missingId;
      }

      id = R.id.rv_special_home_recycler_special_follow;
      RecyclerView recyclerSpecialList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpecialList == null) {
        break missingId;
      }

      id = R.id.tv_special_home_recycler_head_like;
      TextView tvHeadLike = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLike == null) {
        break missingId;
      }

      id = R.id.tv_special_home_recycler_head_news;
      TextView tvHeadNews = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadNews == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a missing child is always
      // reported before a wrong root class.
      return new FragmentHomeRecyclerSpecialBinding((LinearLayout) rootView, ivFresh, llLoadNull,
          llNetFail, llFollow, llFollowTop, llFresh, llMore, scrollView, recyclerSpecial,
          recyclerSpecialFollow, recyclerSpecialList, tvHeadLike, tvHeadNews);
    }
    // For example, if tv_special_home_recycler_head_news were the only missing view, twelve
    // lookups succeed, id equals R.id.tv_special_home_recycler_head_news and the message ends with
    // its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
