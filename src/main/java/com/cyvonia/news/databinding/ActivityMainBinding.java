/*
 * Wraps the activity_main view tree and gives typed access to 25 children. These are a
 * FrameLayout, a NavigationView, a DrawerLayout, a LinearLayout, and seven ImageView,
 * RelativeLayout and TextView fields each, sharing suffixes Data, Market, One, OpenAccount, Three,
 * Trade and Two. inflate builds the root and passes it to bind. bind resolves each id under that
 * root and either constructs the binding or throws with the name of the first id not present. All
 * references are final and set once in the private constructor.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.cyvonia.news.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the layout's root to RelativeLayout, so simpleDrawerLayout below is looked up as a
   * descendant of it, not used as the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivMainMenuData;

  @NonNull
  public final ImageView ivMainMenuMarket;

  @NonNull
  public final ImageView ivMainMenuOne;

  @NonNull
  public final ImageView ivMainMenuOpenAccount;

  @NonNull
  public final ImageView ivMainMenuThree;

  @NonNull
  public final ImageView ivMainMenuTrade;

  @NonNull
  public final ImageView ivMainMenuTwo;

  /**
   * Declared with the Material Components NavigationView type, so the view under navigation_view
   * must be that class or a subclass.
   */
  @NonNull
  public final NavigationView navigationView;

  /**
   * Declared as LinearLayout, so the view found under rg_group must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout rgGroup;

  @NonNull
  public final RelativeLayout rlMainMenuData;

  @NonNull
  public final RelativeLayout rlMainMenuMarket;

  @NonNull
  public final RelativeLayout rlMainMenuOne;

  @NonNull
  public final RelativeLayout rlMainMenuOpenAccount;

  @NonNull
  public final RelativeLayout rlMainMenuThree;

  @NonNull
  public final RelativeLayout rlMainMenuTrade;

  @NonNull
  public final RelativeLayout rlMainMenuTwo;

  /**
   * Found by id like every other field, which requires the drawer to sit somewhere below the
   * RelativeLayout root.
   */
  @NonNull
  public final DrawerLayout simpleDrawerLayout;

  @NonNull
  public final TextView tvMainMenuData;

  @NonNull
  public final TextView tvMainMenuMarket;

  @NonNull
  public final TextView tvMainMenuOne;

  @NonNull
  public final TextView tvMainMenuOpenAccount;

  @NonNull
  public final TextView tvMainMenuThree;

  @NonNull
  public final TextView tvMainMenuTrade;

  @NonNull
  public final TextView tvMainMenuTwo;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivMainMenuData, @NonNull ImageView ivMainMenuMarket,
      @NonNull ImageView ivMainMenuOne, @NonNull ImageView ivMainMenuOpenAccount,
      @NonNull ImageView ivMainMenuThree, @NonNull ImageView ivMainMenuTrade,
      @NonNull ImageView ivMainMenuTwo, @NonNull NavigationView navigationView,
      @NonNull LinearLayout rgGroup, @NonNull RelativeLayout rlMainMenuData,
      @NonNull RelativeLayout rlMainMenuMarket, @NonNull RelativeLayout rlMainMenuOne,
      @NonNull RelativeLayout rlMainMenuOpenAccount, @NonNull RelativeLayout rlMainMenuThree,
      @NonNull RelativeLayout rlMainMenuTrade, @NonNull RelativeLayout rlMainMenuTwo,
      @NonNull DrawerLayout simpleDrawerLayout, @NonNull TextView tvMainMenuData,
      @NonNull TextView tvMainMenuMarket, @NonNull TextView tvMainMenuOne,
      @NonNull TextView tvMainMenuOpenAccount, @NonNull TextView tvMainMenuThree,
      @NonNull TextView tvMainMenuTrade, @NonNull TextView tvMainMenuTwo) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivMainMenuData = ivMainMenuData;
    this.ivMainMenuMarket = ivMainMenuMarket;
    this.ivMainMenuOne = ivMainMenuOne;
    this.ivMainMenuOpenAccount = ivMainMenuOpenAccount;
    this.ivMainMenuThree = ivMainMenuThree;
    this.ivMainMenuTrade = ivMainMenuTrade;
    this.ivMainMenuTwo = ivMainMenuTwo;
    this.navigationView = navigationView;
    this.rgGroup = rgGroup;
    this.rlMainMenuData = rlMainMenuData;
    this.rlMainMenuMarket = rlMainMenuMarket;
    this.rlMainMenuOne = rlMainMenuOne;
    this.rlMainMenuOpenAccount = rlMainMenuOpenAccount;
    this.rlMainMenuThree = rlMainMenuThree;
    this.rlMainMenuTrade = rlMainMenuTrade;
    this.rlMainMenuTwo = rlMainMenuTwo;
    this.simpleDrawerLayout = simpleDrawerLayout;
    this.tvMainMenuData = tvMainMenuData;
    this.tvMainMenuMarket = tvMainMenuMarket;
    this.tvMainMenuOne = tvMainMenuOne;
    this.tvMainMenuOpenAccount = tvMainMenuOpenAccount;
    this.tvMainMenuThree = tvMainMenuThree;
    this.tvMainMenuTrade = tvMainMenuTrade;
    this.tvMainMenuTwo = tvMainMenuTwo;
  }

  /**
   * Returns the root bind received, already typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_* attributes are
   * ignored and nothing is attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // addView is called directly on parent, so passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so a missing id throws once the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Binds an already inflated activity_main tree. It checks each of the 25 required ids in field
   * order below rootView and returns the binding when every one is found. On the first miss it
   * throws NullPointerException carrying that id's resource name. It only reads the tree.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so the break leaves the failing id behind. Example: if
    // fl_root is absent, the very first lookup breaks with id equal to R.id.fl_root and the other
    // 24 are never searched.
    missingId: {
      id = R.id.fl_root;
      // findChildViewById searches the descendants of rootView, not rootView itself. A match of
      // the wrong class throws ClassCastException at this assignment instead of yielding null.
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iv_main_menu_data;
      ImageView ivMainMenuData = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMenuData == null) {
        break missingId;
      }

      id = R.id.iv_main_menu_market;
      ImageView ivMainMenuMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMenuMarket == null) {
        break missingId;
      }

      id = R.id.iv_main_menu_one;
      ImageView ivMainMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMenuOne == null) {
        break missingId;
      }

      id = R.id.iv_main_menu_open_account;
      ImageView ivMainMenuOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMenuOpenAccount == null) {
        break missingId;
      }

      id = R.id.iv_main_menu_three;
      ImageView ivMainMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMenuThree == null) {
        break missingId;
      }

      id = R.id.iv_main_menu_trade;
      ImageView ivMainMenuTrade = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMenuTrade == null) {
        break missingId;
      }

      id = R.id.iv_main_menu_two;
      ImageView ivMainMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMenuTwo == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      // Same descendant search as the others, so a NavigationView nested inside the drawer is
      // still found.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.rg_group;
      LinearLayout rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.rl_main_menu_data;
      RelativeLayout rlMainMenuData = ViewBindings.findChildViewById(rootView, id);
      if (rlMainMenuData == null) {
        break missingId;
      }

      id = R.id.rl_main_menu_market;
      RelativeLayout rlMainMenuMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlMainMenuMarket == null) {
        break missingId;
      }

      id = R.id.rl_main_menu_one;
      RelativeLayout rlMainMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (rlMainMenuOne == null) {
        break missingId;
      }

      id = R.id.rl_main_menu_open_account;
      RelativeLayout rlMainMenuOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlMainMenuOpenAccount == null) {
        break missingId;
      }

      id = R.id.rl_main_menu_three;
      RelativeLayout rlMainMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (rlMainMenuThree == null) {
        break missingId;
      }

      id = R.id.rl_main_menu_trade;
      RelativeLayout rlMainMenuTrade = ViewBindings.findChildViewById(rootView, id);
      if (rlMainMenuTrade == null) {
        break missingId;
      }

      id = R.id.rl_main_menu_two;
      RelativeLayout rlMainMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlMainMenuTwo == null) {
        break missingId;
      }

      id = R.id.simpleDrawerLayout;
      // Looked up like any descendant; a DrawerLayout placed as the layout's root would not be
      // found here and the cast below would also fail.
      DrawerLayout simpleDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleDrawerLayout == null) {
        break missingId;
      }

      id = R.id.tv_main_menu_data;
      TextView tvMainMenuData = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenuData == null) {
        break missingId;
      }

      id = R.id.tv_main_menu_market;
      TextView tvMainMenuMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenuMarket == null) {
        break missingId;
      }

      id = R.id.tv_main_menu_one;
      TextView tvMainMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenuOne == null) {
        break missingId;
      }

      id = R.id.tv_main_menu_open_account;
      TextView tvMainMenuOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenuOpenAccount == null) {
        break missingId;
      }

      id = R.id.tv_main_menu_three;
      TextView tvMainMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenuThree == null) {
        break missingId;
      }

      id = R.id.tv_main_menu_trade;
      TextView tvMainMenuTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenuTrade == null) {
        break missingId;
      }

      id = R.id.tv_main_menu_two;
      TextView tvMainMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenuTwo == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast requires the layout's root element to be a
      // RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, flRoot, ivMainMenuData,
          ivMainMenuMarket, ivMainMenuOne, ivMainMenuOpenAccount, ivMainMenuThree, ivMainMenuTrade,
          ivMainMenuTwo, navigationView, rgGroup, rlMainMenuData, rlMainMenuMarket, rlMainMenuOne,
          rlMainMenuOpenAccount, rlMainMenuThree, rlMainMenuTrade, rlMainMenuTwo, simpleDrawerLayout,
          tvMainMenuData, tvMainMenuMarket, tvMainMenuOne, tvMainMenuOpenAccount, tvMainMenuThree,
          tvMainMenuTrade, tvMainMenuTwo);
    }
    // Reached only through a break. getResourceName gives "package:type/entry" text, such as
    // com.cyvonia.news:id/fl_root, so the exception names the absent view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
