/*
 * Concrete binding that fills the abstract ItemTradeRecordFallRightTopBinding from one pass over
 * the inflated tree. The tree has ten groups: price, yields, rise_and_fall, week, month, three
 * months, six months, year, is_modify and is_revocation. Each group is a LinearLayout, a TextView
 * and an ImageView. viewIdMap gives them consecutive slots 1 to 30, and mapBindings puts the root
 * in slot 0. No variables or observables are bound, so the dirty flags only record whether
 * executeBindings, which just clears them, is still due.
 */
package com.cyvonia.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public class ItemTradeRecordFallRightTopBindingImpl extends ItemTradeRecordFallRightTopBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Group k, counting from 0, takes slots 3k+1, 3k+2 and 3k+3 for its ll, tv and iv views; for
   * example, month is group 4, with ll at 13, tv at 14 and iv at 15.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.ll_price, 1);
    viewIdMap.put(R.id.tv_price, 2);
    viewIdMap.put(R.id.iv_price, 3);
    viewIdMap.put(R.id.ll_yields, 4);
    viewIdMap.put(R.id.tv_yields, 5);
    viewIdMap.put(R.id.iv_yields, 6);
    viewIdMap.put(R.id.ll_rise_and_fall, 7);
    viewIdMap.put(R.id.tv_rise_and_fall, 8);
    viewIdMap.put(R.id.iv_rise_and_fall, 9);
    viewIdMap.put(R.id.ll_week_price_change, 10);
    viewIdMap.put(R.id.tv_week_price_change, 11);
    viewIdMap.put(R.id.iv_week_price_change, 12);
    viewIdMap.put(R.id.ll_month_price_change, 13);
    viewIdMap.put(R.id.tv_month_price_change, 14);
    viewIdMap.put(R.id.iv_month_price_change, 15);
    viewIdMap.put(R.id.ll_three_months_price_change, 16);
    viewIdMap.put(R.id.tv_three_months_price_change, 17);
    viewIdMap.put(R.id.iv_three_months_price_change, 18);
    viewIdMap.put(R.id.ll_six_months_price_change, 19);
    viewIdMap.put(R.id.tv_six_months_price_change, 20);
    viewIdMap.put(R.id.iv_six_months_price_change, 21);
    viewIdMap.put(R.id.ll_year_price_change, 22);
    viewIdMap.put(R.id.tv_year_price_change, 23);
    viewIdMap.put(R.id.iv_year_price_change, 24);
    viewIdMap.put(R.id.ll_is_modify, 25);
    viewIdMap.put(R.id.tv_is_modify, 26);
    viewIdMap.put(R.id.iv_is_modify, 27);
    viewIdMap.put(R.id.ll_is_revocation, 28);
    viewIdMap.put(R.id.tv_is_revocation, 29);
    viewIdMap.put(R.id.iv_is_revocation, 30);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootView;

  public ItemTradeRecordFallRightTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 31 is the 30 mapped views plus the root at slot 0; adding a view needs a new viewIdMap entry
    // and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, viewIdMap));
  }

  private ItemTradeRecordFallRightTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are grouped as ImageViews, then LinearLayouts, then TextViews. Each group is
    // ordered alphabetically by ID name, so the first ImageView is iv_is_modify (slot 27) and the
    // last is iv_yields (slot 6).
    super(bindingComponent, root, 0
        , (ImageView) bindings[27]
        , (ImageView) bindings[30]
        , (ImageView) bindings[15]
        , (ImageView) bindings[3]
        , (ImageView) bindings[9]
        , (ImageView) bindings[21]
        , (ImageView) bindings[18]
        , (ImageView) bindings[12]
        , (ImageView) bindings[24]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[28]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[26]
        , (TextView) bindings[29]
        , (TextView) bindings[14]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[20]
        , (TextView) bindings[17]
        , (TextView) bindings[11]
        , (TextView) bindings[23]
        , (TextView) bindings[5]
        );
    this.rootView = (LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag records this binding on the root view.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit used, since nothing bound can change on its own.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it now, so it is invoked outside
    // the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings; invalidateAll makes it true again.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags; the views keep whatever the layout or the caller set.
      mDirtyFlags = 0;
    }
  }
}
