/*
 * Concrete binding for item_subject_bond_right_top. mapBindings walks the inflated tree once and
 * fills a 14-slot array, with the root in slot 0 and the views that viewIdMap assigns in slots 1
 * to 13. The constructor then passes those slots to the abstract parent's fields. No variables or
 * observables are bound, so the dirty-flag cycle only tracks that a rebind was requested, and
 * executeBindings just clears it.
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

public class ItemSubjectBondRightTopBindingImpl extends ItemSubjectBondRightTopBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each resource ID to its array slot; 13 entries plus the root at slot 0 give the size 14
   * used below.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.ll_currency, 1);
    viewIdMap.put(R.id.tv_currency, 2);
    viewIdMap.put(R.id.ll_company, 3);
    viewIdMap.put(R.id.tv_company_title, 4);
    viewIdMap.put(R.id.ll_price, 5);
    viewIdMap.put(R.id.tv_price, 6);
    viewIdMap.put(R.id.iv_price, 7);
    viewIdMap.put(R.id.ll_quantity, 8);
    viewIdMap.put(R.id.tv_quantity, 9);
    viewIdMap.put(R.id.iv_quantity, 10);
    viewIdMap.put(R.id.ll_remaining, 11);
    viewIdMap.put(R.id.tv_remaining, 12);
    viewIdMap.put(R.id.iv_remaining, 13);
  }

  /**
   * All bits are set until invalidateAll in the constructor narrows the value to 0x1; any nonzero
   * value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootView;

  public ItemSubjectBondRightTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
  }

  private ItemSubjectBondRightTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: ivPrice is slot 7 because
    // viewIdMap puts iv_price at 7, and llCompany is slot 3. Renumbering viewIdMap needs matching
    // index changes here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        );
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    // setRootTag stores this binding on the root so the view can later be mapped back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it here, so it is called outside
    // the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings zeroes the flags.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags; no view is touched.
      mDirtyFlags = 0;
    }
  }
}
