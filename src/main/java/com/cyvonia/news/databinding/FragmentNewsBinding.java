/*
 * Holds typed references to the seven child views of the news layout plus its LinearLayout root.
 * Callers get one either from inflate, which expands R.layout.fragment_news and may attach it to a
 * parent, or from bind on a view that is already inflated. bind resolves the views in a fixed
 * order and throws on the first missing id, so every field of a returned binding is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the given view to LinearLayout, which throws
   * ClassCastException when the root is another view type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityMainMessage;

  @NonNull
  public final LinearLayout llHomeTab;

  @NonNull
  public final LinearLayout llNewsTabSearch;

  @NonNull
  public final RelativeLayout rlActivityMainMessage;

  /**
   * findChildViewById returns a generic type, so a view of another class under tabs_fragment_news
   * throws ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final CustomSlidingTablayout tabsFragmentNews;

  @NonNull
  public final TextView tvActivityMainMessageUnread;

  @NonNull
  public final ViewPager vpFragmentNews;

  private FragmentNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityMainMessage, @NonNull LinearLayout llHomeTab,
      @NonNull LinearLayout llNewsTabSearch, @NonNull RelativeLayout rlActivityMainMessage,
      @NonNull CustomSlidingTablayout tabsFragmentNews, @NonNull TextView tvActivityMainMessageUnread,
      @NonNull ViewPager vpFragmentNews) {
    this.rootView = rootView;
    this.ivActivityMainMessage = ivActivityMainMessage;
    this.llHomeTab = llHomeTab;
    this.llNewsTabSearch = llNewsTabSearch;
    this.rlActivityMainMessage = rlActivityMainMessage;
    this.tabsFragmentNews = tabsFragmentNews;
    this.tvActivityMainMessageUnread = tvActivityMainMessageUnread;
    this.vpFragmentNews = vpFragmentNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately so the inflater can still use parent for layout params;
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it names the first view that is absent.
    int id;
    missingId: {
      // Order decides which view the error names: with both iv_activity_main_message and
      // vp_fragment_news absent, only iv_activity_main_message is reported.
      id = R.id.iv_activity_main_message;
      ImageView ivActivityMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityMainMessage == null) {
        break missingId;
      }

      id = R.id.ll_home_tab;
      LinearLayout llHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTab == null) {
        break missingId;
      }

      id = R.id.ll_news_tab_search;
      LinearLayout llNewsTabSearch = ViewBindings.findChildViewById(rootView, id);
      if (llNewsTabSearch == null) {
        break missingId;
      }

      id = R.id.rl_activity_main_message;
      RelativeLayout rlActivityMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityMainMessage == null) {
        break missingId;
      }

      id = R.id.tabs_fragment_news;
      CustomSlidingTablayout tabsFragmentNews = ViewBindings.findChildViewById(rootView, id);
      if (tabsFragmentNews == null) {
        break missingId;
      }

      id = R.id.tv_activity_main_message_unread;
      TextView tvActivityMainMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMainMessageUnread == null) {
        break missingId;
      }

      id = R.id.vp_fragment_news;
      ViewPager vpFragmentNews = ViewBindings.findChildViewById(rootView, id);
      if (vpFragmentNews == null) {
        break missingId;
      }

      // Runs only when all seven views were found; a null result at any step jumps past this to
      // the throw.
      return new FragmentNewsBinding((LinearLayout) rootView, ivActivityMainMessage, llHomeTab,
          llNewsTabSearch, rlActivityMainMessage, tabsFragmentNews, tvActivityMainMessageUnread,
          vpFragmentNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers can rely on the non-null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
