/*
 * Binds the fragment_distribution_issues layout to typed fields: a LinearLayout root plus twelve
 * descendants covering five LinearLayouts, a RecyclerView, a SmartRefreshLayout, four TextViews
 * and a WebView. The two inflate overloads create the view tree from that resource and delegate to
 * bind, which callers may also use on a root they already have. bind resolves the ids one after
 * another, throws naming the first one it cannot find, and only when all are present builds an
 * instance through the private constructor. Because every field is final and assigned once, the
 * binding keeps referring to the same view objects for its whole life.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDistributionIssuesBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to this class; any other root class
   * makes bind throw a ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIndustryType;

  @NonNull
  public final LinearLayout llRatingClassification;

  @NonNull
  public final LinearLayout llTimeClassification;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The generic lookup in bind gives no type check, so the view with id smart_refresh_layout must
   * be a SmartRefreshLayout or a subclass of it, or bind throws a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBondScale;

  @NonNull
  public final TextView tvIndustryType;

  @NonNull
  public final TextView tvRatingClassification;

  @NonNull
  public final TextView tvTimeClassification;

  @NonNull
  public final WebView webView;

  private FragmentDistributionIssuesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIndustryType, @NonNull LinearLayout llRatingClassification,
      @NonNull LinearLayout llTimeClassification, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvBondScale,
      @NonNull TextView tvIndustryType, @NonNull TextView tvRatingClassification,
      @NonNull TextView tvTimeClassification, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llIndustryType = llIndustryType;
    this.llRatingClassification = llRatingClassification;
    this.llTimeClassification = llTimeClassification;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBondScale = tvBondScale;
    this.tvIndustryType = tvIndustryType;
    this.tvRatingClassification = tvRatingClassification;
    this.tvTimeClassification = tvTimeClassification;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistributionIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no container layout parameters and is not attached;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistributionIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately because inflate with attachToRoot true would return the
    // parent instead of the layout root that bind needs; parent is still passed so layout
    // parameters can be derived from it.
    View root = inflater.inflate(R.layout.fragment_distribution_issues, parent, false);
    // parent must not be null when attachToParent is true; the root is appended after any existing
    // children of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout missing any expected id fails immediately
    // instead of on first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentDistributionIssuesBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so whichever lookup breaks out of the block leaves its own id
    // here for the error message.
    int id;
    // ViewBindings.findChildViewById searches only the descendants of rootView; a null result
    // breaks out of this labeled block, so the return below is skipped and control reaches the
    // throw.
    missingId: {
      id = R.id.ll_industry_type;
      LinearLayout llIndustryType = ViewBindings.findChildViewById(rootView, id);
      if (llIndustryType == null) {
        break missingId;
      }

      id = R.id.ll_rating_classification;
      LinearLayout llRatingClassification = ViewBindings.findChildViewById(rootView, id);
      if (llRatingClassification == null) {
        break missingId;
      }

      id = R.id.ll_time_classification;
      LinearLayout llTimeClassification = ViewBindings.findChildViewById(rootView, id);
      if (llTimeClassification == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_bond_scale;
      TextView tvBondScale = ViewBindings.findChildViewById(rootView, id);
      if (tvBondScale == null) {
        break missingId;
      }

      id = R.id.tv_industry_type;
      TextView tvIndustryType = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryType == null) {
        break missingId;
      }

      id = R.id.tv_rating_classification;
      TextView tvRatingClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingClassification == null) {
        break missingId;
      }

      id = R.id.tv_time_classification;
      TextView tvTimeClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeClassification == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All twelve checks run before the root cast, so an absent child is reported ahead of a root
      // of the wrong class.
      return new FragmentDistributionIssuesBinding((LinearLayout) rootView, llIndustryType,
          llRatingClassification, llTimeClassification, llTitle, llTop, recyclerView,
          smartRefreshLayout, tvBondScale, tvIndustryType, tvRatingClassification,
          tvTimeClassification, webView);
    }
    // getResourceName yields the package:type/entry form; if, say, tv_bond_scale were the only
    // absent view, the first seven lookups pass, id is R.id.tv_bond_scale and the message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
