/*
 * Implements the trade-record binding. It maps the inflated tree into four slots (root, included
 * toolbar binding, tab layout, view pager) and hands all rebinding work to the included toolbar
 * binding, since executeBindings binds nothing of its own. mDirtyFlags, guarded by synchronizing
 * on this, records pending work. invalidateAll sets it, a change reported for the toolbar binding
 * adds a bit, and executeBindings clears it before running the toolbar's bindings.
 */
package com.cyvonia.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.NoScrollViewPager;

public class ActivityTradeRecordBindingImpl extends ActivityTradeRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. Slot 0, the root, includes layout_toolbar into slot 1, and
        // the two ids below place the tab layout and view pager in slots 2 and 3. The private
        // constructor reads the slots back by these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTradeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[4] using the tables above, so the slot
        // numbers must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTradeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, the toolbar binding, which onFieldChange sees as local
        // field 0.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (CustomSlidingTablayout) bindings[2]
            , (NoScrollViewPager) bindings[3]
            );
        // Registers the included binding as contained in this one, so that its changes reach
        // onFieldChange.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's plain tag. setRootTag then stores this binding on root so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is the toolbar-change bit set in
                // onChangeLayoutToolbar.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding counts as pending here, because
        // executeBindings runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Ignores both arguments and returns true for any id.
        return true;

    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding follows the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the toolbar bit. Returning true lets the base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before delegating, so a change flagged while
            // the toolbar rebinds stays set for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // Dirty bits; all set until the first rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
