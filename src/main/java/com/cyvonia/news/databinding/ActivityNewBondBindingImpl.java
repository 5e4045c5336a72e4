/*
 * Concrete binding for activity_new_bond. Its static tables tell mapBindings how to fill a
 * five-slot array: slot 0 holds the root ConstraintLayout, slot 1 the included toolbar binding,
 * and slots 2 to 4 the filter, refresh and list views found by id. The constructor hands these to
 * the parent, links the toolbar binding and schedules a first rebind. mDirtyFlags tracks pending
 * work: bit 0x1 means a toolbar change and 0x2 means invalidate-all. executeBindings clears the
 * flags and only runs the toolbar binding's pending work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yangbin.view.FilterTabView;

public class ActivityNewBondBindingImpl extends ActivityNewBondBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 5 matches the array mapBindings builds. The include sits under the view in slot
        // 0, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar_share"},
                new int[] {1}, new int[] {R.layout.layout_toolbar_share});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftb_filter, 2);
        sViewsWithIds.put(R.id.smart_refresh_layout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x2. Worked
     * example: a toolbar change then makes the flags 0x3, and executeBindings resets them to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewBondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityNewBondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FilterTabView) bindings[2]
            , (LayoutToolbarShareBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are passed up to this binding.
        setContainedBinding(toolbarShareBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarShareBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flags are read under the lock. The toolbar binding is checked after the
            // lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarShareBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored. True is returned for any id and value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarShareBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarShare((LayoutToolbarShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarShare(LayoutToolbarShareBinding ToolbarShare, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are cleared before the toolbar rebind runs. A change that arrives during that
            // rebind therefore sets a fresh bit and is handled by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarShareBinding);
    }
}
