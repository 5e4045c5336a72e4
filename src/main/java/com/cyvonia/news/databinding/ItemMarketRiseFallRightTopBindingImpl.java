/*
 * Backs the rise-and-fall header binding with a fixed index table that maps 27 child view ids to
 * slots 1 through 27 of an array; slot 0 holds the root LinearLayout. The public constructor fills
 * that array from the inflated tree, and the private one hands the slots to the superclass as
 * typed ImageView, LinearLayout and TextView references. A dirty-flag word, guarded by this
 * object's monitor, tracks whether a rebind is pending. Because the binding declares no variables
 * or observed fields, executing bindings only clears that flag.
 */
package com.cyvonia.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvonia.news.R;

public class ItemMarketRiseFallRightTopBindingImpl extends ItemMarketRiseFallRightTopBinding {

    /**
     * Set to null below because no included layouts are mapped, and mapBindings receives that
     * null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array; for example,
        // R.id.tv_yields maps to 5, so bindings[5] is cast to TextView in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_price, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.iv_price, 3);
        sViewsWithIds.put(R.id.ll_yields, 4);
        sViewsWithIds.put(R.id.tv_yields, 5);
        sViewsWithIds.put(R.id.iv_yields, 6);
        sViewsWithIds.put(R.id.ll_rise_and_fall, 7);
        sViewsWithIds.put(R.id.tv_rise_and_fall, 8);
        sViewsWithIds.put(R.id.iv_rise_and_fall, 9);
        sViewsWithIds.put(R.id.ll_week_price_change, 10);
        sViewsWithIds.put(R.id.tv_week_price_change, 11);
        sViewsWithIds.put(R.id.iv_week_price_change, 12);
        sViewsWithIds.put(R.id.ll_month_price_change, 13);
        sViewsWithIds.put(R.id.tv_month_price_change, 14);
        sViewsWithIds.put(R.id.iv_month_price_change, 15);
        sViewsWithIds.put(R.id.ll_three_months_price_change, 16);
        sViewsWithIds.put(R.id.tv_three_months_price_change, 17);
        sViewsWithIds.put(R.id.iv_three_months_price_change, 18);
        sViewsWithIds.put(R.id.ll_six_months_price_change, 19);
        sViewsWithIds.put(R.id.tv_six_months_price_change, 20);
        sViewsWithIds.put(R.id.iv_six_months_price_change, 21);
        sViewsWithIds.put(R.id.ll_year_price_change, 22);
        sViewsWithIds.put(R.id.tv_year_price_change, 23);
        sViewsWithIds.put(R.id.iv_year_price_change, 24);
        sViewsWithIds.put(R.id.ll_to_now_price_change, 25);
        sViewsWithIds.put(R.id.tv_to_now_price_change, 26);
        sViewsWithIds.put(R.id.iv_to_now_price_change, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMarketRiseFallRightTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: slot 0 for the root plus the 27 indexes registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemMarketRiseFallRightTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor's parameters take them, not in
        // index order, so bindings[15] comes first; a view cast to the wrong type throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; any nonzero value makes hasPendingBindings report
                // true.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every variableId is reported as set and the argument is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run after super returns but before the rest of the constructor body, so
     * this all-ones value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
