/*
 * Binds the real-estate plate layout by mapping its inflated tree into four slots, passing slots 1
 * to 3 to the base fields and keeping the root ConstraintLayout for itself. The layout declares no
 * variables, so its only work is the included toolbar binding, tracked as local field 0. A
 * dirty-flag word records pending work: invalidateAll sets it to 2, a whole-object toolbar change
 * ORs in 1, and executeBindings clears it before rebinding the toolbar. hasPendingBindings
 * therefore stays true while either this word or the toolbar has work left.
 */
package com.cyvonia.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRealEstatePlateBindingImpl extends ActivityRealEstatePlateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots match the count given to mapBindings; slot 0, the root, includes
        // layout_toolbar, whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.cyvonia.news.R.layout.layout_toolbar});
        // Views with ids but no expressions map straight to slots 2 and 3, which the private
        // constructor casts to the tab layout and the view pager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvonia.news.R.id.tabLayout, 2);
        sViewsWithIds.put(com.cyvonia.news.R.id.viewPager, 3);
    }
    // dirty flags: bit 0 is the included toolbar, bit 1 a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRealEstatePlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRealEstatePlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed field, the toolbar, which onFieldChange knows as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.cyvonia.news.databinding.LayoutToolbarBinding) bindings[1]
            , (com.cyvonia.architecture.ui.CustomSlidingTablayout) bindings[2]
            , (com.cyvonia.news.ui.newjiuqi.widget.NoScrollViewPager) bindings[3]
            );
        // Registers the toolbar as a child binding so its rebind requests go through this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried for mapping, now that mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces a pending bit 0 with bit 1; either counts as
                // pending, since any nonzero value does.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 returns false, so the change is ignored and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.cyvonia.news.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.cyvonia.news.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Only a change to the whole toolbar object marks bit 0; a specific field id returns
            // false and leaves the flags alone.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change arriving during its rebind
            // sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // No expressions exist here, so the pass only rebinds the included toolbar.
        executeBindingsOn(layoutToolbar);
    }
}
