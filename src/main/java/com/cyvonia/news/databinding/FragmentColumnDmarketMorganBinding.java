/*
 * Binds the views of the fragment_column_dmarket_morgan layout to typed fields, so callers reach
 * them without their own findViewById calls. Either inflate overload inflates the layout and hands
 * the root to bind, which looks up nine child views by id in a fixed order and passes them to the
 * private constructor. bind can also be called directly on a view inflated elsewhere. The
 * resulting object holds only final references, so it reflects the view tree as it was at bind
 * time.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class FragmentColumnDmarketMorganBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadFailLayout;

  @NonNull
  public final LinearLayout loadNullLayout;

  @NonNull
  public final LinearLayout netFailLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView dpsPriceText;

  @NonNull
  public final TextView monthPriceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView thisPriceText;

  /**
   * Views arrive by position, and several parameters share a type, so swapping two LinearLayouts
   * or two TextViews in bind would compile and silently bind the wrong views.
   */
  private FragmentColumnDmarketMorganBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadFailLayout, @NonNull LinearLayout loadNullLayout,
      @NonNull LinearLayout netFailLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView dpsPriceText,
      @NonNull TextView monthPriceText, @NonNull TextView nameText, @NonNull TextView thisPriceText) {
    this.rootView = rootView;
    this.loadFailLayout = loadFailLayout;
    this.loadNullLayout = loadNullLayout;
    this.netFailLayout = netFailLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.dpsPriceText = dpsPriceText;
    this.monthPriceText = monthPriceText;
    this.nameText = nameText;
    this.thisPriceText = thisPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnDmarketMorganBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnDmarketMorganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent generate layout params for the
    // root without adding it; the addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_column_dmarket_morgan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnDmarketMorganBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block: any failed lookup breaks out to the throw below and skips the constructor,
    // and id still holds the id of the first view not found.
    missingId: {
      id = R.id.ll_fragment_home_load_fail;
      LinearLayout loadFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadFailLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_load_null;
      LinearLayout loadNullLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadNullLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_net_fail;
      LinearLayout netFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (netFailLayout == null) {
        break missingId;
      }

      id = R.id.rv_column_dmarket_morgan;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout_column_dmarket_morgan;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_dmarket_medium_recycler_dps_price;
      TextView dpsPriceText = ViewBindings.findChildViewById(rootView, id);
      if (dpsPriceText == null) {
        break missingId;
      }

      id = R.id.tv_item_dmarket_medium_recycler_month_price;
      TextView monthPriceText = ViewBindings.findChildViewById(rootView, id);
      if (monthPriceText == null) {
        break missingId;
      }

      id = R.id.tv_item_dmarket_medium_recycler_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_item_dmarket_medium_recycler_this_price;
      TextView thisPriceText = ViewBindings.findChildViewById(rootView, id);
      if (thisPriceText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new FragmentColumnDmarketMorganBinding((LinearLayout) rootView, loadFailLayout,
          loadNullLayout, netFailLayout, recyclerView, swipeRefreshLayout, dpsPriceText,
          monthPriceText, nameText, thisPriceText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so if the fourth
    // lookup fails the message names rv_column_dmarket_morgan rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
