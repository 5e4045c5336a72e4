/*
 * Binds the fragment_market_select layout, whose root is a LinearLayout, to a holder of fifteen
 * required child views: a FragmentContainerView, an ImageView, five LinearLayouts, a
 * RelativeLayout, two RecyclerViews, a ShadowLayout, a SwipeRefreshLayout and three TextViews.
 * Both inflate overloads inflate the resource without letting the inflater attach it and route the
 * result through bind. bind looks up the fifteen ids one by one in field order and either passes
 * them all to the private constructor or stops at the first absent id and throws. Because the
 * fields are final and public, callers read the views straight off the holder after binding.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.shadow.ShadowLayout;

public final class FragmentMarketSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvContainer;

  @NonNull
  public final ImageView ivActivityMainMessage;

  @NonNull
  public final LinearLayout llFragmentMarketSelectAddFinish;

  @NonNull
  public final LinearLayout llFragmentNoListMarketSelectEnterEdit;

  @NonNull
  public final LinearLayout llFragmentNoListMarketSelectNoData;

  @NonNull
  public final LinearLayout llFragmentNoListMarketSelectTop;

  @NonNull
  public final LinearLayout llSelectTabSearch;

  @NonNull
  public final RelativeLayout rlSelectTabMessages;

  @NonNull
  public final RecyclerView rvFragmentMarketSelectList;

  @NonNull
  public final RecyclerView rvNoListMarketSelect;

  /**
   * The holder only finds and stores this widget; any configuration is left to the code that uses
   * the binding.
   */
  @NonNull
  public final ShadowLayout slShadowItemData;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutMarketSelect;

  @NonNull
  public final TextView tvActivityMainMessageUnread;

  @NonNull
  public final TextView tvFragmentMarketSelectAddChange;

  @NonNull
  public final TextView tvFragmentMarketSelectAddData;

  /**
   * Private, so instances come only from bind, which ensures every argument is a found view; the
   * parameters follow the same order as the fields and the lookups.
   */
  private FragmentMarketSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvContainer, @NonNull ImageView ivActivityMainMessage,
      @NonNull LinearLayout llFragmentMarketSelectAddFinish,
      @NonNull LinearLayout llFragmentNoListMarketSelectEnterEdit,
      @NonNull LinearLayout llFragmentNoListMarketSelectNoData,
      @NonNull LinearLayout llFragmentNoListMarketSelectTop,
      @NonNull LinearLayout llSelectTabSearch, @NonNull RelativeLayout rlSelectTabMessages,
      @NonNull RecyclerView rvFragmentMarketSelectList, @NonNull RecyclerView rvNoListMarketSelect,
      @NonNull ShadowLayout slShadowItemData, @NonNull SwipeRefreshLayout swipeLayoutMarketSelect,
      @NonNull TextView tvActivityMainMessageUnread,
      @NonNull TextView tvFragmentMarketSelectAddChange,
      @NonNull TextView tvFragmentMarketSelectAddData) {
    this.rootView = rootView;
    this.fcvContainer = fcvContainer;
    this.ivActivityMainMessage = ivActivityMainMessage;
    this.llFragmentMarketSelectAddFinish = llFragmentMarketSelectAddFinish;
    this.llFragmentNoListMarketSelectEnterEdit = llFragmentNoListMarketSelectEnterEdit;
    this.llFragmentNoListMarketSelectNoData = llFragmentNoListMarketSelectNoData;
    this.llFragmentNoListMarketSelectTop = llFragmentNoListMarketSelectTop;
    this.llSelectTabSearch = llSelectTabSearch;
    this.rlSelectTabMessages = rlSelectTabMessages;
    this.rvFragmentMarketSelectList = rvFragmentMarketSelectList;
    this.rvNoListMarketSelect = rvNoListMarketSelect;
    this.slShadowItemData = slShadowItemData;
    this.swipeLayoutMarketSelect = swipeLayoutMarketSelect;
    this.tvActivityMainMessageUnread = tvActivityMainMessageUnread;
    this.tvFragmentMarketSelectAddChange = tvFragmentMarketSelectAddChange;
    this.tvFragmentMarketSelectAddData = tvFragmentMarketSelectAddData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, typed as LinearLayout because bind cast it; this is
    // what to attach when inflate was called without a parent.
    return rootView;
  }

  @NonNull
  public static FragmentMarketSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself rather
    // than the parent, which bind requires. parent is passed so the root receives layout params
    // generated for that parent.
    View root = inflater.inflate(R.layout.fragment_market_select, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation; a null parent with attachToParent true throws
      // a NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fcv_container;
      // findChildViewById searches the root's children and their subtrees and returns null when no
      // view carries the id, which is what triggers the break.
      FragmentContainerView fcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvContainer == null) {
        break missingId;
      }

      id = R.id.iv_activity_main_message;
      ImageView ivActivityMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityMainMessage == null) {
        break missingId;
      }

      id = R.id.ll_fragment_market_select_add_finish;
      LinearLayout llFragmentMarketSelectAddFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentMarketSelectAddFinish == null) {
        break missingId;
      }

      id = R.id.ll_fragment_no_list_market_select_enter_edit;
      // Local names mirror the ids, so ll_fragment_no_list_market_select_enter_edit maps to
      // llFragmentNoListMarketSelectEnterEdit; changing an id in the layout changes the R.id
      // constant used here.
      LinearLayout llFragmentNoListMarketSelectEnterEdit = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentNoListMarketSelectEnterEdit == null) {
        break missingId;
      }

      id = R.id.ll_fragment_no_list_market_select_no_data;
      LinearLayout llFragmentNoListMarketSelectNoData = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentNoListMarketSelectNoData == null) {
        break missingId;
      }

      id = R.id.ll_fragment_no_list_market_select_top;
      LinearLayout llFragmentNoListMarketSelectTop = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentNoListMarketSelectTop == null) {
        break missingId;
      }

      id = R.id.ll_select_tab_search;
      LinearLayout llSelectTabSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTabSearch == null) {
        break missingId;
      }

      id = R.id.rl_select_tab_messages;
      RelativeLayout rlSelectTabMessages = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectTabMessages == null) {
        break missingId;
      }

      id = R.id.rv_fragment_market_select_list;
      RecyclerView rvFragmentMarketSelectList = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentMarketSelectList == null) {
        break missingId;
      }

      id = R.id.rv_no_list_market_select;
      RecyclerView rvNoListMarketSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvNoListMarketSelect == null) {
        break missingId;
      }

      id = R.id.sl_shadow_item_data;
      ShadowLayout slShadowItemData = ViewBindings.findChildViewById(rootView, id);
      if (slShadowItemData == null) {
        break missingId;
      }

      // The id swipeLayout_market_select mixes camel case with underscores, and the field name
      // swipeLayoutMarketSelect comes from it; lookups must use the exact R.id constant.
      id = R.id.swipeLayout_market_select;
      SwipeRefreshLayout swipeLayoutMarketSelect = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutMarketSelect == null) {
        break missingId;
      }

      id = R.id.tv_activity_main_message_unread;
      TextView tvActivityMainMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMainMessageUnread == null) {
        break missingId;
      }

      id = R.id.tv_fragment_market_select_add_change;
      TextView tvFragmentMarketSelectAddChange = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentMarketSelectAddChange == null) {
        break missingId;
      }

      id = R.id.tv_fragment_market_select_add_data;
      TextView tvFragmentMarketSelectAddData = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentMarketSelectAddData == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The cast requires the root of
      // fragment_market_select to be a LinearLayout; otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new FragmentMarketSelectBinding((LinearLayout) rootView, fcvContainer,
          ivActivityMainMessage, llFragmentMarketSelectAddFinish,
          llFragmentNoListMarketSelectEnterEdit, llFragmentNoListMarketSelectNoData,
          llFragmentNoListMarketSelectTop, llSelectTabSearch, rlSelectTabMessages,
          rvFragmentMarketSelectList, rvNoListMarketSelect, slShadowItemData,
          swipeLayoutMarketSelect, tvActivityMainMessageUnread, tvFragmentMarketSelectAddChange,
          tvFragmentMarketSelectAddData);
    }
    // Example: if every lookup through sl_shadow_item_data succeeds but swipeLayout_market_select
    // is absent, id holds R.id.swipeLayout_market_select and the message ends with its
    // package:id/name form. Lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
