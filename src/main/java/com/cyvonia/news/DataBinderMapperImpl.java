/*
 * Maps the app's layout resources to their generated binding classes, and names three library
 * mappers as dependencies. A layout resource id is first turned into a local id from 1 to 52
 * through layoutIndex. getDataBinder then reads the root view's tag and routes by local id to one
 * of two group methods. Each group method builds the binding only when the tag equals the expected
 * "layout/<name>_0" string. getLayoutId runs the reverse path, from such a tag string back to the
 * resource id, and convertBrIdToString resolves binding variable ids. All lookup tables are static
 * and filled once in static initializers, so instances hold no state of their own.
 */
package com.cyvonia.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.databinding.ActivityAboutWeBindingImpl;
import com.cyvonia.news.databinding.ActivityActiveBondBindingImpl;
import com.cyvonia.news.databinding.ActivityActiveBondSearchBindingImpl;
import com.cyvonia.news.databinding.ActivityBiddingBindingImpl;
import com.cyvonia.news.databinding.ActivityBiddingDetailsBindingImpl;
import com.cyvonia.news.databinding.ActivityBiddingSearchBindingImpl;
import com.cyvonia.news.databinding.ActivityGuidePageBindingImpl;
import com.cyvonia.news.databinding.ActivityLoginCardBindingImpl;
import com.cyvonia.news.databinding.ActivityMarketTrendDetailsBindingImpl;
import com.cyvonia.news.databinding.ActivityMeetingDetailsBindingImpl;
import com.cyvonia.news.databinding.ActivityModifyPasswordBindingImpl;
import com.cyvonia.news.databinding.ActivityModifyTradeOrderBindingImpl;
import com.cyvonia.news.databinding.ActivityMyCardBindingImpl;
import com.cyvonia.news.databinding.ActivityNewBondBindingImpl;
import com.cyvonia.news.databinding.ActivityNewBondSearchBindingImpl;
import com.cyvonia.news.databinding.ActivityNewBondingDetailsBindingImpl;
import com.cyvonia.news.databinding.ActivityOffshoreBondBindingImpl;
import com.cyvonia.news.databinding.ActivityOffshoreRmbMarketBindingImpl;
import com.cyvonia.news.databinding.ActivityOnlineMeetingBindingImpl;
import com.cyvonia.news.databinding.ActivityOpenAccountTransferBindingImpl;
import com.cyvonia.news.databinding.ActivityOverseasEducationDetailsBindingImpl;
import com.cyvonia.news.databinding.ActivityOverseasInstitutionsDetailsBindingImpl;
import com.cyvonia.news.databinding.ActivityOverseasManagementBindingImpl;
import com.cyvonia.news.databinding.ActivityQuotePanelBindingImpl;
import com.cyvonia.news.databinding.ActivityQuotePanelSearchBindingImpl;
import com.cyvonia.news.databinding.ActivityRealEstatePlateBindingImpl;
import com.cyvonia.news.databinding.ActivityTradeRecordBindingImpl;
import com.cyvonia.news.databinding.DialogPhoneEmailBindingImpl;
import com.cyvonia.news.databinding.FragmentBondScaleBindingImpl;
import com.cyvonia.news.databinding.FragmentDefaultRateBindingImpl;
import com.cyvonia.news.databinding.FragmentIndustryDataBindingImpl;
import com.cyvonia.news.databinding.FragmentIndustryPolicyBindingImpl;
import com.cyvonia.news.databinding.FragmentInformationRmbBindingImpl;
import com.cyvonia.news.databinding.FragmentMainRiseOptionalBindingImpl;
import com.cyvonia.news.databinding.FragmentMarketTrendBindingImpl;
import com.cyvonia.news.databinding.FragmentOpenAccountBindingImpl;
import com.cyvonia.news.databinding.FragmentOverseasManagementBindingImpl;
import com.cyvonia.news.databinding.FragmentOverseasPolicyBindingImpl;
import com.cyvonia.news.databinding.FragmentOverseasProductsBindingImpl;
import com.cyvonia.news.databinding.FragmentOverseasProductsBondSearchBindingImpl;
import com.cyvonia.news.databinding.FragmentOverseasProductsFundSearchBindingImpl;
import com.cyvonia.news.databinding.FragmentSubjectDetailsBondBindingImpl;
import com.cyvonia.news.databinding.FragmentTradeBindingImpl;
import com.cyvonia.news.databinding.FragmentTradeHangUpOrderBindingImpl;
import com.cyvonia.news.databinding.ItemActiveBondRightTopBindingImpl;
import com.cyvonia.news.databinding.ItemMarketRiseFallRightTopBindingImpl;
import com.cyvonia.news.databinding.ItemQuoteBindingImpl;
import com.cyvonia.news.databinding.ItemSubjectBondRightTopBindingImpl;
import com.cyvonia.news.databinding.ItemTradeRecordFallRightTopBindingImpl;
import com.cyvonia.news.databinding.LayoutToolbarBindingImpl;
import com.cyvonia.news.databinding.LayoutToolbarSearchBindingImpl;
import com.cyvonia.news.databinding.LayoutToolbarShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means keeping three tables in step. It needs an entry in layoutIndex, a case
 * with its local id in the group method that (id - 1) / 50 selects, and a tag-to-resource entry in
 * InnerLayoutIdLookup. A layout missing from layoutIndex makes getDataBinder return null. One
 * missing from InnerLayoutIdLookup makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are local ids 1 to 52, each used once. The 51 is
   * only a starting capacity, and the array grows on the 52nd put. SparseIntArray.get returns 0
   * for an absent key, so 0 means "not mapped here", and no layout may be given local id 0.
   */
  private static final SparseIntArray layoutIndex = new SparseIntArray(51);

  static {
    // Local ids need not follow name order, as activity_guide_page at 52 shows. What matters is
    // that each id here equals the case label that constructs the same layout's binding.
    layoutIndex.put(com.cyvonia.news.R.layout.activity_about_we, 1);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_active_bond, 2);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_active_bond_search, 3);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_bidding, 4);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_bidding_details, 5);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_bidding_search, 6);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_login_card, 7);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_market_trend_details, 8);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_meeting_details, 9);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_modify_password, 10);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_modify_trade_order, 11);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_my_card, 12);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_new_bond, 13);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_new_bond_search, 14);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_new_bonding_details, 15);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_offshore_bond, 16);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_offshore_rmb_market, 17);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_online_meeting, 18);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_open_account_transfer, 19);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_overseas_education_details, 20);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_overseas_institutions_details, 21);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_overseas_management, 22);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_quote_panel, 23);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_quote_panel_search, 24);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_real_estate_plate, 25);
    layoutIndex.put(com.cyvonia.news.R.layout.activity_trade_record, 26);
    layoutIndex.put(com.cyvonia.news.R.layout.dialog_phone_email, 27);
    layoutIndex.put(com.cyvonia.news.R.layout.fragment_bond_scale, 28);
    layoutIndex.put(com.cyvonia.news.R.layout.fragment_default_rate, 29);
    layoutIndex.put(com.cyvonia.news.R.layout.fragment_industry_data, 30);
    layoutIndex.put(com.cyvonia.news.R.layout.fragment_industry_policy, 31);
    layoutIndex.put(com.cyvonia.news.R.layout.fragment_information_rmb, 32);
    layoutIndex.put(com.cyvonia.news.R.layout.fragment_main_rise_optional, 33);
    layoutIndex.put(com.cyvonia.news.R.layout.fragment_market_trend, 34);
    layoutIndex.put(com.cyvonia.news.R.layout.fragment_open_account, 35);
    layoutIndex.put(com.cyvonia.news.R.layout.fragment_overseas_management, 36);
    layoutIndex.put(com.cyvonia.news.R.layout.fragment_overseas_policy, 37);
    layoutIndex.put(com.cyvonia.news.R.layout.fragment_overseas_products, 38);
    layoutIndex.put(com.cyvonia.news.R.layout.fragment_overseas_products_bond_search, 39);
    layoutIndex.put(com.cyvonia.news.R.layout.fragment_overseas_products_fund_search, 40);
    layoutIndex.put(com.cyvonia.news.R.layout.fragment_subject_details_bond, 41);
    layoutIndex.put(com.cyvonia.news.R.layout.fragment_trade, 42);
    layoutIndex.put(com.cyvonia.news.R.layout.fragment_trade_hang_up_order, 43);
    layoutIndex.put(com.cyvonia.news.R.layout.item_active_bond_right_top, 44);
    layoutIndex.put(com.cyvonia.news.R.layout.item_market_rise_fall_right_top, 45);
    layoutIndex.put(com.cyvonia.news.R.layout.item_quote, 46);
    layoutIndex.put(com.cyvonia.news.R.layout.item_subject_bond_right_top, 47);
    layoutIndex.put(com.cyvonia.news.R.layout.item_trade_record_fall_right_top, 48);
    layoutIndex.put(com.cyvonia.news.R.layout.layout_toolbar, 49);
    layoutIndex.put(com.cyvonia.news.R.layout.layout_toolbar_search, 50);
    layoutIndex.put(com.cyvonia.news.R.layout.layout_toolbar_share, 51);
    // As id 52 this layout falls in the second group, because (52 - 1) / 50 = 1. Its case
    // therefore lives in createSecondGroupBinding, not the first group method.
    layoutIndex.put(com.cyvonia.news.R.layout.activity_guide_page, 52);
  }

  /**
   * Builds the binding for a single inflated root view. An unmapped layout id gives null. A mapped
   * one with no tag throws RuntimeException here. A mapped one whose tag differs from the expected
   * string throws IllegalArgumentException from the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_quote looks up to 46, while any resource id never put into
    // layoutIndex looks up to 0.
    int localizedLayoutId = layoutIndex.get(layoutId);
    // Unmapped layouts return null without the view's tag ever being read, so a view from a layout
    // outside this table never reaches the tag check.
    if(localizedLayoutId > 0) {
      // The group methods compare this tag with the "layout/<name>_0" string of the layout, so it
      // must already be set on the root view when this runs.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a wrong tag raises
        // IllegalArgumentException in the group methods, so the two failures differ by type.
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 local ids
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 takes local ids 1 to 50, since (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0:  {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Group 1 takes local ids 51 to 100, since (51 - 1) / 50 = 1 and (52 - 1) / 50 = 1. A
        // local id of 101 or more would match neither case and fall through to null.
        case 1:  {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts absent from layoutIndex and for a group index with no case; the caller
    // gets null rather than an exception.
    return null;
  }

  /**
   * Handles a layout passed as an array of views. Only the first view's tag is examined, and only
   * for a mapped layout. Once that check passes, every path returns null, so no binding is built
   * through this method for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, giving 0 for any layout absent from layoutIndex.
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a mapped layout, a first view without a tag still throws, which matches the
      // single-view method's rule.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unmapped layouts and for mapped layouts whose first view carries a tag.
    return null;
  }

  /**
   * Handles local ids 1 to 50 with one case per id, and every case has the same shape. It compares
   * the tag with the literal "layout/<name>_0" string for that layout, constructs the binding on
   * an exact match and throws otherwise. The same strings appear as keys in InnerLayoutIdLookup.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Labels are local ids from layoutIndex, not resource ids. A layout's case must therefore
    // carry exactly the number layoutIndex assigns it, or a different binding would be built for
    // it.
    switch (localizedLayoutId) {
      case 1: {
        // With the literal on the left, a tag of any type other than an equal String fails the
        // test rather than throwing. For example, an Integer tag falls through to the throw below.
        if ("layout/activity_about_we_0".equals(tag)) {
          // Component and view are passed straight to the constructor and nothing is cached, so
          // each call makes a new binding object.
          return new ActivityAboutWeBindingImpl(component, view);
        }
        // The received tag is appended through string concatenation, so the message shows whatever
        // object was found via its toString.
        throw new IllegalArgumentException("The tag for activity_about_we is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_active_bond_0".equals(tag)) {
          return new ActivityActiveBondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_bond is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_active_bond_search_0".equals(tag)) {
          return new ActivityActiveBondSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_bond_search is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_bidding_0".equals(tag)) {
          return new ActivityBiddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bidding is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_bidding_details_0".equals(tag)) {
          return new ActivityBiddingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bidding_details is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_bidding_search_0".equals(tag)) {
          return new ActivityBiddingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bidding_search is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_login_card_0".equals(tag)) {
          return new ActivityLoginCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_card is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_market_trend_details_0".equals(tag)) {
          return new ActivityMarketTrendDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_trend_details is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_meeting_details_0".equals(tag)) {
          return new ActivityMeetingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_details is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new ActivityModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_modify_trade_order_0".equals(tag)) {
          return new ActivityModifyTradeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_trade_order is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_my_card_0".equals(tag)) {
          return new ActivityMyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_card is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_new_bond_0".equals(tag)) {
          return new ActivityNewBondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_bond is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_new_bond_search_0".equals(tag)) {
          return new ActivityNewBondSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_bond_search is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_new_bonding_details_0".equals(tag)) {
          return new ActivityNewBondingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_bonding_details is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_offshore_bond_0".equals(tag)) {
          return new ActivityOffshoreBondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offshore_bond is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_offshore_rmb_market_0".equals(tag)) {
          return new ActivityOffshoreRmbMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offshore_rmb_market is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_online_meeting_0".equals(tag)) {
          return new ActivityOnlineMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_meeting is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_open_account_transfer_0".equals(tag)) {
          return new ActivityOpenAccountTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_account_transfer is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_overseas_education_details_0".equals(tag)) {
          return new ActivityOverseasEducationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overseas_education_details is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_overseas_institutions_details_0".equals(tag)) {
          return new ActivityOverseasInstitutionsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overseas_institutions_details is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_overseas_management_0".equals(tag)) {
          return new ActivityOverseasManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overseas_management is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_quote_panel_0".equals(tag)) {
          return new ActivityQuotePanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_panel is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_quote_panel_search_0".equals(tag)) {
          return new ActivityQuotePanelSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_panel_search is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_real_estate_plate_0".equals(tag)) {
          return new ActivityRealEstatePlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_estate_plate is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_trade_record_0".equals(tag)) {
          return new ActivityTradeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_record is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/dialog_phone_email_0".equals(tag)) {
          return new DialogPhoneEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_email is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_bond_scale_0".equals(tag)) {
          return new FragmentBondScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bond_scale is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_default_rate_0".equals(tag)) {
          return new FragmentDefaultRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_default_rate is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_industry_data_0".equals(tag)) {
          return new FragmentIndustryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_industry_data is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_industry_policy_0".equals(tag)) {
          return new FragmentIndustryPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_industry_policy is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_information_rmb_0".equals(tag)) {
          return new FragmentInformationRmbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information_rmb is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_main_rise_optional_0".equals(tag)) {
          return new FragmentMainRiseOptionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_rise_optional is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_market_trend_0".equals(tag)) {
          return new FragmentMarketTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_trend is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_open_account_0".equals(tag)) {
          return new FragmentOpenAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_account is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_overseas_management_0".equals(tag)) {
          return new FragmentOverseasManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overseas_management is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_overseas_policy_0".equals(tag)) {
          return new FragmentOverseasPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overseas_policy is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_overseas_products_0".equals(tag)) {
          return new FragmentOverseasProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overseas_products is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_overseas_products_bond_search_0".equals(tag)) {
          return new FragmentOverseasProductsBondSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overseas_products_bond_search is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_overseas_products_fund_search_0".equals(tag)) {
          return new FragmentOverseasProductsFundSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overseas_products_fund_search is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_subject_details_bond_0".equals(tag)) {
          return new FragmentSubjectDetailsBondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subject_details_bond is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_trade_0".equals(tag)) {
          return new FragmentTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_trade_hang_up_order_0".equals(tag)) {
          return new FragmentTradeHangUpOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_hang_up_order is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/item_active_bond_right_top_0".equals(tag)) {
          return new ItemActiveBondRightTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_bond_right_top is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/item_market_rise_fall_right_top_0".equals(tag)) {
          return new ItemMarketRiseFallRightTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_rise_fall_right_top is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/item_quote_0".equals(tag)) {
          return new ItemQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quote is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/item_subject_bond_right_top_0".equals(tag)) {
          return new ItemSubjectBondRightTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_bond_right_top is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/item_trade_record_fall_right_top_0".equals(tag)) {
          return new ItemTradeRecordFallRightTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_record_fall_right_top is invalid. Received: " + tag);
      }
      // Toolbar layouts 49 and 50 sit in this group, while layout_toolbar_share at 51 crosses into
      // the second group. Related layouts can therefore be split between the two methods.
      case 49: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // Case 50 is the last id this method can receive, because getDataBinder routes 51 and above
      // to createSecondGroupBinding.
      case 50: {
        if ("layout/layout_toolbar_search_0".equals(tag)) {
          return new LayoutToolbarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_search is invalid. Received: " + tag);
      }
    }
    // Reached only when a local id from 1 to 50 has no case. Every id in that range has one, so
    // calls routed by getDataBinder do not land here.
    return null;
  }

  /**
   * Covers local ids 51 to 100. Ids 51 and 52 exist so far.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Same pattern as createFirstGroupBinding: an exact tag match constructs the binding, and any
    // other tag throws IllegalArgumentException naming the layout.
    switch (localizedLayoutId) {
      case 51: {
        if ("layout/layout_toolbar_share_0".equals(tag)) {
          return new LayoutToolbarShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_share is invalid. Received: " + tag);
      }
      // activity_guide_page lands in this group because its local id is 52, even though its name
      // sorts among the activity layouts. A new layout given id 53 would need a case added here as
      // well.
      case 52: {
        if ("layout/activity_guide_page_0".equals(tag)) {
          return new ActivityGuidePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_page is invalid. Received: " + tag);
      }
    }
    // Any id from 53 to 100 without a case lands here and yields null.
    return null;
  }

  /**
   * Returns the binding mappers of three libraries, in this order. Each call creates new instances
   * and a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse lookup from a "layout/<name>_0" tag string to its R.layout resource id, returning 0
   * for anything not mapped.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, giving the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 52-entry map is
    // built only when a non-null tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the map, which becomes 0. For example, "layout/item_quote_0"
    // yields R.layout.item_quote, while "layout/item_quote_1" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name through InnerBrLookup. Only id 0 is present,
   * giving "_all". Any other id gives null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the single binding variable name of this mapper. As a nested class it is initialized
   * only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 1 matches its one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource map for getLayoutId, inverse to the tag checks in the two group methods. It is
   * loaded lazily on the first getLayoutId call that reaches the lookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 51 is a starting capacity, not a limit; the map holds 52 entries and resizes as it
     * fills.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key must match, character for character, the literal that the corresponding case in a
      // group method compares the view tag with. Otherwise getLayoutId and getDataBinder would
      // disagree about the same layout.
      sKeys.put("layout/activity_about_we_0", com.cyvonia.news.R.layout.activity_about_we);
      sKeys.put("layout/activity_active_bond_0", com.cyvonia.news.R.layout.activity_active_bond);
      sKeys.put("layout/activity_active_bond_search_0", com.cyvonia.news.R.layout.activity_active_bond_search);
      sKeys.put("layout/activity_bidding_0", com.cyvonia.news.R.layout.activity_bidding);
      sKeys.put("layout/activity_bidding_details_0", com.cyvonia.news.R.layout.activity_bidding_details);
      sKeys.put("layout/activity_bidding_search_0", com.cyvonia.news.R.layout.activity_bidding_search);
      sKeys.put("layout/activity_login_card_0", com.cyvonia.news.R.layout.activity_login_card);
      sKeys.put("layout/activity_market_trend_details_0", com.cyvonia.news.R.layout.activity_market_trend_details);
      sKeys.put("layout/activity_meeting_details_0", com.cyvonia.news.R.layout.activity_meeting_details);
      sKeys.put("layout/activity_modify_password_0", com.cyvonia.news.R.layout.activity_modify_password);
      sKeys.put("layout/activity_modify_trade_order_0", com.cyvonia.news.R.layout.activity_modify_trade_order);
      sKeys.put("layout/activity_my_card_0", com.cyvonia.news.R.layout.activity_my_card);
      sKeys.put("layout/activity_new_bond_0", com.cyvonia.news.R.layout.activity_new_bond);
      sKeys.put("layout/activity_new_bond_search_0", com.cyvonia.news.R.layout.activity_new_bond_search);
      sKeys.put("layout/activity_new_bonding_details_0", com.cyvonia.news.R.layout.activity_new_bonding_details);
      sKeys.put("layout/activity_offshore_bond_0", com.cyvonia.news.R.layout.activity_offshore_bond);
      sKeys.put("layout/activity_offshore_rmb_market_0", com.cyvonia.news.R.layout.activity_offshore_rmb_market);
      sKeys.put("layout/activity_online_meeting_0", com.cyvonia.news.R.layout.activity_online_meeting);
      sKeys.put("layout/activity_open_account_transfer_0", com.cyvonia.news.R.layout.activity_open_account_transfer);
      sKeys.put("layout/activity_overseas_education_details_0", com.cyvonia.news.R.layout.activity_overseas_education_details);
      sKeys.put("layout/activity_overseas_institutions_details_0", com.cyvonia.news.R.layout.activity_overseas_institutions_details);
      sKeys.put("layout/activity_overseas_management_0", com.cyvonia.news.R.layout.activity_overseas_management);
      sKeys.put("layout/activity_quote_panel_0", com.cyvonia.news.R.layout.activity_quote_panel);
      sKeys.put("layout/activity_quote_panel_search_0", com.cyvonia.news.R.layout.activity_quote_panel_search);
      sKeys.put("layout/activity_real_estate_plate_0", com.cyvonia.news.R.layout.activity_real_estate_plate);
      sKeys.put("layout/activity_trade_record_0", com.cyvonia.news.R.layout.activity_trade_record);
      sKeys.put("layout/dialog_phone_email_0", com.cyvonia.news.R.layout.dialog_phone_email);
      sKeys.put("layout/fragment_bond_scale_0", com.cyvonia.news.R.layout.fragment_bond_scale);
      sKeys.put("layout/fragment_default_rate_0", com.cyvonia.news.R.layout.fragment_default_rate);
      sKeys.put("layout/fragment_industry_data_0", com.cyvonia.news.R.layout.fragment_industry_data);
      sKeys.put("layout/fragment_industry_policy_0", com.cyvonia.news.R.layout.fragment_industry_policy);
      sKeys.put("layout/fragment_information_rmb_0", com.cyvonia.news.R.layout.fragment_information_rmb);
      sKeys.put("layout/fragment_main_rise_optional_0", com.cyvonia.news.R.layout.fragment_main_rise_optional);
      sKeys.put("layout/fragment_market_trend_0", com.cyvonia.news.R.layout.fragment_market_trend);
      sKeys.put("layout/fragment_open_account_0", com.cyvonia.news.R.layout.fragment_open_account);
      sKeys.put("layout/fragment_overseas_management_0", com.cyvonia.news.R.layout.fragment_overseas_management);
      sKeys.put("layout/fragment_overseas_policy_0", com.cyvonia.news.R.layout.fragment_overseas_policy);
      sKeys.put("layout/fragment_overseas_products_0", com.cyvonia.news.R.layout.fragment_overseas_products);
      sKeys.put("layout/fragment_overseas_products_bond_search_0", com.cyvonia.news.R.layout.fragment_overseas_products_bond_search);
      sKeys.put("layout/fragment_overseas_products_fund_search_0", com.cyvonia.news.R.layout.fragment_overseas_products_fund_search);
      sKeys.put("layout/fragment_subject_details_bond_0", com.cyvonia.news.R.layout.fragment_subject_details_bond);
      sKeys.put("layout/fragment_trade_0", com.cyvonia.news.R.layout.fragment_trade);
      sKeys.put("layout/fragment_trade_hang_up_order_0", com.cyvonia.news.R.layout.fragment_trade_hang_up_order);
      sKeys.put("layout/item_active_bond_right_top_0", com.cyvonia.news.R.layout.item_active_bond_right_top);
      sKeys.put("layout/item_market_rise_fall_right_top_0", com.cyvonia.news.R.layout.item_market_rise_fall_right_top);
      sKeys.put("layout/item_quote_0", com.cyvonia.news.R.layout.item_quote);
      sKeys.put("layout/item_subject_bond_right_top_0", com.cyvonia.news.R.layout.item_subject_bond_right_top);
      sKeys.put("layout/item_trade_record_fall_right_top_0", com.cyvonia.news.R.layout.item_trade_record_fall_right_top);
      sKeys.put("layout/layout_toolbar_0", com.cyvonia.news.R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_search_0", com.cyvonia.news.R.layout.layout_toolbar_search);
      sKeys.put("layout/layout_toolbar_share_0", com.cyvonia.news.R.layout.layout_toolbar_share);
      // This last entry pairs with local id 52 in layoutIndex and with case 52 in
      // createSecondGroupBinding. A new layout needs a matching line here too.
      sKeys.put("layout/activity_guide_page_0", com.cyvonia.news.R.layout.activity_guide_page);
    }
  }
}
