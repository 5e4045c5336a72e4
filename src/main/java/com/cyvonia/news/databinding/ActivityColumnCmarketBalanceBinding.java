/*
 * Connects the activity_column_cmarket_balance layout to typed Java fields, so calling code can
 * reach each view directly instead of searching by id. Both inflate overloads load the layout and
 * pass the root to bind. bind looks up every required child view and two nested drawer bindings,
 * then builds one immutable holder. If any lookup fails, bind stops at once and throws an error
 * that names the missing id. All fields are final and set once, so a holder always refers to the
 * same view tree.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnCMarketBalanceLineView;
import com.cyvonia.news.ui.column.chart.line.ColumnCmarketBalanceTwoLineView;
import com.cyvonia.news.widget.LVCircularRing;

/**
 * Every view in this holder is non-null once constructed, so callers can use any field without a
 * null check.
 */
public final class ActivityColumnCmarketBalanceBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to LinearLayout, so the layout's root element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: the drawer_one view is passed to
   * DrawerColumnCmarketBalanceSiftBinding.bind, and that binding's own fields reach the views
   * inside it.
   */
  @NonNull
  public final DrawerColumnCmarketBalanceSiftBinding drawerOne;

  /**
   * Same as drawerOne, but built from the drawer_two view with the
   * DrawerColumnCmarketBalanceSiftTwoBinding type.
   */
  @NonNull
  public final DrawerColumnCmarketBalanceSiftTwoBinding drawerTwo;

  @NonNull
  public final ImageView ivActivityColumnCmarketBalanceBack;

  /**
   * Three and Four share the ColumnCmarketBalanceTwoLineView type, while One and Two use
   * ColumnCMarketBalanceLineView; a layout element of the other type fails at lookup.
   */
  @NonNull
  public final ColumnCmarketBalanceTwoLineView lineViewActivityColumnCmarketBalanceFour;

  @NonNull
  public final ColumnCMarketBalanceLineView lineViewActivityColumnCmarketBalanceOne;

  @NonNull
  public final ColumnCmarketBalanceTwoLineView lineViewActivityColumnCmarketBalanceThree;

  @NonNull
  public final ColumnCMarketBalanceLineView lineViewActivityColumnCmarketBalanceTwo;

  /**
   * The A and B deadline, industry and rating rows each come as a LinearLayout container plus a
   * TextView with the matching suffix, for example llADeadline with tvADeadline.
   */
  @NonNull
  public final LinearLayout llADeadline;

  @NonNull
  public final LinearLayout llAIndustry;

  @NonNull
  public final LinearLayout llARating;

  @NonNull
  public final LinearLayout llActivityColumnCmarketBalanceSameCategory;

  @NonNull
  public final LinearLayout llActivityColumnCmarketBalanceSameRating;

  @NonNull
  public final LinearLayout llBDeadline;

  @NonNull
  public final LinearLayout llBIndustry;

  @NonNull
  public final LinearLayout llBRating;

  @NonNull
  public final LinearLayout llOne1;

  @NonNull
  public final LinearLayout llOne2;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo1;

  @NonNull
  public final LinearLayout llTwo2;

  /**
   * An LVCircularRing found by the load_activity_news_details_loading id; it is required like
   * every other field here.
   */
  @NonNull
  public final LVCircularRing loadActivityNewsDetailsLoading;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Found as a descendant of the root LinearLayout, not as the root itself.
   */
  @NonNull
  public final DrawerLayout simpleDrawerLayout;

  @NonNull
  public final ScrollView svAll;

  @NonNull
  public final TextView tvADeadline;

  @NonNull
  public final TextView tvAIndustry;

  @NonNull
  public final TextView tvARating;

  @NonNull
  public final TextView tvBDeadline;

  @NonNull
  public final TextView tvBIndustry;

  @NonNull
  public final TextView tvBRating;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a non-null view.
   */
  private ActivityColumnCmarketBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerColumnCmarketBalanceSiftBinding drawerOne,
      @NonNull DrawerColumnCmarketBalanceSiftTwoBinding drawerTwo,
      @NonNull ImageView ivActivityColumnCmarketBalanceBack,
      @NonNull ColumnCmarketBalanceTwoLineView lineViewActivityColumnCmarketBalanceFour,
      @NonNull ColumnCMarketBalanceLineView lineViewActivityColumnCmarketBalanceOne,
      @NonNull ColumnCmarketBalanceTwoLineView lineViewActivityColumnCmarketBalanceThree,
      @NonNull ColumnCMarketBalanceLineView lineViewActivityColumnCmarketBalanceTwo,
      @NonNull LinearLayout llADeadline, @NonNull LinearLayout llAIndustry,
      @NonNull LinearLayout llARating, @NonNull LinearLayout llActivityColumnCmarketBalanceSameCategory,
      @NonNull LinearLayout llActivityColumnCmarketBalanceSameRating,
      @NonNull LinearLayout llBDeadline, @NonNull LinearLayout llBIndustry,
      @NonNull LinearLayout llBRating, @NonNull LinearLayout llOne1, @NonNull LinearLayout llOne2,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo1, @NonNull LinearLayout llTwo2,
      @NonNull LVCircularRing loadActivityNewsDetailsLoading, @NonNull NavigationView navigationView,
      @NonNull DrawerLayout simpleDrawerLayout, @NonNull ScrollView svAll,
      @NonNull TextView tvADeadline, @NonNull TextView tvAIndustry, @NonNull TextView tvARating,
      @NonNull TextView tvBDeadline, @NonNull TextView tvBIndustry, @NonNull TextView tvBRating) {
    // Plain field copies; the order of these assignments has no effect.
    this.rootView = rootView;
    this.drawerOne = drawerOne;
    this.drawerTwo = drawerTwo;
    this.ivActivityColumnCmarketBalanceBack = ivActivityColumnCmarketBalanceBack;
    this.lineViewActivityColumnCmarketBalanceFour = lineViewActivityColumnCmarketBalanceFour;
    this.lineViewActivityColumnCmarketBalanceOne = lineViewActivityColumnCmarketBalanceOne;
    this.lineViewActivityColumnCmarketBalanceThree = lineViewActivityColumnCmarketBalanceThree;
    this.lineViewActivityColumnCmarketBalanceTwo = lineViewActivityColumnCmarketBalanceTwo;
    this.llADeadline = llADeadline;
    this.llAIndustry = llAIndustry;
    this.llARating = llARating;
    this.llActivityColumnCmarketBalanceSameCategory = llActivityColumnCmarketBalanceSameCategory;
    this.llActivityColumnCmarketBalanceSameRating = llActivityColumnCmarketBalanceSameRating;
    this.llBDeadline = llBDeadline;
    this.llBIndustry = llBIndustry;
    this.llBRating = llBRating;
    this.llOne1 = llOne1;
    this.llOne2 = llOne2;
    this.llThree = llThree;
    this.llTwo1 = llTwo1;
    this.llTwo2 = llTwo2;
    this.loadActivityNewsDetailsLoading = loadActivityNewsDetailsLoading;
    this.navigationView = navigationView;
    this.simpleDrawerLayout = simpleDrawerLayout;
    this.svAll = svAll;
    this.tvADeadline = tvADeadline;
    this.tvAIndustry = tvAIndustry;
    this.tvARating = tvARating;
    this.tvBDeadline = tvBDeadline;
    this.tvBIndustry = tvBIndustry;
    this.tvBRating = tvBRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, not the DrawerLayout found inside it.
    return rootView;
  }

  @NonNull
  public static ActivityColumnCmarketBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnCmarketBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater read layout params from it, while false keeps it from
    // attaching; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_column_cmarket_balance, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Checks that rootView has every required child and returns a holder for them, or throws naming
   * the first id that is missing.
   */
  @NonNull
  public static ActivityColumnCmarketBalanceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each failed lookup jumps past the return to the throw below, and id still holds the id that
    // failed.
    missingId: {
      // Lookups run in alphabetical order of the id names, so when several views are missing, only
      // the first in that order is reported.
      id = R.id.drawer_one;
      // findChildViewById searches the descendants of rootView and skips rootView itself.
      View drawerOne = ViewBindings.findChildViewById(rootView, id);
      if (drawerOne == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw its own missing-view error, which then
      // names an id inside the drawer.
      DrawerColumnCmarketBalanceSiftBinding binding_drawerOne = DrawerColumnCmarketBalanceSiftBinding.bind(drawerOne);

      id = R.id.drawer_two;
      View drawerTwo = ViewBindings.findChildViewById(rootView, id);
      if (drawerTwo == null) {
        break missingId;
      }
      DrawerColumnCmarketBalanceSiftTwoBinding binding_drawerTwo = DrawerColumnCmarketBalanceSiftTwoBinding.bind(drawerTwo);

      id = R.id.iv_activity_column_cmarket_balance_back;
      // The result type is inferred from the variable, so a view of another class under this id
      // causes a ClassCastException here instead of a null result.
      ImageView ivActivityColumnCmarketBalanceBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityColumnCmarketBalanceBack == null) {
        break missingId;
      }

      id = R.id.line_view_activity_column_cmarket_balance_four;
      // For example, if this id is absent, the break leaves id equal to
      // line_view_activity_column_cmarket_balance_four, and the message names that entry.
      ColumnCmarketBalanceTwoLineView lineViewActivityColumnCmarketBalanceFour = ViewBindings.findChildViewById(rootView, id);
      if (lineViewActivityColumnCmarketBalanceFour == null) {
        break missingId;
      }

      id = R.id.line_view_activity_column_cmarket_balance_one;
      ColumnCMarketBalanceLineView lineViewActivityColumnCmarketBalanceOne = ViewBindings.findChildViewById(rootView, id);
      if (lineViewActivityColumnCmarketBalanceOne == null) {
        break missingId;
      }

      id = R.id.line_view_activity_column_cmarket_balance_three;
      ColumnCmarketBalanceTwoLineView lineViewActivityColumnCmarketBalanceThree = ViewBindings.findChildViewById(rootView, id);
      if (lineViewActivityColumnCmarketBalanceThree == null) {
        break missingId;
      }

      id = R.id.line_view_activity_column_cmarket_balance_two;
      ColumnCMarketBalanceLineView lineViewActivityColumnCmarketBalanceTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineViewActivityColumnCmarketBalanceTwo == null) {
        break missingId;
      }

      id = R.id.ll_a_deadline;
      LinearLayout llADeadline = ViewBindings.findChildViewById(rootView, id);
      if (llADeadline == null) {
        break missingId;
      }

      id = R.id.ll_a_industry;
      LinearLayout llAIndustry = ViewBindings.findChildViewById(rootView, id);
      if (llAIndustry == null) {
        break missingId;
      }

      id = R.id.ll_a_rating;
      LinearLayout llARating = ViewBindings.findChildViewById(rootView, id);
      if (llARating == null) {
        break missingId;
      }

      id = R.id.ll_activity_column_cmarket_balance_same_category;
      LinearLayout llActivityColumnCmarketBalanceSameCategory = ViewBindings.findChildViewById(rootView, id);
      if (llActivityColumnCmarketBalanceSameCategory == null) {
        break missingId;
      }

      id = R.id.ll_activity_column_cmarket_balance_same_rating;
      LinearLayout llActivityColumnCmarketBalanceSameRating = ViewBindings.findChildViewById(rootView, id);
      if (llActivityColumnCmarketBalanceSameRating == null) {
        break missingId;
      }

      id = R.id.ll_b_deadline;
      LinearLayout llBDeadline = ViewBindings.findChildViewById(rootView, id);
      if (llBDeadline == null) {
        break missingId;
      }

      id = R.id.ll_b_industry;
      LinearLayout llBIndustry = ViewBindings.findChildViewById(rootView, id);
      if (llBIndustry == null) {
        break missingId;
      }

      id = R.id.ll_b_rating;
      LinearLayout llBRating = ViewBindings.findChildViewById(rootView, id);
      if (llBRating == null) {
        break missingId;
      }

      id = R.id.ll_one_1;
      LinearLayout llOne1 = ViewBindings.findChildViewById(rootView, id);
      if (llOne1 == null) {
        break missingId;
      }

      id = R.id.ll_one_2;
      LinearLayout llOne2 = ViewBindings.findChildViewById(rootView, id);
      if (llOne2 == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two_1;
      LinearLayout llTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (llTwo1 == null) {
        break missingId;
      }

      id = R.id.ll_two_2;
      LinearLayout llTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (llTwo2 == null) {
        break missingId;
      }

      id = R.id.load_activity_news_details_loading;
      LVCircularRing loadActivityNewsDetailsLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadActivityNewsDetailsLoading == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // This id is in camel case, unlike the snake-case ids around it; the lookup uses it exactly
      // as declared.
      id = R.id.simpleDrawerLayout;
      DrawerLayout simpleDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleDrawerLayout == null) {
        break missingId;
      }

      id = R.id.sv_all;
      ScrollView svAll = ViewBindings.findChildViewById(rootView, id);
      if (svAll == null) {
        break missingId;
      }

      id = R.id.tv_a_deadline;
      TextView tvADeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvADeadline == null) {
        break missingId;
      }

      id = R.id.tv_a_industry;
      TextView tvAIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvAIndustry == null) {
        break missingId;
      }

      id = R.id.tv_a_rating;
      TextView tvARating = ViewBindings.findChildViewById(rootView, id);
      if (tvARating == null) {
        break missingId;
      }

      id = R.id.tv_b_deadline;
      TextView tvBDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvBDeadline == null) {
        break missingId;
      }

      id = R.id.tv_b_industry;
      TextView tvBIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvBIndustry == null) {
        break missingId;
      }

      id = R.id.tv_b_rating;
      TextView tvBRating = ViewBindings.findChildViewById(rootView, id);
      if (tvBRating == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout fails
      // with a ClassCastException, not the missing-view error.
      return new ActivityColumnCmarketBalanceBinding((LinearLayout) rootView, binding_drawerOne,
          binding_drawerTwo, ivActivityColumnCmarketBalanceBack,
          lineViewActivityColumnCmarketBalanceFour, lineViewActivityColumnCmarketBalanceOne,
          lineViewActivityColumnCmarketBalanceThree, lineViewActivityColumnCmarketBalanceTwo,
          llADeadline, llAIndustry, llARating, llActivityColumnCmarketBalanceSameCategory,
          llActivityColumnCmarketBalanceSameRating, llBDeadline, llBIndustry, llBRating, llOne1,
          llOne2, llThree, llTwo1, llTwo2, loadActivityNewsDetailsLoading, navigationView,
          simpleDrawerLayout, svAll, tvADeadline, tvAIndustry, tvARating, tvBDeadline, tvBIndustry,
          tvBRating);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_b_rating".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers do not have to declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
