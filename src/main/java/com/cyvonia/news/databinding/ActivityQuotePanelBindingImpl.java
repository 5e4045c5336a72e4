/*
 * Concrete binding for activity_quote_panel with no data variables; its only job beyond holding
 * views is to keep the included share toolbar in step. The static tables tell mapBindings where
 * each view goes in an eight-slot array: slot 0 is the root, slot 1 the included toolbar, and
 * slots 2 to 7 the views with ids. The constructor casts those slots into the inherited fields,
 * links the toolbar binding and marks everything dirty. Invalidation, pending checks, lifecycle
 * owner and execution are each forwarded to the toolbar, with mDirtyFlags tracking this binding's
 * own state.
 */
package com.cyvonia.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class ActivityQuotePanelBindingImpl extends ActivityQuotePanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the count passed to mapBindings. The include entry at index 0 says the
        // root contains layout_toolbar_share, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_share"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_share});
        // Maps each view id to its slot: ll_search to 2, ftb_filter to 3, iv_date to 4, tv_date to
        // 5, smart_refresh_layout to 6, recyclerView to 7. The constructor reads the same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.ftb_filter, 3);
        sViewsWithIds.put(R.id.iv_date, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.smart_refresh_layout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityQuotePanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityQuotePanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count; the only local field, id 0, is the toolbar binding handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (FilterTabView) bindings[3]
            , (LayoutToolbarShareBinding) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[5]
            );
        // Links the included toolbar binding to this one so its changes reach this binding.
        setContainedBinding(this.toolbarShare);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so the first rebind also runs the toolbar's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which the mapping below leaves without a field; any nonzero
                // value makes hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        toolbarShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id and value is accepted, nothing is stored, and true
        // is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        toolbarShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarShare((LayoutToolbarShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarShare(LayoutToolbarShareBinding ToolbarShare, int fieldId) {
        // 0 is the "all fields" id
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
        // Flags are cleared under the lock before binding, so a change that arrives during
        // execution sets them again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarShare);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarShare
        flag 1 (0x2L): null
    flag mapping end*/
}
