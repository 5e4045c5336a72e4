/*
 * Binds five image views, a line chart view, a RecyclerView and a TextView of the
 * fragment_column_emarket_libor_view layout to typed fields. Both inflate overloads end in bind,
 * which looks up the eight children in a fixed order and hands them to the private constructor. If
 * any child is missing, bind throws an exception naming the first id it could not find. The
 * binding keeps only the final references it was built with.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketLiborLineView;

public final class FragmentColumnEmarketLiborViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields imageView1 to imageView5 map one-to-one onto ids iv_1 to iv_5.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ColumnEMarketLiborLineView liborLineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView varietyText;

  /**
   * Five ImageView parameters in a row: the constructor does not check which view is which, so
   * bind must pass them in iv_1 to iv_5 order.
   */
  private FragmentColumnEmarketLiborViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ColumnEMarketLiborLineView liborLineView, @NonNull RecyclerView recyclerView,
      @NonNull TextView varietyText) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.liborLineView = liborLineView;
    this.recyclerView = recyclerView;
    this.varietyText = varietyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnEmarketLiborViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnEmarketLiborViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches the root and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_column_emarket_libor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnEmarketLiborViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup runs only after the previous one succeeded, so the error names the earliest
    // missing view in this order, even if later ones are absent too.
    missingId: {
      id = R.id.iv_1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // This id name also appears in FragmentColumnEmarketChinaIndexViewBinding, bound there to a
      // different line view class; each binding searches only the tree it is given.
      id = R.id.line_view_activity_column_cmarket_balance_one;
      ColumnEMarketLiborLineView liborLineView = ViewBindings.findChildViewById(rootView, id);
      if (liborLineView == null) {
        break missingId;
      }

      id = R.id.rv_activity_column_cmarket_all;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_variety;
      TextView varietyText = ViewBindings.findChildViewById(rootView, id);
      if (varietyText == null) {
        break missingId;
      }

      return new FragmentColumnEmarketLiborViewBinding((LinearLayout) rootView, imageView1,
          imageView2, imageView3, imageView4, imageView5, liborLineView, recyclerView, varietyText);
    }
    // Reached only through a break; getResourceName yields the full resource name, for example one
    // ending in id/tv_variety when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
