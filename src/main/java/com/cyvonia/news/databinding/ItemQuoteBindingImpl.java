/*
 * Data-binding implementation that hands eighteen child views and a root LinearLayout to the
 * ItemQuoteBinding superclass. The static table gives each child id its slot in the array that
 * mapBindings fills, and the private constructor passes those slots to the superclass in its
 * parameter order. No variable or observable field is handled, so the rebind cycle only sets and
 * clears the dirty flags. invalidateAll sets them, executeBindings resets them, and
 * hasPendingBindings reports whether they are non-zero.
 */
package com.cyvonia.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvonia.news.R;

public class ItemQuoteBindingImpl extends ItemQuoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; for example, R.id.cl_bond_detail goes
     * to slot 5. Slot 0 is the root and has no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_bond_code, 1);
        sViewsWithIds.put(R.id.iv_tag3, 2);
        sViewsWithIds.put(R.id.iv_tag2, 3);
        sViewsWithIds.put(R.id.iv_tag1, 4);
        sViewsWithIds.put(R.id.cl_bond_detail, 5);
        sViewsWithIds.put(R.id.tv_bond_subject_name, 6);
        sViewsWithIds.put(R.id.tv_bond_subject, 7);
        sViewsWithIds.put(R.id.tv_bond_isin_name, 8);
        sViewsWithIds.put(R.id.tv_bond_isin, 9);
        sViewsWithIds.put(R.id.tv_bond_due_date_name, 10);
        sViewsWithIds.put(R.id.tv_bond_due_date, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.tv_trade_price, 13);
        sViewsWithIds.put(R.id.tv_trade_type, 14);
        sViewsWithIds.put(R.id.tv_trade_face_value, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.tv_last_update_name, 17);
        sViewsWithIds.put(R.id.tv_last_update_time, 18);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemQuoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: the root at slot 0 plus the eighteen ids in sViewsWithIds.
        // sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example,
        // bindings[5] comes first as the ConstraintLayout, and bindings[18] comes before
        // bindings[15]. Each cast must agree with the view type at that id. The leading 0 is the
        // local field count, which matches onFieldChange having nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            );

        // Slot 0 holds the root itself; setRootTag(root) stores this binding on it so the binding
        // can be found again from the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so a first executeBindings pass is scheduled
        // from construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's monitor, the same lock that executeBindings and
        // hasPendingBindings take when they touch mDirtyFlags.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag means a binding is pending, so this returns true after construction
        // until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value without storing either, and reports every one as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Has no values to write to views, so clearing the flags is its only effect; afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
