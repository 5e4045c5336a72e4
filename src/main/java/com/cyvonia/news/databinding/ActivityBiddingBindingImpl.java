/*
 * Concrete binding for the activity_bidding layout, mapping its views into a 7-slot array and
 * passing them to ActivityBiddingBinding. Only the toolbar share layout is a data-binding include
 * with its own binding; the no-authority item is bound separately from its root view. With no
 * variables declared, binding consists of a dirty-flag long plus running the toolbar binding. A
 * change reported by the toolbar sets bit 0x1, and executeBindings clears the flags and executes
 * the toolbar.
 */
package com.cyvonia.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public class ActivityBiddingBindingImpl extends ActivityBiddingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root, 1 the content LinearLayout, 2 the no-authority view, 3 the
        // toolbar include, and 4 through 6 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include sits directly in the root, slot 0, and its binding is stored in slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_share"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_share});
        sViewsWithIds = new android.util.SparseIntArray();
        // authority is found only by id and bound as a plain view binding in the constructor, not
        // through sIncludes.
        sViewsWithIds.put(R.id.authority, 2);
        sViewsWithIds.put(R.id.ftb_filter, 4);
        sViewsWithIds.put(R.id.smart_refresh_layout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBiddingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBiddingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the toolbar binding, observed as local field 0.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? com.cyvonia.news.databinding.ItemNoAuthorityBinding.bind((View) bindings[2]) : null
            , (com.yangbin.view.FilterTabView) bindings[4]
            , (com.cyvonia.news.databinding.LayoutToolbarShareBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // llContent was located by its tag, not by id, so the tag is cleared once the reference is
        // stored.
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registered as contained so that executeBindingsOn below can run it.
        setContainedBinding(this.layoutToolbarShare);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no variable; it only marks the binding dirty until the
                // next executeBindings.
                mDirtyFlags = 0x2L;
        }
        layoutToolbarShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the flag read; the toolbar is checked outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbarShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id returns true and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbarShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarShare((com.cyvonia.news.databinding.LayoutToolbarShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarShare(com.cyvonia.news.databinding.LayoutToolbarShareBinding ToolbarShare, int fieldId) {
        // fieldId 0 sets bit 0x1; other field ids from the toolbar are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change reported during its execution marks the
            // binding dirty again for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbarShare);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): layoutToolbarShare
        flag 1 (0x2L): null
    flag mapping end*/
}
